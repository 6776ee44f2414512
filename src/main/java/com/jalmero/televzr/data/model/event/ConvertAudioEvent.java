/*
 * Event payload that holds one content item. It keeps the reference it is given and returns it
 * unchanged from its getter.
 */
package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

public class ConvertAudioEvent {
    private ContentItem mContentItem;

    public ConvertAudioEvent(ContentItem contentItem) {
        mContentItem = contentItem;
    }

    public ContentItem getContentItem() {
        return mContentItem;
    }
}
