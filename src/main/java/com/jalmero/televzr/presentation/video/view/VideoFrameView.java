/*
 * Drives a video and audio playback screen around an ExoPlayer supplied from outside. setPlayer
 * and setListeners must run before play(ContentItem), which picks the item's source, prepares the
 * player, restores the saved position and speed, and then syncs the download panel, control
 * enablement and rotation lock. Toggle handlers share fields such as isPaused, isRepeatOn,
 * isShuffleOn, speedIndex and mCurrentOrientation; each pushes its change to the player and to
 * eventListener and swaps icons in both the portrait and landscape control sets. Progress labels
 * refresh through a one-shot RxJava timer that updateProgress re-arms on every run, and landscape
 * controls fade out on a separate timer. Repeated taps in the outer quarters of the video seek in
 * ten-second steps, and in audio mode a scroll picker over the playlist plays whichever entry it
 * settles on.
 */
package com.jalmero.televzr.presentation.video.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.pipeline.actions.PauseAction;
import com.jalmero.televzr.data.pipeline.actions.PlayAction;
import com.jalmero.televzr.databinding.ViewVideoFrameNewBinding;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;
import com.jalmero.televzr.presentation.video.info.VideoViewPlayerCallback;
import com.jalmero.televzr.presentation.video.info.common.AudioImageAdapter;
import com.jalmero.televzr.presentation.video.info.common.VideoOrientationCallback;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;

/**
 * One object receives the layout's control clicks, ExoPlayer events, picker item changes and
 * orientation updates, so every handler below reads and writes the same fields. Each RxJava timer
 * here observes on the main thread before it touches views.
 */
@SuppressWarnings("WeakerAccess")
public class VideoFrameView extends LinearLayout
        implements VideoOrientationCallback, ExoPlayer.EventListener, PlaybackControlsListener, DiscreteScrollView.OnItemChangedListener<AudioImageAdapter.AudioImageViewHolder>, ProgressListener {


    /**
     * Compared with the videoType passed to setListeners. When they are equal, initRemainedTimer
     * re-arms a fixed 1000 ms tick instead of aligning to the playback position and stopping in
     * the idle or ended state.
     */
    public static final int VIDEO_AVI = 1;
    /**
     * These are the values mCurrentOrientation is compared against. handleOrientation flips
     * between these two, and the code also writes and tests the literal 7 in
     * handleOrientationEnable and updateDownloadingInfo.
     */
    private static final int ORIENTATION_VERTICAL = 1;
    private static final int ORIENTATION_HORIZONTAL = 6;

    /**
     * Data-binding object for the inflated layout, including the nested landscapeControls,
     * bottomMenu, screenOffDialog and bottomConvertDownloadMenu bindings. It is set once in
     * setupView and read throughout the class.
     */
    private ViewVideoFrameNewBinding mBinding;
    /**
     * Supplied by setListeners. It is dereferenced without null checks in play(ContentItem) and in
     * the share, delete and speed paths, so those all require setListeners to have run first.
     */
    private VideoInfoContract.EventListener eventListener;
    /**
     * Reset to false by playNextPreviousVideo and for .avi sources in play(ContentItem), and set
     * to true by initReady.
     */
    private boolean isAviInitialized;
    /**
     * Playlist entry at the picker's current index, written in onCurrentItemChanged from playlist
     * even when shuffle is on. The controls act on contentItem, not on this field.
     */
    private ContentItem mCurrentItem;
    /**
     * When true, handleEnableControls disables next and previous whatever the playlist size.
     */
    private boolean mDefaultPlayer;
    private PlayCallback playCallback;
    /**
     * Starts true, so a freshly built view sends a PauseAction from play(ContentItem).
     * playNextPreviousVideo does not resume until play() or setPlaybackState(true) clears this
     * flag.
     */
    private boolean isPaused = true;
    /**
     * Read by playWithExo to set the repeat mode on each newly prepared source, so the choice
     * carries across items.
     */
    private boolean isRepeatOn = false;
    /**
     * Applied to the player by playWithExo and onShuffleOffClick. onCurrentItemChanged uses it to
     * take entries from shuffledList instead of playlist.
     */
    private boolean isShuffleOn = false;
    /**
     * Tracks whether output is silent. initSound seeds it from the music stream volume,
     * handleSound flips it, and setVolume derives it from an external volume value.
     */
    private boolean isMute;
    /**
     * Open state of the bottom menu and screen-off sheets. Each handler flips its flag before
     * animating, and the overlay click and a switch to landscape close an open sheet by toggling
     * it again.
     */
    private boolean mMenuVisible;
    private boolean mScreenOffVisible;
    private boolean mIsAudio;

    /**
     * Index into playlist of the entry shown by the audio picker. onCurrentItemChanged and
     * setCurrentPosition write it, and onCurrentItemChanged reports it to videoInfoFragment.
     */
    private int mCurrentPosition;

    /**
     * Player owned by the caller and handed in through setPlayer. Many methods skip player calls
     * while it is null, but playWithExo, onShuffleOffClick and onShuffleModeEnabledChanged
     * dereference it directly.
     */
    private SimpleExoPlayer exoPlayer;
    /**
     * Receives PlayAction and PauseAction messages and, below Android O, background-play changes.
     * It is used without null checks, so setPlayer must run before play or pause.
     */
    private PlayerHubInteractor playerHubInteractor;

    /**
     * Infinite rotation for the download spinner. updateDownloadingInfo inflates it lazily and
     * sets it back to null once the item is no longer downloading, so the next download creates a
     * fresh one.
     */
    private ObjectAnimator pbDownloadAnimator;

    /**
     * One-shot timer that calls updateProgress. Each run of updateProgress replaces it, which
     * forms the refresh loop; pause, setPlaybackState(false) and detachment break the loop by
     * disposing it.
     */
    private Disposable mUpdatePositionDisposable;
    /**
     * Four-second auto-hide timer for the landscape controls. initHideFullscreenTimer arms it and
     * hideControlsWithDelay cancels it.
     */
    private Disposable mHideDisposable;
    /**
     * Window that ends a run of taps. When it fires, touchesCounter returns to zero and both
     * rewind badges hide.
     */
    private Disposable mTouchTimerDisposable;

    /**
     * Shared by every Util.getStringForTime call in updateProgress. Both are created once in
     * setupView, and the formatter uses the default locale.
     */
    private StringBuilder formatBuilder;
    private Formatter formatter;

    /**
     * playlist is the list that the picker, the next/previous enablement and onCurrentItemChanged
     * index. updatePlayList replaces it, while originPlaylist keeps the list passed to
     * setPlaylist.
     */
    private List<ContentItem> playlist;
    private List<ContentItem> originPlaylist;

    String path;
    String localPath;
    /**
     * Stored by setListeners and only compared with VIDEO_AVI.
     */
    private int videoType;

    /**
     * Item currently loaded into the player, set by updateCurrentItem. Menu actions, download
     * updates and play analytics read it, and several of those readers need it to be non-null.
     */
    private ContentItem contentItem;
    /**
     * True while the current item was last seen downloading. When a later update reports the item
     * as downloaded, this flag makes updateDownloadingInfo play the check mark once.
     * updateProgress keeps the seek buttons disabled while the flag is set.
     */
    private boolean isDownloading;
    /**
     * Lets initReady trigger updateProgress only on its first call for this view.
     */
    boolean isFirst = true;
    private VideoInfoFragment videoInfoFragment;
    /**
     * Index of the active rate in speed. play(ContentItem) re-derives it from the saved speed, and
     * setSpeed moves it forward.
     */
    private int speedIndex;
    /**
     * setSpeed steps through this array in order and wraps from the last entry to the first, so
     * the cycle is 1, 1.2, 1.5, 2, 0.25, 0.5, then 1 again. Each rate is applied with pitch 1.
     */
    private float[] speed = {1f, 1.2f, 1.5f, 2f, 0.25f, 0.5f};
    /**
     * Recreated over the current playlist on every setAudioImageAdapter call.
     */
    AudioImageAdapter adapter;
    /**
     * When true, the next onCurrentItemChanged only records the position instead of playing. This
     * keeps the picker's initial callback after setIsAudio or updatePlayList from restarting
     * playback.
     */
    private boolean isFirstAudioSet;
    /**
     * Set by setCurrentPosition before its programmatic scroll, so the resulting
     * onCurrentItemChanged does not start the item again. That callback clears it.
     */
    private boolean isNextPrevButtonClicked;

    /**
     * Last orientation code from currentOrientationChange; handleOrientationEnable also writes 7
     * directly. Landscape-only behaviour is gated by comparing it with ORIENTATION_HORIZONTAL.
     */
    private int mCurrentOrientation;

    /**
     * Resume position in ms, taken from the item's info in play(ContentItem). playWithExo seeks to
     * it, and handleEnableControls disables back-rewind while it is zero or less.
     */
    private long watched;

    /**
     * Ten seconds in milliseconds. The tap badge shows (touchesCounter - 1) * REWIND / 1000, so
     * the second tap reads 10 and the fourth reads 30.
     */
    private static final long REWIND = 10 * 1000;
    /**
     * Fraction of the view width that counts as a side zone. With a width of 1080 px, taps left of
     * 270 px rewind and taps right of 810 px go forward.
     */
    private static final float REWIND_VIEW_RATIO = 0.25f;
    /**
     * Longest gap in ms between taps that still counts as one run.
     */
    private static final long TOUCH_SEQUENCE_DELAY = 500;
    private static final long TIME_REWIND_THRESHOLD = 0;

    /**
     * Side of the current tap run. Switching sides restarts the badge count at 10 seconds.
     */
    private enum RewindStatus {
        NONE,
        FORWARD,
        BACK
    }

    private RewindStatus mRewindStatus = RewindStatus.NONE;

    /**
     * Taps in the current run. It grows on each ACTION_DOWN in the touch area and is reset by the
     * sequence timer.
     */
    private int touchesCounter;

    /**
     * Whether the landscape controls count as shown. A side-zone tap hides them at once only when
     * this is set.
     */
    private boolean mShowControls = false;

    private boolean mInterceptTouch = true;

    /**
     * Loading callbacks that show and hide the progress spinner; they change only its visibility.
     */
    @Override
    public void show() {
        mBinding.progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        mBinding.progressBar.setVisibility(GONE);
    }

    /**
     * Every constructor inflates the layout through setupView, so mBinding exists as soon as the
     * view is built, before any setter runs.
     */
    public VideoFrameView(Context context) {
        super(context);
        setupView();
    }

    public VideoFrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public VideoFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * handleSubtitles, onRenameClick, onDownloadClick(item) and rewindIn10Sec call this callback
     * without a null check. play() skips its analytics when the callback is missing.
     */
    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }


    /**
     * Returns false on every path, so children keep receiving all events. The method only watches
     * taps that fall strictly inside vTouchRewind while the guide overlay is not running, and
     * passes them to interceptTouch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mBinding.guideView.isRunning()) {
            if (ev.getX() > mBinding.vTouchRewind.getLeft() && ev.getX() < mBinding.vTouchRewind.getRight()
                    && ev.getY() > mBinding.vTouchRewind.getTop() && ev.getY() < mBinding.vTouchRewind.getBottom()) {
                interceptTouch(ev);
                return false;

            }
        }
        return false;
    }

    /**
     * Uses the same strict bounds test as onInterceptTouchEvent: a point exactly on an edge of
     * vTouchRewind counts as outside, and every point is outside while the guide is running.
     */
    private boolean isTouchRewindArea(MotionEvent ev) {
        boolean isTouched;
        if (!mBinding.guideView.isRunning()) {
            isTouched = ev.getX() > mBinding.vTouchRewind.getLeft() && ev.getX() < mBinding.vTouchRewind.getRight()
                    && ev.getY() > mBinding.vTouchRewind.getTop() && ev.getY() < mBinding.vTouchRewind.getBottom();
            return isTouched;
        }
        return false;
    }

    /**
     * Counts taps in the touch area and turns the second and later taps of a run into ten-second
     * seeks. For three quick taps near the right edge, the first sets the counter to 1 and the
     * status to NONE. The second makes it 2, sets FORWARD, shows a badge of 10 and seeks forward.
     * The third makes it 3, shows 20 and seeks forward again.
     */
    private boolean interceptTouch(MotionEvent ev) {
        // Cancels any delayed show or hide still pending, so a stale controls action does not
        // interrupt a tap run.
        if (uiAnimationDisposable != null) uiAnimationDisposable.dispose();
        boolean toucheRewindArea = isTouchRewindArea(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                Log.d("INTERCEPT", "ACTION MOVE");
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Because the timer restarts on every down, the run ends 500 ms after the last
                // tap, not the first.
                startTouchesSequenceTimer();
                touchesCounter++;
                if (touchesCounter > 1) {
                    if (ev.getX() < getWidth() * REWIND_VIEW_RATIO) {
                        // Tapping the other side mid-run resets the count to 2, so the badge
                        // starts again at 10 seconds instead of continuing the old total.
                        if (mRewindStatus == RewindStatus.FORWARD) {
                            touchesCounter = 2;
                        }
                        mRewindStatus = RewindStatus.BACK;
                        mBinding.clTouchRewindBackRoot.setVisibility(VISIBLE);
                        mBinding.clTouchRewindForwardRoot.setVisibility(GONE);
                        // Visible landscape controls fade out immediately so they do not cover the
                        // rewind badge.
                        if (mShowControls) hideControlsWithDelay(0);
                        mBinding.tvTouchRewindBack.setText(getResources().getString(R.string.rewind_format, (int) (((touchesCounter - 1) * REWIND) / 1000)));
                        rewindIn10Sec(false);
                        // Returning here skips the landscape-controls check below, so a seek tap
                        // does not also bring up the controls.
                        return true;
                    } else if (ev.getX() > getWidth() - getWidth() * REWIND_VIEW_RATIO) {
                        if (mRewindStatus == RewindStatus.BACK) {
                            touchesCounter = 2;
                        }
                        mRewindStatus = RewindStatus.FORWARD;
                        mBinding.clTouchRewindBackRoot.setVisibility(GONE);
                        mBinding.clTouchRewindForwardRoot.setVisibility(VISIBLE);
                        if (mShowControls) hideControlsWithDelay(0);
                        mBinding.tvTouchRewindForward.setText(getResources().getString(R.string.rewind_format, (int) (((touchesCounter - 1) * REWIND) / 1000)));
                        rewindIn10Sec(true);
                        return true;
                    } else {
                        // A tap in the middle half of the width ends side tracking but still
                        // counts toward touchesCounter.
                        mRewindStatus = RewindStatus.NONE;
                    }
                } else {
                    mRewindStatus = RewindStatus.NONE;
                }
                // Only in landscape, a tap while the controls are hidden or fully faded shows them
                // again.
                if (mCurrentOrientation == ORIENTATION_HORIZONTAL) {
                    if (mBinding.landscapeControls.getRoot().getAlpha() == 0 || mBinding.landscapeControls.getRoot().getVisibility() == GONE) {
                        showControlsWithDelay();
                    } else {
                        Log.d("INTERCEPT", "HIDE");
                    }
                }
            }
        }
        return false;
    }

    /**
     * Cancels the four-second auto-hide, then schedules the fade after the given number of
     * seconds. It shares uiAnimationDisposable with showControlsWithDelay, so whichever is called
     * last wins. A value of 0 still runs through the timer, so the fade starts on a later
     * main-thread pass.
     */
    private void hideControlsWithDelay(int seconds) {
        if (mHideDisposable != null) {
            mHideDisposable.dispose();
        }
        doUiActionWithDelay(() -> {
            startLandscapeControlsAnimation();
            mShowControls = false;
        }, seconds);
    }

    /**
     * Hides the landscape controls at once and restores alpha to 1 so the next show is fully
     * opaque.
     */
    private void hideControls() {
        Log.d("Hide", "Control");
        mBinding.landscapeControls.getRoot().animate().cancel();
        mBinding.landscapeControls.getRoot().setVisibility(GONE);
        mBinding.landscapeControls.getRoot().setAlpha(1);
        mShowControls = false;
    }

    /**
     * Shows the controls through the shared delayed-action slot with no delay, which cancels any
     * hide queued there.
     */
    private void showControlsWithDelay() {
        doUiActionWithDelay(() -> {
            mShowControls = true;
            showControls();
        }, 0);
    }

    /**
     * Single slot for the pending delayed show or hide. Each new request, and each tap in the
     * touch area, disposes the previous one.
     */
    private Disposable uiAnimationDisposable;

    /**
     * The timer counts on the io scheduler and runs the action on the main thread. An error from
     * the action reaches the empty consumer and is dropped.
     */
    private void doUiActionWithDelay(Action action, int seconds) {
        if (uiAnimationDisposable != null) uiAnimationDisposable.dispose();
        uiAnimationDisposable = Observable.timer(seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> action.run(), e -> {
                });
    }

    /**
     * Cancelling first matters. If a fade is still running, its cancel callback sets the root to
     * GONE and re-enters immersive mode, and the lines after the cancel undo that by making the
     * root visible and opaque again.
     */
    private void showControls() {
        mBinding.landscapeControls.getRoot().animate().cancel();
        mBinding.landscapeControls.getRoot().setVisibility(VISIBLE);
        mBinding.landscapeControls.getRoot().setAlpha(1);
        mShowControls = true;
        // Rewind badges hide when the controls appear so the two do not overlap.
        if (mBinding.clTouchRewindBackRoot.getVisibility() == VISIBLE) {
            mBinding.clTouchRewindBackRoot.setVisibility(GONE);
        }
        if (mBinding.clTouchRewindForwardRoot.getVisibility() == VISIBLE) {
            mBinding.clTouchRewindForwardRoot.setVisibility(GONE);
        }
        // Re-arms the four-second timer that fades the controls out again.
        initHideFullscreenTimer();
    }

    /**
     * Replaces any running window. The tick runs on the schedulers RxSchedulers applies and clears
     * the run state.
     */
    private void startTouchesSequenceTimer() {
        if (mTouchTimerDisposable != null && !mTouchTimerDisposable.isDisposed()) {
            mTouchTimerDisposable.dispose();
        }
        mTouchTimerDisposable = Observable.timer(TOUCH_SEQUENCE_DELAY, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(tick -> {
                    touchesCounter = 0;
                    mBinding.clTouchRewindBackRoot.setVisibility(GONE);
                    mBinding.clTouchRewindForwardRoot.setVisibility(GONE);
                });
    }

    /**
     * Inflates the layout into this view and wires the listeners before any item is loaded.
     * contentItem is still null here, so the first bound item is null.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupView() {

        try {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_video_frame_new, this, true);
            // Layout click expressions call back into this object, which is how the
            // PlaybackControlsListener methods below are reached.
            mBinding.setControlsListener(this);
            mBinding.setItem(contentItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only in landscape: when the navigation bar comes back, the controls are shown and the
        // auto-hide timer is re-armed, so a system swipe also reveals the controls.
        setOnSystemUiVisibilityChangeListener(visibility -> {
            if (mCurrentOrientation != ORIENTATION_HORIZONTAL) return;
            boolean isVisible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
            // coming out of hidden state
            if (isVisible) {
                // Clears all remaining flags, so the bars stay visible until
                // startLandscapeControlsAnimation hides them again.
                setSystemUiVisibility(0);
                mBinding.landscapeControls.getRoot().animate().cancel();
                mBinding.landscapeControls.getRoot().setVisibility(VISIBLE);
                mBinding.landscapeControls.getRoot().setAlpha(1);
                initHideFullscreenTimer();
            }
        });
        initSound();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        // The dimming overlay is shared by the menu and screen-off sheets, and tapping it closes
        // whichever one is open.
        mBinding.vMenuOverlay.setOnClickListener(v -> {
            Log.d("VIDEOFRAME", "MenuOverlayClick");
            if (mMenuVisible) handleMenuVisibility();
            if (mScreenOffVisible) handleScreenOffVisibility();
        });

        // One listener serves both the portrait and landscape time bars, so scrubbing either one
        // seeks the same player.
        TimeBar.OnScrubListener listener = new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                // Seeking on every move gives a live preview. Each move also pushes the fade-out
                // of the landscape controls two seconds past the last move.
                seekTo(position);
                hideControlsWithDelay(2);
                updateProgress();
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                seekTo(position);
                updateProgress();
            }
        };

        mBinding.landscapeControls.getRoot().setOnClickListener(v -> {
            Log.d("LANDSCAPE CONTROL", "ONCLICK");
            // The 25 ms post lets the click finish before the fade is scheduled.
            new Handler().postDelayed(() -> hideControlsWithDelay(0), 25);
        });
        // Returning false leaves the event unconsumed, so child views and the click listener above
        // still receive it. Touches within the horizontal span of the landscape time bar also
        // queue a fade.
        mBinding.landscapeControls.getRoot().setOnTouchListener((v, event) -> {
            Log.d("LANDSCAPE CONTROL", "ON TOUCH");
            if (event.getX() > mBinding.landscapeControls.tmbProgressLandscape.getLeft()
                    && event.getX() < mBinding.landscapeControls.tmbProgressLandscape.getRight()) {
                Log.d("LANDSCAPE CONTROL", "ON TOUCH PROGRESS");
                new Handler().postDelayed(() -> hideControlsWithDelay(0), 25);
            }
            return false;
        });
        mBinding.tmbProgress.addListener(listener);
        mBinding.landscapeControls.tmbProgressLandscape.addListener(listener);
        // While the guide is running, the first touch dismisses it, records that the guide was
        // shown and starts playback. Only in that case is the touch consumed.
        mBinding.guideView.setOnTouchListener((view, motionEvent) -> {
            if (mBinding.guideView.isRunning()) {
                mBinding.guideView.hide();
                mBinding.clGuideRoot.setVisibility(GONE);
                eventListener.setSoundGuideShown();
                play();
                return true;
            }
            return false;
        });
    }

    /**
     * The view starts muted when the music stream volume is zero or when no AudioManager is
     * available. The icons in both control sets follow that state.
     */
    private void initSound() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        isMute = (audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0) == 0;
        mBinding.ivSound.setImageResource(isMute ? R.drawable.ic_sound_off_copy_2 : R.drawable.ic_sound_on_gray);
        mBinding.landscapeControls.ivMuteLandscape.setImageResource(isMute ? R.drawable.ic_sound_off_copy_2_fullscreen : R.drawable.ic_sound_on_gray_fullscreen);
    }

    /**
     * Slides the screen-off sheet between its resting position and one sheet-height below, and
     * fades the shared overlay. The start callback makes both visible so a closing animation can
     * be seen. The end and cancel callbacks read mScreenOffVisible at that moment to settle the
     * final visibility.
     */
    @Override
    public void handleScreenOffVisibility() {
        mScreenOffVisible = !mScreenOffVisible;
        mBinding.screenOffDialog.getRoot().animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.screenOffDialog.getRoot().setVisibility(mScreenOffVisible ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.screenOffDialog.getRoot().setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.screenOffDialog.getRoot().setVisibility(mScreenOffVisible ? VISIBLE : GONE);
                    }
                })
                .translationY(mScreenOffVisible ? 0 : mBinding.screenOffDialog.getRoot().getHeight())
                .start();
        mBinding.vMenuOverlay.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(mScreenOffVisible ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(mScreenOffVisible ? VISIBLE : GONE);
                    }
                })
                .alpha(mScreenOffVisible ? 1 : 0)
                .start();
    }

    /**
     * Follows the same pattern as handleScreenOffVisibility for the bottom menu. The overlay's
     * listener is replaced by whichever sheet animates last, so the overlay's final visibility
     * follows that sheet's flag.
     */
    @Override
    public void handleMenuVisibility() {
        mMenuVisible = !mMenuVisible;
        mBinding.bottomMenu.getRoot().animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.bottomMenu.getRoot().setVisibility(mMenuVisible ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.bottomMenu.getRoot().setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.bottomMenu.getRoot().setVisibility(mMenuVisible ? VISIBLE : GONE);
                    }
                })
                .translationY(mMenuVisible ? 0 : mBinding.bottomMenu.getRoot().getHeight())
                .start();
        mBinding.vMenuOverlay.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(mMenuVisible ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(mMenuVisible ? VISIBLE : GONE);
                    }
                })
                .alpha(mMenuVisible ? 1 : 0)
                .start();
    }

    @Override
    public void onGotItClick() {
        // Closes the screen-off dialog by toggling it again.
        handleScreenOffVisibility();
    }

    /**
     * Passes the paused state along with the new setting. The hint text shows only while
     * background play is off, and below Android O the hub receives the inverted flag.
     */
    @Override
    public void onPlayInBgChange(boolean playInBg) {
        eventListener.setPlayInBg(playInBg, isPaused);
        mBinding.tvBackgroundPlayInfo.setVisibility(playInBg ? GONE : VISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            playerHubInteractor.sendBgPlayChange(!playInBg);
    }

    @Override
    public void onPlayInBgClick() {
        // Flips the switch rather than calling onPlayInBgChange directly.
        mBinding.switchBgPlay.setChecked(!mBinding.switchBgPlay.isChecked());
    }

    /**
     * Acts only while the current item is downloading; in that case the confirmation's delete path
     * also cancels the download.
     */
    @Override
    public void onDownloadClick() {
        if (contentItem != null && contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
            showConfirmDialog();
        }
    }

    /**
     * In landscape the subtitle strip is shown inline; otherwise the screen-off sheet is toggled.
     */
    @Override
    public void handleSubtitles() {
        playCallback.onSubtitlesClick();
        if (mCurrentOrientation == ORIENTATION_HORIZONTAL) {
            mBinding.landscapeControls.llSubtitlesLand.setVisibility(VISIBLE);
        } else {
            handleScreenOffVisibility();
        }
    }

    @Override
    public void backToPreview() {
        eventListener.backToPreview();
    }

    /**
     * Delegates to eventListener; this view does not choose the neighbouring item itself.
     */
    @Override
    public void previousVideo() {
        eventListener.playPreviousVideo();
    }

    @Override
    public void nextVideo() {
        eventListener.playNextVideo();
    }

    /**
     * Order matters here. The new item is stored first so play(ContentItem) reads its status. The
     * old source is stopped and rewound so its position does not carry over. Playback resumes only
     * when the view was not paused.
     */
    public void playNextPreviousVideo(ContentItem item) {
        isAviInitialized = false;
        updateCurrentItem(item);
        isDownloading = false;
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.seekTo(0);
        }
        play(this.contentItem);

        if (!isPaused) {
            play();
        }
    }

    /**
     * The status icon, its background and the download button appear only for online content; any
     * other status hides all three.
     */
    private void updateCurrentItem(ContentItem item) {
        contentItem = item;
        if (contentItem.getContentStatus() == CONTENT_STATUS_ONLINE) {
            mBinding.ivStatus.setVisibility(VISIBLE);
            mBinding.ivStatusBg.setVisibility(VISIBLE);
            mBinding.ivDownload.setVisibility(VISIBLE);
        } else {
            mBinding.ivStatus.setVisibility(GONE);
            mBinding.ivStatusBg.setVisibility(GONE);
            mBinding.ivDownload.setVisibility(GONE);
        }
    }

    /**
     * Sharing needs a file on the device: local video, local audio or a finished download.
     * Anything else shows a toast. The menu is toggled afterwards in every case, which closes it
     * when it was open.
     */
    @Override
    public void onShareClick() {
        if (contentItem != null) {
            if (contentItem.getItemCameFrom() == CONTENT_LOCAL_VIDEO
                    || contentItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO
                    || contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                eventListener.openShareDialog(contentItem);
            } else {
                if (getContext() != null) {
                    Toast.makeText(getContext(),
                            R.string.video_share_error,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        handleMenuVisibility();
    }

    /**
     * Rename is handled by playCallback, and updateTitle applies the result.
     */
    @Override
    public void onRenameClick() {
        playCallback.onRename(contentItem);
    }

    /**
     * Requires a current item. Only downloaded items can be saved, and a check mark confirms the
     * request.
     */
    @Override
    public void onSaveToGalleryClick() {
        if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
            eventListener.saveVideoToGallery(contentItem);
            startCheckMarkAnimation();
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(),
                        R.string.save_to_gallery_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
        handleMenuVisibility();
    }

    @Override
    public void onDeleteClick() {
        showConfirmDialog();
        handleMenuVisibility();
    }

    /**
     * Builds the delete confirmation. Downloaded and local items are deleted. An item still
     * downloading has its download cancelled first and is then deleted. Any other status closes
     * the dialog with no effect.
     */
    private void showConfirmDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.LightDialog)
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.confirmation_message_delete)
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {
                })
                .setPositiveButton(R.string.delete, (dialog1, which) -> {
                    if (contentItem != null) {
                        if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED || contentItem.getContentStatus() == CONTENT_STATUS_LOCAL_VIDEO) {
                            eventListener.deleteItem(contentItem);
                        } else if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                            eventListener.onDeleteDownloadClick(contentItem);
                            eventListener.deleteItem(contentItem);
                        }
                    }
                })
                .create();
        // Button colours are set in the show listener because AlertDialog buttons exist only once
        // the dialog is shown.
        dialog.setOnShowListener(dialog1 -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(R.color.colorErrorRed));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        });
        dialog.show();
    }

    /**
     * Flips mute and applies volume 0 or 100 when a player is attached. The icons change even
     * without a player.
     */
    @Override
    public void handleSound() {
        isMute = !isMute;
        if (exoPlayer != null) {
            exoPlayer.setVolume(isMute ? 0 : 100);
        }
        mBinding.ivSound.setImageResource(isMute ? R.drawable.ic_sound_off_copy_2 : R.drawable.ic_sound_on_gray);
        mBinding.landscapeControls.ivMuteLandscape.setImageResource(isMute ? R.drawable.ic_sound_off_copy_2_fullscreen : R.drawable.ic_sound_on_gray_fullscreen);
    }

    /**
     * Must run before play(ContentItem), which reads the guide flag, the playback speed and the
     * orientation policy from the listener. It also syncs the background-play switch.
     */
    public void setListeners(VideoInfoContract.EventListener listener, VideoInfoFragment videoInfoFragment, int videoType) {
        this.videoType = videoType;
        this.eventListener = listener;
        this.videoInfoFragment = videoInfoFragment;
        mBinding.switchBgPlay.setChecked(eventListener.isPlayInBg());
        mBinding.tvBackgroundPlayInfo.setVisibility(eventListener.isPlayInBg() ? GONE : VISIBLE);

    }

    /**
     * Loads an item without starting it. In order, it shows the first-time guide, resolves content
     * URIs, restores speed and resume point, and prepares the player through playWithExo. It then
     * sends a play or pause action matching isPaused and refreshes the download panel, controls
     * and rotation.
     */
    public void play(ContentItem item) {
        Log.d("PLAY", item.getInfo().getTitle());
        updateCurrentItem(item);
        String url = "";
        // Until the guide is recorded as shown, it points at the background-play switch and fades
        // in after a 500 ms delay.
        if (!eventListener.isSoundGuideShown()) {
            mBinding.guideView.showOn(mBinding.switchBgPlay);
            mBinding.clGuideRoot.animate()
                    .alpha(1)
                    .setDuration(500)
                    .setStartDelay(500)
                    .start();
        } else {
            mBinding.clGuideRoot.setVisibility(GONE);
        }
        // The first file's value is the remote URL; a failure leaves url empty.
        if (item.getFiles() != null) {
            try {
                url = item.getFiles().get(0).getValue();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (item.getDownloadedPath() != null && item.getDownloadedPath().toLowerCase().matches("content://.*")) {
            Cursor cursor = null;
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                cursor = getContext().getContentResolver().query(Uri.parse(item.getDownloadedPath()), proj, null, null, null);
                if (cursor != null) {
                    int indxColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (indxColumn != -1) {
                        cursor.moveToFirst();
                        if (cursor.getCount() != indxColumn) {
                            item.setDownloadedPath(cursor.getString(indxColumn));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Uses an exact float match against the speed table. A saved 1.5 gives index 2, and a
        // value not in the table leaves speedIndex unchanged.
        float sp = eventListener.getPlaybackSpeed();
        for (int i = 0; i < speed.length; i++) {
            if (sp == speed[i]) {
                speedIndex = i;
                break;
            }
        }
        mBinding.tvSpeed.setText(getContext().getString(R.string.video_speed, String.valueOf(sp)));
        mBinding.tvVideoTitle.setText(item.getInfo().getTitle());
        mBinding.tvVideoTitle.setSelected(true);
        watched = item.getInfo().getWatched();
        // Both branches prepare with ExoPlayer; the .avi case also resets isAviInitialized.
        if (url != null && url.toLowerCase().contains(".avi") || item.getDownloadedPath() != null && item.getDownloadedPath().contains(".avi")) {
            isAviInitialized = false;
            playWithExo(item);
        } else {
            playWithExo(item);
        }

        // Only reports state to the hub; starting playback is left to play() or
        // playNextPreviousVideo.
        if (isPaused) {
            playerHubInteractor.sendAction(new PauseAction(item));
        } else {
            playerHubInteractor.sendAction(new PlayAction(item, false));
        }

        updateDownloadingInfo();
        handleEnableControls();
        handleOrientationEnable();
    }

    public void updateTitle(String title){
        contentItem.getInfo().setTitle(title);
        mBinding.tvVideoTitle.setText(title);
    }

    /**
     * While the item is downloading, rotation is locked. If the view is in landscape, the
     * orientation is set to 7 and requested from eventListener. Otherwise rotation is re-enabled.
     */
    private void handleOrientationEnable() {
        if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
            eventListener.setOrientationEnabled(false);
            if (mCurrentOrientation == ORIENTATION_HORIZONTAL) {
                mCurrentOrientation = 7;
                eventListener.rotateScreen(mCurrentOrientation, true);
            }
        } else {
            eventListener.setOrientationEnabled(true);
        }
    }

    /**
     * Applies the rules in sequence, and each can disable what an earlier step enabled.
     * Downloading disables playback controls, online or offline items lose the menu, a zero resume
     * point disables back-rewind, and default-player mode or a playlist of one or no items
     * disables next and previous. Example: an online item with watched 0 in a three-item playlist
     * ends with the menu and back-rewind off and next and previous on.
     */
    private void handleEnableControls() {
        if (contentItem != null) {

            if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                mBinding.ivNextVideo.setEnabled(true);
                mBinding.ivPreviousVideo.setEnabled(true);
                mBinding.ivPlayPause.setEnabled(false);
                mBinding.ivRewindBack.setEnabled(false);
                mBinding.ivRewindForward.setEnabled(false);
                mBinding.ivMenu.setEnabled(false);
                mBinding.ivFullScreen.setEnabled(false);
                mBinding.tvSpeed.setEnabled(false);
                mBinding.tmbProgress.setEnabled(false);
            } else {
                mBinding.ivNextVideo.setEnabled(true);
                mBinding.ivPreviousVideo.setEnabled(true);
                mBinding.ivPlayPause.setEnabled(true);
                mBinding.ivRewindBack.setEnabled(true);
                mBinding.ivRewindForward.setEnabled(true);
                mBinding.ivMenu.setEnabled(true);
                mBinding.ivFullScreen.setEnabled(true);
                mBinding.tvSpeed.setEnabled(true);
                mBinding.tmbProgress.setEnabled(true);
            }
            if (contentItem.getContentStatus() == CONTENT_STATUS_ONLINE
                    || contentItem.getContentStatus() == CONTENT_STATUS_OFFLINE) {
                mBinding.ivMenu.setEnabled(false);
            }

            // watched is the resume point from play(ContentItem), not the live position;
            // updateProgress later recomputes this button from the player.
            if (mBinding.ivRewindBack.isEnabled() && watched <= 0) {
                mBinding.ivRewindBack.setEnabled(false);
                mBinding.landscapeControls.ivRewindBackLandscape.setEnabled(false);
            }

            // The else branch enables only the landscape next and previous buttons; the portrait
            // ones were set by the status branch above.
            if (mDefaultPlayer || playlist == null || playlist.size() <= 1) {
                mBinding.ivNextVideo.setEnabled(false);
                mBinding.ivPreviousVideo.setEnabled(false);
                mBinding.landscapeControls.ivNextVideoLandscape.setEnabled(false);
                mBinding.landscapeControls.ivPreviousVideoLandscape.setEnabled(false);
            } else {
                mBinding.landscapeControls.ivNextVideoLandscape.setEnabled(true);
                mBinding.landscapeControls.ivPreviousVideoLandscape.setEnabled(true);
            }
        }
    }

    /**
     * Builds the spinner animator if missing, then shows one of three panel states from the item's
     * status: progress while downloading, a finished summary once downloaded, or nothing
     * otherwise.
     */
    private void updateDownloadingInfo() {
        if (contentItem != null) {
            if (pbDownloadAnimator == null) {
                pbDownloadAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.progress_bar_rotation_infinite);
                pbDownloadAnimator.setTarget(mBinding.pbDownload);
            }
            if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                isDownloading = true;
                mBinding.rlProgressRoot.setVisibility(VISIBLE);
                mBinding.rlDownloadInfoRoot.setVisibility(VISIBLE);
                mBinding.tvDownloadInfoDuration.setVisibility(VISIBLE);
                mBinding.ivDownloadInfoDone.setVisibility(GONE);
                mBinding.pbDownload.setVisibility(VISIBLE);
                mBinding.ivDownloadAction.setImageResource(R.drawable.ic_cancel_copy);
                mBinding.pbDownload.setProgress(contentItem.getDownloadingProgress());
                // Each size loses its last character before display, so a value like 12.5M shows
                // as 12.5; empty values become empty text.
                String doneSize = !TextUtils.isEmpty(contentItem.getDownloadedSize()) ? contentItem.getDownloadedSize().substring(0, contentItem.getDownloadedSize().length() - 1) : "";
                String totalSize = !TextUtils.isEmpty(contentItem.getTotalSize()) ? contentItem.getTotalSize().substring(0, contentItem.getTotalSize().length() - 1) : "";
                mBinding.tvDownloadInfo.setText(
                        getContext().getString(R.string.video_downloaded, doneSize, totalSize));
                if (!pbDownloadAnimator.isStarted()) {
                    pbDownloadAnimator.start();
                }
            } else if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                mBinding.rlProgressRoot.setVisibility(VISIBLE);
                if (mCurrentOrientation != ORIENTATION_HORIZONTAL) {
                    mBinding.rlDownloadInfoRoot.setVisibility(VISIBLE);
                    mBinding.tvDownloadInfoDuration.setVisibility(VISIBLE);
                }
                mBinding.ivDownloadInfoDone.setVisibility(VISIBLE);
                mBinding.pbDownload.setVisibility(GONE);
                // The check mark and the optional convert sheet appear only when this view saw the
                // download in progress. An item that was already downloaded when loaded hides the
                // panel instead.
                if (isDownloading) {
                    startCheckMarkAnimation();
                    // The convert sheet is offered only when mCurrentOrientation holds 7.
                    if (mCurrentOrientation == 7) {
                        mBinding.bottomConvertDownloadMenu.setItem(contentItem);
                        setItemConvertView(contentItem);
                        handleConvertAnimation();
                    }
                } else {
                    mBinding.rlProgressRoot.setVisibility(GONE);
                }
                isDownloading = false;
                mBinding.pbDownload.setProgress(contentItem.getDownloadingProgress());
                // This branch has no emptiness guard, so a downloaded item must carry a non-empty
                // total size.
                String totalSize = contentItem.getTotalSize().substring(0, contentItem.getTotalSize().length() - 1);
                mBinding.tvDownloadInfo.setText(
                        getContext().getString(R.string.video_downloading_finished, totalSize));
                // Cancelled and dropped; a later download recreates it. It is non-null here
                // because the top of the method creates it when missing.
                pbDownloadAnimator.cancel();
                pbDownloadAnimator = null;
            } else {
                mBinding.rlProgressRoot.setVisibility(GONE);
                mBinding.rlDownloadInfoRoot.setVisibility(GONE);
                mBinding.tvDownloadInfoDuration.setVisibility(GONE);
                pbDownloadAnimator.cancel();
                pbDownloadAnimator = null;
            }
        }
    }

    /**
     * Fills the convert sheet. The video size is the file's size in MB and the audio estimate is
     * 20 percent of it, so a 50 MB file shows 10 MB for audio.
     */
    private void setItemConvertView(ContentItem contentItem) {
        mBinding.bottomConvertDownloadMenu.setItem(contentItem);
        float originalSize = FileUtils.getFileSizeMb(contentItem.getDownloadedPath());
        mBinding.bottomConvertDownloadMenu.tvVideoSize.setText(getContext().getString(R.string.video_size_format, originalSize));
        mBinding.bottomConvertDownloadMenu.tvAudioSize.setText(getContext().getString(R.string.audio_size_format, originalSize * 0.2f));
        Glide.with(getContext())
                .load(contentItem.getInfo().getThumbBig())
                .into(mBinding.bottomConvertDownloadMenu.ivItemImage);
        // Applies the pending setItem before the sheet animates in.
        mBinding.executePendingBindings();


    }

    /**
     * Toggles the sheet's isShowing binding variable and animates to the new state. show is
     * captured once, so the animation callbacks agree even if the flag changes again.
     */
    void handleConvertAnimation() {
        mBinding.bottomConvertDownloadMenu.setIsShowing(!mBinding.bottomConvertDownloadMenu.getIsShowing());
        final boolean show = mBinding.bottomConvertDownloadMenu.getIsShowing();
        mBinding.bottomConvertDownloadMenu.getRoot().animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? VISIBLE : GONE);
                    }
                })
                .translationY(show ? 0 : mBinding.bottomConvertDownloadMenu.getRoot().getHeight())
                .start();
        mBinding.vMenuOverlay.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? VISIBLE : GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? VISIBLE : GONE);
                    }
                })
                .alpha(show ? 1 : 0)
                .start();
    }

    @Override
    public void onCloseConvertClick() {
        handleConvertAnimation();
    }

    @Override
    public void onJustPlayClick(ContentItem item) {
        handleConvertAnimation();
    }

    /**
     * Requests conversion of the chosen item, then closes the sheet by toggling it;
     * onCloseConvertClick and onJustPlayClick only toggle.
     */
    @Override
    public void onConvertClick(ContentItem item) {
        eventListener.onConvertClick(item);
        handleConvertAnimation();
    }

    /**
     * Converts the current item from the main menu, then refreshes which controls are enabled.
     */
    @Override
    public void onConvertClick() {
        Log.d("OnConvertClick", "VideoFrame");
        eventListener.onConvertClick(contentItem);
        handleEnableControls();
    }

    @Override
    public void onAskToConvertChanged(boolean ask) {
        eventListener.onAskToConvertChanged(ask);
    }

    /**
     * Repeat loops the current item. The icon changes even without a player, and playWithExo
     * reapplies the mode to the next item.
     */
    @Override
    public void onAudioRepeatOffClick() {
        isRepeatOn = !isRepeatOn;
        mBinding.ivRepeat.setImageResource(isRepeatOn ? R.drawable.ic_repeat_on : R.drawable.ic_repeat);
        if (exoPlayer != null) {
            if (isRepeatOn) {
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            } else {
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            }

        }
    }

    /**
     * The fragment is asked first with the current (old) state, and nothing changes unless it
     * returns true. On turning shuffle on, the whole playlist is shuffled, so the shuffled list is
     * as long as the playlist whose positions index it.
     */
    @Override
    public void onShuffleOffClick() {
        if (videoInfoFragment.setShuffleState(isShuffleOn)) {
            isShuffleOn = !isShuffleOn;
            mBinding.ivShuffle.setImageResource(isShuffleOn ? R.drawable.ic_shuffle : R.drawable.ic_shuffle_off);
            // exoPlayer must be set here, since there is no null check.
            exoPlayer.setShuffleModeEnabled(isShuffleOn);
            if (isShuffleOn) {
                // The shuffled copy is rebuilt from the current playlist each time shuffle turns
                // on; it is then sent to eventListener and playback resumes.
                shuffledList.clear();
                shuffledList.addAll(playlist);
                shuffleList(shuffledList);
                mCurrentPosition += 1;
                eventListener.onShuffleOn(shuffledList);
                play();
            } else {
                eventListener.onShuffleOff();
            }
        }
    }

    @Override
    public void onDownloadClick(ContentItem item) {
        playCallback.onDownload(item);
    }

    /**
     * Swaps each slot with a random slot at or after it, then swaps the first and last entries.
     * For three items, slot 0 swaps with one of 0..2, slot 1 with 1..2 and slot 2 with itself, and
     * then slots 0 and 2 trade places. An empty list throws at the final swap because its last
     * index is -1.
     */
    public void shuffleList(List<ContentItem> audioItems) {
        int size = audioItems.size();
        Random random = new Random();
        random.nextInt();
        for (int i = 0; i < size; i++) {
            int change = i + random.nextInt(size - i);
            Collections.swap(audioItems, i, change);
        }
        Collections.swap(audioItems, 0, audioItems.size() - 1);
    }

    /**
     * Audio hides full-screen and subtitles and shows repeat and shuffle. Video does the reverse,
     * except that subtitles become INVISIBLE and so keep their layout space.
     */
    private void prepareButtons(boolean isAudio) {
        if (isAudio) {
            mBinding.ivFullScreen.setVisibility(GONE);
            mBinding.ivSubtitles.setVisibility(GONE);
            mBinding.ivRepeat.setVisibility(VISIBLE);
            mBinding.ivShuffle.setVisibility(VISIBLE);
        } else {
            mBinding.ivFullScreen.setVisibility(VISIBLE);
            mBinding.ivSubtitles.setVisibility(INVISIBLE);
            mBinding.ivRepeat.setVisibility(GONE);
            mBinding.ivShuffle.setVisibility(GONE);
        }
    }

    /**
     * Shows the done mark, waits one second and fades the panel over two seconds. It then hides
     * the panel and restores alpha 1 so it appears opaque next time.
     */
    private void startCheckMarkAnimation() {
        mBinding.rlProgressRoot.setVisibility(VISIBLE);
        mBinding.ivDownloadInfoDone.setVisibility(VISIBLE);
        mBinding.pbDownload.setVisibility(GONE);
        mBinding.ivDownloadAction.setImageResource(R.drawable.ic_done_copy);
        mBinding.rlProgressRoot.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.rlProgressRoot.setVisibility(GONE);
                        mBinding.rlProgressRoot.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.rlProgressRoot.setVisibility(GONE);
                        mBinding.rlProgressRoot.setAlpha(1f);
                    }
                })
                .setDuration(2000)
                .setStartDelay(1000)
                .alpha(0)
                .start();
    }

    /**
     * Updates for other items are ignored by primary key. A match refreshes the status icons, the
     * download panel and control enablement.
     */
    public void updateContentItemDownloading(ContentItem contentItem) {
        if (this.contentItem != null && this.contentItem.getPrimaryKey().equals(contentItem.getPrimaryKey())) {
            updateCurrentItem(contentItem);
            updateDownloadingInfo();
            handleEnableControls();
        }
    }

    /**
     * Flips the pause flag and tells the fragment the new playing state before acting on it.
     */
    @Override
    public void handlePausePlayClick() {
        isPaused = !isPaused;
        videoInfoFragment.playOrPauseClicked(!isPaused);
        if (isPaused) {
            pause();
        } else {
            if (contentItem != null && contentItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
                contentItem.getFileSize();
            }
            play();
        }
    }

    /**
     * Analytics are sent only when leaving vertical. The source code is 1 for status 3, 2 for
     * status 0 and 0 otherwise, the same mapping play() passes to onPlay. contentItem must
     * exist.
     */
    @Override
    public void handleOrientation() {
        int amplitudePaywallSource = contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED
                ? 1 : contentItem.getContentStatus() == CONTENT_STATUS_ONLINE
                ? 2 : 0;
        if (mCurrentOrientation == ORIENTATION_VERTICAL) {
            eventListener.sendAmplitudeAnalytics(
                    "",
                    String.valueOf(amplitudePaywallSource),
                    contentItem.getFiles() != null ? contentItem.getFiles().get(0).getValue() : "");
        }
        // Any value other than ORIENTATION_VERTICAL requests vertical, so both 6 and 7 rotate to
        // vertical, and only vertical rotates to horizontal.
        eventListener.rotateScreen(mCurrentOrientation == ORIENTATION_VERTICAL
                ? ORIENTATION_HORIZONTAL
                : ORIENTATION_VERTICAL, true);
    }

    /**
     * Attaches the player to the layout's player view; this must happen before play(ContentItem).
     */
    public void setPlayer(SimpleExoPlayer player, PlayerHubInteractor interactor) {
        exoPlayer = player;
        playerHubInteractor = interactor;
        mBinding.exoPlayer.setPlayer(exoPlayer);
    }

    /**
     * Local audio hides both the video surface and the cover image, while other items show the
     * surface. The built-in controller is turned off, since this view supplies its own controls.
     */
    public void playWithExo(ContentItem item) {
        Log.d("PLAY WITH EXO", item.getInfo().getTitle());
        if (item.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            mBinding.ivAudioImage.setVisibility(View.GONE);
            mBinding.exoPlayer.setVisibility(View.GONE);
        } else {
            mBinding.ivAudioImage.setVisibility(View.GONE);
            mBinding.exoPlayer.setVisibility(View.VISIBLE);
        }

        mBinding.exoPlayer.setUseController(false);
        mBinding.exoPlayer.setKeepScreenOn(true);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "ExoPlayer"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();


        // A non-empty downloaded path whose file exists takes priority; otherwise the first remote
        // file is used.
        boolean hasLocalFile = item.getDownloadedPath() != null
                && !item.getDownloadedPath().isEmpty()
                && new File(item.getDownloadedPath()).exists();
        String url = "";
        if (item.getDownloadedPath() != null && !item.getDownloadedPath().isEmpty() && hasLocalFile) {
            url = Uri.encode(item.getDownloadedPath());
        } else if (item.getFiles() != null) {
            url = item.getFiles().get(0).getValue();
        }
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                dataSourceFactory, extractorsFactory, null, null);

        // Both the fragment's callback and this view receive player events for the new source.
        exoPlayer.addListener(new VideoViewPlayerCallback(videoInfoFragment));
        exoPlayer.addListener(this);
        exoPlayer.prepare(mediaSource);
        mBinding.exoPlayer.requestFocus();
        // Repeat, shuffle, resume position and speed are reapplied on every prepare, so toggles
        // made on one item hold for the next.
        if (isRepeatOn) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        } else {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
        exoPlayer.setShuffleModeEnabled(isShuffleOn);
        exoPlayer.seekTo(watched);
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed[speedIndex], 1f));
    }

    /**
     * Refreshes the duration, remaining and elapsed text and both time bars, then re-arms the
     * refresh timer. Example: at duration 90,000 ms and position 30,000 ms it shows 1:00 remaining
     * and 0:30 elapsed.
     */
    private void updateProgress() {
        if (exoPlayer != null) {
            mBinding.tvDownloadInfoDuration.setText(Util.getStringForTime(formatBuilder, formatter,
                    exoPlayer.getDuration()));
        }
        long exoDuration;
        if (exoPlayer != null) {
            exoDuration = exoPlayer.getDuration() - exoPlayer.getCurrentPosition();
            // The remaining-time text is left unchanged while the duration is unknown.
            if (exoPlayer.getDuration() != C.TIME_UNSET) {
                mBinding.tvRemained.setText(Util.getStringForTime(formatBuilder, formatter, exoDuration));
                mBinding.landscapeControls.tvRemainedLandscape.setText(Util.getStringForTime(formatBuilder, formatter, exoDuration));
            }
            long currentPosition = exoPlayer.getCurrentPosition();
            mBinding.tvPosition.setText(Util.getStringForTime(formatBuilder, formatter, currentPosition));
            mBinding.landscapeControls.tvPositionLandscape.setText(Util.getStringForTime(formatBuilder, formatter, currentPosition));
            mBinding.tmbProgress.setPosition(exoPlayer.getCurrentPosition());
            mBinding.tmbProgress.setBufferedPosition(exoPlayer.getBufferedPosition());
            mBinding.tmbProgress.setDuration(exoPlayer.getDuration());
            mBinding.landscapeControls.tmbProgressLandscape.setPosition(exoPlayer.getCurrentPosition());
            mBinding.landscapeControls.tmbProgressLandscape.setBufferedPosition(exoPlayer.getBufferedPosition());
            mBinding.landscapeControls.tmbProgressLandscape.setDuration(exoPlayer.getDuration());

            // Seek buttons follow the live position: forward needs time left, back needs a
            // position above zero, and neither is enabled while downloading.
            mBinding.ivRewindForward.setEnabled(!isDownloading && exoDuration > 0);
            mBinding.landscapeControls.ivRewindForwardLandscape.setEnabled(!isDownloading && exoDuration > 0);
            mBinding.ivRewindBack.setEnabled(!isDownloading && currentPosition > 0);
            mBinding.landscapeControls.ivRewindBackLandscape.setEnabled(!isDownloading && currentPosition > 0);
        }
        // Runs even without a player; in that case initRemainedTimer schedules nothing unless
        // videoType is VIDEO_AVI.
        initRemainedTimer();
    }

    /**
     * Four seconds after the controls appear, they start their two-second fade.
     */
    private void initHideFullscreenTimer() {
        if (mHideDisposable != null && !mHideDisposable.isDisposed()) {
            mHideDisposable.dispose();
        }
        mHideDisposable = Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                    startLandscapeControlsAnimation();
                });
    }

    /**
     * Fades the landscape controls over two seconds. When the fade ends they become GONE and the
     * subtitle strip hides, and in landscape the system bars go immersive, using sticky immersive
     * from KitKat on.
     */
    private void startLandscapeControlsAnimation() {
        mBinding.landscapeControls.getRoot().animate()
                .alpha(0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.landscapeControls.getRoot().setVisibility(GONE);
                        if (mCurrentOrientation == ORIENTATION_HORIZONTAL) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                                        | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            } else {
                                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                                        | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | SYSTEM_UI_FLAG_LOW_PROFILE);
                            }
                        }
                        mBinding.landscapeControls.llSubtitlesLand.setVisibility(GONE);
                        mShowControls = false;
                    }


                    // The cancel callback mirrors the end callback, except that mShowControls is
                    // left unchanged.
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.landscapeControls.getRoot().setVisibility(GONE);
                        if (mCurrentOrientation == ORIENTATION_HORIZONTAL) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                                        | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            } else {
                                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                                        | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | SYSTEM_UI_FLAG_LOW_PROFILE);
                            }
                        }
                        mBinding.landscapeControls.llSubtitlesLand.setVisibility(GONE);
                    }
                }).start();
    }

    /**
     * Schedules the next updateProgress. While playing, the delay lands just after the next whole
     * second of media time, moving on a further second when that would be under 200 ms. Paused or
     * buffering uses 1000 ms, and idle or ended stops the loop.
     */
    private void initRemainedTimer() {
        if (mUpdatePositionDisposable != null && !mUpdatePositionDisposable.isDisposed()) {
            mUpdatePositionDisposable.dispose();
        }
        if (videoType != VIDEO_AVI) {
            long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
            int playbackState = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                long delayMs;
                if (exoPlayer.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                    // Example: position 12,350 gives 650 ms. Position 12,900 gives 100, which is
                    // under 200, so the delay becomes 1,100.
                    delayMs = 1000 - position % 1000;
                    if (delayMs < 200) {
                        delayMs += 1000;
                    }
                } else {
                    delayMs = 1000;
                }
                mUpdatePositionDisposable = Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(tick -> {
                            updateProgress();
                        });
            }
        } else {
            mUpdatePositionDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(tick -> {
                        updateProgress();
                    })
            ;
        }
    }

    public void seekTo(long position) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
    }

    /**
     * True once a player is attached, whether or not it is playing.
     */
    public boolean isPlay() {
        return exoPlayer != null;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * The hub learns of the pause even without a player, but the icons, the refresh loop and
     * isPaused change only when one is attached.
     */
    public void pause() {
        playerHubInteractor.sendAction(new PauseAction(contentItem));
        if (exoPlayer != null) {
            mBinding.ivPlayPause.setImageResource(R.drawable.ic_play_gray_2);
            mBinding.landscapeControls.ivPlayPauseLandscape.setImageResource(R.drawable.ic_play_gray_2_fullscreen);
            if (mUpdatePositionDisposable != null && !mUpdatePositionDisposable.isDisposed()) {
                mUpdatePositionDisposable.dispose();
            }
            isPaused = true;
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Reports a play event to playCallback and the hub, then starts the player. For a downloaded
     * path like /a/b/clip.mkv the callback gets clip.mkv, a source code of 1, 2 or 0 from the
     * status, and mkv. A path without a dot takes its extension from the first remote URL, falling
     * back to mp4. Without a downloaded path it sends the title and 2.
     */
    public void play() {
        if (contentItem == null) {
            return;
        }
        int player;
        String item;
        if (contentItem.getDownloadedPath() != null) {
            item = contentItem.getDownloadedPath().substring(contentItem.getDownloadedPath().lastIndexOf("/") + 1);
            player = contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED ? 1
                    : contentItem.getContentStatus() == CONTENT_STATUS_ONLINE ? 2
                    : 0;

            if (playCallback != null) {
                String type = "mp4";
                if (contentItem.getDownloadedPath().lastIndexOf(".") != -1) {
                    type = contentItem.getDownloadedPath().substring(contentItem.getDownloadedPath().lastIndexOf(".") + 1);
                } else {
                    try {
                        if (contentItem.getFiles().get(0).getValue().lastIndexOf(".") != -1) {
                            type = contentItem.getFiles().get(0).getValue()
                                    .substring(contentItem.getFiles().get(0).getValue().lastIndexOf(".") + 1);
                        }
                    } catch (Exception e) {
                    }
                }
                playCallback.onPlay(item, player, type);
            }
        } else if (playCallback != null) {
            String type = "mp4";
            try {
                if (contentItem.getFiles().get(0).getValue().lastIndexOf(".") != -1) {
                    type = contentItem.getFiles().get(0).getValue()
                            .substring(contentItem.getFiles().get(0).getValue().lastIndexOf(".") + 1);
                }
            } catch (Exception e) {
            }
            playCallback.onPlay(contentItem.getInfo().getTitle(), 2, type);
        }
        playerHubInteractor.sendAction(new PlayAction(contentItem, false));

        // As in pause, isPaused and the icons change only when a player is attached.
        if (exoPlayer != null) {
            mBinding.ivPlayPause.setImageResource(R.drawable.ic_pause_copy_2);
            mBinding.landscapeControls.ivPlayPauseLandscape.setImageResource(R.drawable.ic_pause_copy_2_fullscreen);
            isPaused = false;
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Sets the player and the icons directly and sends no hub actions, unlike play() and pause().
     */
    public void setPlaybackState(boolean isPlay) {
        if (isPlay) {
            if (exoPlayer != null) {
                mBinding.ivPlayPause.setImageResource(R.drawable.ic_pause_copy_2);
                mBinding.landscapeControls.ivPlayPauseLandscape.setImageResource(R.drawable.ic_pause_copy_2_fullscreen);
                isPaused = false;
                exoPlayer.setPlayWhenReady(true);
            }
        } else {
            if (exoPlayer != null) {
                mBinding.ivPlayPause.setImageResource(R.drawable.ic_play_gray_2);
                mBinding.landscapeControls.ivPlayPauseLandscape.setImageResource(R.drawable.ic_play_gray_2_fullscreen);
                if (mUpdatePositionDisposable != null && !mUpdatePositionDisposable.isDisposed()) {
                    mUpdatePositionDisposable.dispose();
                }
                isPaused = true;
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Treats the last five seconds as finished so the item restarts. With duration 100,000 and
     * position 96,000 the gap is 4,000, below 5,000, so it returns 0; otherwise it returns the
     * position. -1 means no player.
     */
    public long getWatchedTime(double duration) {
        if (exoPlayer != null) {
            return (exoPlayer.getCurrentPosition() == duration
                    || duration - (double) exoPlayer.getCurrentPosition() < 5 * 1000)
                    ? 0 : exoPlayer.getCurrentPosition();
        }
        return -1;
    }

    /**
     * Advances to the next rate and saves it even without a player; the player and both labels
     * update only when one is attached.
     */
    @Override
    public void setSpeed(boolean isSpeedOn) {
        speedIndex++;
        if (speedIndex == speed.length) {
            speedIndex = 0;
        }
        eventListener.savePlaybackSpeed(speed[speedIndex]);
        if (exoPlayer != null) {
            float spedUpSpeed = speed[speedIndex];
            PlaybackParameters parameters = new PlaybackParameters(spedUpSpeed, 1f);
            exoPlayer.setPlaybackParameters(parameters);
            mBinding.tvSpeed.setText(getContext().getString(R.string.video_speed, String.valueOf(spedUpSpeed)));
            mBinding.landscapeControls.tvSpeedLandscape.setText(getContext().getString(R.string.video_speed_landscape, String.valueOf(spedUpSpeed)));
            String eventTag = "speed_up_" + spedUpSpeed + "x";
        }
    }

    public long getCurrentTime() {
        if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        }
        return -1;
    }

    /**
     * Forward seeks ten seconds but stops 500 ms before the end, so at 55,000 of 60,000 it lands
     * at 59,500. Back stops at 0. playCallback is notified first and must be set.
     */
    @Override
    public void rewindIn10Sec(boolean isRewindForward) {
        long progress = getCurrentTime();
        if (exoPlayer != null) {
            if (isRewindForward) {
                playCallback.onNext10Sec();
                if (exoPlayer.getDuration() > progress + 10 * 1000) {
                    exoPlayer.seekTo(progress + 10 * 1000);
                } else {
                    exoPlayer.seekTo(exoPlayer.getDuration() - 500);
                }
            } else {
                playCallback.onPrev10Sec();
                if (progress - 10 * 1000 > 0) {
                    exoPlayer.seekTo(progress - 10 * 1000);
                } else {
                    exoPlayer.seekTo(0);
                }
            }
        }
        handleEnableControls();
    }

    /**
     * Sets isAviInitialized and, on the first call only, refreshes progress after 200 ms, which
     * also starts the refresh loop.
     */
    public void initReady() {
        isAviInitialized = true;
        new Handler().postDelayed(() -> {
            if (isFirst) {
                isFirst = false;
                updateProgress();
            }
        }, 200);
    }


    @Override
    public void currentOrientationChange(int orientation) {
        // Only stores the code; layout changes come through screenRotate.
        mCurrentOrientation = orientation;
    }

    /**
     * Switches the layout between portrait and landscape. Landscape dismisses the guide, the hint
     * and any open sheet. Both orientations hide the landscape controls and sheets, re-anchor the
     * video and its tap overlays, and set the system bars.
     */
    public void screenRotate(boolean isOrientationPortrait) {
        if (!isOrientationPortrait) {
            mBinding.clGuideRoot.setVisibility(GONE);
            mBinding.guideView.hide();
            eventListener.setSoundGuideShown();
            mBinding.tvBackgroundPlayInfo.setVisibility(GONE);
            if (mMenuVisible) {
                handleMenuVisibility();
            }
            if (mScreenOffVisible) {
                handleScreenOffVisibility();
            }
        }
        // A downloaded item's info panel shows only in portrait.
        if (contentItem != null && contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
            mBinding.tvDownloadInfoDuration.setVisibility(isOrientationPortrait ? VISIBLE : GONE);
            mBinding.rlDownloadInfoRoot.setVisibility(isOrientationPortrait ? VISIBLE : GONE);
        }
        mBinding.portraitToolbar.setVisibility(isOrientationPortrait ? VISIBLE : GONE);
        mBinding.portraitControls.setVisibility(isOrientationPortrait ? VISIBLE : GONE);
        mBinding.portraitToolbar.setVisibility(isOrientationPortrait ? VISIBLE : GONE);
        // Any running fade is cancelled and the controls start hidden in the new orientation.
        mBinding.landscapeControls.getRoot().animate().cancel();
        mBinding.landscapeControls.getRoot().setVisibility(GONE);
        mBinding.bottomMenu.getRoot().setVisibility(GONE);
        mBinding.screenOffDialog.getRoot().setVisibility(GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.exoPlayer.getLayoutParams();
        if (isOrientationPortrait) {
            params.topToTop = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.topToBottom = R.id.portraitToolbar;
            params.bottomToTop = R.id.guideExoBottom;
        } else {
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }

        // In portrait the video sits between the toolbar and the guideExoBottom guideline; in
        // landscape it fills the parent.
        ConstraintLayout.LayoutParams exoParams = (ConstraintLayout.LayoutParams) mBinding.exoPlayer.getLayoutParams();
        if (isOrientationPortrait) {
            exoParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            exoParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            exoParams.topToBottom = R.id.portraitToolbar;
            exoParams.bottomToTop = R.id.guideExoBottom;
        } else {
            exoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            exoParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            exoParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            exoParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }
        mBinding.exoPlayer.setLayoutParams(exoParams);

        // The rewind badges and the tap area get the same anchors as the video, so the side zones
        // line up with it.
        ConstraintLayout.LayoutParams backRoot = (ConstraintLayout.LayoutParams) mBinding.clTouchRewindBackRoot.getLayoutParams();
        if (isOrientationPortrait) {
            backRoot.topToTop = ConstraintLayout.LayoutParams.UNSET;
            backRoot.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            backRoot.topToBottom = R.id.portraitToolbar;
            backRoot.bottomToTop = R.id.guideExoBottom;
        } else {
            backRoot.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            backRoot.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            backRoot.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            backRoot.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }
        mBinding.clTouchRewindBackRoot.setLayoutParams(backRoot);

        ConstraintLayout.LayoutParams forwardRoot = (ConstraintLayout.LayoutParams) mBinding.clTouchRewindForwardRoot.getLayoutParams();
        if (isOrientationPortrait) {
            forwardRoot.topToTop = ConstraintLayout.LayoutParams.UNSET;
            forwardRoot.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            forwardRoot.topToBottom = R.id.portraitToolbar;
            forwardRoot.bottomToTop = R.id.guideExoBottom;
        } else {
            forwardRoot.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            forwardRoot.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            forwardRoot.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            forwardRoot.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }
        mBinding.clTouchRewindForwardRoot.setLayoutParams(forwardRoot);

        ConstraintLayout.LayoutParams touchRewind = (ConstraintLayout.LayoutParams) mBinding.vTouchRewind.getLayoutParams();
        if (isOrientationPortrait) {
            touchRewind.topToTop = ConstraintLayout.LayoutParams.UNSET;
            touchRewind.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            touchRewind.topToBottom = R.id.portraitToolbar;
            touchRewind.bottomToTop = R.id.guideExoBottom;
        } else {
            touchRewind.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            touchRewind.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            touchRewind.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            touchRewind.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        }
        mBinding.vTouchRewind.setLayoutParams(touchRewind);
        // Landscape goes full screen with hidden bars, using sticky immersive from KitKat on;
        // portrait clears all flags.
        if (!isOrientationPortrait) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                        | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN
                        | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            setSystemUiVisibility(0);
        }
    }

    /**
     * Syncs mute state and icons with a volume set elsewhere; any non-zero volume unmutes at
     * player volume 100.
     */
    public void setVolume(int volume) {
        isMute = volume == 0;
        if (exoPlayer != null) {
            exoPlayer.setVolume(isMute ? 0 : 100);
        }
        mBinding.ivSound.setImageResource(volume == 0 ? R.drawable.ic_sound_off_copy_2 : R.drawable.ic_sound_on_gray);
        mBinding.landscapeControls.ivMuteLandscape.setImageResource(volume == 0 ? R.drawable.ic_sound_off_copy_2_fullscreen : R.drawable.ic_sound_on_gray_fullscreen);
    }


    /**
     * Reconnects the player surface and restarts the refresh loop when the view returns to a
     * window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mBinding.exoPlayer.setPlayer(exoPlayer);
        updateProgress();
    }

    /**
     * Detaches the surface and disposes every timer so none fires against a detached view; the
     * player itself is left to its owner.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinding.exoPlayer.setPlayer(null);
        if (mUpdatePositionDisposable != null && !mUpdatePositionDisposable.isDisposed()) {
            mUpdatePositionDisposable.dispose();
        }
        if (mHideDisposable != null && !mHideDisposable.isDisposed()) {
            mHideDisposable.dispose();
        }
        if (mTouchTimerDisposable != null && !mTouchTimerDisposable.isDisposed()) {
            mTouchTimerDisposable.dispose();
        }
        if (uiAnimationDisposable != null) {
            uiAnimationDisposable.dispose();
        }
    }

    /**
     * Timeline changes refresh progress, which also re-arms the refresh loop.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        updateProgress();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Every state change refreshes progress. Reaching the end cancels the notification job and
     * asks eventListener for the next item.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        updateProgress();
        if (playbackState == Player.STATE_ENDED) {
            NotificationsJob.cancelJob();
            nextVideo();
        }

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d("TESTON REPEAT MODE CHAN", String.valueOf(repeatMode));

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d("TEST Shuffle", String.valueOf(exoPlayer.getShuffleModeEnabled()));
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        updateProgress();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    public void setDefaultPlayer(boolean isDefaultPlayer) {
        mDefaultPlayer = isDefaultPlayer;
    }


    /**
     * Both fields start as the same list reference; updatePlayList later replaces only playlist.
     */
    public void setPlaylist(List<ContentItem> playlist) {
        Log.d("VIDEO FRAME", "setPlayList");
        this.playlist = playlist;
        this.originPlaylist = playlist;
    }

    /**
     * Rebuilds the picker for the new list and marks the next picker callback as initial, so it
     * does not restart playback.
     */
    public void updatePlayList(List<ContentItem> audioItems) {
        playlist = audioItems;
        setAudioImageAdapter();
        isFirstAudioSet = true;
        mListIsShuffled = true;
    }

    /**
     * Compares with equals and keeps the last match, returning -1 when the item is absent.
     */
    private int findCurrentPositionInNewList(List<ContentItem> audioItems, ContentItem item) {
        int mCurrentPosotion = -1;
        for (int i = 0; i < audioItems.size(); i++) {
            Log.d("ITEM CUR", audioItems.get(i).getInfo().getTitle());
            if (audioItems.get(i).equals(item)) {
                mCurrentPosotion = i;
            }

        }
        return mCurrentPosotion;
    }

    /**
     * Builds a fresh adapter over playlist and scrolls to the current item. The local
     * mCurrentPosition shadows the field, which stays unchanged. Removing the listener before
     * adding it keeps repeated calls from registering this view twice.
     */
    public void setAudioImageAdapter() {
        adapter = new AudioImageAdapter(playlist);
        int mCurrentPosition = 0;
        mBinding.picker.setOffscreenItems(5);
        mBinding.picker.setOverScrollEnabled(false);
        mBinding.picker.removeItemChangedListener(this);
        mBinding.picker.addOnItemChangedListener(this);
        mBinding.picker.setSlideOnFling(false);
        mBinding.picker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.01f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        mBinding.ivAudioImage.setVisibility(View.GONE);
        mCurrentPosition = findCurrentPositionInNewList(playlist, contentItem);
        mBinding.picker.setAdapter(adapter);

        mBinding.picker.scrollToPosition(mCurrentPosition);


    }

    /**
     * Shuffled copy of playlist that onCurrentItemChanged reads while shuffle is on. It is
     * refilled rather than replaced.
     */
    private List<ContentItem> shuffledList = new ArrayList<>();

    /**
     * Plays the entry at the new picker index, unless this is the initial callback or a scroll
     * started by setCurrentPosition. With shuffle on, the item comes from shuffledList at the same
     * index, while the recorded current item and the reported position still index playlist.
     */
    @Override
    public void onCurrentItemChanged(@Nullable AudioImageAdapter.AudioImageViewHolder viewHolder, int adapterPosition) {
        Log.d("TEST ADAPTER POS", String.valueOf(adapterPosition));
        if (!isFirstAudioSet) {
            Log.d("TEST", "ITEMCHANGED" + playlist.get(adapterPosition).getInfo().getTitle());
            if (!isNextPrevButtonClicked) {
                if (isShuffleOn) {
                    ContentItem item = shuffledList.get(adapterPosition);
                    play(item);
                    mBinding.setItem(item);
                } else {
                    ContentItem item2 = playlist.get(adapterPosition);
                    play(item2);
                    mBinding.setItem(item2);
                }
            }
        } else {
            Log.d("FIRST ENTRY", String.valueOf(mBinding.picker.getCurrentItem()));
        }
        isNextPrevButtonClicked = false;
        isFirstAudioSet = false;
        mCurrentPosition = adapterPosition;
        mCurrentItem = playlist.get(mCurrentPosition);
        videoInfoFragment.setCurrentPlayingPosition(mCurrentPosition);
        Log.d("TEST", "ITEM CHANGED " + adapterPosition);
    }

    /**
     * Shows the button set for audio or video, hides conversion for audio, and marks the next
     * picker callback as initial.
     */
    public void setIsAudio(boolean bool) {
        mIsAudio = bool;
        prepareButtons(mIsAudio);
        mBinding.bottomMenu.rlConvert.setVisibility(mIsAudio ? View.GONE : View.VISIBLE);
        isFirstAudioSet = true;
    }

    /**
     * Stores the index and scrolls only when it is below the picker's attached child view count,
     * not its item count. The flag set before scrolling stops the resulting callback from
     * replaying the item.
     */
    public void setCurrentPosition(int currentPosition) {
        Log.d("TEST CURRENT POS", String.valueOf(currentPosition));
        mCurrentPosition = currentPosition;
        if (mBinding.picker.getChildCount() <= mCurrentPosition) {
            return;
        }
        isNextPrevButtonClicked = true;
        mBinding.picker.smoothScrollToPosition(mCurrentPosition);

    }

    private boolean mListIsShuffled = false;

    /**
     * Refills shuffledList from playlist and shuffles it with Collections.shuffle; unlike
     * shuffleList(List), no extra swap follows.
     */
    private void shuffleList() {

        if (shuffledList != null && shuffledList.size() > 0) {
            shuffledList.clear();
        }
        if (shuffledList != null)
            shuffledList.addAll(playlist);
        if (shuffledList != null)
            Collections.shuffle(shuffledList);
    }
}
