/*
 * Presents a video player screen: it tracks the current content item and playlist, turns player
 * hub actions into view calls, and routes download, delete, rename and convert requests to the
 * database, permission and content interactors while recording analytics and preference flags.
 * attachView must run first: it sets the attached flag, loads the current item, refreshes it from
 * the database and then loads the playlist, which locates currentPosition by primary key. Next,
 * previous and delete all move through the shared currentPosition, reading from the shuffle copy
 * when shuffle is on. Rx subscriptions are passed to RxUtils.manage keyed on this presenter, while
 * the socket subscription lives in its own CompositeDisposable.
 */
package com.jalmero.televzr.presentation.video.info;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.jalmero.televzr.App;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.event.VideoDeletedEvent;
import com.jalmero.televzr.data.pipeline.actions.FastForwardAction;
import com.jalmero.televzr.data.pipeline.actions.NextAction;
import com.jalmero.televzr.data.pipeline.actions.PauseAction;
import com.jalmero.televzr.data.pipeline.actions.PlayAction;
import com.jalmero.televzr.data.pipeline.actions.PreviousAction;
import com.jalmero.televzr.data.pipeline.actions.RewindAction;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;
import com.jalmero.televzr.presentation.video.info.common.VideoOrientationCallback;
import com.jalmero.televzr.utils.ConnectionUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

public class VideoInfoPresenter implements BasePresenter<VideoInfoContract.View>, VideoInfoContract.EventListener {

    /**
     * Passed to the view when a download cannot start because the item is offline or there is no
     * connection.
     */
    private static final int ACTION_DOWNLOAD_WITHOUT_CONNECTION = 1;
    /**
     * Shares the value 0 with ACTION_AFTER_PURCHASE_PLAY_VIDEO, so openVideo passing this constant
     * to checkPurchase leads to playVideo.
     */
    static final int ACTION_PLAY_WITHOUT_CONNECTION = 0;
    static final int ACTION_AFTER_PURCHASE_PLAY_VIDEO = 0;
    /**
     * checkPurchase treats 1 as download and 0 as play, and does nothing for any other value.
     */
    static final int ACTION_AFTER_PURCHASE_DOWNLOAD_VIDEO = 1;
    private Context mContext;
    private VideoInfoContract.View mView;
    private ContentInteractor mContentInteractor;
    private DataBaseInteractor mDataBaseInteractor;
    private FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    private CompositeDisposable mDisposables;
    private VideoInfoContract.EventDelegate mEventDelegate;
    /**
     * Stays false until the settings Single subscribed in attachView emits, so a checkPurchase
     * made before then sees false.
     */
    private boolean mHasToOpenPurchaseScreen;
    private TelevzrAnalytics mTelevzrAnalytics;
    private SettingsInteractor mSettingsInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private List<ContentItem> mPlaylist;
    private PlayerHubInteractor mPlayerHubInteractor;
    /**
     * The item currently shown. findCurrentPosition matches its primary key, and next, previous
     * and delete replace it.
     */
    private ContentItem item;
    /**
     * Index of item in mPlaylist, or the shuffle copy when shuffle is on. The value -1 means not
     * yet located, so the first playNextVideo goes to index 0 and the first playPreviousVideo
     * wraps to the last index.
     */
    private int currentPosition = -1;
    /**
     * Set by attachView and cleared by detachView. Most entry points return early while it is
     * false.
     */
    private boolean isAttached = Boolean.FALSE;
    private AdInteractor mAdInteractor;
    private boolean mIsShuffle = false;
    /**
     * Filled by onShuffleOn. It is indexed with the same currentPosition as mPlaylist, so it is
     * expected to hold as many items as the playlist.
     */
    private List<ContentItem> mShaflePlaylist = new ArrayList<>();
    /**
     * loadPlaylist assigns it the same list object as mPlaylist, so a removal from mPlaylist also
     * shows here.
     */
    private List<ContentItem> mOriginalList;

    @Inject
    VideoInfoPresenter(ContentInteractor contentInteractor,
                       FileReadWritePermissionInteractor permissionInteractor,
                       Context context,
                       VideoInfoContract.EventDelegate eventDelegate,
                       DefaultErrorHandler errorHandler,
                       TelevzrAnalytics televzrAnalytics,
                       SettingsInteractor settingsInteractor,
                       SharedPreferencesInteractor sharedPreferencesInteractor,
                       DataBaseInteractor dataBaseInteractor,
                       AdInteractor adInteractor,
                       PlayerHubInteractor playerHubInteractor) {
        mContentInteractor = contentInteractor;
        mContext = context;
        mTelevzrAnalytics = televzrAnalytics;
        mSettingsInteractor = settingsInteractor;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mFileReadWritePermissionInteractor = permissionInteractor;
        mDataBaseInteractor = dataBaseInteractor;
        mEventDelegate = eventDelegate;
        mPlayerHubInteractor = playerHubInteractor;
        mAdInteractor = adInteractor;
        // Player hub actions arrive here, including ones from the notification controls. They only
        // reach the view when mView is non-null, which is not guaranteed before attachView.
        RxUtils.manage(
                this,
                mPlayerHubInteractor.subscribeToActions()
                        .compose(RxSchedulers.applySchedulersObservable())
                        .subscribe(action -> {
                            if (mView != null) {
                                if (action instanceof PlayAction) {
                                    // Only a play started from the notification sends the play
                                    // analytics and schedules the continue-watching job. Any
                                    // exception in that block, such as a null downloaded path, is
                                    // printed and skipped, and playback state is still set below.
                                    if (((PlayAction) action).isFromNotification()) {
                                        try {
                                            List<Pair<String, String>> types = new ArrayList<>();
                                            String downloadedPath = ((PlayAction) action).getContentItem().getDownloadedPath();
                                            // Takes the file name after the last slash, e.g.
                                            // "/sdcard/Movies/clip.mp4" gives "clip.mp4". With no
                                            // slash, lastIndexOf returns -1, so the whole path is
                                            // kept.
                                            String label = downloadedPath.substring(downloadedPath.lastIndexOf("/") + 1);
                                            // 1 - downloaded, 2 - from pc, otherwise local
                                            int openFrom = ((PlayAction) action).getContentItem().getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED ?
                                                    1 : ((PlayAction) action).getContentItem().getContentStatus() == CONTENT_STATUS_ONLINE ? 2 : 0;
                                            // The downloaded and local cases also raise their
                                            // stored play counters. The pc case has no counter.
                                            switch (openFrom) {
                                                case 1:
                                                    types.add(new Pair<>("file_type", "downloaded"));
                                                    updateDownloadedPlayingCount();
                                                    break;
                                                case 2:
                                                    types.add(new Pair<>("file_type", "pc"));
                                                    break;
                                                default:
                                                    types.add(new Pair<>("file_type", "local"));
                                                    updateLocalPlayingCount();
                                                    break;
                                            }
                                            // Any path containing "mp3" anywhere is tagged as
                                            // audio.
                                            if (((PlayAction) action).getContentItem().getDownloadedPath().contains("mp3")) {
                                                types.add(new Pair<>("file_format", "audio"));
                                            } else {
                                                types.add(new Pair<>("file_format", "video"));
                                            }

                                            if (mView.getBackgroundState()) {
                                                types.add(new Pair<>("mode", "background"));
                                            } else {
                                                types.add(new Pair<>("mode", "active"));
                                            }
                                            // Defaults to "mp4". It takes the text after the last
                                            // dot of the downloaded path, e.g. "clip.mkv" gives
                                            // "mkv". If the path has no dot, it falls back to the
                                            // first file's value, and a failure there, such as an
                                            // empty files list, keeps "mp4".
                                            String fileExtension = "mp4";
                                            if (((PlayAction) action).getContentItem().getDownloadedPath().lastIndexOf(".") != -1) {
                                                fileExtension = ((PlayAction) action).getContentItem().getDownloadedPath().substring(((PlayAction) action).getContentItem().getDownloadedPath().lastIndexOf(".") + 1);
                                            } else {
                                                try {
                                                    if (((PlayAction) action).getContentItem().getFiles().get(0).getValue().lastIndexOf(".") != -1) {
                                                        fileExtension = ((PlayAction) action).getContentItem().getFiles().get(0).getValue().substring(((PlayAction) action).getContentItem().getFiles().get(0).getValue().lastIndexOf(".") + 1);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                            types.add(new Pair<>("file_ext", fileExtension));
                                            mTelevzrAnalytics.sendAmplitudeEventsAnalytics(
                                                    "Player - Play",
                                                    types);
                                            // The saved message and the scheduled job together
                                            // drive the later continue-watching notification.
                                            String message = "Continue watching " + "\"" + label + "\"";
                                            mSharedPreferencesInteractor.saveNotificationMessage(message);
                                            NotificationsJob.scheduleWatchVideoJob();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    // Runs for every PlayAction, whether or not it came from the
                                    // notification.
                                    mView.setPlayBackState(true);
                                } else if (action instanceof PauseAction) {
                                    mView.setPlayBackState(false);
                                } else if (action instanceof NextAction) {
                                    playNextVideo();
                                } else if (action instanceof PreviousAction) {
                                    playPreviousVideo();
                                } else if (action instanceof RewindAction) {
                                    // false rewinds and true fast-forwards, matching the two
                                    // action types.
                                    mView.rewindIn10Sec(Boolean.FALSE);
                                } else if (action instanceof FastForwardAction) {
                                    mView.rewindIn10Sec(Boolean.TRUE);
                                }
                            }
                        })
        );
    }

    /**
     * Reads the stored counter, adds one, saves it and sends the new value as a user property. For
     * example, a stored 4 becomes 5 in both places.
     */
    private void updateDownloadedPlayingCount() {
        int count = mSharedPreferencesInteractor.getDownloadPlayingCount() + 1;
        mSharedPreferencesInteractor.updateDownloadPlayingCount(count);
        mTelevzrAnalytics.sendAmplitudeProperty("num_downloaded_videos_played", count);
    }

    private void updateLocalPlayingCount() {
        int count = mSharedPreferencesInteractor.getLocalPlayingCount() + 1;
        mSharedPreferencesInteractor.updateLocalPlayingCount(count);
        mTelevzrAnalytics.sendAmplitudeProperty("num_local_videos_played", count);
    }

    @Override
    public void attachView(VideoInfoContract.View view) {
        // The flag is set before loading so that guarded methods called from the load callbacks
        // are not skipped.
        isAttached = true;
        mView = view;
        setContentItemOrFromDBOnScreen();
        // Errors are ignored, which leaves mHasToOpenPurchaseScreen unchanged.
        RxUtils.manage(
                this,
                mSettingsInteractor.hasToShowPurchaseScreen()
                        .compose(RxSchedulers.applySchedulersSingle())
                        .subscribe(hasToOpen -> mHasToOpenPurchaseScreen = hasToOpen,
                                EmptyAction.ERROR)
        );
    }

    @Override
    public void detachView() {
        // After this, guarded entry points return early, but unguarded ones such as backToPreview
        // and setPlayInBg still reach mView.
        isAttached = false;
        RxUtils.unsubscribe(this);
    }

    @Override
    public void openVideo(String videoUrl, String fromReferrer) {
        if (!isAttached) return;
        // An empty or null URL shows an error toast instead of playing.
        if (!TextUtils.isEmpty(videoUrl)) {
            checkPurchase(videoUrl, ACTION_PLAY_WITHOUT_CONNECTION, null);
        } else {
            mView.showErrorToast();
        }
    }

    @Override
    public void onDeleteDownloadClick(ContentItem contentItem) {
        if (!isAttached) return;
        RxUtils.manage(
                this,
                mDataBaseInteractor
                        .cancelDownloadContentItem(contentItem)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(() -> {
                            // DownloadingService is started only after the cancellation completes.
                            mContext.startService(DownloadingService.getIntent(mContext));

                        }, EmptyAction.ERROR));
    }

    @Override
    public void backToPreview() {
        mView.backToPreview();
    }

    @Override
    public void rotateScreen(int requestedOrientation, boolean isPortrait) {
        if (!isAttached) return;
        mEventDelegate.setScreenOrientation(requestedOrientation, isPortrait);
    }

    @Override
    public void sendAnalytics(String category, String action, String label) {
        if (!isAttached) return;
    }

    @Override
    public void sendAmplitudeAnalytics(String category, String action, String label) {
        // Only an empty category produces an event. Action "1" maps to downloaded, "2" to pc and
        // anything else to local, the same codes as the openFrom mapping in the constructor.
        if (category.isEmpty()) {
            List<Pair<String, String>> types = new ArrayList<>();
            switch (action) {
                case "1":
                    types.add(new Pair<>("file_type", "downloaded"));
                    break;
                case "2":
                    types.add(new Pair<>("file_type", "pc"));
                    break;
                default:
                    types.add(new Pair<>("file_type", "local"));
                    break;
            }
            if (label.contains("mp3")) {
                types.add(new Pair<>("file_format", "audio"));
            } else {
                types.add(new Pair<>("file_format", "video"));
            }
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics(
                    "Player - Fullscreen Tap",
                    types);
        }

    }

    @Override
    public void closeApp() {
        if (!isAttached) return;
        mEventDelegate.exitApplication();
    }

    /**
     * The stored first-video link and the purchase flag are read synchronously with blockingGet on
     * the calling thread. isLinkEmpty is passed on so that the first played or downloaded link is
     * stored only while no link has been saved yet.
     */
    void checkPurchase(String videoUrl, int whatToDo, ContentItem contentItem) {
        if (!isAttached) return;
        String list = mSharedPreferencesInteractor.getActionByKey("LINK_TO_FIRST_VIDEO_FOR_PURCHASE")
                .blockingGet();
        boolean isLinkEmpty = list.isEmpty();
        boolean isNeedToStartVideo = !(boolean) mSharedPreferencesInteractor.getBooleanActionByKey(
                "START_VIDEO_OR_OPEN_PURCHASE").blockingGet();

        if (mHasToOpenPurchaseScreen && !isLinkEmpty && !list.equals(videoUrl) && !isNeedToStartVideo) {
            if (whatToDo == ACTION_AFTER_PURCHASE_DOWNLOAD_VIDEO)
                downloadItemAfterPurchase(isLinkEmpty, contentItem);
            else if (whatToDo == ACTION_AFTER_PURCHASE_PLAY_VIDEO)
                playVideo(isLinkEmpty, videoUrl);
        } else {
            if (whatToDo == ACTION_AFTER_PURCHASE_DOWNLOAD_VIDEO)
                downloadItemAfterPurchase(isLinkEmpty, contentItem);
            else if (whatToDo == ACTION_AFTER_PURCHASE_PLAY_VIDEO)
                playVideo(isLinkEmpty, videoUrl);
        }
    }

    /**
     * The view plays first, then the URL is recorded as the first played link if none is stored
     * and the URL is non-empty.
     */
    void playVideo(boolean finalIsLinkEmpty, String linkToFirstPurchasedVideo) {
        if (!isAttached) return;
        mView.play();
        if (finalIsLinkEmpty && !TextUtils.isEmpty(linkToFirstPurchasedVideo)) {
            setFirstPlayedLink(linkToFirstPurchasedVideo);
        }
    }

    void downloadItemAfterPurchase(boolean finalIsLinkEmpty, ContentItem contentItem) {
        if (!isAttached) return;
        // A one-element array holds the link. It stays "" when the item has no files, and then no
        // first link is recorded.
        final String[] linkToFirstPurchasedVideo = {""};

        if (contentItem.getFiles() != null && contentItem.getFiles().size() > 0) {
            linkToFirstPurchasedVideo[0] = contentItem.getFiles().get(0).getValue();
        } else linkToFirstPurchasedVideo[0] = "";
        // A download needs both a device status other than offline and a live connection.
        // Otherwise the view is told the video is unavailable.
        if (contentItem.getContentDeviceStatus() != DEVICE_ITEM_STATUS_OFFLINE
                && ConnectionUtils.isConnectionAvailable(mContext)) {
            RxUtils.manage(
                    this,
                    mFileReadWritePermissionInteractor
                            .asSingle()
                            .compose(RxSchedulers.applySchedulersSingle())
                            .subscribe(isAllowed -> {
                                // When permission is denied, nothing is saved and no message is
                                // shown.
                                if (isAllowed) {
                                    mDataBaseInteractor
                                            .saveOrUpdateContentItem(contentItem)
                                            .compose(RxSchedulers.applySchedulersSingle())
                                            .subscribe(item -> {
                                                        // The count is raised before the ad check, so the
                                                        // check sees this download included.
                                                        mAdInteractor.incrementDownloadedVideosCount();
                                                        if (mAdInteractor.isNeedShowAdForDownloads()) {
                                                            mEventDelegate.showAd(200);
                                                        }
                                                        // The service is started after the item is saved,
                                                        // and the view gets the saved copy, which may differ
                                                        // from the one passed in.
                                                        mContext.startService(DownloadingService.getIntent(mContext));
                                                        mView.setItem(item);
                                                    },
                                                    EmptyAction.ERROR);
                                }
                            },
                                    EmptyAction.ERROR));
        } else {
            mView.showMessageVideoIsNotAvailable(ACTION_DOWNLOAD_WITHOUT_CONNECTION);
        }

        // This runs as soon as the download is scheduled, before the asynchronous permission and
        // save finish, so the link is recorded even if permission is later denied.
        if (finalIsLinkEmpty && !TextUtils.isEmpty(linkToFirstPurchasedVideo[0])) {
            setFirstPlayedLink(linkToFirstPurchasedVideo[0]);
        }
    }

    /**
     * Each call creates a fresh container. Updates are flattened from lists into single items,
     * only those equal to the view's current item are kept, and each is refreshed from the
     * database with a blocking read before it reaches the view.
     */
    void subscribeToSocket() {
        mDisposables = new CompositeDisposable();
        mDisposables.add(
                mContentInteractor.subscribeToUpdatingContentItems("")
                        .flatMap(Observable::fromIterable)
                        .filter(itemWithProgress -> itemWithProgress.equals(mView.getCurrentContentItem()))
                        .map(itemWithProgress -> mDataBaseInteractor.updateItemFromBD(itemWithProgress).blockingGet())
                        .compose(RxSchedulers.applySchedulersObservable())
                        .subscribe(itemWithProgress -> mView.setItem(itemWithProgress),
                                EmptyAction.ERROR, EmptyAction.COMPLETE));
    }

    /**
     * Nulling the field makes a second call a no-op. onRename adds to this container, so it
     * expects the socket subscription to be active.
     */
    void unSubscribeFromSocket() {
        if (mDisposables != null) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }

    /**
     * ItemCameFrom 0 counts as synced, 1 as downloaded, and the local video or audio constants as
     * local. Other values send nothing. Each branch reads the first file, so the item needs at
     * least one file.
     */
    void sendVideoPlayAnalytics(ContentItem contentItem) {
        if (contentItem.getItemCameFrom() == 0) {
            sendAnalytics(
                    "download",
                    "openedSyncVideos",
                    String.valueOf(contentItem.getFiles().get(0).getValue()));
            sendAmplitudeAnalytics(
                    "download",
                    "openedSyncVideos",
                    String.valueOf(contentItem.getFiles().get(0).getValue()));
        } else if (contentItem.getItemCameFrom() == 1) {
            sendAnalytics(
                    "download",
                    "openedDownloadedVideos",
                    String.valueOf(contentItem.getFiles().get(0).getValue()));
            sendAmplitudeAnalytics(
                    "download",
                    "openedDownloadedVideos",
                    String.valueOf(contentItem.getFiles().get(0).getValue()));
        } else if (contentItem.getItemCameFrom() == CONTENT_LOCAL_VIDEO
                || contentItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            sendAnalytics(
                    "download",
                    "openedLocalVideos",
                    String.valueOf(contentItem.getFiles().get(0).getValue()));
            sendAmplitudeAnalytics(
                    "download",
                    "openedLocalVideos",
                    String.valueOf((contentItem.getFiles().get(0)).getValue()));
        }
    }

    void setOrientationListener(VideoOrientationCallback orientationListener) {
        if (!isAttached) return;
        mEventDelegate.setOrientationListener(orientationListener);
    }

    /**
     * Fire-and-forget update. Completion and errors are both ignored.
     */
    void updateContentItem(ContentItem item) {
        RxUtils.manage(
                this,
                mDataBaseInteractor
                        .updateContentItem(item)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(EmptyAction.COMPLETE,
                                EmptyAction.ERROR));
    }

    /**
     * Returns the raw stored flag. Because setPlayInBg stores the inverse of the checkbox, this is
     * true when the checkbox was unchecked.
     */
    boolean hasToPlayInBackground() {
        return mSharedPreferencesInteractor.getBooleanActionByKey("PLAY_IN_BACKGROUND", false)
                .blockingGet();
    }

    /**
     * The link write runs asynchronously, while FIRST_VIDEO_PLAYING is read synchronously.
     */
    private void setFirstPlayedLink(String linkToFirstPurchasedVideo) {
        RxUtils.manage(
                this,
                mSharedPreferencesInteractor.setActionWithKey("LINK_TO_FIRST_VIDEO_FOR_PURCHASE", linkToFirstPurchasedVideo)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(EmptyAction.COMPLETE,
                                EmptyAction.ERROR));

        boolean isNeedSendAnalytics = mSharedPreferencesInteractor
                .getBooleanActionByKey("FIRST_VIDEO_PLAYING")
                .blockingGet();
        // FIRST_VIDEO_PLAYING works as a one-shot flag. It is cleared first, and the first-video
        // events are sent only after that write completes, so a later call reads false and sends
        // nothing.
        if (isNeedSendAnalytics) {
            RxUtils.manage(
                    this,
                    mSharedPreferencesInteractor.setBooleanActionByKey("FIRST_VIDEO_PLAYING",
                            false)
                            .compose(RxSchedulers.applySchedulersComletable())
                            .subscribe(() -> {
                                        sendAnalytics(
                                                "transfer",
                                                "playing_first_video",
                                                "true");
                                        sendAmplitudeAnalytics(
                                                "transfer",
                                                "playing_first_video",
                                                "true");
                                        sendAnalytics("behavior",
                                                "firstTimeMediatekaUsed" + App.getFirstLaunchBranch(),
                                                "videoOpened");
                                    },
                                    EmptyAction.ERROR));
        }
    }

    /**
     * The item is refreshed from the database inside map using a blocking read, so the view gets
     * the stored state. item must be assigned before loadPlaylist, because findCurrentPosition
     * compares against its primary key.
     */
    private void setContentItemOrFromDBOnScreen() {
        RxUtils.manage(
                this,
                mContentInteractor
                        .getContentItem()
                        .map(contentItem -> {
                            contentItem = mDataBaseInteractor.updateItemFromBD(contentItem).blockingGet();
                            return contentItem;
                        })
                        .compose(RxSchedulers.applySchedulersSingle())
                        .subscribe(contentItem -> {
                                    mView.setItem(contentItem);
                                    item = contentItem;
                                    loadPlaylist();
                                },
                                EmptyAction.ERROR));
    }

    @Override
    public boolean isPlayInBg() {
        // Negates the stored value, undoing the inversion in setPlayInBg. For example, a checked
        // box stores false and this returns true.
        return !(boolean) mSharedPreferencesInteractor.getBooleanActionByKey("PLAY_IN_BACKGROUND", false).blockingGet();
    }

    @Override
    public void setPlayInBg(boolean isChecked, boolean isFromDialog) {
        // The view starts or updates its notification only after the preference write completes.
        RxUtils.manage(
                this,
                mSharedPreferencesInteractor.setBooleanActionByKey("PLAY_IN_BACKGROUND", !isChecked)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(() -> mView.startStartNotification(isChecked, isFromDialog),
                                EmptyAction.ERROR));
    }


    @Override
    public void setOrientationEnabled(boolean isEnabled) {
        if (!isAttached) return;
        mEventDelegate.setOrientationChangeEnabled(isEnabled);
    }

    @Override
    public void openShareDialog(ContentItem item) {
        if (!isAttached) return;
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics(
                "File Dialog - Share",
                new ArrayList<>());
        mEventDelegate.openShareDialog(item);
    }

    @Override
    public void playNextVideo() {
        if (!isAttached) return;

        // Watch time is saved even when there is no playlist to move through.
        mView.saveWatchTime();
        if (mPlaylist == null) return;
        currentPosition++;
        // Wraps past the end. In a three-item list, position 2 moves to 0.
        if (currentPosition >= mPlaylist.size()) {
            currentPosition = 0;
        }
        if (mIsShuffle) item = mShaflePlaylist.get(currentPosition);
        else item = mPlaylist.get(currentPosition);
        mView.setItem(item);
        // Only audio items report the new index to the view.
        if (item.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            mView.setCurrentPosition(currentPosition);
        }
        mView.playNextPreviousVideo(item);
    }

    @Override
    public void playPreviousVideo() {
        if (!isAttached) return;

        mView.saveWatchTime();
        if (mPlaylist == null) return;
        currentPosition--;
        // Wraps before the start and clamps an out-of-range index. With three items, 0 goes to 2,
        // and a stale 5 becomes 4 and then 2.
        if (currentPosition <= -1 || currentPosition >= mPlaylist.size()) {
            currentPosition = mPlaylist.size() - 1;
        }
        if (mIsShuffle) item = mShaflePlaylist.get(currentPosition);
        else item = mPlaylist.get(currentPosition);
        mView.setItem(item);
        if (item.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            mView.setCurrentPosition(currentPosition);
        }
        mView.playNextPreviousVideo(item);
    }

    @Override
    public void saveVideoToGallery(ContentItem item) {
        if (!isAttached) return;
        mEventDelegate.saveVideoToGallery(item);
    }

    @Override
    public void deleteItem(ContentItem item) {
        // Cancelling the download and removing the item run even when detached. Only the file
        // deletion and the playlist update below need the view.
        RxUtils.manage(this,
                mDataBaseInteractor.cancelDownloadContentItem(item)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(() -> {}, EmptyAction.ERROR));

        mDataBaseInteractor.removeContentItem(item);

        if (!isAttached) return;

        RxUtils.manage(this,
                mFileReadWritePermissionInteractor.asSingle()
                        .compose(RxSchedulers.applySchedulersSingle())
                        .subscribe(isAllowed -> {
                            if (isAllowed) {
                                RxUtils.manage(this,
                                        mDataBaseInteractor.deleteContentItem(item)
                                                .compose(RxSchedulers.applySchedulersSingle())
                                                .subscribe(
                                                        downloadedContentItem -> {
                                                            // The toast reports whether the downloaded path was
                                                            // actually deleted from storage.
                                                            boolean deleted = FileUtils.checkIfDirectoryExistDelete(item.getDownloadedPath(), mContext);
                                                            mView.showToastMessage("", deleted ? R.string.deleted_successfully : R.string.something_went_wrong, Boolean.FALSE);
                                                            RxUtils.manage(this,
                                                                    mContentInteractor.updateContentItemAfterDelete(item)
                                                                            .compose(RxSchedulers.applySchedulersObservable())
                                                                            .subscribe(
                                                                                    contentItem -> {
                                                                                        if (mPlaylist != null) {
                                                                                            // Removes the item at currentPosition, which is
                                                                                            // assumed to be the deleted item. Because
                                                                                            // mOriginalList is the same list object, it loses
                                                                                            // the item too.
                                                                                            mPlaylist.remove(currentPosition);
                                                                                        }
                                                                                        // Sticky, so a subscriber that registers later still
                                                                                        // receives the deletion.
                                                                                        EventBus.getDefault().postSticky(new VideoDeletedEvent(item));
                                                                                        // Playback continues only when more than one item
                                                                                        // remains. An item that was last wraps to index 0,
                                                                                        // so deleting index 3 of four leaves three items and
                                                                                        // plays index 0. One or zero remaining items sends
                                                                                        // the view back.
                                                                                        if (mPlaylist != null && mPlaylist.size() > 1) {
                                                                                            if (currentPosition == mPlaylist.size()) {
                                                                                                currentPosition = 0;
                                                                                            }
                                                                                            this.item = mPlaylist.get(currentPosition);
                                                                                            mView.setItem(this.item);
                                                                                            mView.playNextPreviousVideo(this.item);
                                                                                        } else {
                                                                                            mView.goBack();
                                                                                        }
                                                                                    },
                                                                                    EmptyAction.ERROR,
                                                                                    EmptyAction.COMPLETE

                                                                            ));
                                                        },
                                                        EmptyAction.ERROR));
                            }
                        }, EmptyAction.ERROR));
    }

    @Override
    public void savePlaybackSpeed(float playbackSpeed) {
        // The analytics event is sent before the new speed is saved.
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics(
                "Player - Change Speed",
                new ArrayList<>());
        mSharedPreferencesInteractor.savePlaybackSpeed(playbackSpeed);
    }

    @Override
    public float getPlaybackSpeed() {
        return mSharedPreferencesInteractor.getPlaybackSpeed();
    }

    @Override
    public boolean isSoundGuideShown() {
        return mSharedPreferencesInteractor.isSoundGuideShown();
    }

    @Override
    public void setSoundGuideShown() {
        mSharedPreferencesInteractor.setSoundGuideShown();
    }

    private void loadPlaylist() {
        RxUtils.manage(this,
                mContentInteractor.getPlayList()
                        .compose(RxSchedulers.applySchedulersSingle())
                        .subscribe(newList -> {
                            // Both fields point to the same list object, not a copy. The view
                            // receives the list even when it is null, but the position is only
                            // searched in a non-null list.
                            mOriginalList = mPlaylist = newList;
                            Log.d("ORIGINAL LIST", String.valueOf(mOriginalList.size()));
                            if (mPlaylist != null) findCurrentPosition();
                            mView.setPlaylist(newList);
                        },
                                EmptyAction.ERROR));
    }

    /**
     * Uses the first primary-key match. If nothing matches, currentPosition keeps its previous
     * value, -1 on first load.
     */
    private void findCurrentPosition() {
        if (mPlaylist == null) return;

        for (int i = 0; i < mPlaylist.size(); i++) {
            if (mPlaylist.get(i).getPrimaryKey().equals(item.getPrimaryKey())) {
                currentPosition = i;
                return;
            }
        }
    }

    @Override
    public void onConvertClick(ContentItem item) {
        if (!isAttached) return;
        List<Pair<String, String>> types = new ArrayList<>();
        // Tags the offer as coming from the dots dialog before the view chooses between converting
        // and showing the unlock screen.
        types.add(new Pair<>("offer_location", "dots dialog"));
        mTelevzrAnalytics
                .sendAmplitudeEventsAnalytics(
                        "Convert Offer",
                        types);
        mView.convertOrShowUnlock(item);
    }

    @Override
    public void onShuffleOn(List<ContentItem> playlist) {
        // Copies the caller's items into the presenter's own list, so changes to the caller's list
        // afterwards do not affect it.
        mShaflePlaylist.clear();
        mShaflePlaylist.addAll(playlist);
        mIsShuffle = true;
    }

    @Override
    public void onShuffleOff() {
        mShaflePlaylist.clear();
        mIsShuffle = false;
    }

    @Override
    public void onRename(ContentItem item, String newName) {
        // Deletes the stored record first and re-saves the edited item only after that succeeds. A
        // failed delete is printed and the item is left unchanged.
        mDisposables.add(
                mDataBaseInteractor.justDeleteContentItem(item).subscribe(result -> {
                    try {
                        // An item without files skips this step, and the remaining fields are
                        // still renamed.
                        item.getFiles().get(0).setValue(newName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.setDownloadedPath(newName);
                    item.getInfo().setThumbBig(newName);
                    // The title is the name after the last slash, e.g. "/storage/Movies/trip.mp4"
                    // gives "trip.mp4".
                    item.getInfo().setTitle(newName.substring(newName.lastIndexOf("/") + 1));
                    mDisposables.add(
                            mDataBaseInteractor.justUpdateContentItem(item)
                                    .subscribe(EmptyAction.NEXT, EmptyAction.ERROR));
                }, Throwable::printStackTrace));
    }

    @Override
    public void onAskToConvertChanged(boolean isChecked) {
        mSharedPreferencesInteractor.setAskToConvert(isChecked);
    }


    @Override
    public void convertVideoToAudio(ContentItem item) {
        if (!isAttached) return;
        // The item is marked as local audio and as converting before the view starts the converter
        // service with it.
        item.setItemCameFrom(CONTENT_LOCAL_AUDIO);
        item.setConverting(true);
        mView.startConverterService(item);
    }

    @Override
    public void setSubscriptionNotVisited() {
        mSharedPreferencesInteractor.setAudioSubscriptionNotVisited();
    }

    void setCurrentPlayingPosition(int position) {
        // Lets the view move the shared index, e.g. after choosing an item from its list. No
        // bounds check is made here.
        this.currentPosition = position;
    }

    boolean setShuffleState(boolean isShuffled) {
        if (isShuffled) return shuffleList();
        else return removeShuffleState();
    }

    /**
     * Returns false when no playlist is loaded, otherwise true. It only logs and does not reorder
     * anything.
     */
    private boolean shuffleList() {
        if (mPlaylist == null) return false;

        Log.d("PRESENTER", "shuffleList");
        return true;
    }

    private boolean removeShuffleState() {
        // Returns false before any playlist has loaded. Otherwise it logs both lists and hands
        // mPlaylist back to the view.
        if (mOriginalList == null) return false;

        Log.d("ORIGINAL LIST SHUFFLE", String.valueOf(mOriginalList.size()));
        for (ContentItem item : mOriginalList) {
            Log.d("ITEM UNSHUFFLE", item.getInfo().getTitle());
        }
        for (ContentItem item : mPlaylist) {
            Log.d("UNSHUFFLE", item.getInfo().getTitle());
        }
        mView.updateListAfterShuffleChange(mPlaylist);
        return true;
    }

    /**
     * Returns the live mPlaylist object, so changes made through it affect this presenter's
     * playlist.
     */
    public List<ContentItem> getCurrentList() {
        return mPlaylist;
    }
}
