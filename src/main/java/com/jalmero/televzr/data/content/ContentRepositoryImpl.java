/*
 * Keeps in-memory state for known devices, per-device content lists, the selected item and a
 * playlist, and pushes changes to subscribers through two PublishSubjects. The subscribe methods
 * return a current snapshot followed by live subject emissions. Most update methods change state
 * inside a Completable, so nothing happens until that Completable is subscribed. When a device is
 * marked "leave", its content items are flagged offline and re-emitted. clearData resets the
 * content state, and the device list too when asked.
 */
package com.jalmero.televzr.data.content;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.content.ContentRepository;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;

@Singleton
public class ContentRepositoryImpl implements ContentRepository {

    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;
    /**
     * Content lists keyed by device name. updateContent stores the caller's list itself, and
     * status updates later mutate and re-emit those same list objects.
     */
    private Map<String, List<ContentItem>> mMapContentItems;
    /**
     * A device whose action is "leave" stays in this list but counts as offline in isDeviceOnline.
     */
    private List<Device> mDevices;
    private List<ContentItem> mPlaylist;
    private ContentItem mContentItem;
    private TelevzrAnalytics mTelevzrAnalytics;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    /**
     * Read from shared preferences at construction. It stays true until the first content update
     * clears it and saves false.
     */
    private boolean isFirstAnalyticsSend;

    /**
     * PublishSubjects replay nothing, which is why the subscribe methods prepend a snapshot of the
     * current state.
     */
    private PublishSubject<List<ContentItem>> mItemSubject;
    private PublishSubject<List<Device>> mDeviceSubject;


    @Inject
    ContentRepositoryImpl(DeviceDataBaseInteractor deviceDataBaseInteractor,
                          TelevzrAnalytics televzrAnalytics,
                          SharedPreferencesInteractor sharedPreferencesInteractor) {
        this.mDeviceDataBaseInteractor = deviceDataBaseInteractor;
        this.mMapContentItems = new HashMap<>();
        this.mSharedPreferencesInteractor = sharedPreferencesInteractor;
        this.mDevices = new ArrayList<>();
        this.mTelevzrAnalytics = televzrAnalytics;
        this.mItemSubject = PublishSubject.create();
        this.mDeviceSubject = PublishSubject.create();
        // blockingGet holds the constructing thread until the preference is read, and an error
        // from that Single is thrown here.
        this.isFirstAnalyticsSend = mSharedPreferencesInteractor.getBooleanActionByKey("FIRST_ENTER_ANALYTICS")
                .blockingGet();
    }


    @Override
    public Single<ContentItem> getContentItem() {
        // Fails with a plain Exception when no item has been set, or after clearData.
        if (mContentItem == null) {
            return Single.error(new Exception());
        } else {
            return Single.just(mContentItem);
        }
    }

    /**
     * A null item errors immediately. Otherwise the item is stored only when the returned
     * Completable is subscribed.
     */
    @Override
    public Completable setContentVideoItem(ContentItem item) {
        if (item == null) {
            return Completable.error(Exception::new);
        }
        if (item.getFiles() != null && item.getFiles().size() > 0) {
            String path = item.getFiles().get(0).getValue();
        }
        try {
            if (item.getItemCameFrom() != 0 && item.getItemCameFrom() != 1 && item.getItemCameFrom() != CONTENT_LOCAL_VIDEO) {
                item.getItemCameFrom();
            }
        } catch (IndexOutOfBoundsException e) {
        }
        return Completable.fromAction(() -> {
            this.mContentItem = item;
        });
    }

    /**
     * Returns true when a device with exactly this name exists and its action is null or anything
     * other than "leave". deviceName must be non-null whenever any device is known, since equals
     * is called on it.
     */
    @Override
    public Single<Boolean> isDeviceOnline(String deviceName) {
        if (mDevices == null) {
            return Single.just(false);
        }
        boolean isOnline = false;
        for (int i = 0; i < mDevices.size(); i++) {
            if (deviceName.equals(mDevices.get(i).getName()) && (mDevices.get(i).getAction() == null
                    || !mDevices.get(i).getAction().equals("leave")))
            {
                isOnline = true;
                break;
            }
        }
        return Single.just(isOnline);
    }

    /**
     * Unlike most methods here, this mutates state and emits to item subscribers at call time, not
     * on subscription. It first copies the status onto the selected item when the primary keys
     * match.
     */
    @Override
    public Observable<ContentItem> updateContentItemAfterDelete(ContentItem contentItem) {
        if (mContentItem != null)
        {
            if (contentItem.getPrimaryKey().equals(mContentItem.getPrimaryKey())) {
                mContentItem.setContentStatus(contentItem.getContentStatus());
            }
        }


        Device currentDevice = null;

        for (int i = 0; i < mDevices.size(); i++) {
            if (mDevices.get(i).getName() != null
                    && mDevices.get(i).getName().equals(contentItem.getDevice())) {
                currentDevice = mDevices.get(i);
                break;
            }
        }
        List<ContentItem> items = mMapContentItems.get(contentItem.getDevice());

        // If the device is unknown or has no stored items, only the passed item is given status 11
        // and emitted. The returned Observable then yields just that item, because it matches its
        // own title and added-at.
        if (currentDevice == null || items == null || items.size() == 0) {
            contentItem.setContentStatus(11);
            List<ContentItem> offlineItems = new ArrayList<>();
            offlineItems.add(contentItem);
            mItemSubject.onNext(offlineItems);
            return Observable.fromIterable(offlineItems).filter(item ->
                    (item.getInfo().getTitle().equals(contentItem.getInfo().getTitle()))
                            && (item.getInfo().getAddedAt().equals(contentItem.getInfo().getAddedAt())));
        } else {
            // Each item of the device gets device status 1 and status 8 when the device's action
            // is "leave", otherwise 0 and 0. The returned Observable yields only items whose title
            // and added-at equal the given item's, which can be none.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setContentDeviceStatus(currentDevice.getAction() != null
                        && currentDevice.getAction().equals("leave") ? 1 : 0);
                items.get(i).setContentStatus(currentDevice.getAction() != null
                        && currentDevice.getAction().equals("leave") ? 8 : 0);
            }
            mItemSubject.onNext(items);
            return Observable.fromIterable(items).filter(item -> item.getInfo().getTitle()
                    .equals(contentItem.getInfo().getTitle())
                    && item.getInfo().getAddedAt().equals(contentItem.getInfo()
                    .getAddedAt()));
        }
    }

    /**
     * Clears the selected item and all content lists, and the device list only when the flag is
     * true. The playlist is kept.
     */
    @Override
    public Completable clearData(boolean needClearDeviceSubject) {
        return Completable.fromAction(() -> {
            mContentItem = null;
            if (needClearDeviceSubject) {
                mDevices = new ArrayList<>();
            }
            mMapContentItems = new HashMap<>();
        });
    }

    /**
     * Marks every known device "leave" with the current sync time, then flags each device's stored
     * items offline, re-stamps their device name and emits them. The full device list is
     * re-emitted once per device, so three devices produce three device emissions.
     */
    @Override
    public Completable updateDeviceOnSocketError() {
        return Completable.fromAction(() -> {
            for (int i = 0; i < mDevices.size(); i++) {
                mDevices.get(i).setAction("leave");
                mDevices.get(i).setSyncTime(System.currentTimeMillis());
                sendDevices(mDevices);

                if (mDevices.size() > 0) {
                    List<ContentItem> items = mMapContentItems.get(mDevices.get(i).getName());
                    if (items != null) {
                        for (int j = 0; j < items.size(); j++) {
                            items.get(j).setContentDeviceStatus(DEVICE_ITEM_STATUS_OFFLINE);
                            items.get(j).setContentStatus(CONTENT_STATUS_OFFLINE);
                            items.get(j).setDevice(mDevices.get(i).getName());
                        }
                        mItemSubject.onNext(items);
                    }
                }
            }
        });
    }

    @Override
    public Completable setPlayList(List<ContentItem> items) {
        return Completable.fromAction(() -> {
            // Copies the list when subscribed, so later changes to the caller's list do not reach
            // the stored playlist.
            this.mPlaylist = new ArrayList<>(items);
        });
    }

    @Override
    public Single<List<ContentItem>> getPlayList() {
        // Returns a new empty list when nothing is set, otherwise the stored list itself.
        return Single.just(mPlaylist == null ? new ArrayList<ContentItem>() : mPlaylist);
    }

    @Override
    public Observable<List<ContentItem>> subscribeToUpdatingContentItems(String deviceName) {
        if (mItemSubject == null) {
            mItemSubject = PublishSubject.create();
        }

        List<ContentItem> items = new ArrayList<>();

        // An empty name means all devices, whose non-empty lists are concatenated in HashMap
        // iteration order, which is unspecified. A null name throws here.
        if(deviceName.isEmpty() ) {
            List<List<ContentItem>> subItems = new ArrayList<>();
            subItems.addAll(mMapContentItems.values());
            for (int i = 0; i < subItems.size(); i++) {
                if(subItems.get(i) != null && !subItems.get(i).isEmpty()) {
                    items.addAll(subItems.get(i));
                }
            }
        } else {
            items = mMapContentItems.get(deviceName) == null ? new ArrayList<>() :
                    mMapContentItems.get(deviceName);
        }

        // The snapshot is taken at call time. The subject part then delivers every later item
        // emission for any device, unfiltered by the requested name.
        return Observable.just(items).mergeWith(mItemSubject);
    }

    @Override
    public Observable<List<Device>> subscribeToUpdatingDevices() {
        if (mDeviceSubject == null) {
            mDeviceSubject = PublishSubject.create();
        }
        // Emits the live mDevices list first. Next come the database devices that are not
        // currently online, each set to "leave" and gathered into one list. Live device updates
        // from the subject follow.
        return mDeviceDataBaseInteractor.getAllDevices()
                .flatMapObservable(Observable::fromIterable)
                .filter(item -> !isDeviceOnline(item.getName()).blockingGet())
                .map(item->{
                    item.setAction("leave");
                    return item;
                })
                .toList()
                .toObservable()
                .startWith(Observable.just(mDevices))
                .mergeWith(mDeviceSubject);

    }

    @Override
    public Completable updateContent(String deviceName, List<ContentItem> items) {
        return Completable.fromAction(() -> {
            // Replaces the device's list with the given list without copying, then emits it.
            mMapContentItems.put(deviceName, items);
            sendItems(items);
        });
    }


    @Override
    public Completable addOrUpdateDevices(Device device) {
        return Completable.fromAction(() -> {
            // A "leave" for a known id updates that device in place, marks its items offline and
            // returns early. Any other device, including a "leave" for an unknown id, falls
            // through to the replace-and-append path below.
            if (device.getAction() != null && device.getAction().equals("leave")) {
                for (int i = 0; i < mDevices.size(); i++) {
                    if (mDevices.get(i).getId().equals(device.getId())) {
                        mDevices.get(i).setAction(device.getAction());
                        mDevices.get(i).setSyncTime(System.currentTimeMillis());
                        sendDevices(mDevices);
                        List<ContentItem> items = mMapContentItems.get(mDevices.get(i).getName());
                        if (items != null) {
                            for (int j = 0; j < items.size(); j++) {
                                items.get(j).setContentDeviceStatus(DEVICE_ITEM_STATUS_OFFLINE);
                                items.get(j).setContentStatus(CONTENT_STATUS_OFFLINE);
                                items.get(j).setDevice(mDevices.get(i).getName());
                            }
                            mItemSubject.onNext(items);
                        }
                        return;
                    }
                }
            }
            // Only the first entry with the same name is removed, so a device that rejoins moves
            // to the end of the list. Stored names are non-null because only named devices are
            // appended.
            for (int i = 0; i < mDevices.size(); i++) {
                if (mDevices.get(i).getName().equals(device.getName())) {
                    mDevices.remove(i);
                    break;
                }
            }
            // Blocks the thread running the Completable until the database answers.
            if (mDeviceDataBaseInteractor.getDeviceState(device.getName()).blockingGet()) {
                device.setSyncTime(System.currentTimeMillis());
            }
            if(device.getName() != null) {
                mDevices.add(device);
            }
            sendDevices(mDevices);
        });
    }

    private void sendDevices(List<Device> devices) {
        for (Device item : devices) {
            if (item.isSync() && item.getAction() != null) {
                item.getAction().equals("leave");
            }
        }
        // Emits the same list instance that later calls mutate, so subscribers hold a live view of
        // mDevices.
        mDeviceSubject.onNext(devices);
    }

    private void sendItems(List<ContentItem> items) {
        mItemSubject.onNext(items);
        sendFileCountAnalytics(items.size());
    }

    /**
     * On the first call while the flag is true, the flag is cleared in memory at once, so later
     * calls skip this block. False is then saved to preferences on RxSchedulers' schedulers, and
     * completion and errors are handled by EmptyAction.
     */
    private void sendFileCountAnalytics(int count) {
        if (isFirstAnalyticsSend) {
            isFirstAnalyticsSend = false;
            mSharedPreferencesInteractor.setBooleanActionByKey("FIRST_ENTER_ANALYTICS", isFirstAnalyticsSend)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR);
        }
    }
}
