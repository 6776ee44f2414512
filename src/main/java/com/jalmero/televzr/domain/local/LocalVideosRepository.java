/*
 * Contract for the source of local items: two Observable queries, each emitting whole lists of
 * ContentItem, one for content and one for audio.
 */
package com.jalmero.televzr.domain.local;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Observable;

import java.util.List;

public interface LocalVideosRepository {
    Observable<List<ContentItem>> getLocalContentItems();
    Observable<List<ContentItem>> getLocalAudioItems();
}
