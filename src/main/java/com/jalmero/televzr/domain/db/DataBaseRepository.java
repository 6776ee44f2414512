/*
 * Storage contract for content items that DataBaseInteractor depends on, covering reads, writes,
 * deletes, download bookkeeping and an update stream. Most operations return Rx types, so
 * implementations decide threading and timing. removeContentItem and getItemByKey are plain calls
 * instead.
 */
package com.jalmero.televzr.domain.db;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DataBaseRepository {

    Single<List<ContentItem>> getAllContentItems(boolean shouldReadFromRealm, String deviceName);

    /**
     * A Maybe lets implementations complete with no item, rather than having to emit one or fail.
     */
    Maybe<ContentItem> getNextContentItemToDownload();

    Maybe<Boolean> checkIfDownloadedByLink(String link);

    Completable cancelDownloadContentItem(ContentItem contentItem);

    Single<Boolean> isCancelAllDownloading();

    Single<Boolean> isContentItemInDb(ContentItem contentItem);

    Single<ContentItem> updateItemFromBD(ContentItem contentItem);

    Single<Boolean> isLocalItemInDB(ContentItem contentItem);

    Completable updateContentItem(ContentItem contentItem);

    Completable updateContentItemAudio(ContentItem contentItem);

    Single<Boolean> deleteContentItem(ContentItem contentItem);

    /**
     * Unlike deleteContentItem, this returns nothing, so implementations give no result or
     * completion signal.
     */
    void removeContentItem(ContentItem item);

    Single<ContentItem> saveOrUpdateContentItem(ContentItem contentItem);

    Single<ContentItem> justUpdateContentItem(ContentItem contentItem);

    Single<Boolean> justDelete(ContentItem contentItem);

    Single<ContentItem> onDownloadingUpdateContentItem(ContentItem contentItem);

    Single<Boolean> isContentItemExists(ContentItem contentItem);

    /**
     * Returns an Observable rather than a Single, so one subscription can receive many item
     * updates over time.
     */
    Observable<ContentItem> subscribeOnDbUpdating();

    Single<List<ContentItem>> saveItemsToDataBase(List<ContentItem> contentItems);

    Single<ContentItem> checkIfItemInDB(String linkOfItem);

    Single<Integer> getNewVideosCount();

    Completable clearVideoCounter();

    Single<List<ContentItem>> getAllAudioItems();

    ContentItem getItemByKey(String youTubeId);
}
