/*
 * Downloads queued content items to files one at a time on a single worker thread, which gets one
 * more pass over the database queue per start command. Each pass asks the database for the next
 * item until none is left or the service is destroyed. Cancelled items are cleaned up; others are
 * fetched over HTTP into a .tmp file beside a free target name and renamed once complete. While
 * bytes arrive, progress is saved and posted on the EventBus at most every PROGRESS_INTERVAL_MS,
 * and the stored status is re-read to notice a cancel or a deletion. Finished and failed items are
 * saved, counted and announced as sticky events.
 */
package com.jalmero.televzr.presentation.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.jalmero.televzr.Constant;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.DownloadFailedEvent;
import com.jalmero.televzr.data.model.event.DownloadFinishEvent;
import com.jalmero.televzr.data.model.event.DownloadStartedEvent;
import com.jalmero.televzr.data.model.event.DownloadingEvent;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.utils.DownloadingUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.ReadableBytesUtils;
import com.jalmero.televzr.utils.TimeUtil;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_CANCEL_DOWNLOAD;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;

/**
 * Works through the download queue kept in the database, one item at a time, and stops when the
 * queue is empty. Every start queues one more pass over the queue.
 */
public class DownloadingService extends Service {

    /**
     * Minimum gap between progress writes, so a download saves and posts progress about twice a
     * second at most rather than once per 8 KB buffer read.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    /**
     * Filled by AndroidInjection.inject in onCreate; the worker thread uses these, so they must be
     * set before any pass runs.
     */
    @Inject
    DataBaseInteractor mDataBaseInteractor;
    @Inject
    ContentInteractor mContentInteractor;
    @Inject
    DownloadInteractor mDownloadInteractor;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;
    @Inject
    AppendLogInteractor appendLogInteractor;
    @Inject
    AdInteractor mAdInteractor;

    /**
     * One worker thread, so passes queued by several starts run one after another and two items
     * are never downloaded at the same time by this service.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Set on the main thread in onDestroy and read by the worker between items and between buffer
     * reads; volatile makes the change visible to the worker without locking.
     */
    private volatile boolean mDestroyed;

    /**
     * Each startService with this intent queues one more pass over the queue.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, DownloadingService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here, before the framework delivers any start command, so every pass
        // sees the injected interactors.
        AndroidInjection.inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The pass of the latest start is the one that stops the service.
        mExecutor.execute(() -> {
            downloadQueue();
            stopSelf(startId);
        });
        // The service is not recreated on its own after its process is killed; items left in the
        // database wait for the next start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // A download cut here keeps status 2 and is taken up again by the next start.
        mDestroyed = true;
        // Drops queued passes and interrupts the running one; the read loop also returns on
        // mDestroyed without deleting the temporary file or saving the item.
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding is not offered.
        return null;
    }

    private void downloadQueue() {
        ContentItem item;
        // mDestroyed is tested first, so a destroyed service makes no further query; blockingGet
        // waits on the worker thread, and a null result ends the pass.
        while (!mDestroyed && (item = mDataBaseInteractor.getNextContentItemToDownload().blockingGet()) != null) {
            // A cancel request is stored as the item's status, so the queue also returns cancelled
            // items, which are cleaned up here instead of downloaded.
            if (item.getContentStatus() == DOWNLOAD_STATUS_CANCEL_DOWNLOAD) {
                stopItem(item);
            } else {
                download(item);
            }
        }
    }

    /**
     * A cancelled link is removed, any other cancelled item goes back to the desktop list.
     */
    private void stopItem(ContentItem item) {
        // Uses the same sanitised title that getFreeFile starts its file name from.
        FileUtils.checkTempFileIfDirectoryExistDelete(getBaseName(item), this);
        // onFinished and onFailed make the same call, so each item that leaves the queue goes
        // through it once.
        DownloadingUtils.updateTotalDownloading(item);
        if (item.getItemCameFrom() == 1) {
            mDataBaseInteractor.deleteContentItem(item).blockingGet();
        } else {
            item.setContentStatus(CONTENT_STATUS_ONLINE);
            // Resetting progress means a later download of the same item starts its bar from
            // empty.
            item.setDownloadingProgress(0);
            mDataBaseInteractor.onDownloadingUpdateContentItem(item).blockingGet();
        }
        log("Download cancelled: " + item.getInfo().getTitle());
    }

    /**
     * The file only appears under its final name once complete. started records whether the
     * in-process status has been saved; before that the stored row says nothing about this
     * download, so the catch treats any exception as a failure.
     */
    private void download(ContentItem item) {
        File file;
        File tmp = null;
        long done = 0;
        boolean started = false;
        try {
            // Only the first entry of getFiles() is downloaded; an empty list throws
            // IndexOutOfBoundsException, which reaches the catch and onFailed.
            String url = item.getFiles().get(0).getValue();
            if (item.getType() == null) {
                // The lists and sheets tell a video from an audio by the type, which a plain link lacks
                item.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));
            }
            // Must run after the type is filled in, because the type chooses the music or video
            // folder and the fallback extension.
            file = getFreeFile(item, url);
            // For example Clip.mp4 is written as Clip.mp4.tmp in the same folder, so the final
            // renameTo stays in one directory.
            tmp = new File(file.getPath() + ".tmp");

            // Saved before the request so that isStopped has something to compare with; any other
            // stored status seen later means the item was changed elsewhere.
            item.setContentStatus(DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS);
            item.setDownloadingProgress(0);
            update(item, false);
            started = true;
            log("Download started: " + item.getInfo().getTitle());

            try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length; the total size then shows 0
                // bytes and progress stays 0 until onFinished sets 100.
                long total = body.contentLength();
                item.setTotalSize(ReadableBytesUtils.humanReadableByteCount(Math.max(total, 0), true));
                long lastUpdate = System.currentTimeMillis();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (mDestroyed) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        // With data arriving steadily and a 500 ms interval, a one-minute download
                        // makes about 120 status checks and saves.
                        if (System.currentTimeMillis() - lastUpdate >= PROGRESS_INTERVAL_MS) {
                            lastUpdate = System.currentTimeMillis();
                            // Cancelled, unsynced or deleted meanwhile: drop the file, the item stays as it is now
                            if (isStopped(item)) {
                                tmp.delete();
                                return;
                            }
                            // Multiplied in long before dividing: 52428800 of 104857600 bytes
                            // gives 50.
                            item.setDownloadingProgress(total > 0 ? (int) (done * 100 / total) : 0);
                            item.setDownloadedSize(ReadableBytesUtils.humanReadableByteCount(done, true));
                            update(item, true);
                        }
                    }
                }
            }
            // Checked again after the last byte, because a cancel made after the final progress
            // check would otherwise be overwritten by onFinished.
            if (isStopped(item)) {
                tmp.delete();
                return;
            }
            // renameTo reports failure by returning false; the IOException sends that case to the
            // catch, which deletes the temporary file and records a failure.
            if (!tmp.renameTo(file)) {
                throw new IOException("Cannot rename " + tmp);
            }
        } catch (IOException | RuntimeException e) {
            if (tmp != null) {
                tmp.delete();
            }
            // No failure is recorded while the service is being destroyed, or when a started
            // item's stored row shows it was cancelled or deleted.
            if (!mDestroyed && (!started || !isStopped(item))) {
                onFailed(item, e);
            }
            return;
        }
        // Reached only when the try block ends without an early return.
        onFinished(item, file, done);
    }

    /**
     * The title with the link's extension (else the mime subtype) in the folder of its kind; a
     * number is added when the name is taken.
     */
    private static File getFreeFile(ContentItem item, String url) {
        // Only a mime type containing "audio" goes to the music folder; a null type goes to the
        // video folder.
        boolean isAudio = item.getType() != null && item.getType().contains("audio");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension)) {
            // For example, a link with no extension and the type video/webm gives webm; with no
            // type it gives mp4.
            extension = item.getType() != null && item.getType().contains("/")
                    ? item.getType().substring(item.getType().indexOf('/') + 1) : isAudio ? "mp3" : "mp4";
        }
        String name = getBaseName(item);
        // For example, the title Clip.MP4 with extension mp4 becomes Clip, so the file is not
        // named Clip.MP4.mp4.
        if (name.toLowerCase().endsWith("." + extension.toLowerCase())) {
            name = name.substring(0, name.length() - extension.length() - 1);
        }
        String directory = isAudio ? FileUtils.createMusicDirectoryIfNeeded() : FileUtils.createDirectoryIfNeeded();
        File file = new File(directory, name + "." + extension);
        // For example, if Clip.mp4 and Clip (1).mp4 exist, Clip (2).mp4 is chosen.
        for (int i = 1; file.exists(); i++) {
            file = new File(directory, name + " (" + i + ")." + extension);
        }
        return file;
    }

    private void onFinished(ContentItem item, File file, long size) {
        item.setContentStatus(DOWNLOAD_STATUS_DOWNLOADED);
        item.setDownloadingProgress(100);
        // Sizes are rebuilt from the bytes actually written, so they hold even when the server
        // sent no length.
        item.setFileSize(size);
        item.setTotalSize(ReadableBytesUtils.humanReadableByteCount(size, true));
        item.setDownloadedSize(item.getTotalSize());
        item.setDownloadedPath(file.getAbsolutePath());
        item.setDownloadedAt(System.currentTimeMillis());
        item.setNew(true);
        update(item, false);

        DownloadingUtils.updateTotalDownloading(item);
        mAdInteractor.incrementDownloadFinishedCount();
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics(Constant.AnalyticsConstant.DOWNLOAD_FINISH, new ArrayList<>());
        mDownloadInteractor.sendDownloadFinished(item);
        EventBus.getDefault().postSticky(new DownloadFinishEvent(item));
        // The count of new videos is read after the item has been saved as new, so it includes
        // this one.
        EventBus.getDefault().postSticky(new DownloadStartedEvent(mDataBaseInteractor.getNewVideosCount().blockingGet()));
        log("Download finished: " + item.getInfo().getTitle());
    }

    private void onFailed(ContentItem item, Exception e) {
        // Only the status changes; progress and sizes keep their last saved values.
        item.setContentStatus(DOWNLOAD_STATUS_FAILED);
        update(item, false);

        DownloadingUtils.updateTotalDownloading(item);
        mSharedPreferencesInteractor.saveFailedToDownloadName(item.getInfo().getTitle());
        EventBus.getDefault().postSticky(new DownloadFailedEvent(item));
        log("Download failed: " + item.getInfo().getTitle() + ", " + e);
    }

    /**
     * Writes the item to the database and tells the lists; justUpdate marks a progress tick.
     */
    private void update(ContentItem item, boolean justUpdate) {
        // Blocks until the row is saved, so listeners reacting to the event read the new state
        // from the database.
        mDataBaseInteractor.onDownloadingUpdateContentItem(item).blockingGet();
        DownloadingEvent event = new DownloadingEvent(item);
        event.setJustUpdate(justUpdate);
        EventBus.getDefault().post(event);
    }

    private boolean isStopped(ContentItem item) {
        // Reads the row fresh: null means deleted, and any status other than in-process means
        // cancelled or changed elsewhere.
        ContentItem stored = mDataBaseInteractor.getItemByKey(item.getPrimaryKey());
        return stored == null || stored.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
    }

    private static String getBaseName(ContentItem item) {
        // Replaces the characters \ / : * ? " < > | with underscores, e.g. "A/B: C" gives "A_B_
        // C".
        return item.getInfo().getTitle().replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    private void log(String message) {
        // Each line starts with the time of day, e.g. "14:05:09 Download started: Clip"; the
        // completable is subscribed and not waited for.
        appendLogInteractor.asCompletable(TimeUtil.timeHMS_LOG(System.currentTimeMillis()) + message)
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR);
    }
}
