/*
 * Event payload that holds one content item reference, set in the constructor and read back
 * unchanged.
 */
package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

public class DownloadFailedEvent {
    private ContentItem mItem;

    public DownloadFailedEvent(ContentItem item) {
        mItem = item;
    }

    public ContentItem getItem() {
        return mItem;
    }
}
