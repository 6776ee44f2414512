/*
 * Contract for announcing a finished download and for observing those announcements as a stream of
 * content items.
 */
package com.jalmero.televzr.data.pipeline;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Observable;

public interface DownloadHub {
    void sendDownloadFinished(ContentItem contentItem);
    Observable<ContentItem> subscribeToDownloadFinished();
}
