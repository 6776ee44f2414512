/*
 * Hosts the video and audio info screens. It sets up a transparent status bar, starts and connects
 * to BackGroundPlayingService through a MediaBrowserCompat, and has VideoRouter open the info
 * fragment from either a VIEW intent's URI or two boolean extras. While a video plays, an
 * OrientationEventListener switches between portrait and sensor landscape and toggles fullscreen
 * to match. When a download finishes and ask-to-convert is on, it slides up a bottom convert menu
 * with an overlay, which back closes first; onDestroy pauses playback, disconnects, stops the
 * service and cancels a notification.
 */
package com.jalmero.televzr.presentation.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.databinding.ActivityVideoInfoBinding;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService;
import com.jalmero.televzr.presentation.video.info.common.VideoOrientationCallback;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

public class VideoActivity extends BaseActivity implements VideoModeListener {

    /**
     * Extra keys written by getIntent and read back in onCreate.
     */
    private static final String HAS_TO_START_VIDEO = "HAS_TO_START_VIDEO";
    private static final String IS_AUDIO = "IS_AUDIO";

    /**
     * Gate checked by the orientation listener. setOrientationChangeEnabled lets callers switch
     * auto-rotation off while the listener stays registered.
     */
    private boolean mOrientationChangeEnabled = true;

    @Inject
    DownloadInteractor mDownloadInteractor;

    @Inject
    AdInteractor mAdInteractor;

    @Inject
    VideoRouter mRouter;

    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    /**
     * Set only through setSpecificOrientation, so auto-rotation does nothing until that method has
     * been called with isPlaying true.
     */
    private boolean mIsPlaying;
    /**
     * Starts at the int default. The listener compares against it so it does not request an
     * orientation that is already set, and onWindowFocusChanged reapplies fullscreen from it.
     */
    private int mCurrentOrientation;
    private ActivityVideoInfoBinding mBinding;
    private OrientationEventListener orientationEventListener;
    private VideoOrientationCallback orientationListener;

    /**
     * The intent carries no action, so in onCreate the getAction().equals check throws and the
     * catch branch reads these same extras.
     */
    public static Intent getIntent(Context context, boolean hasToStartVideo, boolean isAudio) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(HAS_TO_START_VIDEO, hasToStartVideo);
        intent.putExtra(IS_AUDIO, isAudio);
        return intent;
    }

    private MediaBrowserCompat mediaBrowser;
    /**
     * Once the browser connects, this builds a controller from the session token, registers
     * mediaControlCompat on it and attaches it to the activity. onDestroy later looks that
     * controller up through getMediaController.
     */
    private MediaBrowserCompat.ConnectionCallback mediaBrowserConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    super.onConnected();

                    try {
                        mediaController = new MediaControllerCompat(getApplicationContext(), mediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    mediaController.registerCallback(mediaControlCompat);
                    MediaControllerCompat.setMediaController(VideoActivity.this, mediaController);
                }
            };
    /**
     * Only defers to the superclass, so playback state changes have no effect in this activity.
     */
    private MediaControllerCompat.Callback mediaControlCompat = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
        }
    };
    private MediaControllerCompat mediaController;
    /**
     * Set by onModeChanged; auto-rotation runs only while this is true.
     */
    private boolean mIsVideoMode = true;

    @Override
    protected void onStart() {
        super.onStart();
        // Ties the subscription to this activity through RxUtils.manage. Results arrive on the
        // schedulers RxSchedulers applies, and errors go to EmptyAction.ERROR.
        RxUtils.manage(this, mDownloadInteractor.subscribeToDownloadFinished()
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(this::onDownloadFinished, EmptyAction.ERROR));
    }

    /**
     * Acts only on items whose status is downloaded, and only while the ask-to-convert preference
     * is on. The menu contents are refreshed each time, but the slide runs only when the menu is
     * hidden, so a second download while it is open just swaps its item.
     */
    public void onDownloadFinished(ContentItem item) {
        if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED && mSharedPreferencesInteractor.askToConvert()) {
            setItemConvertView(item);
            if (!mBinding.bottomConvertDownloadMenu.getIsShowing()) {
                handleConvertAnimation();
            }
        }

    }

    /**
     * Toggles the convert menu. It flips isShowing first, then animates the menu's translationY to
     * 0 when showing or to its own height when hiding, and the overlay's alpha to 1 or 0. Both
     * views become visible when their animation starts, so the slide can be seen, and turn GONE at
     * end or cancel only when hiding.
     */
    void handleConvertAnimation() {
        mBinding.bottomConvertDownloadMenu.setIsShowing(!mBinding.bottomConvertDownloadMenu.getIsShowing());
        // show is read after the flip, so the listeners, which run later, use the target state.
        boolean show = mBinding.bottomConvertDownloadMenu.getIsShowing();
        mBinding.bottomConvertDownloadMenu.getRoot().animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }).translationY(show ? 0 : mBinding.bottomConvertDownloadMenu.getRoot().getHeight()).start();

        // The overlay follows the same pattern with alpha instead of translation. Each animate()
        // call sets a listener, replacing the one left from a previous toggle.
        mBinding.vMenuOverlay.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.vMenuOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }).alpha(show ? 1 : 0).start();
    }

    @Override
    public void onBackPressed() {
        // When the convert menu is open, back closes it instead of leaving the activity.
        if (mBinding.bottomConvertDownloadMenu.getIsShowing()) {
            handleConvertAnimation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Video size is the downloaded file's size in MB, and audio size is shown as 20% of it; for
     * example, a 50 MB file shows 10 MB for audio. executePendingBindings applies the new item
     * immediately rather than on the next frame.
     */
    private void setItemConvertView(ContentItem item) {
        mBinding.bottomConvertDownloadMenu.setItem(item);
        float fileSizeMb = FileUtils.getFileSizeMb(item.getDownloadedPath());
        mBinding.bottomConvertDownloadMenu.tvVideoSize
                .setText(getString(R.string.video_size_format, fileSizeMb));
        mBinding.bottomConvertDownloadMenu.tvAudioSize
                .setText(getString(R.string.audio_size_format, fileSizeMb * 0.2f));
        Glide.with(this).load(item.getInfo().getThumbBig())
                .into(mBinding.bottomConvertDownloadMenu.ivItemImage);
        mBinding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are ready for anything the base class
        // or restored fragments do during creation.
        AndroidInjection.inject(this);
        // Window features must be requested before the content view is set, which happens later in
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Layout-stable plus layout-fullscreen lets content draw behind a visible status bar. The
        // transparent color set below on API 21 and later lets that content show through.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            mAdInteractor.isNeedShowAdForVideos();
        }

        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Below API 26 the service is started explicitly; on later versions only the media browser
        // connection below reaches it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, BackGroundPlayingService.class));
        }
        // Bind view
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_info);


        // connect to the playback service
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, BackGroundPlayingService.class),
                mediaBrowserConnectionCallback, getIntent().getExtras());
        // The connection is asynchronous, so mediaController exists only after onConnected has
        // run.
        mediaBrowser.connect();

        try {
            Intent intent = getIntent();
            if (intent.getAction().equals(Intent.ACTION_VIEW) &&
                    intent.getData() != null
            ) {
                if (intent.getData().toString().matches("file:/.*")) {
                    mRouter.infoFragmentDefault(intent.getData().getPath());
                } else {
                    mRouter.infoFragmentDefault(intent.getData().toString());
                }
            } else {
                boolean hasToStartVideo = getIntent().getBooleanExtra(HAS_TO_START_VIDEO, false);
                boolean isAudio = getIntent().getBooleanExtra(IS_AUDIO, false);
                mRouter.infoFragment(hasToStartVideo, isAudio);
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean hasToStartVideo = getIntent().getBooleanExtra(HAS_TO_START_VIDEO, false);
            boolean isAudio = getIntent().getBooleanExtra(IS_AUDIO, false);
            mRouter.infoFragment(hasToStartVideo, isAudio);
        }

        // Auto-rotation applies only while playing, enabled and in video mode. Angles strictly
        // between 60 and 130 or between 230 and 300 switch to sensor landscape, and 0 to 34 or
        // above 325 switch to portrait. Angles in between, and ORIENTATION_UNKNOWN (-1), change
        // nothing; for example, 90 gives landscape, 10 gives portrait and 45 gives neither.
        orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int i) {
                if (mIsPlaying && mOrientationChangeEnabled && mIsVideoMode) {
                    if (mCurrentOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
                            ((i > 230 && i < 300)
                                    || (i > 60 && i < 130))) {
                        mCurrentOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                        // Passing true keeps mIsPlaying set, since the check above already
                        // required it.
                        setSpecificOrientation(mCurrentOrientation, true);
                    } else if (mCurrentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                            ((i < 35 && i >= 0) || i > 325)) {
                        mCurrentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        setSpecificOrientation(mCurrentOrientation, true);
                    }
                }
            }
        };
        // Without a usable sensor the listener stays off, and orientation then changes only
        // through setSpecificOrientation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
        // The menu starts hidden; handleConvertAnimation and onBackPressed read this flag. Its
        // events go to the router.
        mBinding.bottomConvertDownloadMenu.setIsShowing(false);
        mBinding.bottomConvertDownloadMenu.setEvent(mRouter);
    }


    @Override
    protected void onDestroy() {

        // Pauses only when the state is STATE_PLAYING. The controller is absent if the browser
        // never connected, and the playback state can be null before any has been published.
        MediaControllerCompat controller =
                MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            if(controller.getPlaybackState() != null) {
                if (controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    controller.getTransportControls().pause();
                }
            }
        }

        mediaBrowser.disconnect();
        // Stops the service and cancels the notification with id 100 on every destroy.
        stopService(new Intent(this, BackGroundPlayingService.class));

        NotificationManagerCompat notificationCompat = NotificationManagerCompat.
                from(this);
        notificationCompat.cancel(100);

        orientationEventListener.disable();
        // Nulled after disabling; onCreate creates a new listener.
        orientationEventListener = null;
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, the fullscreen flag is reapplied from
        // mCurrentOrientation.
        if (hasFocus) {
            handleStatusBar(mCurrentOrientation);
        }
    }

    /**
     * Locks the requested orientation, sets fullscreen only for sensor landscape, and informs
     * orientationListener if one is set. Passing isPlaying false also stops auto-rotation until a
     * later call passes true.
     */
    void setSpecificOrientation(int orientation, boolean isPlaying) {

        this.mIsPlaying = isPlaying;
        setRequestedOrientation(orientation);
        handleStatusBar(orientation);

        if (orientationListener != null) {
            orientationListener.currentOrientationChange(orientation);
        }
    }

    /**
     * Fullscreen is added only for sensor landscape; every other value, including the initial
     * field default, clears it.
     */
    private void handleStatusBar(int orientation) {
        if (getWindow() != null) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Stores the preference that onDownloadFinished checks before showing the menu.
     */
    public void onAskToConvertChanged(boolean checked) {
        mSharedPreferencesInteractor.setAskToConvert(checked);
    }

    /**
     * Only one callback is held: a new one replaces the old, and null stops notifications.
     */
    void setOrientationListener(VideoOrientationCallback orientationListener) {
        this.orientationListener = orientationListener;
    }

    public void setOrientationChangeEnabled(boolean orientationChangeEnabled) {
        mOrientationChangeEnabled = orientationChangeEnabled;
    }

    /**
     * Leaving video mode stops auto-rotation without changing the current orientation lock.
     */
    @Override
    public void onModeChanged(boolean isVideo) {
        mIsVideoMode = isVideo;
    }
}
