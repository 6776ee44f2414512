/*
 * Event payload that holds one content item exactly as passed in. The getter returns that same
 * reference.
 */
package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

public class VideoDeletedEvent {
    private ContentItem mDeletedItem;

    public VideoDeletedEvent(ContentItem deletedItem) {
        mDeletedItem = deletedItem;
    }

    public ContentItem getDeletedItem() {
        return mDeletedItem;
    }
}
