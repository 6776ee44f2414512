/*
 * Relays finished downloads through one PublishSubject: sendDownloadFinished pushes an item, and
 * the Observable returned by subscribeToDownloadFinished delivers it to every current subscriber.
 */
package com.jalmero.televzr.data.pipeline;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class DownloadHubImpl implements DownloadHub {
    /**
     * PublishSubject keeps no history, so a subscriber sees only items sent after it subscribed.
     */
    private PublishSubject<ContentItem> downloadFinished;

    @Inject
    DownloadHubImpl() {
        downloadFinished = PublishSubject.create();
    }

    @Override
    public void sendDownloadFinished(ContentItem contentItem) {
        downloadFinished.onNext(contentItem);
    }

    @Override
    public Observable<ContentItem> subscribeToDownloadFinished() {
        return downloadFinished;
    }
}
