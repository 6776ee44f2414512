/*
 * Event payload that holds one content item reference, fixed at construction and returned as it
 * is.
 */
package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

public class DownloadFinishEvent {
    private ContentItem mItem;

    public DownloadFinishEvent(ContentItem item) {
        mItem = item;
    }

    public ContentItem getItem() {
        return mItem;
    }
}
