package com.jalmero.televzr.data.model.event;

/**
 * Posted when downloads start; count is the number of items being downloaded.
 */
public class DownloadStartedEvent {
    private int mCount;

    public DownloadStartedEvent(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }
}
