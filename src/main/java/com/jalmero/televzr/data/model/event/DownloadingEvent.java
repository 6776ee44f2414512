package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

/**
 * Progress or status change of one item. justUpdate marks a pure progress tick.
 */
public class DownloadingEvent {
    private ContentItem mContentItem;
    private boolean mJustUpdate;

    public DownloadingEvent(ContentItem contentItem) {
        mContentItem = contentItem;
    }

    public ContentItem getContentItem() {
        return mContentItem;
    }

    public boolean isJustUpdate() {
        return mJustUpdate;
    }

    public void setJustUpdate(boolean justUpdate) {
        mJustUpdate = justUpdate;
    }
}
