/*
 * Builds progress and file-size texts for the UI.
 */
package com.jalmero.televzr.utils;

import android.content.Context;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;

import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;

public class TextUtils {

    /**
     * The format is "transferring" for itemCameFrom 0 and "downloading" otherwise; a failed status
     * overrides it with "paused". It gets the downloaded and total size, and the method returns ""
     * while no downloaded size is known.
     */
    public static String getVideoDownloadingProgress(ContentItem contentItem, Context context) {
        boolean isStoppedDownloaded = contentItem.getContentStatus() == DOWNLOAD_STATUS_FAILED;
        String format = contentItem.getItemCameFrom() == 0 ? context.getString(R.string.transferring) : context.getString(R.string.downloading);
        if (isStoppedDownloaded) {
            format = context.getString(R.string.paused);
        }

        String downloadedSize = contentItem.getDownloadedSize();
        String totalSize = contentItem.getTotalSize();
        if (downloadedSize == null) {
            return "";
        }
        return String.format(format, downloadedSize, totalSize);
    }

    /**
     * Picks the largest binary unit that is at least 1 and adds one digit after a comma. For
     * example, 1536 bytes is 1 KB with a remainder of 512, which gives "1,5 KB".
     */
    public static String getFileSizeText(long fileSize) {
        String text;
        long fileSizeKb = fileSize / 1024;
        if (fileSizeKb == 0) {
            text = fileSize + " B";
        } else {
            long fileSizeMb = fileSize / 1048576;
            if (fileSizeMb == 0) {
                text = fileSizeKb + "," + getDigitNumber(fileSize%1024) + " KB";
            } else {
                long fileSizeGb = fileSize / 1073741824;
                if (fileSizeGb == 0) {
                    text = fileSizeMb + "," + getDigitNumber(fileSize%1048576 / 1024) + " MB";
                } else {
                    text = fileSizeGb + "," + getDigitNumber(fileSize%1073741824 / 1048576) + " GB";
                }
            }
        }
        return text;
    }

    /**
     * Returns the hundreds digit of the remainder: n/100 for 101 to 1000, 0 for 100 or less, and 9
     * above 1000.
     */
    private static long getDigitNumber(long number) {
        if (number > 1000) {
            return 9;
        }
        if (number > 100) {
            return number / 100;
        }
        return 0;
    }
}
