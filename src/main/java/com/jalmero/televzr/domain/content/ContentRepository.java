/*
 * Reactive contract for content items, the playlist and known devices. Single-value reads come
 * back as Single, writes and resets as Completable, and ongoing updates as Observable streams. The
 * content and device streams, like several other operations, are keyed by a device name string.
 */
package com.jalmero.televzr.domain.content;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Contract that ContentInteractor delegates to: the in-memory content and device state.
 */
public interface ContentRepository {

    Single<ContentItem> getContentItem();

    Completable setContentVideoItem(ContentItem item);

    Single<Boolean> isDeviceOnline(String deviceName);

    Observable<ContentItem> updateContentItemAfterDelete(ContentItem contentItem);

    /**
     * The flag chooses whether the device state is cleared along with the content.
     */
    Completable clearData(boolean needClearDeviceSubject);

    Completable updateDeviceOnSocketError();

    Completable setPlayList(List<ContentItem> items);

    Single<List<ContentItem>> getPlayList();

    Observable<List<ContentItem>> subscribeToUpdatingContentItems(String deviceName);

    Observable<List<Device>> subscribeToUpdatingDevices();

    Completable updateContent(String deviceName, List<ContentItem> items);

    Completable addOrUpdateDevices(Device device);
}
