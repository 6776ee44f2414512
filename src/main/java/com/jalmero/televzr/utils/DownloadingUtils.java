/*
 * Keeps a running total of bytes promised to accepted downloads so that new downloads are refused
 * when free external storage runs short. downloadingSizeChecker asks the server for the size and
 * reserves it under the file URL. updateTotalDownloading later releases that URL's oldest
 * reservation and subtracts it from the total. Each release pairs with one earlier accepted check
 * for the same URL.
 */
package com.jalmero.televzr.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.common.DownloadingNoMemoryException;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class DownloadingUtils {

    /**
     * Headroom of 200 MiB that accepted downloads must always leave free.
     */
    private static final long CACHE_NOT_TO_TAKE = 200 * 1024 * 1024;
    private static long sDownloadingTotalMemory = 0;
    /**
     * Sizes reserved by accepted downloads, per file URL.
     */
    private static final Map<String, Deque<Long>> sReservedSizes = new HashMap<>();

    public static Maybe<ContentItem> downloadingSizeChecker(ContentItem contentItem, Context context) {
        return Maybe.create(e -> {
            String url = contentItem.getFiles().get(0).getValue();
            long size = getFileSize(url);
            long availableSpaceInBytes = DownloadingUtils.getAvailableSpaceInBytes();
            // For example, with 1000 MB free, 300 MB already reserved, a 400 MB file and 200 MB
            // headroom, 100 MB remains, so the download is accepted. A result of zero or below is
            // refused, and its absolute value is reported as the shortfall.
            long sizeRemain = availableSpaceInBytes - sDownloadingTotalMemory - size - CACHE_NOT_TO_TAKE;
            if (0 < sizeRemain) {
                sDownloadingTotalMemory = sDownloadingTotalMemory + size;
                reserve(url, size);
                e.onSuccess(contentItem);
                e.onComplete();
            } else {
                String format = context.getString(R.string.error_downloading_size);
                e.onError(new DownloadingNoMemoryException(String.format(format, ReadableBytesUtils.humanReadableByteCount(Math.abs(sizeRemain), true))));
            }
        });
    }

    public static void updateTotalDownloading(ContentItem contentItem) {
        // Subtracts the size recorded when the download was accepted.
        Observable.defer(() -> Observable.just(release(contentItem.getFiles().get(0).getValue())))
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe((aLong) -> {
                    sDownloadingTotalMemory = sDownloadingTotalMemory - aLong;
                }, EmptyAction.ERROR, EmptyAction.COMPLETE);
    }

    /**
     * Each URL keeps a FIFO queue, so the same URL accepted twice holds two separate sizes.
     */
    private static synchronized void reserve(String url, long size) {
        Deque<Long> sizes = sReservedSizes.get(url);
        if (sizes == null) {
            sizes = new ArrayDeque<>();
            sReservedSizes.put(url, sizes);
        }
        sizes.add(size);
    }

    /**
     * Returns 0 when nothing is reserved for the URL, which makes the later subtraction a no-op.
     * The map entry is removed once its queue empties.
     */
    private static synchronized long release(String url) {
        Deque<Long> sizes = sReservedSizes.get(url);
        if (sizes == null || sizes.isEmpty()) {
            return 0;
        }
        long size = sizes.poll();
        if (sizes.isEmpty()) {
            sReservedSizes.remove(url);
        }
        return size;
    }

    /**
     * Reads the Content-Length header. A missing or non-numeric header fails to parse, and the
     * size is then reported as 0.
     */
    public static long getFileSize(String url) throws IOException {
        URL serverUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
        long length = 0;
        try {
            length = Long.parseLong(conn.getHeaderField("Content-Length"));
        } catch (Exception e) {
        } finally {
            conn.disconnect();
        }
        return length;
    }

    /**
     * Block count and block size are widened to long before multiplying, so large volumes do not
     * overflow int.
     */
    private static long getAvailableSpaceInBytes() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long availableSpace = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return availableSpace;
    }
}
