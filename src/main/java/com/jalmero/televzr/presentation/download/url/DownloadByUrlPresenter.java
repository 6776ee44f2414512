/*
 * Presents the download-by-URL screen. Each edit of the URL updates the clear button and preview,
 * and links that match a configured video format get a preview frame read off the main thread. On
 * download, the presenter asks the database interactor about the link. It then routes a video
 * item, builds and routes an audio item asynchronously, or shows the already-downloaded error. The
 * videoUrl field is set by text changes and is read by both frame loading and download.
 */
package com.jalmero.televzr.presentation.download.url;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.jalmero.televzr.App;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;
import com.jalmero.televzr.utils.VideoLinkUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DownloadByUrlPresenter implements DownloadByUrlContract.Presenter {
    public static final int FRAME_TIME = 1000;
    private final DataBaseInteractor mDataBaseInteractor;
    private final DownloadByUrlContract.Router mRouter;
    private final String[] mVideoFormats;
    private final String mDeviceName;
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private DownloadByUrlContract.View mView;
    /**
     * At most one frame load runs at a time; a new edit or detachView disposes the previous one.
     */
    private Disposable mLoadVideoFrameDisposable;
    private String videoUrl;

    public DownloadByUrlPresenter(DownloadByUrlContract.Router router, String[] videoFormats, DataBaseInteractor dataBaseInteractor, String deviceName) {
        mRouter = router;
        mVideoFormats = videoFormats;
        mDataBaseInteractor = dataBaseInteractor;
        mDeviceName = deviceName;
    }

    @Override
    public void attachView(DownloadByUrlContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        if (mLoadVideoFrameDisposable != null) {
            mLoadVideoFrameDisposable.dispose();
        }
    }

    @Override
    public void close() {
        mRouter.closeFragment();
    }

    @Override
    public void onVideoUrlTextChanged(CharSequence input, int start, int before, int count) {
        // Newlines are dropped, so a pasted link that ends in a line break is checked and stored
        // without it.
        videoUrl = input.toString().replaceAll("\n", "");

        if (TextUtils.isEmpty(videoUrl)) {
            mView.clearError();
            mView.hideClearButton();
            mView.hideVideoFrame();
        } else {
            mView.showClearButton();

            // Only links matching one of mVideoFormats get a preview, while audio and unrecognised
            // links both hide it.
            if (VideoLinkUtils.checkForVideo(videoUrl, mVideoFormats)) {
                mView.showVideoFrame();
                loadVideoFrame();
            } else if (VideoLinkUtils.checkForAudio(videoUrl, mView.getViewContext())) {
                mView.hideVideoFrame();
            } else {
                mView.hideVideoFrame();
            }
        }
    }

    private Single<ContentItem> createContentItemWithLinkAudio(String link) {
        // Without a view or its context there is nothing to build the item from, so the Single
        // fails with a plain Throwable.
        if (mView == null) return Single.error(new Throwable());
        if (mView.getViewContext() == null) return Single.error(new Throwable());
        // The device name here comes from the App instance, not from the constructor's
        // mDeviceName.
        return CreateContentItemUtils.createContentItemWithLinkAudio(mView.getViewContext(), link, 0, ((App) mView.getViewContext().getApplicationContext()).getDeviceName());
    }

    // Grabs a preview frame at FRAME_TIME if the media is at least that long
    private void loadVideoFrame() {
        if (mLoadVideoFrameDisposable != null) {
            mLoadVideoFrameDisposable.dispose();
        }

        mLoadVideoFrameDisposable = Single.<Bitmap>create(emitter -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {
                // The overload with a header map, here an empty one, opens videoUrl as a remote
                // source.
                retriever.setDataSource(videoUrl, new HashMap());

                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                // Duration comes as a string of milliseconds, and missing metadata counts as 0. An
                // empty value gives 0, which is below FRAME_TIME and yields
                // FrameNotFoundException, while "5000" passes and a frame is taken.
                long duration = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);

                if (duration >= FRAME_TIME) {
                    emitter.onSuccess(retriever.getFrameAtTime(FRAME_TIME));
                } else {
                    emitter.tryOnError(new FrameNotFoundException());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            retriever.release();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                            mView.showVideoFrame(bitmap);
                        },

                        throwable -> {
                            // Only too-short media gets the black frame; any other error leaves
                            // the preview as it was.
                            if (throwable instanceof FrameNotFoundException) {
                                mView.showBlackVideoFrame();
                            }
                        });
    }

    @Override
    public void clearVideoUrl() {
        mView.clearVideoUrl();
    }

    @Override
    public void download() {
        // The lookup's result decides the path: true builds and routes an item, and false reports
        // that the link was already downloaded.
        RxUtils.manage(this,
                mDataBaseInteractor.checkIfDownloadedByLink(videoUrl)
                        .compose(RxSchedulers.applySchedulersMaybe())
                        .subscribe(downloaded -> {
                                    if (downloaded) {
                                        // Links matching a video format are built synchronously
                                        // with the constructor's device name and routed at once.
                                        if (VideoLinkUtils.checkForVideo(videoUrl, mVideoFormats)) {
                                            ContentItem contentItem = CreateContentItemUtils
                                                    .createContentItemWithLink(videoUrl, 0, mDeviceName);
                                            mRouter.downloadVideoByUrl(contentItem);
                                        } else {
                                            // Any other non-empty link is treated as audio and
                                            // built asynchronously through
                                            // createContentItemWithLinkAudio.
                                            if (videoUrl != null && !videoUrl.isEmpty()) {
                                                mDisposables.add(createContentItemWithLinkAudio(this.videoUrl).subscribe(contentItem -> {
                                                    // The type is set to "audio" before the toast, so
                                                    // the contains check in showDownloadingToast passes.
                                                    contentItem.setType("audio");
                                                    if (mView != null) {
                                                        mView.showDownloadingToast(contentItem.getType());
                                                    }
                                                    mRouter.downloadVideoByUrl(contentItem);
                                                }, Throwable::printStackTrace));
                                            }
                                        }
                                    } else {
                                        mView.showVideoAlreadyDownloaded();
                                    }
                                }
                        ));
    }
}
