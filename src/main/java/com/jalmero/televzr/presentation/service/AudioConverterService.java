/*
 * An IntentService that converts one content item's file with FFmpeg and reports the outcome on
 * the EventBus. A caller starts it through launch, passing a primary key, a file path and a
 * status. On the worker thread, onHandleIntent loads the stored item by key or builds one from the
 * path, then hands it to FFmpeg with this service as listener. currentItem carries that item to
 * the callbacks. On success the file is renamed to .mp3 and the item is saved before an event is
 * posted. onDestroy stops FFmpeg, deletes its binary and clears the item's converting state.
 */
package com.jalmero.televzr.presentation.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jalmero.ffmpeg.ffmpeg.Log;
import com.jalmero.televzr.App;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.ConvertAudioEvent;
import com.jalmero.televzr.data.model.event.ConvertCompletedEvent;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.presentation.service.audio_converter.AudioConverterListener;
import com.jalmero.televzr.presentation.service.audio_converter.FFmpeg;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import dagger.android.AndroidInjection;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

public class AudioConverterService extends IntentService implements AudioConverterListener {

    /**
     * Extra keys shared by launch, which writes them, and onHandleIntent, which reads them.
     */
    private static final String DOWNLOADED_PATH_BUNDLE = "DOWNLOADED_PATH_BUNDLE";
    private static final String PRIMARY_KEY_BUNDLE = "PRIMARY_KEY_BUNDLE";
    private static final String CONTENT_STATUS = "CONTENT_STATUS";

    /**
     * Set per intent in onHandleIntent, then read by the FFmpeg callbacks and by onDestroy.
     */
    ContentItem currentItem;

    @Inject
    DataBaseInteractor dbInteractor;

    public AudioConverterService() {
        super("AudioConverterService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before onHandleIntent reads dbInteractor.
        AndroidInjection.inject(this);
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // When no stored item matches the key, the item is made from the local path. In that case
        // the status defaults to 12 if the intent has none.
        currentItem = dbInteractor
                .getItemByKey(intent.getStringExtra(PRIMARY_KEY_BUNDLE));

        if (currentItem == null) {
            currentItem = CreateContentItemUtils.createContentItemFromLocalPath(
                    intent.getStringExtra(DOWNLOADED_PATH_BUNDLE),
                    ((App) getApplication()).getDeviceName(),
                    this,
                    false,
                    intent.getIntExtra(CONTENT_STATUS, 12));
        }

        // If FFmpeg is not supported, no listener callback runs, so no event is posted for this
        // intent.
        if (FFmpeg.getInstance(this).isSupported()) {
            FFmpeg.getInstance(this).executeConverting(currentItem, AudioConverterService.this);
        }
    }

    @Override
    public void onDestroy() {
        // Any exception from killing processes is swallowed, so the binary is still deleted and
        // the item reset.
        try {
            FFmpeg.getInstance(this).killRunningProcesses();
        } catch (Exception exc) {
            //do nothing
        }

        FFmpeg.getInstance(this).deleteFFmpegBin();
        if (currentItem != null) {
            currentItem.setConverting(false);
            currentItem.setConvertingProgress(0);
        }
        super.onDestroy();
    }

    public static void launch(Context context, String primaryKey, String path, int contentStatus) {
        Intent intent = new Intent(context, AudioConverterService.class);
        intent.putExtra(PRIMARY_KEY_BUNDLE, primaryKey);
        intent.putExtra(DOWNLOADED_PATH_BUNDLE, path);
        intent.putExtra(CONTENT_STATUS, contentStatus);
        context.startService(intent);
    }

    @Override
    public void onStart() {
        Log.d("onStart");
    }

    @Override
    public void onSuccess() {
        Log.d("onSuccess");
        currentItem.setItemCameFrom(CONTENT_LOCAL_AUDIO);

        String path = currentItem.getDownloadedPath();
        // The extension after the last dot is replaced, for example "/a/song.m4a" becomes
        // "/a/song.mp3". A path with no dot gives -1, and substring then throws.
        int endInd = path.lastIndexOf(".");
        String mp3Path = path.substring(0, endInd) + ".mp3";
        File currentFile = new File(currentItem.getDownloadedPath());
        File newFile = new File(mp3Path);
        currentFile.renameTo(newFile);
        currentItem.setDownloadedPath(mp3Path);

        // ConvertAudioEvent is posted only once the database update completes. Errors go to
        // EmptyAction.ERROR.
        RxUtils.manage(this,
                dbInteractor.updateContentItemAudio(currentItem)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(() ->
                                        EventBus.getDefault().postSticky(new ConvertAudioEvent(AudioConverterService.this.currentItem)),
                                EmptyAction.ERROR));

        // This is posted at once, without waiting for the update above. Its flag is true when the
        // item's status is anything but DOWNLOAD_STATUS_DOWNLOADED.
        EventBus.getDefault().postSticky(new ConvertCompletedEvent(currentItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED));
    }

    @Override
    public void onFailed() {
        // Failure posts the same sticky event type as success, carrying the unconverted item.
        EventBus.getDefault().postSticky(new ConvertAudioEvent(currentItem));
        Log.d("onFailed");
    }

    @Override
    public void onProgress(float progress) {
    }

}
