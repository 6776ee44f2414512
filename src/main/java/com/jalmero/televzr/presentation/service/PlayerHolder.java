/*
 * Creates one SimpleExoPlayer on first request, with adaptive track selection driven by a
 * bandwidth meter and default buffering. It returns that same instance until releasePlayers frees
 * it, and the next request after that builds a new player.
 */
package com.jalmero.televzr.presentation.service;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class PlayerHolder {

  private final Context mContext;
  private SimpleExoPlayer mExoPlayer;

  public PlayerHolder(Context context) {
    this.mContext = context;
  }

  /**
   * Any exception while the player is built is printed and swallowed, so on failure this returns
   * null. A later call tries to build the player again.
   */
  public SimpleExoPlayer getExoPlayer() {
    try {
      if (mExoPlayer == null) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
            new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
            new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector, loadControl);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return mExoPlayer;
  }

  /**
   * Stops playback before release and clears the field, so a second call does nothing and
   * getExoPlayer builds a fresh player.
   */
  void releasePlayers() {
    if (mExoPlayer != null) {
      mExoPlayer.setPlayWhenReady(false);
      mExoPlayer.release();
      mExoPlayer = null;
    }
  }
}
