/*
 * Callbacks through which player events and playback controls reach their handler;
 * VideoViewPlayerCallback uses only videoEnd and onPlayerError.
 */
package com.jalmero.televzr.presentation.video.info.common;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoPlayerListener {

     void videoEnd();

     void onPlayerError(ExoPlaybackException error);

     void setCurrentPlayingPosition(int position);

     boolean setShuffleState(boolean state);

     void playOrPauseClicked(boolean isPlaying);

}
