/*
 * Exposes the local content and audio lists as Observables. Each call passes straight to the
 * injected LocalVideosRepository, with no filtering, mapping or caching.
 */
package com.jalmero.televzr.domain.local;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LocalVideosInteractor {

    private LocalVideosRepository mLocalVideosRepository;

    @Inject
    LocalVideosInteractor(LocalVideosRepository localVideosRepository) {
        mLocalVideosRepository = localVideosRepository;
    }

    public Observable<List<ContentItem>> getContentItems() {
        return mLocalVideosRepository.getLocalContentItems();
    }

    /**
     * Audio comes from its own repository query, not from filtering what getContentItems()
     * returns.
     */
    public Observable<List<ContentItem>> getAudioItems() { return mLocalVideosRepository.getLocalAudioItems(); }

}
