/*
 * Formats and parses added-at timestamps with one shared pattern. SimpleDateFormat is not
 * thread-safe, so each method using the shared instance is synchronized.
 */
package com.jalmero.televzr.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TelevzrDateUtils {

    private static final SimpleDateFormat ADDED_AT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    public synchronized static String getTimeFromFile(File file) {
        return ADDED_AT.format(new Date(file.lastModified()));
    }

    public synchronized static String getCurrentTime() {
        return ADDED_AT.format(System.currentTimeMillis());
    }

    /**
     * Returns 0 for null or unparseable text.
     */
    public synchronized static long getTimeInMillis(String addedAt) {
        try {
            return ADDED_AT.parse(addedAt).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns true when the first time is later than the second. Unparseable text counts as 0, the
     * earliest possible time.
     */
    public static boolean isPrevious(String addedAt1, String addedAt2) {
        long t1 = getTimeInMillis(addedAt1);
        long t2 = getTimeInMillis(addedAt2);
        return t1 > t2;
    }
}
