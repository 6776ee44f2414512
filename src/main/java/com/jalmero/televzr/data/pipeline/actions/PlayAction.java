/*
 * Action that carries a content item and a flag recording whether the request came from a
 * notification; both values are set in the constructor, and the class exposes no setters.
 */
package com.jalmero.televzr.data.pipeline.actions;

import com.jalmero.televzr.data.model.content.ContentItem;

public class PlayAction implements Action {
    private final ContentItem mContentItem;
    private boolean fromNotification;

    public PlayAction(ContentItem contentItem, boolean fromNotification) {
        mContentItem = contentItem;
        this.fromNotification = fromNotification;
    }

    public ContentItem getContentItem() {
        return mContentItem;
    }

    /**
     * Lets subscribers treat a request from a notification differently from other play requests.
     */
    public boolean isFromNotification() {
        return fromNotification;
    }
}
