/*
 * Domain-level facade over ContentRepository for content items, devices and the play list, mostly
 * returning the repository's Rx types unchanged. Two methods also touch local storage.
 * updateContent persists items through DataBaseInteractor before handing them to the repository.
 * addOrUpdateDevices follows the repository update with a device save through
 * DeviceDataBaseInteractor. The second step of each chain only runs when the caller subscribes to
 * the returned stream.
 */
package com.jalmero.televzr.domain.content;

import android.util.Pair;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ContentInteractor {

    private ContentRepository mContentRepository;
    private DataBaseInteractor mDataBaseInteractor;
    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;

    @Inject
    ContentInteractor(ContentRepository contentRepository,
                      DeviceDataBaseInteractor deviceDataBaseInteractor,
                      DataBaseInteractor dataBaseInteractor) {
        mContentRepository = contentRepository;
        mDataBaseInteractor = dataBaseInteractor;
        mDeviceDataBaseInteractor = deviceDataBaseInteractor;
    }

    public Completable clearData(boolean clearDataBase) {
        return mContentRepository.clearData(clearDataBase);
    }

    public Single<ContentItem> getContentItem() {
        return mContentRepository.getContentItem();
    }

    public Completable setContentVideoItem(ContentItem contentItem) {
        return mContentRepository.setContentVideoItem(contentItem);
    }

    public Observable<List<Device>> subscribeToUpdatingDevices() {
        return mContentRepository.subscribeToUpdatingDevices();
    }

    public Observable<List<ContentItem>> subscribeToUpdatingContentItems(String deviceName) {
        return mContentRepository.subscribeToUpdatingContentItems(deviceName);
    }

    /**
     * Takes a device name paired with its items. The items are saved to the database first, and
     * the repository receives the list that the save emits, not the original argument. If saving
     * fails, the repository update is never attempted.
     */
    public Completable updateContent(Pair<String, List<ContentItem>> pair) {
        String deviceName = pair.first;
        List<ContentItem> contentItems = pair.second;
        return mDataBaseInteractor.saveItemsToDataBase(contentItems)
                .flatMapCompletable(items -> mContentRepository.updateContent(deviceName, items));
    }

    public Observable<ContentItem> updateContentItemAfterDelete(ContentItem contentItem) {
        return mContentRepository.updateContentItemAfterDelete(contentItem);
    }

    /**
     * Runs the repository update first and saves the device only after that completes, so an error
     * in the first step skips the save. The save is subscribed on the computation scheduler, so it
     * can run on a different thread from the repository step.
     */
    public Completable addOrUpdateDevices(Device device) {
        return mContentRepository.addOrUpdateDevices(device)
                .concatWith(mDeviceDataBaseInteractor.saveDevice(device).subscribeOn(Schedulers.computation()));
    }

    public Single<Boolean> isDeviceOnline(String name) {
        return mContentRepository.isDeviceOnline(name);
    }

    public Completable updateDeviceOnSocketError() {
        return mContentRepository.updateDeviceOnSocketError();
    }

    public Completable setPlayList(List<ContentItem> playList) {
        return mContentRepository.setPlayList(playList);
    }

    public Single<List<ContentItem>> getPlayList() {
        return mContentRepository.getPlayList();
    }
}
