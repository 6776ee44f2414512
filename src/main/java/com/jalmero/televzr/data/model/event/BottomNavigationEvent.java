/*
 * Event payload that holds one content item. The getter returns the same reference given to the
 * constructor, with no copy.
 */
package com.jalmero.televzr.data.model.event;

import com.jalmero.televzr.data.model.content.ContentItem;

public class BottomNavigationEvent {
    private ContentItem mContentItem;

    public BottomNavigationEvent(ContentItem contentItem) {
        mContentItem = contentItem;
    }

    public ContentItem getContentItem() {
        return mContentItem;
    }
}
