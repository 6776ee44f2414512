/*
 * Fills an AllContentContract.View with content items from several sources: media files read from
 * device storage after a read-write permission check, items stored in the database, and live
 * update streams from ContentInteractor, while also mirroring every received device list into the
 * device database. All subscriptions go into one CompositeDisposable that ensureDisposable creates
 * on demand and unSubscribeFromSocket disposes and drops, so a later load starts a fresh set. The
 * view must be attached before any load method runs, because every stream reads mView for the
 * selected device name and screen mode. The watchingInProgress flag, seeded from the stored
 * notification message, makes sure at most one watch notification is scheduled per load.
 */
package com.jalmero.televzr.presentation.content.all;

import android.util.Log;
import android.util.Pair;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.event.BottomNavigationEvent;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.local.LocalVideosInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DELETED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

public class AllContentSubscriberPresenter implements BasePresenter<AllContentContract.View>,
    AllContentContract.SubscribeListener {

  /**
   * Becomes true once a watch notification message is stored or has just been scheduled;
   * showLocalVideos and getVideosFromDataBase reset it from the stored message before loading.
   */
  private boolean watchingInProgress = false;
  /**
   * Null until ensureDisposable runs and again after unSubscribeFromSocket, so every method that
   * adds to it calls ensureDisposable first.
   */
  private CompositeDisposable mDisposables;
  private AllContentContract.View mView;
  private ContentInteractor mContentInteractor;
  private DataBaseInteractor mDataBaseInteractor;
  private FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
  private LocalVideosInteractor mLocalVideosInteractor;
  private SharedPreferencesInteractor mSharedPreferencesInteractor;
  private DeviceDataBaseInteractor mDeviceDataBaseInteractor;
  private WebSocketInteractor mWebSocketInteractor;
  private DevicesUtils mDevicesUtils;

  @Inject
  AllContentSubscriberPresenter(ContentInteractor contentInteractor,
                                DataBaseInteractor dataBaseInteractor,
                                FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
                                LocalVideosInteractor localVideosInteractor,
                                WebSocketInteractor webSocketInteractor,
                                SharedPreferencesInteractor sharedPreferencesInteractor,
                                DeviceDataBaseInteractor deviceDataBaseInteractor,
                                DevicesUtils devicesUtils) {
    mContentInteractor = contentInteractor;
    mDataBaseInteractor = dataBaseInteractor;
    mFileReadWritePermissionInteractor = fileReadWritePermissionInteractor;
    mLocalVideosInteractor = localVideosInteractor;
    mSharedPreferencesInteractor = sharedPreferencesInteractor;
    mDeviceDataBaseInteractor = deviceDataBaseInteractor;
    mWebSocketInteractor = webSocketInteractor;
    mDevicesUtils = devicesUtils;
  }

  /**
   * Only stores the view; it must be called before subscribeToSocket or refreshContentItems, since
   * their filters and callbacks use mView directly.
   */
  @Override
  public void attachView(AllContentContract.View view) {
    mView = view;
  }

  /**
   * Leaves every subscription running and mView in place; streams stop only when
   * unSubscribeFromSocket is called.
   */
  @Override
  public void detachView() {
  }

  /**
   * When permission is granted, loads the audio items and sends each one to the view; without
   * permission nothing is shown and no error is reported.
   */
  void showAudio() {
    ensureDisposable();
    mDisposables.add(mFileReadWritePermissionInteractor.asSingle()
        .compose(RxSchedulers.applySchedulersSingle())
        .subscribe(hasPermission -> {
          if (hasPermission) {
            // The permission result arrives asynchronously, so the field may have been cleared
            // meanwhile and is recreated here before use.
            ensureDisposable();
            // The inner subscription is added to this captured composite rather than re-reading
            // the field; if that composite has been disposed by then, RxJava disposes the added
            // subscription at once.
            CompositeDisposable disposables = mDisposables;
            disposables.add(mLocalVideosInteractor.getAudioItems()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(audioItems -> {
                  disposables.add(Observable.just(audioItems)
                      .flatMap(Observable::fromIterable)
                      .filter(item -> {
                        // With no device selected, only audio items already recorded in the
                        // database pass; the check blocks the io thread once per item, and an
                        // error in it ends the whole stream through EmptyAction.ERROR.
                        if (mView.getDeviceName().isEmpty()) {
                          return mDataBaseInteractor.isLocalItemInDB(item).blockingGet();
                        }
                        return true;
                      })
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(item -> mView.setContent(item, false), EmptyAction.ERROR,
                          EmptyAction.COMPLETE));
                })
            );
          }
        }, EmptyAction.ERROR));
  }

  /**
   * Reads the stored flag synchronously, blocking the calling thread until the preference value is
   * available.
   */
  boolean checkOnAllowVideoGalleryClick() {
    return mSharedPreferencesInteractor
        .getBooleanActionByKey("SHOW_ALLOW_ACCESS_TO_GALLERY")
        .blockingGet();
  }

  /**
   * Loads storage videos only when both stored flags are false: for example
   * SHOW_LOCAL_VIDEOS_CLICK false and SHOW_ALLOW_ACCESS_TO_GALLERY false gives true && true and
   * starts the load, while either flag being true makes the call do nothing.
   */
  void showLocalVideos() {
    Log.d("ALLCONTENT PRESENTER", "showLocalVideos");
    ensureDisposable();
    boolean onDownloadedItemsFirstClick = !mSharedPreferencesInteractor
        .getBooleanActionByKey("SHOW_LOCAL_VIDEOS_CLICK").blockingGet();

    boolean showLocalVideos = !checkOnAllowVideoGalleryClick();
    Log.d("SHOW LOCAl", String.valueOf(showLocalVideos));
    if (onDownloadedItemsFirstClick && showLocalVideos) {
      // A non-empty stored message means a notification is already set up, so no new one is
      // scheduled during this load.
      watchingInProgress = !mSharedPreferencesInteractor.
          getNotificationMessage().
          isEmpty();
      mDisposables.add(mFileReadWritePermissionInteractor.asSingle()
          .compose(RxSchedulers.applySchedulersSingle())
          .subscribe(hasPermission -> {
            if (hasPermission) {
              ensureDisposable();
              mDisposables.add(mLocalVideosInteractor.getContentItems()
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.io())
                  .subscribe(mediaItems -> {
                    mDisposables.add(Observable.just(mediaItems)
                        .flatMap(Observable::fromIterable)
                        .filter(item -> {
                          if (mView.getDeviceName().isEmpty()) {
                            // Unlike showAudio, a failing database check is swallowed here and the
                            // item is still shown.
                            try {
                              return mDataBaseInteractor.isLocalItemInDB(item).blockingGet();
                            } catch (Exception e) {
                              return true;
                            }
                          }
                          return true;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> {
                          mView.setContent(item, false);
                          // Only the first video shown in a load schedules the notification; for a
                          // path like "/storage/movies/clip.mp4", lastIndexOf("/") + 1 cuts it to
                          // "clip.mp4", giving the message Watch "clip.mp4", and a path with no
                          // slash gives index 0 and is used whole.
                          if (!watchingInProgress) {
                            watchingInProgress = true;
                            String downloadedPath = item.getDownloadedPath();
                            String fileNameWithoutPath = downloadedPath
                                .substring(downloadedPath.lastIndexOf("/") + 1);
                            String notificationMessage = "Watch \"" + fileNameWithoutPath + "\"";
                            mSharedPreferencesInteractor.saveNotificationMessage(notificationMessage);
                            NotificationsJob.scheduleWatchVideoJob();
                          }

                        }, EmptyAction.ERROR, EmptyAction.COMPLETE));
                  })
              );
            }
          }, EmptyAction.ERROR));
    }
  }

  /**
   * Always starts the device-list sync first, then picks one mode: storage videos, audio, or
   * remote content, where remote content combines single-item updates, a database load, a live
   * update stream, and storage videos too when no device is selected.
   */
  void subscribeToSocket(boolean showLocal, boolean showAudio) {
    ensureDisposable();
    subscribeToSocket();
    if (showLocal) {
      showLocalVideos();
    } else if (showAudio) {
      showAudio();
    } else {
      Log.d("ALLCONTENT PRESENTER", "NOT LOCAL VIDEO");
      // Passes items for the selected device, any item when no device is selected, and downloaded
      // items; each is delayed one second and then checked against the database, so an item that
      // is not stored and came from source 1 is removed, while a stored item that is not a local
      // video or audio is reloaded from the database and shown.
      mDisposables.add(mContentInteractor.getContentItem()
          .filter(contentItem -> contentItem.getDevice().equals(mView.getDeviceName())
              || mView.getDeviceName().isEmpty()
              || contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED)
          .delay(1L, TimeUnit.SECONDS)
          .observeOn(Schedulers.io())
          .map(item -> Pair.create(item,
              mDataBaseInteractor.isContentItemInDb(item).blockingGet()))
          .compose(RxSchedulers.applySchedulersMaybe())
          .subscribe(checked -> {
            ContentItem contentItem = checked.first;
            // An exception while handling one item is printed and only that item is skipped, so
            // the subscription stays active.
            try {
              boolean inDataBase = checked.second;
              if (!inDataBase && contentItem.getItemCameFrom() == 1) {
                mView.deleteItem(contentItem);
              } else if (inDataBase && contentItem != null &&
                  contentItem.getItemCameFrom() != CONTENT_LOCAL_VIDEO &&
                  contentItem.getItemCameFrom() != CONTENT_LOCAL_AUDIO) {
                updateVideoOnBackFromVideoFragment(contentItem);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

          }, EmptyAction.ERROR, EmptyAction.COMPLETE));
      getVideosFromDataBase();
      // The downloaded screen follows database changes: DOWNLOAD_STATUS_DOWNLOADED adds the item,
      // DOWNLOAD_STATUS_DELETED or status 11 removes it, and any other status is ignored.
      if (mView.isScreenDownloaded()) {
        mDisposables.add(mDataBaseInteractor.subscribeOnDbUpdating()
            .filter(item -> item.getItemCameFrom() != CONTENT_LOCAL_VIDEO &&
                item.getItemCameFrom() != CONTENT_LOCAL_AUDIO)
            .compose(RxSchedulers.applySchedulersObservable())
            .subscribe(item -> {
              if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED ||
                  item.getContentStatus() == DOWNLOAD_STATUS_DELETED ||
                  item.getContentStatus() == 11) {

                if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                  mView.setContent(item, true);
                } else {
                  mView.deleteItem(item);
                }
              }
            }, EmptyAction.ERROR, EmptyAction.COMPLETE));
      } else {
        // Other screens follow live updates for the selected device, keeping only items that have
        // files and info, refreshing each from the database and then setting its sync flag from
        // the stored device state.
        mDisposables.add(mContentInteractor.subscribeToUpdatingContentItems(mView.getDeviceName())
            .flatMap(Observable::fromIterable)
            .filter(item ->
                mView.getDeviceName().isEmpty()
                    || item.getDevice().equals(mView.getDeviceName())
                    || mView.isScreenDownloaded())
            .filter(content -> content.getFiles() != null &&
                content.getFiles().size() > 0)
            .filter(item -> item != null && item.getInfo() != null)
            .map(item -> mDataBaseInteractor.updateItemFromBD(item).blockingGet())
            .map(item -> {
              item.setSync(mDeviceDataBaseInteractor
                  .getDeviceState(item.getDevice())
                  .blockingGet());
              // Items on an offline device are also posted to the EventBus as a
              // BottomNavigationEvent, besides being passed on to the view.
              if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
                EventBus.getDefault().post(new BottomNavigationEvent(item));
              }
              return item;
            })
            .compose(RxSchedulers.applySchedulersObservable())
            .subscribe(item -> {
              // Downloaded screen: handled as in the database stream above, but added with false.
              // Other screens: shown when the status is not 11 and the item is synced or
              // downloaded, otherwise removed; for example, an unsynced downloaded item is shown,
              // while a synced item with status 11 is removed.
              if (mView.isScreenDownloaded()) {
                if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED ||
                    item.getContentStatus() == DOWNLOAD_STATUS_DELETED ||
                    item.getContentStatus() == 11) {
                  if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                    mView.setContent(item, false);
                  } else {
                    mView.deleteItem(item);
                  }
                }
              } else if (item.getContentStatus() != 11 &&
                  (item.isSync() || item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED)) {
                mView.setContent(item, false);
              } else {
                mView.deleteItem(item);
              }
            }, EmptyAction.ERROR, EmptyAction.COMPLETE));

      }
      if (mView.getDeviceName().isEmpty()) {
        showLocalVideos();
      }
    }
  }

  /**
   * Each device list from the update stream replaces the stored devices: the table is cleared and
   * every device saved, and a null or empty list just clears it; these rows are what
   * getDeviceState reads in the update stream.
   */
  private void subscribeToSocket() {
    mDisposables.add(mContentInteractor.subscribeToUpdatingDevices()
        .flatMap(mDevicesUtils::getSyncCheckedDevices)
        .compose(RxSchedulers.applySchedulersObservable())
        .subscribe(devicesList -> {
          if (devicesList != null && !devicesList.isEmpty()) {
            mDeviceDataBaseInteractor.clear();
            for (Device device : devicesList) {
              mDeviceDataBaseInteractor.saveDevice(device);
            }
          } else {
            mDeviceDataBaseInteractor.clear();
          }
        }, EmptyAction.ERROR, EmptyAction.COMPLETE));
  }

  /**
   * Disposes every subscription started so far and drops the composite, so the next load creates a
   * new one; a second call finds null and does nothing.
   */
  void unSubscribeFromSocket() {
    if (mDisposables != null) {
      mDisposables.dispose();
      mDisposables = null;
    }

  }

  /**
   * In storage or audio mode, completion is reported to the view right after the load starts,
   * before any item arrives. In remote mode, cached data is cleared, the database is reloaded and
   * a user update is requested, and completion is reported only after that request completes or
   * fails.
   */
  void refreshContentItems(boolean showLocal, boolean showAudio) {
    Log.d("ALLCONTENT SUBSCRIBER", "REFRESH CONTENt");
    ensureDisposable();
    if (showLocal) {
      showLocalVideos();
      mView.onContentItemsUpdateComplete();
    } else if (showAudio) {
      showAudio();
      mView.onContentItemsUpdateComplete();
    } else {
      mDisposables.add(mContentInteractor.clearData(false)
          .compose(RxSchedulers.applySchedulersComletable())
          .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
      getVideosFromDataBase();
      mDisposables.add(mWebSocketInteractor.updateGetUsers()
          .compose(RxSchedulers.applySchedulersComletable())
          .doAfterTerminate(() -> {
            mView.onContentItemsUpdateComplete();
          })
          .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
      if (mView.getDeviceName().isEmpty()) {
        showLocalVideos();
      }
    }
  }

  /**
   * Loads stored items, dropping those without info and any whose type contains "audio"; the
   * downloaded screen keeps only downloaded items, while other screens drop items whose device is
   * online and mark non-downloaded items from source 0 as offline before showing them.
   */
  private void getVideosFromDataBase() {
    watchingInProgress = !mSharedPreferencesInteractor.
        getNotificationMessage().
        isEmpty();
    mDisposables.add(mDataBaseInteractor.getAllContentItems(mView.isScreenDownloaded(), mView.getDeviceName())
        .flatMapObservable(Observable::fromIterable)
        .filter(item -> item != null && item.getInfo() != null &&
            (item.getType() == null || !item.getType().contains("audio")))
        .filter(contentItem -> !mView.isScreenDownloaded() ||
            contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED)
        .filter(item -> {
              if (mView.isScreenDownloaded()) {
                return true;
              } else if (mContentInteractor.isDeviceOnline(item.getDevice()).blockingGet()) {
                return false;
              } else {
                if (item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED &&
                    item.getItemCameFrom() == 0) {
                  item.setContentDeviceStatus(DEVICE_ITEM_STATUS_OFFLINE);
                  item.setContentStatus(CONTENT_STATUS_OFFLINE);
                }
              }
              return true;
            }
        )
        .compose(RxSchedulers.applySchedulersObservable())
        .subscribe(item -> {
          // Items from source 1 with status 11 or DOWNLOAD_STATUS_DELETED are never shown; the
          // others are shown on the downloaded screen, when no device is selected, or when they
          // belong to the selected device.
          if (!(item.getItemCameFrom() == 1 &&
              (item.getContentStatus() == 11
                  || item.getContentStatus() == DOWNLOAD_STATUS_DELETED))) {
            if (mView.isScreenDownloaded()
                || mView.getDeviceName().isEmpty()
                || item.getDevice().equals(mView.getDeviceName())) {
              // The first item displayed with a file names the watch notification, unless a
              // message was already stored.
              if (!watchingInProgress && item.getDownloadedPath() != null) {
                watchingInProgress = true;
                String downloadedPath = item.getDownloadedPath();
                String fileNameWithoutPath = downloadedPath
                    .substring(downloadedPath.lastIndexOf("/") + 1);
                String notificationMessage = "Watch \"" + fileNameWithoutPath + "\"";
                mSharedPreferencesInteractor.saveNotificationMessage(notificationMessage);
                NotificationsJob.scheduleWatchVideoJob();
              }
              mView.setContent(item, false);
            }

          }
        }, EmptyAction.ERROR));
  }

  /**
   * Rereads the item from the database and shows the stored version, so the view reflects changes
   * saved while the item was open elsewhere.
   */
  private void updateVideoOnBackFromVideoFragment(ContentItem contentItem) {
    mDisposables.add(mDataBaseInteractor.updateItemFromBD(contentItem)
        .compose(RxSchedulers.applySchedulersSingle())
        .subscribe(updatedScreenClientDB -> mView.setContent(updatedScreenClientDB, false),
            EmptyAction.ERROR));

  }

  /**
   * Creates the composite lazily, so loads work again after unSubscribeFromSocket has cleared it.
   */
  private void ensureDisposable() {
    if (mDisposables == null) {
      mDisposables = new CompositeDisposable();
    }
  }
}
