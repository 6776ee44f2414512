/*
 * Stand-in for ExoPlayer 2's C (com.google.android.exoplayer2), which no registry serves: the
 * constant the app compares durations with.
 */
package com.google.android.exoplayer2;

public final class C {

    /**
     * A time or duration that is not known.
     */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
