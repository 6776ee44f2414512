/*
 * Adapts ExoPlayer's event callbacks to the app's VideoPlayerListener. Most events are only logged
 * under the tag "VideoViewPlayerCallback". Two events are forwarded to the listener given at
 * construction: playback reaching the ended state, and player errors. The repeat-mode, shuffle,
 * discontinuity and seek callbacks are left empty. The listener is the only state this class
 * holds.
 */
package com.jalmero.televzr.presentation.video.info;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.jalmero.televzr.presentation.video.info.common.VideoPlayerListener;

public class VideoViewPlayerCallback implements ExoPlayer.EventListener{

    /**
     * Set once in the constructor; it is read only in onPlayerStateChanged and onPlayerError.
     */
    private VideoPlayerListener mVideoPlayerListener;

    public VideoViewPlayerCallback(VideoPlayerListener listener) {
        mVideoPlayerListener = listener;
    }


   //Exo player callbacks

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // Logs the period count of the new timeline and ignores the manifest argument.
        Log.d("VideoViewPlayerCallback", " " + timeline.getPeriodCount());
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d("VideoViewPlayerCallback", " onTracksChanged");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d("VideoViewPlayerCallback", " onLoadingChanged");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Only STATE_ENDED reaches the listener. playWhenReady is never read, so the end is
        // reported whether or not playback was set to continue. A state value outside the four
        // cases matches nothing and does nothing.
        switch (playbackState) {

            case Player.STATE_ENDED:
                Log.d("VideoViewPlayerCallback", " STATE_ENDED");
                // video finished playing, notify the listener
                mVideoPlayerListener.videoEnd();
                break;
            case Player.STATE_READY:
                Log.d("VideoViewPlayerCallback", " STATE_READY");
                break;
            case Player.STATE_BUFFERING:
                Log.d("VideoViewPlayerCallback", " STATE_BUFFERING");
                break;
            case Player.STATE_IDLE :
                Log.d("VideoViewPlayerCallback", " STATE_IDLE");
                break;

        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Passes the exception through unchanged and without logging, so the listener alone
        // decides how the failure is handled.
        mVideoPlayerListener.onPlayerError(error);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d("VideoViewPlayerCallback", " onPlaybackParametersChanged");
    }

    //do nothing
    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
