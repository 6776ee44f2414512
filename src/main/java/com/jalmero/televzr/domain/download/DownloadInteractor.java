/*
 * Forwards finished-download notices to the injected DownloadHub and returns the hub's Observable
 * of finished items. The class keeps no state of its own, so senders and subscribers meet only
 * through the hub.
 */
package com.jalmero.televzr.domain.download;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.pipeline.DownloadHub;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DownloadInteractor {

    private final DownloadHub mDownloadHub;

    @Inject
    DownloadInteractor(DownloadHub downloadHub) {
        mDownloadHub = downloadHub;
    }

    public void sendDownloadFinished(ContentItem contentItem) {
        mDownloadHub.sendDownloadFinished(contentItem);
    }


    public Observable<ContentItem> subscribeToDownloadFinished() {
        return mDownloadHub.subscribeToDownloadFinished();
    }

}
