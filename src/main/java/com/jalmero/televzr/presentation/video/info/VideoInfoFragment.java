/*
 * Hosts the player view for one content item and acts as the view half of VideoInfoPresenter,
 * forwarding user actions to the presenter and applying the presenter's results to the bound
 * layout. It runs in one of two modes. In the in-app mode the presenter supplies the item through
 * setItem and the queue through setPlaylist, and play is refused until a playlist has arrived. In
 * the default-player mode a bare file path from the arguments is wrapped in a new item and played
 * at once. onStart and onStop pair the event bus, socket and volume receiver registrations, and
 * onStop also saves the watched time. Download, purchase and audio-conversion flows leave through
 * dialogs, permission requests or other activities and come back through callbacks or
 * onActivityResult.
 */
package com.jalmero.televzr.presentation.video.info;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.event.DownloadingEvent;
import com.jalmero.televzr.databinding.FragmentVideoBinding;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.content.renameDialog.RenameDialog;
import com.jalmero.televzr.presentation.content.renameDialog.RenameListener;
import com.jalmero.televzr.presentation.service.AudioConverterService;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.PlayerHolder;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity;
import com.jalmero.televzr.presentation.video.VideoModeListener;
import com.jalmero.televzr.presentation.video.info.common.VideoPlayerListener;
import com.jalmero.televzr.presentation.video.view.PlayCallback;
import com.jalmero.televzr.utils.ConnectionUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

/**
 * Besides the presenter contract, it receives player events, play callbacks and rename results, so
 * most overrides either forward to mPresenter or update mBinding.videoFrameView.
 */
public class VideoInfoFragment extends BaseFragment implements VideoInfoContract.View, VideoPlayerListener,
        PlayCallback, RenameListener {

    /**
     * Argument key that only the path-based factory writes; its presence switches the fragment
     * into default-player mode.
     */
    public static final String DEFAULT_PLAYER = "DEFAULT_PLAYER";
    /**
     * Action code handed to checkPurchase when the download dialog is confirmed.
     */
    private static final int DOWNLOAD_VIDEO = 2;
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String IS_AUDIO = "IS_AUDIO";
    public static final String HAS_TO_START_VIDEO = "HAS_TO_START_VIDEO";
    /**
     * Request code matched in onActivityResult; mActionAfterPurchase decides what happens after a
     * successful result.
     */
    public static final int PURCHASE_RESULT = 101;

    @Inject
    VideoInfoPresenter mPresenter;

    @Inject
    DefaultErrorHandler mErrorHandler;

    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    @Inject
    RxPermissions mRxPermissions;

    @Inject
    PlayerHubInteractor mPlayerHubInteractor;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;
    @Inject
    PlayerHolder mPlayerHolder;
    @Inject
    BillingWrapper mBillingWrapper;
    @Inject
    DataBaseInteractor mDataBaseInteractor;
    @Inject
    FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    /**
     * Set by startPurchaseScreen: 0 means play the first file and 1 means download the item once
     * onActivityResult reports a successful purchase.
     */
    private int mActionAfterPurchase;
    private FragmentVideoBinding mBinding;
    private ContentItem mItem;
    private Context mContext;
    /**
     * When true, setItem asks the presenter to check the purchase for the first file, but only if
     * the view is not already playing.
     */
    private boolean mIsStartVideo;
    private VolumeKeyReceiver keyReceiver;
    private boolean defaultPlayer = false;
    /**
     * In default-player mode setItem keeps this item as mItem and ignores the item it is given.
     */
    private ContentItem mDefaultPlayerItem;
    /**
     * Gate for play(). Only setPlaylist and playDefaultPlayer set it, and nothing resets it,
     * because the retained instance keeps it across recreation.
     */
    private boolean playlistLoaded = false;
    private String extraPath;
    private boolean mIsAudio;
    /**
     * True from onStop until the next onResume; it is read by onPlay analytics,
     * startStartNotification and getBackgroundState.
     */
    private boolean mIsBackground = false;
    /**
     * Holds the content-length query started by onDownload, so onDestroy can drop it before its
     * dialog appears.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The item waiting for the unlock screen (request code 201); it is cleared when that result
     * arrives, whether or not the result is OK.
     */
    private ContentItem itemToConvert;

    /**
     * Builds the in-app mode: whether to start playback on the first setItem, and whether the view
     * shows audio instead of video.
     */
    public static VideoInfoFragment newInstance(boolean hasToStartVideo, boolean isAudio) {
        VideoInfoFragment videoInfoFragment = new VideoInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HAS_TO_START_VIDEO, hasToStartVideo);
        bundle.putBoolean(IS_AUDIO, isAudio);
        videoInfoFragment.setArguments(bundle);
        return videoInfoFragment;
    }

    /**
     * Builds the default-player mode: it plays the file at videoPath directly, with no
     * presenter-supplied item.
     */
    public static VideoInfoFragment newInstance(String videoPath, boolean isDefaultPlayer) {
        VideoInfoFragment videoInfoFragment = new VideoInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH, videoPath);
        bundle.putBoolean(DEFAULT_PLAYER, isDefaultPlayer);
        videoInfoFragment.setArguments(bundle);
        return videoInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mIsStartVideo = getArguments().getBoolean(HAS_TO_START_VIDEO);
            mIsAudio = getArguments().getBoolean(IS_AUDIO);
        }
        // The host learns the mode before the layout is inflated: true for video, false for audio.
        if (getActivity() instanceof VideoModeListener) {
            ((VideoModeListener) getActivity()).onModeChanged(!mIsAudio);
        }
        // Only the path-based factory puts DEFAULT_PLAYER, so only that mode sets defaultPlayer
        // and extraPath.
        if (getArguments().containsKey(DEFAULT_PLAYER)) {
            defaultPlayer = getArguments().getBoolean(DEFAULT_PLAYER);
            extraPath = getArguments().getString(VIDEO_PATH);
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        // Retaining the instance keeps mItem, playlistLoaded and the other fields across
        // configuration changes, and onConfigurationChanged then only rotates the view.
        setRetainInstance(true);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The shared player from PlayerHolder is attached before the presenter is attached, so
        // callbacks that arrive from attachView find a ready view. The last setListeners argument
        // starts at 0. play and playNextPreviousVideo pass 1 for .avi sources.
        mBinding.videoFrameView.setPlayer(mPlayerHolder.getExoPlayer(), mPlayerHubInteractor);
        mBinding.videoFrameView.setListeners(mPresenter, this, 0);
        mBinding.videoFrameView.setIsAudio(mIsAudio);
        mPresenter.attachView(this);
        mBinding.setEvent(mPresenter);
        mPresenter.rotateScreen(1, false);
        mPresenter.setOrientationListener(mBinding.videoFrameView);
        mBinding.videoFrameView.setDefaultPlayer(defaultPlayer);
        // The external path plays immediately and does not wait for the presenter to call setItem
        // or setPlaylist.
        if (defaultPlayer) {
            playDefaultPlayer(extraPath);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape passes false and portrait passes true to screenRotate. Any other orientation
        // value leaves the view unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoFrameView.screenRotate(false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.videoFrameView.screenRotate(true);
        }
    }

    @Override
    public void play() {
        // Play requests are ignored until setPlaylist or playDefaultPlayer has run at least once.
        if (!playlistLoaded) {
            return;
        }

        // An item whose device is offline and which has not been downloaded cannot play and only
        // shows a toast. If there is no connection and no downloaded path, nothing happens at all.
        if (mItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE &&
                mItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
            showMessageVideoIsNotAvailable(0);
        } else if (ConnectionUtils.isConnectionAvailable(mContext) || !TextUtils.isEmpty(mItem.getDownloadedPath())) {
            // The player and listeners are set again before each play, because the listener mode
            // depends on the file of the current item.
            mBinding.videoFrameView.setPlayer(mPlayerHolder.getExoPlayer(), mPlayerHubInteractor);
            String uri = "";
            if (mItem.getFiles() != null && !mItem.getFiles().isEmpty()) {
                StringModelRealm stringModelRealm = mItem.getFiles().get(0);
                uri = stringModelRealm.getValue();
            }
            // The check ignores case. A first file value ending in Clip.AVI becomes clip.avi and
            // selects mode 1. An item with no files keeps uri empty and selects mode 0.
            boolean isAvi = uri.toLowerCase().contains(".avi");
            mBinding.videoFrameView.setListeners(mPresenter, this, isAvi ? 1 : 0);
            if (defaultPlayer) {
                // An external file plays only after write-storage permission is granted. A denial
                // backs out of the screen.
                mRxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                mBinding.videoFrameView.play(mItem);
                            } else {
                                getActivity().onBackPressed();
                            }
                        });
            } else {
                mBinding.videoFrameView.play(mItem);
            }
            // Play analytics are sent only for in-app items, not for external files.
            mPresenter.rotateScreen(1, true);
            if (!defaultPlayer)
                mPresenter.sendVideoPlayAnalytics(mItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The play callback is attached again on every resume, which pairs with the background
        // flag being cleared here.
        mIsBackground = false;
        mBinding.videoFrameView.setPlayCallback(this);
    }

    @Override
    public void backToPreview() {
        // In default-player mode there is no preview to return to, so the app is closed instead of
        // navigating back.
        if (defaultPlayer) {
            mPresenter.closeApp();
        } else {
            getActivity().onBackPressed();
            mBinding.videoFrameView.pause();
            mPresenter.rotateScreen(1, false);
        }
    }

    @Override
    public void showErrorToast() {
        if (getContext() != null)
            Toast.makeText(getContext().getApplicationContext(), "It seems that something is going wrong.\nPlease try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void playNextPreviousVideo(ContentItem item) {
        // The avi flag here comes from the first file of the item being switched to.
        String uri = "";
        if (item.getFiles() != null && !item.getFiles().isEmpty()) {
            StringModelRealm stringModelRealm = item.getFiles().get(0);
            uri = stringModelRealm.getValue();
        }
        mBinding.videoFrameView.setPlayer(mPlayerHolder.getExoPlayer(), mPlayerHubInteractor);
        boolean isAvi = uri.toLowerCase().contains(".avi");
        mBinding.videoFrameView.setListeners(mPresenter, this, isAvi ? 1 : 0);
        mBinding.videoFrameView.playNextPreviousVideo(item);
    }

    @Override
    public void setPlaylist(List<ContentItem> mPlaylist) {
        playlistLoaded = true;
        mBinding.videoFrameView.setPlaylist(mPlaylist);
        // This reads mItem, so setItem must already have run. setItem makes sure its item has at
        // least one file entry, so get(0) finds one.
        mPresenter.openVideo(mItem.getFiles().get(0).getValue(), mItem.getDownloadedPath());
        // Items that came from local audio switch the view to its audio image adapter.
        if (mItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            mBinding.videoFrameView.setAudioImageAdapter();
        }
    }

    @Override
    public void setPlayBackState(boolean isPlaying) {
        mBinding.videoFrameView.setPlaybackState(isPlaying);
    }

    @Override
    public void rewindIn10Sec(boolean isRewiends) {
        mBinding.videoFrameView.rewindIn10Sec(isRewiends);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback continues past onPause only when the presenter reports that background playing
        // is on.
        if (!mPresenter.hasToPlayInBackground()) {
            mBinding.videoFrameView.pause();
        }
        if (mBinding.videoFrameView.isPlay()) {
            mBinding.videoFrameView.isPaused();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first. Clearing the disposables then stops a pending
        // content-length query from opening its dialog on a dead fragment.
        mPresenter.detachView();
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // getContext() is null once the fragment is detached. The resulting exception is caught,
        // so the toast is simply skipped.
        try {
            Toast.makeText(getContext().getApplicationContext(), "It seems that something is going wrong.\nPlease try again.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onNext10Sec() {

    }

    @Override
    public void onPrev10Sec() {

    }

    @Override
    public void playOrPauseClicked(boolean isPlaying) {
        // The analytics action is play or pause, following the state passed in.
        mPresenter.sendAnalytics("player", isPlaying ? "play" : "pause", "true");
    }

    @Override
    public void videoEnd() {
        // At the end of playback an external file closes the app, while an in-app item returns to
        // position 0.
        if (defaultPlayer)
            mPresenter.closeApp();
        else
            mBinding.videoFrameView.seekTo(0);
    }

    @Override
    public void setCurrentPlayingPosition(int currentPosition) {
        mPresenter.setCurrentPlayingPosition(currentPosition);
    }

    @Override
    public boolean setShuffleState(boolean isShuffle) {
        return mPresenter.setShuffleState(isShuffle);
    }

    @Override
    public void setItem(ContentItem contentItem) {
        if (contentItem.getItemCameFrom() != CONTENT_LOCAL_AUDIO) {
            Log.d("TEST", "SET ITEM VIDEO");
            Log.d("TEST", "CAME FROM " + String.valueOf(contentItem.getItemCameFrom()));
        }
        // In default-player mode mItem stays the external item, but the binding below still shows
        // the contentItem that was passed in.
        if (defaultPlayer) {
            mItem = mDefaultPlayerItem;
        } else {
            mItem = contentItem;
        }
        // These two checks make files non-null, non-empty and with a non-null first entry, each
        // time using a single entry whose value is empty. A null list, an empty list and a list
        // starting with null all end up as one empty-value entry.
        if (contentItem.getFiles() == null) {
            StringModelRealm stringModelRealm = new StringModelRealm();
            stringModelRealm.setValue("");
            RealmList<StringModelRealm> files = new RealmList<>();
            files.add(stringModelRealm);
            contentItem.setFiles(files);
        }
        if (contentItem.getFiles().size() == 0 || contentItem.getFiles().get(0) == null) {
            RealmList<StringModelRealm> mFiles = new RealmList<>();
            mFiles.add(new StringModelRealm(""));
            contentItem.setFiles(mFiles);
        }
        mBinding.setItem(contentItem);
        mBinding.executePendingBindings();
        // Auto-start runs only for HAS_TO_START_VIDEO instances that are not yet playing. Unlike
        // play(), this checks only the device status and not whether the item was downloaded.
        if (mIsStartVideo && !mBinding.videoFrameView.isPlay()) {
            if (mItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
                showMessageVideoIsNotAvailable(0);
            } else {
                String path = (mItem.getFiles() != null && mItem.getFiles().size() > 0) ?
                        mItem.getFiles().get(0).getValue() : "";
                // The first file value, or an empty string, goes to the presenter with action 0.
                mPresenter.checkPurchase(path, 0, null);
            }
        }
    }

    @Override
    public void goBack() {
        // In-app mode pauses before navigating back. backToPreview does these in the opposite
        // order and also resets the screen rotation.
        if (defaultPlayer) {
            mPresenter.closeApp();
        } else {
            mBinding.videoFrameView.pause();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showMessageVideoIsNotAvailable(int action) {
        if (getContext() != null) {
            Toast.makeText(getContext(), getString(R.string.please_enable_internet),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the shown item when a downloading event for the same item arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadingEvent event) {
        // An event counts as the same item only when device, title and added-at time all match, so
        // events for other items are ignored.
        if (mBinding != null && mItem != null && event.getContentItem().getDevice().equals(mItem.getDevice())
                && event.getContentItem().getInfo().getTitle().equals(mItem.getInfo().getTitle())
                && event.getContentItem().getInfo().getAddedAt().equals(mItem.getInfo().getAddedAt())) {
            mBinding.videoFrameView.updateContentItemDownloading(event.getContentItem());
            // setItem may start playback if mIsStartVideo is set and the view is not playing.
            setItem(event.getContentItem());
        }
    }

    @Override
    public void fileDeleted(boolean deleted) {
        if (mContext != null) {
            Toast.makeText(mContext, getString(deleted ? R.string.deleted_successfully : R.string.something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public ContentItem getCurrentContentItem() {
        return mItem;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each registration here is undone in onStop, so a start without a matching stop would
        // register the event bus twice.
        EventBus.getDefault().register(this);
        mPresenter.subscribeToSocket();
        keyReceiver = new VolumeKeyReceiver();
        IntentFilter filter = new IntentFilter();

        // This is the system broadcast sent whenever a stream volume changes. VolumeKeyReceiver
        // turns it into the current music volume.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        getActivity().registerReceiver(keyReceiver, filter);
        if (mBinding.videoFrameView.isPlay()) {
            mBinding.videoFrameView.isPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsBackground = true;
        EventBus.getDefault().unregister(this);
        mPresenter.unSubscribeFromSocket();
        // onDestroyView also tries to unregister, so the receiver must already be unregistered
        // here or there.
        getActivity().unregisterReceiver(keyReceiver);
        // The watched position is saved on every stop, including when the screen goes to the
        // background.
        saveWatchTime();
    }

    @Override
    public void saveWatchTime() {
        if (mItem != null) {
            // A negative watched time means there is nothing to save. External files are never
            // saved, since they have no stored item.
            long watchedTime = mBinding.videoFrameView.getWatchedTime(mItem.getInfo().getDuration());
            if (watchedTime >= 0 && !defaultPlayer) {
                mItem.getInfo().setWatched(watchedTime);
                mPresenter.updateContentItem(mItem);
                // The sticky event is marked justUpdate, so receivers can tell a watch-time
                // refresh apart from download progress.
                DownloadingEvent event = new DownloadingEvent(mItem);
                event.setJustUpdate(true);
                EventBus.getDefault().postSticky(event);
            }
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered. That
            // is the usual case after onStop has already unregistered it, so the exception is
            // ignored.
            getContext().unregisterReceiver(keyReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful purchase, action 0 plays the first file of mItem, or an empty path if
        // there is none, and action 1 downloads mItem.
        if (resultCode == Activity.RESULT_OK && requestCode == PURCHASE_RESULT) {
            if (mActionAfterPurchase == 0) {
                String path = (mItem.getFiles() != null && mItem.getFiles().size() > 0)
                        ? mItem.getFiles().get(0).getValue() : "";
                mPresenter.playVideo(false, path);
            } else if (mActionAfterPurchase == 1) {
                mPresenter.downloadItemAfterPurchase(false, mItem);
            }
        }
        // Code 201 comes from convertOrShowUnlock. Conversion runs only on RESULT_OK, and the
        // pending item is cleared in both cases.
        if (requestCode == 201) {
            if (itemToConvert != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.convertVideoToAudio(itemToConvert);
                }
                itemToConvert = null;
            }
        }
    }

    @Override
    public void startPurchaseScreen(int actionAfterPurchase) {
        // Only the follow-up action is recorded here. The purchase result itself comes back
        // through onActivityResult with PURCHASE_RESULT.
        mActionAfterPurchase = actionAfterPurchase;
    }

    @Override
    public void onPlay(String type, int fileType, String fileExtension) {
        try {
            List<Pair<String, Object>> params = new ArrayList<>();
            // fileType 1 is tagged downloaded and increments the downloaded counter. 2 is tagged
            // pc and increments nothing. Every other value is tagged local and increments the
            // local counter.
            switch (fileType) {
                case 1:
                    params.add(new Pair<>("file_type", "downloaded"));
                    updateDownloadedPlayingCount();
                    break;
                case 2:
                    params.add(new Pair<>("file_type", "pc"));
                    break;
                default:
                    params.add(new Pair<>("file_type", "local"));
                    updateLocalPlayingCount();
                    break;
            }
            // Any type string containing mp3 is reported as audio, and everything else as video.
            if (type.contains("mp3")) {
                params.add(new Pair<>("file_format", "audio"));
            } else {
                params.add(new Pair<>("file_format", "video"));
            }
            if (mIsBackground)
                params.add(new Pair<>("mode", "background"));
            else
                params.add(new Pair<>("mode", "active"));
            params.add(new Pair<>("file_ext", fileExtension));
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Player - Play", params);

            // The text saved for the watch-reminder job is built from the type string, for example
            // Continue watching "X" when type is X.
            String message = "Continue watching \"" + type + "\"";
            mSharedPreferencesInteractor.saveNotificationMessage(message);
            NotificationsJob.scheduleWatchVideoJob();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read, add one, store, then report. A stored count of 4 becomes 5 both in preferences and in
     * the analytics property.
     */
    private void updateDownloadedPlayingCount() {
        int currentCount = mSharedPreferencesInteractor.getDownloadPlayingCount();
        currentCount += 1;
        mSharedPreferencesInteractor.updateDownloadPlayingCount(currentCount);
        mTelevzrAnalytics.sendAmplitudeProperty("num_downloaded_videos_played", currentCount);
    }

    /**
     * Same read-increment-store-report sequence as the downloaded counter, using the local-play
     * key.
     */
    private void updateLocalPlayingCount() {
        int currentCount = mSharedPreferencesInteractor.getLocalPlayingCount();
        currentCount += 1;
        mSharedPreferencesInteractor.updateLocalPlayingCount(currentCount);
        mTelevzrAnalytics.sendAmplitudeProperty("num_local_videos_played", currentCount);
    }

    /**
     * The absolute value is formatted to at most two decimals, then commas become dots, because
     * some locales format with a comma. For example, 3.14159 becomes 3.14, or 3,14 and then 3.14.
     * A string that Float.valueOf cannot parse throws NumberFormatException.
     */
    float roundTwoDecimals(float d) throws NumberFormatException {
        d = Math.abs(d);
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        return Float.valueOf(twoDecimalForm.format(d).replaceAll(",", ".").replaceAll("-", ""));
    }

    @Override
    public void onDownload(ContentItem item) {
        // The size is looked up for the current item's first file, not for the item parameter. If
        // the URL cannot be built, url stays null. openConnection then throws inside the callable,
        // the exception is caught, and the size becomes 0.
        URL url = null;
        try {
            if (getCurrentContentItem().getFiles().get(0) != null) {
                url = new URL(getCurrentContentItem().getFiles().get(0).getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            URL finalUrl = url;
            // The network call runs on the io scheduler, and the dialog is shown on the main
            // thread once the byte count arrives.
            mDisposables.add(Single.fromCallable(() -> {
                try {
                    URLConnection connection = finalUrl.openConnection();
                    try {
                        // getContentLength returns -1 when the server gives no length.
                        // -1/1024/1024 is about -0.00000095, whose absolute value formats as 0, so
                        // the dialog shows 0.0 MB.
                        return connection.getContentLength();
                    } finally {
                        // The connection is closed in finally, so it is released whether reading
                        // the length succeeds or throws.
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        float size = 0f;
                        try {
                            // Bytes are converted to megabytes. 52428800 bytes is 50.0 MB, formats
                            // as 50 and is shown as 50.0 MB.
                            size = roundTwoDecimals(integer / 1024f / 1024f);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        String description = "This video will be downloaded to your phone and will take " + size +
                                " MB disk space";
                        // The fragment may have detached while the length was fetched, and then no
                        // dialog is built.
                        if (getContext() == null) return;
                        new AlertDialog.Builder(getContext())
                                .setTitle("Download video?")
                                .setMessage(description)
                                .setPositiveButton("DOWNLOAD", (dialog, id) ->
                                        checkPurchase(getCurrentContentItem(), DOWNLOAD_VIDEO))
                                .setNegativeButton("CANCEL", (dialog, id) -> dialog.dismiss())
                                .create()
                                .show();
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPurchase(ContentItem item, int action) {
        // blockingGet runs on the caller's thread, here the dialog's main-thread click. An empty
        // stored value turns into showBuy = true.
        String purchaseUrl = mSharedPreferencesInteractor.getActionByKey
                ("LINK_TO_FIRST_VIDEO_FOR_PURCHASE").blockingGet();
        downloadItemAfterPurchase(purchaseUrl.isEmpty(), item);
    }

    /**
     * The sequence is connectivity check, then storage permission, then saving the item, then
     * starting DownloadingService. Each later step runs only if the earlier one succeeds.
     */
    void downloadItemAfterPurchase(boolean showBuy, ContentItem item) {
        if (!ConnectionUtils.isConnectionAvailable(mContext)) {
            showToastMessage("", R.string.please_enable_internet, false);
            return;
        }

        // Both subscriptions go through RxUtils.manage with this fragment. Errors in either go to
        // EmptyAction.ERROR and nothing is shown to the user.
        RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
                .compose(RxSchedulers.<Boolean>applySchedulersSingle())
                .subscribe(granted -> {
                    if (!granted) {
                        return;
                    }

                    RxUtils.manage(this, mDataBaseInteractor.saveOrUpdateContentItem(item)
                            .compose(RxSchedulers.applySchedulersSingle())
                            .subscribe(savedItem -> {
                                // The service is started only after the item has been saved or
                                // updated, and it is given no item-specific extras.
                                mContext.startService(DownloadingService.getIntent(mContext));
                            }, EmptyAction.ERROR));
                }, EmptyAction.ERROR));
    }

    @Override
    public void onRename(ContentItem item) {
        // The dialog reports back through onRename(item, newName) on this fragment.
        RenameDialog.build(getActivity(), item, this);
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("File Dialog - Rename", new ArrayList<>());
    }

    @Override
    public void onSubtitlesClick() {
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Player - Subtitles Tap", new ArrayList<>());
    }

    @Override
    public void onRename(ContentItem item, String newName) {
        // Only the part after the last slash is shown. /Movies/clip.mp4 shows clip.mp4, and a name
        // with no slash is shown whole, since lastIndexOf returns -1.
        mBinding.videoFrameView.updateTitle(newName.substring(newName.lastIndexOf("/") + 1));
        mBinding.videoFrameView.handleMenuVisibility();
        mPresenter.onRename(item, newName);
    }

    /**
     * Passes the current music stream volume to the player view whenever the system volume changes.
     */
    public class VolumeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The music stream volume is read on every broadcast, whichever stream actually
            // changed.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mBinding.videoFrameView.setVolume(currentVolume);
        }
    }

    /**
     * Builds a standalone item for an external file path and plays it. It has one empty file entry
     * so files.get(0) lookups succeed, the file name as its title and a watched time of 0.
     */
    public void playDefaultPlayer(String extraPath) {
        ContentItem item = new ContentItem();
        item.setDownloadedPath(extraPath);
        StringModelRealm stringModelRealm = new StringModelRealm();
        stringModelRealm.setValue("");
        RealmList<StringModelRealm> realmList = new RealmList<>();
        realmList.add(stringModelRealm);
        item.setFiles(realmList);
        ContentInformation contentInformation = new ContentInformation();
        // The title is the text after the last slash of the path, or the whole path if it has no
        // slash.
        contentInformation.setTitle(extraPath.substring(extraPath.lastIndexOf("/") + 1));
        contentInformation.setWatched(0);
        item.setInfo(contentInformation);
        mBinding.setItem(item);
        mDefaultPlayerItem = item;
        mItem = item;
        // The flag is set before play() so the gate there passes even though no playlist was ever
        // supplied.
        playlistLoaded = true;
        play();
    }

    @Override
    public void convertOrShowUnlock(ContentItem item) {
        // Without a purchased subscription, the item is parked and the unlock screen opens, and
        // conversion waits for request code 201. A null billing wrapper or an active subscription
        // converts at once.
        if (mBillingWrapper != null && !mBillingWrapper.isSubscriptionPurchased()) {
            mPresenter.setSubscriptionNotVisited();
            itemToConvert = item;
            startActivityForResult(UnlockConverterActivity
                    .newIntent(getActivity(), 0), 201);
        } else {
            mPresenter.convertVideoToAudio(item);
        }
        if (item != null) {
            // The conversion analytics carry the first file value of the item.
            mPresenter.sendAmplitudeAnalytics("audio_converting", "audio_convert_confirmed", item.getFiles().get(0).getValue());
        }
    }

    @Override
    public void startConverterService(ContentItem mContentItem) {
        // The converter service is given the item's key, downloaded path and content status.
        AudioConverterService.launch(getActivity(), mContentItem.getPrimaryKey(),
                mContentItem.getDownloadedPath(), mContentItem.getContentStatus());
    }

    @Override
    public void setCurrentPosition(int position) {
        mBinding.videoFrameView.setCurrentPosition(position);
    }

    @Override
    public void updateListAfterShuffleChange(List<ContentItem> list) {
        mBinding.videoFrameView.updatePlayList(list);
    }

    @Override
    public void startStartNotification(boolean forward, boolean isPause) {
        List<Pair<String, Object>> params = new ArrayList<>();
        // forward false is reported as background enabled, and true as disabled. The property
        // reports mIsBackground as it stands at the time of the call.
        if (!forward) {
            params.add(new Pair<>("background_mode", "enabled"));
        } else {
            params.add(new Pair<>("background_mode", "disabled"));
        }
        mTelevzrAnalytics.sendAmplitudeProperty("player_background_enabled", mIsBackground ? "yes" : "no");
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Player - Background Mode Switched", params);
        // Before Android O this method only sends analytics. On O and later it starts
        // BackGroundPlayingService in the foreground, with close for forward or with the pause
        // state otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getActivity() == null) return;

            try {
                if (forward) {
                    Intent serviceIntent = new Intent(getActivity(), BackGroundPlayingService.class);
                    serviceIntent.putExtra("isO", true);
                    serviceIntent.putExtra("close", true);
                    getActivity().startForegroundService(serviceIntent);
                } else {
                    Intent serviceIntent = new Intent(getActivity(), BackGroundPlayingService.class);
                    serviceIntent.putExtra("isO", true);
                    serviceIntent.putExtra("isPause", isPause);
                    getActivity().startForegroundService(serviceIntent);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean getBackgroundState() {
        // Reports the flag set by onStop and cleared by onResume.
        return mIsBackground;
    }
}
