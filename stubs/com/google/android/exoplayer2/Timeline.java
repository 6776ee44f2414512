/*
 * Stand-in for ExoPlayer 2's Timeline (com.google.android.exoplayer2), which no registry serves:
 * the structure of the prepared media, here only its number of periods.
 */
package com.google.android.exoplayer2;

public class Timeline {

    private final int mPeriodCount;

    Timeline(int periodCount) {
        mPeriodCount = periodCount;
    }

    public int getPeriodCount() {
        return mPeriodCount;
    }
}
