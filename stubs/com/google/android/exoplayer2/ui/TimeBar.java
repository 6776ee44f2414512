/*
 * Stand-in for ExoPlayer 2's TimeBar (com.google.android.exoplayer2.ui), which no registry serves:
 * a seek bar over the playback time that reports scrubbing.
 */
package com.google.android.exoplayer2.ui;

public interface TimeBar {

    void addListener(OnScrubListener listener);

    void setEnabled(boolean enabled);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    /**
     * Positions are in milliseconds.
     */
    interface OnScrubListener {

        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
