package com.jalmero.televzr.data.model.event;

/**
 * Asks the content screens to refresh the banner row and, optionally, to switch to the local
 * videos tab or to all videos.
 */
public class BannerViewsEvent {
    private boolean mHasToUpdateFirstItem;
    private boolean mHasToScrollToLocalVideos;
    private boolean mHasToScrollToAllVideos;

    public BannerViewsEvent(boolean hasToUpdateFirstItem, boolean hasToScrollToLocalVideos, boolean hasToScrollToAllVideos) {
        mHasToUpdateFirstItem = hasToUpdateFirstItem;
        mHasToScrollToLocalVideos = hasToScrollToLocalVideos;
        mHasToScrollToAllVideos = hasToScrollToAllVideos;
    }

    public boolean isHasToUpdateFirstItem() {
        return mHasToUpdateFirstItem;
    }

    public boolean isHasToScrollToLocalVideos() {
        return mHasToScrollToLocalVideos;
    }

    public boolean isHasToScrollToAllVideos() {
        return mHasToScrollToAllVideos;
    }
}
