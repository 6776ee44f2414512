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

public class DownloadingUtils {

    /**
     * 200 MiB (209715200 bytes) of free space is never counted as usable.
     */
    private static final long CACHE_NOT_TO_TAKE = 200 * 1024 * 1024;
    /**
     * Bytes reserved by accepted downloads. The checker adds to it and updateTotalDownloading
     * subtracts.
     */
    private static long sDownloadingTotalMemory = 0;

    public static Maybe<ContentItem> downloadingSizeChecker(ContentItem contentItem, Context context) {
        return Maybe.create(e -> {
            long size = getFileSize(contentItem.getFiles().get(0).getValue());
            long availableSpaceInBytes = DownloadingUtils.getAvailableSpaceInBytes();
            // The remainder must be strictly positive. For example, 1000 MiB free, 300 reserved,
            // 500 needed and 200 kept back leave 0, which is rejected. The error shows the
            // shortfall.
            long sizeRemain = availableSpaceInBytes - sDownloadingTotalMemory - size - CACHE_NOT_TO_TAKE;
            if (0 < sizeRemain) {
                sDownloadingTotalMemory = sDownloadingTotalMemory + size;
                e.onSuccess(contentItem);
                e.onComplete();
            } else {
                String format = context.getString(R.string.error_downloading_size);
                e.onError(new DownloadingNoMemoryException(String.format(format, ReadableBytesUtils.humanReadableByteCount(Math.abs(sizeRemain), true))));
            }
        });
    }

    public static void updateTotalDownloading(ContentItem contentItem) {
        // Subtracts the size fetched again now, which matches the reservation only if
        // Content-Length is unchanged.
        Observable.defer(() -> Observable.just(getFileSize(contentItem.getFiles().get(0).getValue())))
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe((aLong) -> {
                    sDownloadingTotalMemory = sDownloadingTotalMemory - aLong;
                }, EmptyAction.ERROR, EmptyAction.COMPLETE);
    }

    /**
     * Returns 0 when Content-Length is missing or non-numeric. A malformed URL or a failed
     * connection throws.
     */
    public static long getFileSize(String url) throws IOException {
        URL serverUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) serverUrl.openConnection();
        long length = 0;
        try {
            length = Long.parseLong(conn.getHeaderField("Content-Length"));
        } catch (Exception e) {
        }
        return length;
    }

    private static long getAvailableSpaceInBytes() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Both values are cast to long before multiplying so large volumes don't overflow int.
        long availableSpace = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return availableSpace;
    }
}
