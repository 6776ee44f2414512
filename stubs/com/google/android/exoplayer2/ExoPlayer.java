/*
 * Stand-in for ExoPlayer 2.6's ExoPlayer interface (com.google.android.exoplayer2), which no
 * registry serves; it keeps the older name of the event listener.
 */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {

    /**
     * Same as Player.EventListener.
     */
    interface EventListener extends Player.EventListener {
    }
}
