/*
 * Lists the video and audio files that MediaStore knows about on external storage, turning each
 * one into a ContentItem. Each public method wraps the work in Observable.fromCallable, so the
 * query runs when something subscribes, on whatever scheduler the caller picks. The directory
 * methods collect the file path column from every row. getVideos and getAudios then skip null
 * paths and paths ending in ".tmp" and build an item for each remaining path, tagged with the
 * device name. If a query throws, the result holds only the paths gathered before the exception,
 * usually none.
 */
package com.jalmero.televzr.data.local;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalmero.televzr.App;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.domain.local.LocalVideosRepository;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalVideosRepositoryImpl implements LocalVideosRepository {
    /**
     * The device name is read once in the constructor, and every item built later is tagged with
     * that same value.
     */
    private String mDevice;
    private Context mContext;

    @Inject
    LocalVideosRepositoryImpl(App app, Context context) {
        mDevice = app.getDeviceName();
        mContext = context;
    }

    @Override
    public Observable<List<ContentItem>> getLocalContentItems() {
        // Each subscription runs a new MediaStore query, so repeated subscriptions reflect files
        // added in between.
        return Observable.fromCallable(() -> getVideos(mContext, mDevice));
    }

    @Override
    public Observable<List<ContentItem>> getLocalAudioItems() {
        return Observable.fromCallable(() -> getAudios(mContext, mDevice));
    }

    /**
     * The parameters shadow the fields of the same names; both callers pass those fields in.
     */
    private List<ContentItem> getAudios(Context mContext, String mDevice) {

        List<ContentItem> contentItems = new ArrayList<>();
        List<String> arrAudio = getAudioDirectories(mContext);

        for (int i = 0; i < arrAudio.size(); i++) {
            // MediaStore can return a null path, which would make endsWith throw, so the null
            // check has to come first.
            if (arrAudio.get(i) != null && !arrAudio.get(i).endsWith(".tmp")) {
                // Passing true is the only difference from getVideos, which passes false for the
                // same argument.
                ContentItem contentItem = CreateContentItemUtils.createContentItemFromLocalPath(arrAudio.get(i),
                        mDevice, mContext, true, 12);
                contentItems.add(contentItem);
            }
        }
        return contentItems;
    }


    private List<ContentItem> getVideos(Context mContext, String mDevice) {
        List<ContentItem> contentItems = new ArrayList<>();
        List<String> arrVideo = getVideoDirectories(mContext);

        for (int i = 0; i < arrVideo.size(); i++) {
            if (arrVideo.get(i) != null && !arrVideo.get(i).endsWith(".tmp")) {
                ContentItem contentItem = CreateContentItemUtils.createContentItemFromLocalPath(arrVideo.get(i),
                        mDevice, mContext, false, 12);
                contentItems.add(contentItem);
            }
        }

        return contentItems;
    }

    private List<String> getVideoDirectories(Context context) {
        List<String> contentURLs = new ArrayList<>();
        try {
            Cursor cursor;
            String columnIndexData;
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // Only the path column is projected, so getString(0) below reads that column.
            String[] projection = {MediaStore.MediaColumns.DATA};

            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                cursor.setNotificationUri(context.getContentResolver(), uri);
                // moveToFirst returns false on an empty result, and the do-while then never runs.
                if (cursor.moveToFirst()) {
                    do {
                        columnIndexData = cursor.getString(0);
                        contentURLs.add(columnIndexData);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return contentURLs;
    }

    private List<String> getAudioDirectories(Context context) {
        List<String> contentURLs = new ArrayList<>();

        try {
            Cursor cursor;
            String columnIndexData;
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA};

            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // A new cursor sits before its first row, so moveToNext alone visits every row,
                // the same rows the do-while in getVideoDirectories visits.
                while (cursor.moveToNext()) {
                    columnIndexData = cursor.getString(0);
                    contentURLs.add(columnIndexData);
                }
                cursor.close();
            }
        } catch (Exception ignored) {

        }
        return contentURLs;
    }
}
