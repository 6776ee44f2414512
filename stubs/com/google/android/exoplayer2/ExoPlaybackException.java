/*
 * Stand-in for ExoPlayer 2's ExoPlaybackException (com.google.android.exoplayer2), which no
 * registry serves: the error given to onPlayerError, with the failure as its cause.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
