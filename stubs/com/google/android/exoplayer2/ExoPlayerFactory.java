/*
 * Stand-in for ExoPlayer 2's ExoPlayerFactory (com.google.android.exoplayer2), which no registry
 * serves.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * Builds a player; never throws. Track selection and load control have no part in the
     * stand-in player.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        return new SimpleExoPlayer();
    }
}
