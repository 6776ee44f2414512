/*
 * Action that carries the content item it applies to; the item is set once in the constructor and
 * can only be read afterwards.
 */
package com.jalmero.televzr.data.pipeline.actions;

import com.jalmero.televzr.data.model.content.ContentItem;

public class PauseAction implements Action {
    private final ContentItem mContentItem;

    public PauseAction(ContentItem contentItem) {
        mContentItem = contentItem;
    }

    public ContentItem getContentItem() {
        return mContentItem;
    }
}
