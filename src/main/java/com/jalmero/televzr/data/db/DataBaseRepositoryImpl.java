/*
 * Stores and queries content items and devices in a Realm database, and wraps each operation in an
 * RxJava Single, Completable or Maybe so that the work runs only when the result is subscribed to.
 * Each operation opens its own Realm, does its queries or a single transaction, copies any results
 * out with copyFromRealm, and closes the Realm before emitting. Items are usually matched by
 * device, info title and info addedAt, and some lookups also match on info thumbBig. Updates are
 * pushed to mItemSubject once a caller has obtained it through subscribeOnDbUpdating. The download
 * queue is ordered by contentStatus and downloadPriority: saveOrUpdateContentItem appends to it
 * and getNextContentItemToDownload reads from it.
 */
package com.jalmero.televzr.data.db;

import android.text.TextUtils;
import android.util.Log;

import com.jalmero.televzr.data.common.ContentItemComparator;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.event.ContentItemIsNewUpdated;
import com.jalmero.televzr.domain.db.DataBaseRepository;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseRepository;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_CANCEL_DOWNLOAD;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DELETED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

/**
 * Injected as a singleton, so every caller shares one mItemSubject and one mHasToStopDownloading
 * flag.
 */
@Singleton
public class DataBaseRepositoryImpl implements DataBaseRepository, DeviceDataBaseRepository {
    //region fields
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    /**
     * isCancelAllDownloading sets this to true each time it runs and clears it only for an
     * in-progress item whose itemCameFrom is 1. The Single emits the value left after the
     * transaction.
     */
    private boolean mHasToStopDownloading;
    /**
     * Stays null until subscribeOnDbUpdating is first called; until then the save, update and
     * delete methods skip emitting. A PublishSubject delivers only to current subscribers and does
     * not replay earlier items.
     */
    private PublishSubject<ContentItem> mItemSubject;
    //endregion fields

    //region constructor
    @Inject
    DataBaseRepositoryImpl(SharedPreferencesInteractor sharedPreferencesInteractor) {
        // The interactor is read only in getNextContentItemToDownload, where a stored id decides
        // whether a queued item may be handed out.
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
    }
    //endregion constructor

    //region methods
    @Override
    public Observable<ContentItem> subscribeOnDbUpdating() {
        // Created on the first call; later calls return the same subject, so all subscribers share
        // one stream.
        if (mItemSubject == null)
            mItemSubject = PublishSubject.create();
        return mItemSubject;
    }

    @Override
    public Single<List<ContentItem>> saveItemsToDataBase(List<ContentItem> items) {

        // Runs on each subscription. The transaction adds new items, removes stale ones for the
        // same device, and reads back the result.
        return Single.fromCallable(() -> {
            List<ContentItem> itemList = new ArrayList<>();
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {

                    // A null or empty list leaves the transaction body unrun, so the Single emits
                    // an empty list.
                    if (items != null && items.size() > 0) {

                        // The scope is the device of the first input item. Only that device's
                        // stored items are compared and possibly deleted, though any input item
                        // not found is still written.
                        RealmResults<ContentItem> realmResults = realm1.where(ContentItem.class)
                                .equalTo("device", items.get(0).getDevice())
                                .findAll();

                        for (ContentItem item: items) {
                            // Membership depends on ContentItem's equality. An item already
                            // present is not written again, so its stored status and priority stay
                            // as they are.
                            if(!realmResults.contains(item)) {
                                // Inserts the item, or replaces the stored object with the same
                                // primary key.
                                realm1.copyToRealmOrUpdate(item);
                                Log.d("saveItemsToDataBase", item.getPrimaryKey() + "");
                            }
                        }

                        // Stale items are collected first and deleted in a separate loop, which
                        // keeps the index loop over realmResults apart from the deletions.
                        List<ContentItem> contentItemsForDel = new ArrayList<>();

                        if (realmResults != null && realmResults.size() > 0) {
                            for (int i = 0; i < realmResults.size(); i++) {
                                if (!items.contains(realmResults.get(i))) {
                                    contentItemsForDel.add(realmResults.get(i));
                                    Log.d("saveItemsToDataBase", "add to del " + realmResults.get(i).getPrimaryKey() + "");
                                }
                            }
                        }

                        for (ContentItem item: contentItemsForDel) {
                            Log.d("saveItemsToDataBase", "del " + item.getPrimaryKey() + "");
                            // Downloaded items survive even when the server list no longer has
                            // them; the others lose their info, their files and then the item
                            // itself. Example: stored A (downloaded) and B, input [C]: C is added,
                            // B is deleted, A is kept, and the method returns A and C.
                            if (item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
                                item.getInfo().deleteFromRealm();
                                item.getFiles().deleteAllFromRealm();
                                item.deleteFromRealm();
                            }
                        }

                        // Re-queried after the writes so the list reflects what was kept and
                        // added. copyFromRealm detaches the objects so they stay usable after the
                        // Realm is closed.
                        RealmResults<ContentItem> savedItems = realm1.where(ContentItem.class)
                                .equalTo("device", items.get(0).getDevice()).findAll();
                        itemList.addAll(realm1.copyFromRealm(savedItems));
                    }

                });
            } catch (Exception e) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            // Any exception cancels the transaction and is dropped, so the Single still succeeds
            // with whatever itemList holds.
            return itemList;
        });
    }

    @Override
    public Single<ContentItem> checkIfItemInDB(String url) {
        // Looks up the first ContentItem whose value field equals the url. Any exception during
        // the lookup is ignored, which leaves item null.
        return Single.fromCallable(() -> {
            ContentItem item = null;
            Realm realm = null;
            try {
                realm = getRealmInstance();

                item = realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("value", url)
                        .findFirst());
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            // A missing item becomes an error, because RxJava does not allow a Single to emit
            // null.
            if (item == null) {
                Log.d("test", "rep item null");
                throw new Exception("rep item null");
            } else return item;
        });
    }

    @Override
    public Single<Integer> getNewVideosCount() {
        // Single.create passes an exception thrown by the callback, including one from
        // getRealmInstance, to the subscriber as an error.
        return Single.create(emitter -> {
            Realm realm = getRealmInstance();
            try {
                List<ContentItem> contentItems = realm.where(ContentItem.class)
                        .equalTo("isNew", true)
                        .findAll();
                for (ContentItem contentItem: contentItems) {
                    Log.d("DB REp Imp getNewVideo", String.valueOf(contentItem.getItemCameFrom()));
                }

                // blockingGet over an in-memory iterable runs synchronously on this thread, so the
                // managed results are read before the Realm closes in finally. Items with a null
                // type are not counted. Example: new items typed "video/mp4", "audio/mp3" and null
                // give a count of 1.
                List<ContentItem> videos = Observable.fromIterable(contentItems)
                        .filter(contentItem -> contentItem.getType() != null && !contentItem.getType().contains("audio"))
                        .toList()
                        .blockingGet();

                emitter.onSuccess(videos.size());
            } finally {
                realm.close();
            }
        });
    }

    /**
     * The flags are cleared and one event per item is posted. Events and completion are both
     * signalled after the transaction has committed.
     */
    @Override
    public Completable clearVideoCounter() {
        return Completable.create(emitter -> {
            Realm realm = getRealmInstance();
            try {
                List<ContentItemIsNewUpdated> events = new ArrayList<>();
                realm.executeTransaction(realm1 -> {
                    List<ContentItem> contentItems = realm1.where(ContentItem.class)
                            .equalTo("isNew", true)
                            .findAll();
                    for (ContentItem contentItem : contentItems) {
                        contentItem.setNew(false);
                        // Each event carries only the primary key and false, read while the object
                        // is still managed, so subscribers never need to touch the Realm.
                        events.add(new ContentItemIsNewUpdated(contentItem.getPrimaryKey(), false));
                    }
                });
                for (ContentItemIsNewUpdated event : events) {
                    EventBus.getDefault().post(event);
                }

                emitter.onComplete();
            } finally {
                realm.close();
            }
        });

    }

    @Override
    public Single<Boolean> isContentItemExists(ContentItem item) {
        return Single.fromCallable(() -> {
           Realm realm = getRealmInstance();
           try {
                // Matches on title alone, across every device, and ignores ContentInformation rows
                // whose primaryKey is empty.
                boolean isExist = realm.where(ContentInformation.class)
                        .equalTo("title", item.getInfo().getTitle())
                        .notEqualTo("primaryKey", "")
                        .findFirst() != null;
                return isExist;
           }  finally {
                realm.close();
           }
        });

    }

    @Override
    public Single<List<ContentItem>> getAllAudioItems() {
        return Single.fromCallable(() -> {
            Realm realm = getRealmInstance();
            try {
                // getAllContentItems excludes this same itemCameFrom value, so the two methods
                // split the items between them.
                return realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("itemCameFrom", 3)
                        .findAll());
            } finally {
                realm.close();
            }
        });
    }

    /**
     * Synchronous, unlike most methods here. It returns a detached copy, or null when no item has
     * the key.
     */
    @Override
    public ContentItem getItemByKey(String key) {
        Realm realm = getRealmInstance();
        try {
            ContentItem result = realm.where(ContentItem.class)
                    .equalTo("primaryKey", key)
                    .findFirst();
            // Copies only when something was found, so a missing key returns null rather than
            // calling copyFromRealm.
            if (result != null)
                result = realm.copyFromRealm(result);
            return result;
        } finally {
            realm.close();
        }
    }

    @Override
    public void removeContentItem(ContentItem item) {
        try {
            // The Realm is opened inside the outer try, so a failure to open is printed rather
            // than thrown to the caller.
            Realm realm = getRealmInstance();

            try {
                realm.executeTransaction(realm1 -> {
                    ContentItem result = realm1.where(ContentItem.class)
                            .equalTo("primaryKey", item.getPrimaryKey())
                            .findFirst();
                    if (result != null) {

                        // The files are copied into an ArrayList before the RealmList is cleared.
                        // The copied list still holds the managed objects that the loop below
                        // deletes.
                        ArrayList<StringModelRealm> toDel = new ArrayList<StringModelRealm>(result.getFiles());
                        result.getFiles().clear();

                        // Each file is removed by looking up the first StringModelRealm with the
                        // same value, not through the link that was just cleared.
                        for (StringModelRealm urlItem: toDel) {
                            StringModelRealm valueInDb = realm1.where(StringModelRealm.class)
                                    .equalTo("value", urlItem.getValue())
                                    .findFirst();
                            if (valueInDb != null)
                                valueInDb.deleteFromRealm();
                        }

                        result.deleteFromRealm();
                    }
                });
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Single<Boolean> isCancelAllDownloading() {
        return Single.fromCallable(() -> {
            // Set before the transaction, so any exception inside it leaves the emitted value
            // true.
            this.mHasToStopDownloading = true;
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {

                    // Collects all items first. Devices and their connect lists are then deleted
                    // outright, whatever their sync state.
                    RealmResults<ContentItem> items = realm1.where(ContentItem.class).findAll();

                    RealmResults<Device> devices = realm1.where(Device.class).findAll();
                    for (Device device: devices) {
                        device.getConnect().deleteAllFromRealm();
                        device.deleteFromRealm();
                    }

                    for (ContentItem item: items) {
                        // Only items that are in progress or downloaded survive; every other item
                        // is deleted together with its info and files.
                        if (item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS
                                && item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
                            item.getInfo().deleteFromRealm();
                            item.getFiles().deleteAllFromRealm();
                            item.deleteFromRealm();
                        }
                    }

                    // Only the first item with contentStatus 2 is examined after the purge.
                    ContentItem resultContentItem = realm1.where(ContentItem.class)
                            .equalTo("contentStatus", 2)
                            .findFirst();

                    if (resultContentItem != null) {

                        // A matched item is marked cancelled and its priority is set to 0, unless
                        // it is in progress and came from 1. In that case it is left as it is and
                        // the flag is cleared, so the Single emits false.
                        if (resultContentItem.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD
                                || (resultContentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS
                                && resultContentItem.getItemCameFrom() != 1)) {
                            resultContentItem.setContentStatus(DOWNLOAD_STATUS_CANCEL_DOWNLOAD);

                            resultContentItem.setDownloadPriority(0);

                            realm1.copyToRealmOrUpdate(resultContentItem);
                        } else if (resultContentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS
                                && resultContentItem.getItemCameFrom() == 1) {
                            mHasToStopDownloading = false;
                        }
                    }
                });

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            // Emits the shared field, so overlapping calls can observe each other's writes to it.
            return mHasToStopDownloading;
        });
    }

    @Override
    public Completable cancelDownloadContentItem(ContentItem contentItem) {
        return Completable.fromAction(() -> {
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {

                    // Requires a match with contentStatus 1 or 2. With no match, item.getInfo()
                    // throws, the transaction is rolled back and the Completable still completes.
                    ContentItem item = realm1.where(ContentItem.class)
                            .equalTo("device", contentItem.getDevice())
                            .equalTo("info.title", contentItem.getInfo().getTitle())
                            .equalTo("info.addedAt", contentItem.getInfo().getAddedAt())
                            .beginGroup()
                            .equalTo("contentStatus", 1)
                            .or().equalTo("contentStatus", 2)
                            .endGroup()
                            .findFirst();

                    ContentInformation information = item.getInfo();
                    information.deleteFromRealm();
                    item.getFiles().deleteAllFromRealm();
                    item.deleteFromRealm();

                    // The caller's own object is changed to cancelled with priority 0 and written
                    // back, so the item stays stored but cancelled.
                    contentItem.setContentStatus(DOWNLOAD_STATUS_CANCEL_DOWNLOAD);

                    contentItem.setDownloadPriority(0);

                    realm1.copyToRealmOrUpdate(contentItem);
                });
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }

    //region for item update in list
    @Override
    public Single<ContentItem> saveOrUpdateContentItem(ContentItem contentItem) {
        return Single
                .fromCallable(() -> {
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        realm.executeTransaction(realm1 -> {
                            // Matches regardless of status. Any stored copy is removed first, so
                            // the new object fully replaces it.
                            ContentItem result = realm1.where(ContentItem.class)
                                    .equalTo("device", contentItem.getDevice())
                                    .equalTo("info.title", contentItem.getInfo().getTitle())
                                    .equalTo("info.addedAt", contentItem.getInfo().getAddedAt())
                                    .findFirst();
                            if (result != null) {
                                ContentInformation information = result.getInfo();

                                information.deleteFromRealm();
                                result.getFiles().deleteAllFromRealm();
                                result.deleteFromRealm();
                            }
                            // The status is forced to need-download, and the keys are regenerated
                            // with the non-audio flag. updateContentItemAudio passes true instead.
                            contentItem.setContentStatus(DOWNLOAD_STATUS_NEED_DOWNLOAD);

                            CreateContentItemUtils.setAllPrimaryKeys(contentItem, false);

                            // New items go to the end of the download queue
                            List<ContentItem> allItems = realm1.where(ContentItem.class).findAll();
                            if (allItems!= null && allItems.size() > 0) {
                                // The old copy was deleted before this read, so its own priority
                                // does not count. Example: remaining priorities 0, 3 and 5 give 6.
                                // An empty table gives 1.
                                int priority = realm1.where(ContentItem.class).max("downloadPriority").intValue();
                                contentItem.setDownloadPriority(priority + 1);
                            } else {
                                contentItem.setDownloadPriority(1);
                            }
                            realm1.copyToRealmOrUpdate(contentItem);
                        });

                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    // contentItem is the captured argument, so the item is emitted and returned
                    // even when the transaction threw and was ignored.
                    if (contentItem != null) {
                        if (mItemSubject != null) {
                            mItemSubject.onNext(contentItem);
                        }
                        return contentItem;
                    } else {
                        throw new Exception();
                    }
                });
    }

    @Override
    public Single<ContentItem> justUpdateContentItem(ContentItem contentItem) {
        return Single
                .fromCallable(() -> {
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        realm.executeTransaction(realm1 -> {
                            // Realm joins the conditions before or() first, so this matches either
                            // the same device, addedAt and title, or any item on any device with
                            // the same thumbBig, when the item has one.
                            ContentItem result = realm1.where(ContentItem.class)
                                    .equalTo("device", contentItem.getDevice())
                                    .equalTo("info.addedAt", contentItem.getInfo().getAddedAt())
                                    .equalTo("info.title", contentItem.getInfo().getTitle())
                                    .or().equalTo("info.thumbBig", contentItem.getInfo().getThumbBig())
                                    .isNotNull("info.thumbBig")
                                    .findFirst();
                            // Unlike saveOrUpdateContentItem, the status and priority of the
                            // argument are kept as given; only its keys are regenerated.
                            if (result != null) {
                                ContentInformation information = result.getInfo();

                                information.deleteFromRealm();
                                result.getFiles().deleteAllFromRealm();
                                result.deleteFromRealm();
                            }

                            CreateContentItemUtils.setAllPrimaryKeys(contentItem, false);
                            realm1.copyToRealmOrUpdate(contentItem);
                        });

                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    if (contentItem != null) {
                        if (mItemSubject != null) {
                            mItemSubject.onNext(contentItem);
                        }
                        return contentItem;
                    } else {
                        throw new Exception();
                    }
                });
    }


    @Override
    public Single<ContentItem> updateItemFromBD(ContentItem copyContentItem) {
        return Single
                .fromCallable(() -> {
                    ContentItem contentItem = null;
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        // Reads the stored copy and overlays the device status and duration from
                        // the argument. The result is only returned, never written back.
                        contentItem = realm.copyFromRealm(realm.where(ContentItem.class)
                                .equalTo("device", copyContentItem.getDevice())
                                .equalTo("info.title", copyContentItem.getInfo().getTitle())
                                .equalTo("info.addedAt", copyContentItem.getInfo().getAddedAt())
                                .findFirst());

                        contentItem.setContentDeviceStatus(copyContentItem.getContentDeviceStatus());
                        contentItem.getInfo().setDuration(copyContentItem.getInfo().getDuration());

                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                    // Falls back to the argument when the item is not stored or the lookup failed.
                    return contentItem != null ? contentItem : copyContentItem;
                });
    }

    @Override
    public Single<ContentItem> onDownloadingUpdateContentItem(ContentItem contentItem) {
        return Single
                .fromCallable(() -> {
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        realm.executeTransaction(realm1 -> {
                            ContentItem result = realm1.where(ContentItem.class)
                                    .equalTo("device", contentItem.getDevice())
                                    .equalTo("info.title", contentItem.getInfo().getTitle())
                                    .equalTo("info.addedAt", contentItem.getInfo().getAddedAt())
                                    .findFirst();

                            // Priority 0 takes the item out of getNextContentItemToDownload, which
                            // considers only priorities above 0.
                            if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                                contentItem.setDownloadPriority(0);
                            }

                            // The stored item must exist. Otherwise getInfo throws, the
                            // transaction is rolled back, and the argument is still emitted and
                            // returned.
                            ContentInformation information = result.getInfo();
                            information.deleteFromRealm();
                            result.getFiles().deleteAllFromRealm();
                            result.deleteFromRealm();

                            realm1.copyToRealmOrUpdate(contentItem);
                        });

                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                    if (mItemSubject != null) {
                        mItemSubject.onNext(contentItem);
                    }
                    return contentItem;
                });

    }

    @Override
    public Single<Boolean> isContentItemInDb(ContentItem item) {
        return Single.fromCallable(() -> {
            Realm realm = null;
            ContentItem result = null;
            try {
                realm = getRealmInstance();
                // Emits true only when an item with the same device, title and addedAt was found
                // and copied.
                result = realm.copyFromRealm(realm
                        .where(ContentItem.class)
                        .equalTo("device", item.getDevice())
                        .equalTo("info.title", item.getInfo().getTitle())
                        .equalTo("info.addedAt", item.getInfo().getAddedAt())
                        .findFirst());
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            return result != null;
        });
    }


    @Override
    public Completable updateContentItem(ContentItem contentItem) {
        return Completable.fromAction(() -> {
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {
                    // No lookup or delete is done here. The object replaces whatever shares the
                    // primary key that setAllPrimaryKeys assigns.
                    CreateContentItemUtils.setAllPrimaryKeys(contentItem, false);
                    realm1.copyToRealmOrUpdate(contentItem);
                });

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }

    @Override
    public Completable updateContentItemAudio(ContentItem contentItem) {
        return Completable.fromAction(() -> {
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {
                    // Same as updateContentItem, but the keys are built with the audio flag set to
                    // true.
                    CreateContentItemUtils.setAllPrimaryKeys(contentItem, true);
                    realm1.copyToRealmOrUpdate(contentItem);
                });

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }




    @Override
    public Maybe<Boolean> checkIfDownloadedByLink(String link) {
        // Emits false when a stored file has this exact link and true when none does, including
        // when the lookup failed.
        return Maybe.create(emitter -> {
            Realm realm = null;
            StringModelRealm result = null;
            try {
                realm = getRealmInstance();
                result = realm.copyFromRealm(realm.where(StringModelRealm.class)
                        .equalTo("value", link)
                        .findFirst());
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            if (result != null) {
                emitter.onSuccess(false);
                emitter.onComplete();
            } else {
                emitter.onSuccess(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<Boolean> deleteContentItem(ContentItem item) {
        return Single
                .fromCallable(() -> {
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        realm.executeTransaction(realm1 -> {
                            // This matches device, addedAt and title, or the same thumbBig, when
                            // the item has one, on any device. With no match, result.getInfo()
                            // throws, the transaction is rolled back and the exception is
                            // swallowed.
                            ContentItem result = realm1.where(ContentItem.class)
                                    .equalTo("device", item.getDevice())
                                    .equalTo("info.addedAt", item.getInfo().getAddedAt())
                                    .equalTo("info.title", item.getInfo().getTitle())
                                    .or()
                                    .equalTo("info.thumbBig", item.getInfo().getThumbBig())
                                    .isNotNull("info.thumbBig")
                                    .findFirst();

                            ContentInformation information = result.getInfo();
                            information.deleteFromRealm();
                            result.getFiles().deleteAllFromRealm();
                            result.deleteFromRealm();
                        });
                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }


                    // A second lookup checks whether an item with this device, title and addedAt
                    // still exists. The realm variable is reused after the first instance was
                    // closed.
                    ContentItem result = null;

                    try {
                        realm = getRealmInstance();
                        result = realm.where(ContentItem.class)
                                .equalTo("device", item.getDevice())
                                .equalTo("info.title", item.getInfo().getTitle())
                                .equalTo("info.addedAt", item.getInfo().getAddedAt())
                                .findFirst();
                    } catch (Exception e) {

                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }


                    // A true result needs the exact-match item gone. Example: if the first query
                    // instead deleted another device's item sharing thumbBig, the original is
                    // still found here and the method emits false without notifying subscribers.
                    if (result == null) {

                        if (item != null) {
                            // The caller's object is marked deleted and its info key is cleared
                            // before it is emitted to subscribers.
                            item.setContentStatus(DOWNLOAD_STATUS_DELETED);
                            item.getInfo().setPrimaryKey("");
                        }

                        if (mItemSubject != null) {
                            mItemSubject.onNext(item);
                        }
                    }

                    return result == null;
                });
    }

    @Override
    public Single<Boolean> justDelete(ContentItem item) {
        return Single.fromCallable(() -> {
            // Uses the default instance directly, so the migration fallback in getRealmInstance
            // does not apply. Only the ContentItem row is deleted; its info and files remain.
            Realm realm = Realm.getDefaultInstance();
            try {
                ContentItem result = realm.where(ContentItem.class)
                    .equalTo("device", item.getDevice())
                    .equalTo("info.addedAt", item.getInfo().getAddedAt())
                    .equalTo("info.title", item.getInfo().getTitle())
                    .or()
                    .equalTo("info.thumbBig", item.getInfo().getThumbBig())
                    .isNotNull("info.thumbBig")
                    .findFirst();
                if (result != null) {
                    realm.executeTransaction(realm1 -> {
                        result.deleteFromRealm();
                    });
                }
            } finally {
                realm.close();
            }
            // Emits true whether or not anything matched. An exception here propagates as an
            // error.
            return true;
        });
        }

    @Override
    public Maybe<ContentItem> getNextContentItemToDownload() {
        // Candidates are checked in order: an item with contentStatus 7, then one with 2, then the
        // waiting item with the lowest positive priority. The first hit is emitted.
        return Maybe.create(emitter -> {

            Realm realm = null;
            ContentItem resultContentItem = null;
            ContentItem processItem = null;

            try {
                realm = getRealmInstance();

                processItem = realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("contentStatus", 7).findFirst());

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            // Returning here skips the later queries, so an item with status 7 always wins over
            // the others.
            if (processItem != null) {
                emitter.onSuccess(processItem);
                return;
            }

            try {
                realm = getRealmInstance();
                processItem = realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("contentStatus", 2)
                        .findFirst());

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            if (processItem != null) {
                emitter.onSuccess(processItem);
                return;
            }

            try {
                realm = getRealmInstance();

                List<ContentItem> waitingItems = realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("contentStatus", 1)
                        .findAll());

                // Pick the waiting item with the lowest positive priority
                int priority = Integer.MAX_VALUE;
                // A strict comparison keeps the first item among equal priorities; items with
                // priority 0 or less are skipped. Example: priorities 0, 4 and 2 pick the item
                // with 2.
                for (int i = 0; i < waitingItems.size(); i++) {
                    if (waitingItems.get(i).getDownloadPriority() > 0
                            && priority > waitingItems.get(i).getDownloadPriority()) {
                        priority = waitingItems.get(i).getDownloadPriority();
                        resultContentItem = waitingItems.get(i);
                    }
                }

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

            // A waiting item is handed out only when a non-empty id is stored or the item came
            // from 1. Otherwise the Maybe completes empty and the item stays queued.
            if (resultContentItem != null
                    && ((mSharedPreferencesInteractor.getId().blockingGet() != null
                    && !mSharedPreferencesInteractor.getId().blockingGet().isEmpty())
                        || resultContentItem.getItemCameFrom() == 1)) {
                emitter.onSuccess(resultContentItem);
            } else {
                emitter.onComplete();
            }

        });
    }

    @Override
    public Single<Boolean> isLocalItemInDB(ContentItem item) {
        // Emits true when no item matches, either by device, addedAt and title, or by a non-null
        // thumbBig.
        return Single.fromCallable(() -> {
            Realm realm = null;
            ContentItem result = null;
            try {
                realm = getRealmInstance();
                result = realm.copyFromRealm(realm.where(ContentItem.class)
                        .equalTo("device", item.getDevice())
                        .equalTo("info.addedAt", item.getInfo().getAddedAt())
                        .equalTo("info.title", item.getInfo().getTitle())
                        .or()
                        .equalTo("info.thumbBig", item.getInfo().getThumbBig())
                        .isNotNull("info.thumbBig")
                        .findFirst());

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

            return result == null;
        });
    }

    @Override
    public Single<List<ContentItem>> getAllContentItems(boolean isFromDownload, String deviceName) {
        return Single.fromCallable(() -> {
            Realm realm = null;
            List<ContentItem> result = null;
            try {
                realm = getRealmInstance();

                RealmQuery<ContentItem> query = realm.where(ContentItem.class);

                // Download view: contentStatus 3, newest downloadedAt first. Otherwise the list is
                // filtered by device when a name is given and sorted with ContentItemComparator.
                if (isFromDownload) {
                    query = query
                            .equalTo("contentStatus", 3);
                } else {
                    if (!TextUtils.isEmpty(deviceName)) {
                        query = query
                                .equalTo("device", deviceName);
                    }
                }

                // RealmQuery adds the condition to the same query object, so the discarded return
                // value does not matter.
                query.notEqualTo("itemCameFrom", 3);

                if (isFromDownload) {
                    result = realm.copyFromRealm(query
                            .findAll()
                            .sort("downloadedAt", Sort.DESCENDING));
                } else {
                    result = realm.copyFromRealm(query
                            .findAll());
                }

                if (!isFromDownload) {
                    Collections.sort(result, new ContentItemComparator());
                }
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

            // An exception leaves result null, which becomes an empty list rather than an error.
            return result != null ? result : new ArrayList<>();
        });
    }

    //endregion for item update in list
    //endregion methods

    private synchronized void stopDownloadingItemsByDevice(String name) {
        // Synchronized, so concurrent device-state saves stop downloads one at a time on this
        // instance.
        try {
            Realm realm = getRealmInstance();
            try {
                realm.executeTransaction(realm1 -> {
                    // The device condition is repeated in each group because Realm evaluates the
                    // conditions joined before or() first. This matches the device's items with
                    // status 2 or status 1.
                    RealmResults<ContentItem> items = realm1.where(ContentItem.class)
                            .equalTo("device", name)
                            .equalTo("contentStatus", 2)
                            .or()
                            .equalTo("device", name)
                            .equalTo("contentStatus", 1)
                            .findAll();
                    for (ContentItem item: items) {
                        // In-progress items become cancelled and waiting items become online; any
                        // other matched status is left unchanged.
                        if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                            item.setContentStatus(DOWNLOAD_STATUS_CANCEL_DOWNLOAD);
                            realm1.copyToRealmOrUpdate(item);
                        } else if (item.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD) {
                            item.setContentStatus(CONTENT_STATUS_ONLINE);
                            realm1.copyToRealmOrUpdate(item);
                        }

                    }
                });
            } finally {
                realm.close();
            }

        }catch (Exception e) {
        }
    }





    //region DeviceDataBaseRepository realisation
    @Override
    public Completable saveDeviceState(Device device) {
        return Completable.fromAction(() -> {
            // An unsynced device has its downloads stopped in a separate transaction first, so
            // those changes persist even if the save below fails.
            if (!device.isSync()){
                stopDownloadingItemsByDevice(device.getName());
            }
            Realm realm = null;
            try {
                realm = getRealmInstance();
                realm.executeTransaction(realm1 -> {
                    Device deviceDataBase = realm1.where(Device.class)
                            .equalTo("name", device.getName())
                            .findFirst();
                    // For a known device only the sync flag is copied over; the argument's other
                    // fields are ignored.
                    if (deviceDataBase != null) {
                        deviceDataBase.setSync(device.isSync());
                        realm1.copyToRealmOrUpdate(deviceDataBase);
                    } else
                        realm1.copyToRealmOrUpdate(device);
                });
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }

    @Override
    public Single<List<Device>> getAllDevices() {
        return Single.fromCallable(() -> {
            Realm realm = null;
            List<Device> result = null;
            try {
                realm = getRealmInstance();
                result = realm.copyFromRealm(realm.where(Device.class)
                        .findAll());
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            return result != null ? result : new ArrayList<>();
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> {
            // Uses the default instance directly. Only Device rows are removed; their connect
            // objects stay.
            Realm realm1 = Realm.getDefaultInstance();
            try {
                realm1.executeTransaction(realm2 -> realm2.delete(Device.class));
            } finally {
                realm1.close();
            }
        });
    }

    @Override
    public Completable saveDevice(Device device) {
        return Completable.fromAction(() -> {
            Realm realm = null;
            try {
                realm = getRealmInstance();

                realm.executeTransaction(realm1 -> {
                    Device result = realm1.where(Device.class).equalTo("name", device.getName()).findFirst();
                    // Inserts only devices that are not yet stored and have a name. New devices
                    // start synced, and existing ones are left untouched.
                    if (result == null && device.getName() != null) {
                        device.setSync(true);
                        realm1.copyToRealmOrUpdate(device);
                    }
                });

            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });
    }

    @Override
    public Single<Boolean> getDeviceState(String name) {
        return Single.fromCallable(() -> {
            Realm realm = null;
            // Defaults to true, so an unknown device, whose lookup throws and is ignored, reads as
            // synced.
            boolean result = true;
            try {
                realm = getRealmInstance();

                result = realm.copyFromRealm(realm.where(Device.class)
                        .equalTo("name", name)
                        .findFirst())
                        .isSync();
            } catch (Exception ignored) {
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

            return result;
        });
    }

    @Override
    public Single<Device> updateDeviceFromDB(Device copyDevice) {
        return Single
                .fromCallable(() -> {
                    Device device = null;
                    Realm realm = null;
                    try {
                        realm = getRealmInstance();
                        device = realm.copyFromRealm(realm.where(Device.class)
                                .equalTo("name", copyDevice.getName())
                                .findFirst());
                    } catch (Exception ignored) {
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                    // Falls back to the argument when no stored device has that name.
                    return device != null ? device : copyDevice;
                });
    }

    //endregion DeviceDataBaseRepository realisation

    // On a schema mismatch the database file is dropped and reopened
    private Realm getRealmInstance() {
        // On a schema mismatch, the file configured with this name is deleted and opening is
        // retried once; that file's stored items and devices are lost. A second failure propagates
        // to the caller.
        Realm result = null;
        try {
            result = Realm.getDefaultInstance();
        } catch (RealmMigrationNeededException e){
            Realm.deleteRealm(new RealmConfiguration.Builder()
                    .name("televzr.realm").build());
            e.printStackTrace();
            result = Realm.getDefaultInstance();
        }
        return result;
    }
}
