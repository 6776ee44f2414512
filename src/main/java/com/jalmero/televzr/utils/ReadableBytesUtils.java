/*
 * Formats a byte count as a short text using SI (1000) or binary (1024) units.
 */
package com.jalmero.televzr.utils;

import java.text.DecimalFormat;

public class ReadableBytesUtils {

    /**
     * For example, 1500 with si gives exp 1, prefix "k" and "1.5k". Values below the unit stay as
     * "N B".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(bytes / Math.pow(unit, exp)) + pre;
    }
}
