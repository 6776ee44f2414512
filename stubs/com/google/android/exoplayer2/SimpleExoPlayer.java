/*
 * Stand-in for ExoPlayer 2.6's SimpleExoPlayer (com.google.android.exoplayer2), which no registry
 * serves: a player that keeps the playback state without decoding or rendering anything.
 *
 * prepare moves IDLE -> BUFFERING, then, once the duration has been read from the media with
 * MediaMetadataRetriever, to READY (C.TIME_UNSET if it cannot be read; a missing local file is a
 * player error and leads back to IDLE). While READY with playWhenReady set, the position advances
 * with SystemClock at the playback speed; at the duration the player goes to ENDED, or starts
 * over with REPEAT_MODE_ONE. Listeners are called on the main thread, through a Handler.
 */
package com.google.android.exoplayer2;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Player.EventListener> mListeners = new CopyOnWriteArraySet<>();
    private final Runnable mEndOfMedia = this::onEndOfMedia;
    private int mState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private int mPrepareCount;
    private long mDuration = C.TIME_UNSET;
    private long mPosition;
    private long mPositionTime;
    private PlaybackParameters mPlaybackParameters = new PlaybackParameters(1f, 1f);
    private int mRepeatMode = REPEAT_MODE_OFF;
    private boolean mShuffleModeEnabled;
    private float mVolume = 1f;

    SimpleExoPlayer() {
    }

    /**
     * A listener added twice is called once.
     */
    public void addListener(Player.EventListener listener) {
        mListeners.add(listener);
    }

    /**
     * Local files are read at once, http(s) media on a background thread.
     */
    public void prepare(ExtractorMediaSource mediaSource) {
        final int prepareCount = ++mPrepareCount;
        final Uri uri = mediaSource.getUri();
        mDuration = C.TIME_UNSET;
        setPosition(0);
        setState(STATE_BUFFERING);
        Runnable load = () -> {
            try {
                long duration = readDuration(uri);
                mHandler.post(() -> onPrepared(prepareCount, duration));
            } catch (Exception e) {
                mHandler.post(() -> onPrepareFailed(prepareCount, e));
            }
        };
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            load.run();
        } else {
            new Thread(load, "SimpleExoPlayer").start();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        mPlayWhenReady = playWhenReady;
        scheduleEndOfMedia();
        int state = mState;
        dispatch(listener -> listener.onPlayerStateChanged(playWhenReady, state));
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public int getPlaybackState() {
        return mState;
    }

    /**
     * Allowed in any state; from ENDED the player becomes READY again.
     */
    public void seekTo(long positionMs) {
        setPosition(Math.max(0, positionMs));
        if (mState == STATE_ENDED) {
            setState(STATE_READY);
        }
        scheduleEndOfMedia();
        dispatch(listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        dispatch(Player.EventListener::onSeekProcessed);
    }

    /**
     * Drops the media (a load still running is ignored) and goes to IDLE; the position is kept and
     * the duration is unknown again.
     */
    public void stop() {
        mPrepareCount++;
        setState(STATE_IDLE);
        mDuration = C.TIME_UNSET;
    }

    /**
     * The player is unusable afterwards; no more events are delivered.
     */
    public void release() {
        mPrepareCount++;
        mState = STATE_IDLE;
        mListeners.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * C.TIME_UNSET until the media is prepared and its duration read.
     */
    public long getDuration() {
        return mDuration;
    }

    public long getCurrentPosition() {
        long position = mPosition;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - mPositionTime) * mPlaybackParameters.speed);
        }
        return mDuration == C.TIME_UNSET ? position : Math.min(position, mDuration);
    }

    /**
     * Nothing is streamed, so all of the media counts as buffered once its duration is known.
     */
    public long getBufferedPosition() {
        return mDuration == C.TIME_UNSET ? getCurrentPosition() : mDuration;
    }

    public void setRepeatMode(int repeatMode) {
        if (mRepeatMode != repeatMode) {
            mRepeatMode = repeatMode;
            dispatch(listener -> listener.onRepeatModeChanged(repeatMode));
        }
    }

    /**
     * Only stored: a single media source has nothing to shuffle.
     */
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (mShuffleModeEnabled != shuffleModeEnabled) {
            mShuffleModeEnabled = shuffleModeEnabled;
            dispatch(listener -> listener.onShuffleModeEnabledChanged(shuffleModeEnabled));
        }
    }

    public boolean getShuffleModeEnabled() {
        return mShuffleModeEnabled;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        setPosition(getCurrentPosition());
        mPlaybackParameters = playbackParameters;
        scheduleEndOfMedia();
        dispatch(listener -> listener.onPlaybackParametersChanged(playbackParameters));
    }

    /**
     * Only stored: nothing is played out.
     */
    public void setVolume(float volume) {
        mVolume = volume;
    }

    private static long readDuration(Uri uri) throws FileNotFoundException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                if (!file.isFile()) {
                    throw new FileNotFoundException(uri.getPath());
                }
                retriever.setDataSource(file.getAbsolutePath());
            } else {
                retriever.setDataSource(uri.toString(), new HashMap<>());
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? C.TIME_UNSET : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return C.TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void onPrepared(int prepareCount, long duration) {
        if (prepareCount != mPrepareCount) {
            return;
        }
        mDuration = duration;
        dispatch(listener -> listener.onTimelineChanged(new Timeline(1), null));
        setState(STATE_READY);
    }

    private void onPrepareFailed(int prepareCount, Exception error) {
        if (prepareCount != mPrepareCount) {
            return;
        }
        mPrepareCount++;
        dispatch(listener -> listener.onPlayerError(new ExoPlaybackException(error)));
        setState(STATE_IDLE);
    }

    /**
     * Runs when playback reaches the duration.
     */
    private void onEndOfMedia() {
        if (mRepeatMode == REPEAT_MODE_ONE) {
            setPosition(0);
            scheduleEndOfMedia();
            dispatch(listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
        } else {
            setState(STATE_ENDED);
        }
    }

    private boolean isPlaying() {
        return mPlayWhenReady && mState == STATE_READY;
    }

    private void setPosition(long position) {
        mPosition = position;
        mPositionTime = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        setPosition(getCurrentPosition());
        mState = state;
        scheduleEndOfMedia();
        boolean playWhenReady = mPlayWhenReady;
        dispatch(listener -> listener.onPlayerStateChanged(playWhenReady, state));
    }

    private void scheduleEndOfMedia() {
        mHandler.removeCallbacks(mEndOfMedia);
        if (isPlaying() && mDuration != C.TIME_UNSET) {
            long remaining = Math.max(0, getDuration() - getCurrentPosition());
            mHandler.postDelayed(mEndOfMedia, (long) Math.ceil(remaining / mPlaybackParameters.speed));
        }
    }

    private void dispatch(ListenerCall call) {
        mHandler.post(() -> {
            for (Player.EventListener listener : mListeners) {
                call.on(listener);
            }
        });
    }

    private interface ListenerCall {
        void on(Player.EventListener listener);
    }
}
