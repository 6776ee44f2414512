/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayerView (com.google.android.exoplayer2.ui), which no
 * registry serves: the view a player is attached to. The stand-in player renders no video, so
 * the view shows nothing and has no playback controls of its own.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private SimpleExoPlayer mPlayer;
    private boolean mUseController = true;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param player the player to show, or null to detach the current one
     */
    public void setPlayer(@Nullable SimpleExoPlayer player) {
        mPlayer = player;
    }

    public void setUseController(boolean useController) {
        mUseController = useController;
    }
}
