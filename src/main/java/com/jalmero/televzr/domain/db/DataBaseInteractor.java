/*
 * Domain-level entry to content item storage, wrapping DataBaseRepository so that callers depend
 * on this class rather than on the interface. Each method forwards to one repository method and
 * returns its result as is, except isLocalItemInDB, which turns any failure into true. Most calls
 * return Rx types. getItemByKey and removeContentItem are plain method calls with no Rx wrapper.
 */
package com.jalmero.televzr.domain.db;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DataBaseInteractor {

    private DataBaseRepository mDataBaseRepository;

    @Inject
    DataBaseInteractor(DataBaseRepository dataBaseRepository) {
        mDataBaseRepository = dataBaseRepository;
    }

    /**
     * The flag and the device name are passed straight through; the repository decides how they
     * select the source or filter the items.
     */
    public Single<List<ContentItem>> getAllContentItems(boolean shouldReadFromRealm, String deviceName) {
        return mDataBaseRepository.getAllContentItems(shouldReadFromRealm, deviceName);
    }

    /**
     * Returns a Maybe rather than a Single, so the result may complete with no item instead of
     * emitting one or failing.
     */
    public Maybe<ContentItem> getNextContentItemToDownload() {
        return mDataBaseRepository.getNextContentItemToDownload();
    }

    public Maybe<Boolean> checkIfDownloadedByLink(String link) {
        return mDataBaseRepository.checkIfDownloadedByLink(link);
    }

    public Completable cancelDownloadContentItem(ContentItem contentItem) {
        return mDataBaseRepository.cancelDownloadContentItem(contentItem);
    }

    public Single<Boolean> isCancelAllDownloading() {
        return mDataBaseRepository.isCancelAllDownloading();
    }

    public Single<Boolean> isContentItemInDb(ContentItem contentItem) {
        return  mDataBaseRepository.isContentItemInDb(contentItem);
    }

    public Single<ContentItem> updateItemFromBD(ContentItem contentItem) {
        return mDataBaseRepository.updateItemFromBD(contentItem);
    }

    public Single<Boolean> isLocalItemInDB(ContentItem contentItem) {
        // Any error from the repository is replaced by true, so subscribers receive the same
        // answer as for an item that is present and never see an error signal.
        return mDataBaseRepository.isLocalItemInDB(contentItem).onErrorReturn(throwable -> true);
    }

    public Completable updateContentItem(ContentItem contentItem) {
        return mDataBaseRepository.updateContentItem(contentItem);
    }

    public Completable updateContentItemAudio(ContentItem contentItem) {
        return mDataBaseRepository.updateContentItemAudio(contentItem);
    }

    public Single<Boolean> deleteContentItem(ContentItem contentItem) {
        return mDataBaseRepository.deleteContentItem(contentItem);
    }

    public Single<ContentItem> saveOrUpdateContentItem(ContentItem contentItem) {
        return mDataBaseRepository.saveOrUpdateContentItem(contentItem);
    }

    public Single<ContentItem> justUpdateContentItem(ContentItem contentItem) {
        return mDataBaseRepository.justUpdateContentItem(contentItem);
    }

    /**
     * Forwards to the repository's justDelete; the name here differs from the repository method,
     * as with checkIfItemInDb and updateDevice elsewhere.
     */
    public Single<Boolean> justDeleteContentItem(ContentItem contentItem) {
        return mDataBaseRepository.justDelete(contentItem);
    }

    public Single<ContentItem> onDownloadingUpdateContentItem(ContentItem contentItem) {
        return mDataBaseRepository.onDownloadingUpdateContentItem(contentItem);
    }

    public Single<Boolean> isContentItemExists(ContentItem contentItem) {
        return mDataBaseRepository.isContentItemExists(contentItem);
    }

    public Observable<ContentItem> subscribeOnDbUpdating() {
        return mDataBaseRepository.subscribeOnDbUpdating();
    }

    public Single<List<ContentItem>> saveItemsToDataBase(List<ContentItem> items) {
        return mDataBaseRepository.saveItemsToDataBase(items);
    }

    public Single<ContentItem> checkIfItemInDb(String linkOfItem) {
        return mDataBaseRepository.checkIfItemInDB(linkOfItem);
    }

    public Single<Integer> getNewVideosCount() {
        return mDataBaseRepository.getNewVideosCount();
    }

    public Completable clearVideoCounter() {
        return mDataBaseRepository.clearVideoCounter();
    }

    public Single<List<ContentItem>> getAllAudioItems() {
        return mDataBaseRepository.getAllAudioItems();
    }

    /**
     * Returns the item itself rather than a stream, so the caller waits for the lookup to finish
     * before this method returns.
     */
    public ContentItem getItemByKey(String youTubeId) {
        return mDataBaseRepository.getItemByKey(youTubeId);
    }

    /**
     * Returns nothing, so callers have no completion signal to chain further work on.
     */
    public void removeContentItem(ContentItem contentItem) {
        mDataBaseRepository.removeContentItem(contentItem);
    }
}
