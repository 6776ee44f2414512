/*
 * Drives the screen that lists all content items, turning taps into work done by the content,
 * database, preferences, permission and ad interactors, and into calls on the view or the event
 * delegate. attachView stores the view and registers this presenter as the delegate's listener.
 * detachView clears isAttached, and most entry points return early when that flag is false.
 * Asynchronous chains are registered with RxUtils.manage under this presenter, or added to
 * mDisposables, and both are dropped in detachView. The rate banner depends on the
 * RATE_BANNER_STEP preference and the cached mBannerStyle, so getRateViewStep has to run before
 * hasToShowRateBanner can see the current step.
 */
package com.jalmero.televzr.presentation.content.all;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.util.Pair;

import com.jalmero.televzr.App;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.event.BannerViewsEvent;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.utils.ConnectionUtils;
import com.jalmero.televzr.utils.DownloadingUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

public class AllContentPresenter implements BasePresenter<AllContentContract.View>, AllContentContract.EventListener {

    /**
     * manageBanner compares bannerType with the three view constants. DOWNLOAD_VIDEO is only the
     * itemCameFrom value that downloadItem passes to checkPurchase, so it shares the value 2 with
     * LOCAL_VIDEO_VIEW without meaning the same thing.
     */
    private static final int LOGIN_VIEW = 1;
    private static final int LOCAL_VIDEO_VIEW = 2;
    private static final int DIRECT_DOWNLOAD_INFO_VIEW = 3;
    private static final int DOWNLOAD_VIDEO = 2;

    private AllContentContract.View mView;
    private DefaultErrorHandler mErrorHandler;

    private TelevzrAnalytics mTelevzrAnalytics;
    private Context mContext;
    private ContentInteractor mContentInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private SettingsInteractor mSettingsInteractor;
    private FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    private AllContentContract.EventDelegate mEventDelegate;
    private DataBaseInteractor mDataBaseInteractor;
    private AdInteractor mAdInteractor;
    /**
     * Cached copy of the RATE_BANNER_STEP preference, refreshed only by getRateViewStep and set to
     * 4 by hasToShowRateBanner. Its starting value of 3 makes hasToShowRateBanner defer to
     * AdInteractor until the first refresh.
     */
    private int mBannerStyle = 3;
    /**
     * Set by attachView and cleared by detachView, so callbacks that arrive after detach do not
     * touch a view that is gone.
     */
    private boolean isAttached = false;
    /**
     * PublishSubject does not replay, so a subscriber that subscribes after onNext never sees that
     * emission.
     */
    private PublishSubject<Boolean> showPopupSubject = PublishSubject.create();
    private PublishSubject<Boolean> showFeedbackDialogSubject = PublishSubject.create();

    /**
     * Holds only the onRename chains. detachView clears it but keeps it usable, so a later attach
     * can add to it again.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    AllContentPresenter(SharedPreferencesInteractor sharedPreferencesInteractor,
                        FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
                        ContentInteractor contentInteractor, TelevzrAnalytics televzrAnalytics,
                        DataBaseInteractor dataBaseInteractor,
                        Context context, DefaultErrorHandler errorHandler, SettingsInteractor settingsInteractor,
                        AllContentContract.EventDelegate eventDelegate, AdInteractor adInteractor) {
        // The constructor only stores its dependencies and starts no work until attachView.
        mEventDelegate = eventDelegate;
        mContext = context;
        mErrorHandler = errorHandler;
        mSettingsInteractor = settingsInteractor;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mContentInteractor = contentInteractor;
        mTelevzrAnalytics = televzrAnalytics;
        mFileReadWritePermissionInteractor = fileReadWritePermissionInteractor;
        mDataBaseInteractor = dataBaseInteractor;
        mAdInteractor = adInteractor;
    }

    @Override
    public PublishSubject<Boolean> getShowPopup() {
        return showPopupSubject;
    }

    @Override
    public PublishSubject<Boolean> getShowFeedbackDialog() {
        return showFeedbackDialogSubject;
    }

    @Override
    public void attachView(AllContentContract.View view) {
        isAttached = true;
        // Routes the delegate's callbacks to this presenter. Several methods below register again
        // just before they forward to the delegate, so the listener is this presenter at the
        // moment of the call.
        mEventDelegate.setAllContentListener(this);
        mView = view;
    }

    private void loadFilterState() {
        // The stored int indexes FilterType.values(), matching the ordinal that updateFilterState
        // saves. Reordering the enum changes what saved values mean, and a saved value outside the
        // range throws ArrayIndexOutOfBoundsException. Callers must be attached because mView is
        // used directly.
        FilterType filterType = FilterType.values()[mSharedPreferencesInteractor.getVideoFilterState()];
        String device = mSharedPreferencesInteractor.getVideoSelectedDevice();

        mView.updateFilterType(filterType);
        mView.updateSelectedDevice(device);
    }

    @Override
    public void detachView() {
        // mView is not set to null here. downloadItemAfterPurchase checks it for null anyway.
        RxUtils.unsubscribe(this);
        isAttached = false;
        mDisposables.clear();
    }


    @Override
    public void openVideo(ContentItem item, boolean autoPlay) {

        if (!isAttached) {
            return;
        }
        // The watch is counted before the asynchronous steps, so it is counted even if saving the
        // item fails.
        mAdInteractor.incrementWatchedVideosCount();
        RxUtils.manage(this, mContentInteractor.setContentVideoItem(item)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(() -> {
                    // The playlist is read from the view only after the current item has been
                    // stored. The delegate opens the player only once both writes complete, with
                    // the second argument fixed to false.
                    RxUtils.manage(this, mContentInteractor.setPlayList(mView.getData())
                            .compose(RxSchedulers.applySchedulersComletable())
                            .subscribe(() -> mEventDelegate.openVideo(autoPlay, false), EmptyAction.ERROR));

                }));

    }

    @Override
    public void downloadItem(ContentItem item, boolean fromClipBoard) {
        if (!isAttached || item == null) {
            return;
        }
        // Stops the download when the item's device status is offline or there is no network
        // connection, and shows the same toast in both cases.
        if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE || !ConnectionUtils.isConnectionAvailable(mContext)) {
            mView.showToastMessage("", R.string.please_enable_internet, false);
            return;
        }

        // If no download has finished yet, the rate banner step is forced to 5. A stored step of 6
        // is then reset to 0. The read uses blockingGet, so it runs on the calling thread.
        if (mAdInteractor.getDownloadFinishedCount() == 0) {
            mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 5).subscribe();
        }
        if (mSharedPreferencesInteractor.getIntActionByKey("RATE_BANNER_STEP").blockingGet() == 6) {
            mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 0).subscribe();
        }

        // An online item is always reported as "pc", whatever fromClipBoard is. Otherwise true
        // gives "link" and false gives "direct".
        String source = item.getContentStatus()==CONTENT_STATUS_ONLINE?"pc":(fromClipBoard ? "link" : "direct");
        Pair<String, Object> source2 = new Pair<>("source", source);

        ArrayList<Pair<String, Object>> params = new ArrayList<>();
        params.add(source2);
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Download Started", params);

        // The size check is a Maybe. A value continues to checkPurchase, an error shows the
        // handled message as a toast, and completion without a value ends the flow with no
        // download. The progress indicator is shown on subscribe and hidden in doFinally on every
        // outcome.
        RxUtils.manage(this, DownloadingUtils.downloadingSizeChecker(item, mContext)
                .compose(RxSchedulers.applySchedulersMaybe())
                .doOnSubscribe(dis -> mView.showLoadingProgress())
                .doFinally(() -> mView.hideLoadingProgress())
                .subscribe(contentItem -> checkPurchase(item, DOWNLOAD_VIDEO),
                        error -> mErrorHandler.handleError(error, (message, errorCode) ->
                                mView.showToastMessage(message, errorCode, true)), EmptyAction.COMPLETE));
    }

    @Override
    public void scrollToVideo(ContentItem item) {
        if (!isAttached) {
            return;
        }
        mView.scrollToVideo(item);
    }

    /**
     * Unlike most entry points this does not check isAttached, so it needs a non-null view.
     */
    @Override
    public void updateData() {
        mView.updateItems();
    }

    @Override
    public void updateFilterState(FilterType filterType) {
        // Only persists the ordinal, with no change pushed to the view. loadFilterState reads it
        // back later.
        mSharedPreferencesInteractor.saveVideoFilterState(filterType.ordinal());
    }

    @Override
    public void updateFilterState(String item) {
        // Choosing a device always switches the saved filter to DESKTOP and stores that device
        // name next to it.
        mSharedPreferencesInteractor.saveVideoFilterState(FilterType.DESKTOP.ordinal());
        mSharedPreferencesInteractor.saveVideoSelectedDevice(item);
    }

    @Override
    public void onRename(ContentItem item, String name) {
        // The stored record is deleted first and written again after the item is changed. The
        // update is chained inside the delete callback, so it never runs if the delete fails.
        mDisposables.add(mDataBaseInteractor.justDeleteContentItem(item).subscribe((deleted) -> {
            // Fails if the first file is missing or is not a StringModelRealm. The exception is
            // only printed, and the path, thumbnail and title are still updated.
            try {
                ((StringModelRealm) item.getFiles().get(0)).setValue(name);
            } catch (Exception e) {
                e.printStackTrace();
            }


            item.setDownloadedPath(name);
            item.getInfo().setThumbBig(name);
            // The title is the last path segment: "/sdcard/Movies/clip.mp4" gives "clip.mp4". A
            // name without "/" has lastIndexOf -1, so the substring starts at 0 and keeps the
            // whole name.
            item.getInfo().setTitle(name.substring(name.lastIndexOf("/") + 1));
            mDisposables.add(mDataBaseInteractor.justUpdateContentItem(item).subscribe(EmptyAction.NEXT, EmptyAction.ERROR));
        }, Throwable::printStackTrace));
    }

    @Override
    public void sendAmplitudeEventsAnalytics(boolean isLocal) {

        ArrayList<Pair<String, Object>> params = new ArrayList<>();
        Pair<String, Object> source = new Pair<>("type", isLocal ? "local" : "downloaded");
        params.add(source);

        // The persisted counter is increased before reporting: a stored 4 becomes 5, and 5 is
        // saved and sent as num_files_converted.
        int c = mSharedPreferencesInteractor.getConvertingCount() + 1;
        mSharedPreferencesInteractor.updateConvertingCount(c);

        mTelevzrAnalytics.sendAmplitudeProperty("num_files_converted", c);
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert - Successful", params);
    }

    @Override
    public void cancelDownload(ContentItem item) {
        if (!isAttached) {
            return;
        }
        // DownloadingService is started again only after the cancel has been stored. The view
        // below is updated at once, without waiting for the database.
        RxUtils.manage(this, mDataBaseInteractor.cancelDownloadContentItem(item)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(() -> mContext.startService(DownloadingService.getIntent(mContext)), EmptyAction.ERROR));
        mView.hideDownadloadingView(item);
        // Only items whose itemCameFrom is 1 are removed from the list. Other items stay and only
        // lose their downloading view.
        if (item.getItemCameFrom() == 1) {
            mView.deleteItem(item);
        }

    }


    @Override
    public void onCrossClick(ContentItem item) {
        if (!isAttached) {
            return;
        }
        mEventDelegate.setAllContentListener(this);
        mEventDelegate.onCrossClick(item);
    }

    @Override
    public void onThreeDotsClick(ContentItem item) {
        if (!isAttached) {
            return;
        }
        // Forwards only a non-null item whose device status is not offline, or whose content
        // status equals DOWNLOAD_STATUS_DOWNLOADED.
        if (item != null && (item.getContentDeviceStatus() != DEVICE_ITEM_STATUS_OFFLINE || item.getContentStatus()==DOWNLOAD_STATUS_DOWNLOADED)) {
            mEventDelegate.setAllContentListener(this);
            mEventDelegate.onThreeDotsClick(item);
        }
    }

    @Override
    public void onConvertToAudioClick(ContentItem item, int position) {
        if (!isAttached) {
            return;
        }
        // Branches on content status: online shows the download dialog, offline shows the
        // device-offline dialog, and any other status goes on to conversion. The item must not be
        // null.
        if (item.getContentStatus() == CONTENT_STATUS_ONLINE) {
            mView.showDownloadDialog(item);
        } else if (item.getContentStatus() == CONTENT_STATUS_OFFLINE) {
            mView.showDeviceOfflineDialog();
        } else{
            // The "Convert Offer" event is sent only when the item has files, but the conversion
            // step runs either way.
            if(!item.getFiles().isEmpty()) {
                ArrayList<Pair<String, Object>> params = new ArrayList<>();
                Pair<String, Object> offerLocation = new Pair<>("offer_location", "list of videos");
                params.add(offerLocation);
                mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer", params);
            }
            convertOrShowUnlock(item, position);
        }
    }

    @Override
    public void convertOrShowUnlock(ContentItem item, int position) {
        if (!isAttached) {
            return;
        }
        // The view decides whether to convert now or to show the unlock prompt.
        mView.convertOrShowUnlock(item, position);
    }

    @Override
    public void closeConverterClicked() {
        if (!isAttached) {
            return;
        }
        mEventDelegate.closeConverter();
    }

    @Override
    public void deleteVideo(ContentItem item) {
        if (!isAttached) {
            return;
        }
        // Nothing is deleted unless the read/write permission is granted. The database record is
        // removed before the file, and the content list is updated last.
        RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        RxUtils.manage(this, mDataBaseInteractor.deleteContentItem(item)
                                .compose(RxSchedulers.applySchedulersSingle())
                                .subscribe((deleted) -> {
                                    // The toast reflects only whether the file or directory on
                                    // disk was removed, not the database delete.
                                    boolean isDeleted = FileUtils.checkIfDirectoryExistDelete(item.getDownloadedPath(), mContext);
                                    mView.showToastMessage("", isDeleted ? R.string.deleted_successfully : R.string.something_went_wrong, false);
                                    RxUtils.manage(this, mContentInteractor.updateContentItemAfterDelete(item)
                                            .compose(RxSchedulers.applySchedulersObservable())
                                            .subscribe(EmptyAction.NEXT, EmptyAction.ERROR, EmptyAction.COMPLETE));
                                }, EmptyAction.ERROR));
                    }
                }, EmptyAction.ERROR));
        // Runs immediately, before and regardless of the permission result.
        mView.hideDownadloadingView(item);
    }


    @Override
    public void sendAnalytics(String eventCategory, String action, String label) {

    }

    public void sendAmplitudeEventsAnalytics(String composerType, String property, String value) {

    }

    public void goToBrowserFragment() {

    }

    @Override
    public void startChekingDownloadedClipboard(String urlWithoutParams, int type) {
        if (!isAttached) {
            return;
        }
        // A false result or an empty Maybe does nothing. Only a link already found in the database
        // opens the dialog.
        RxUtils.manage(this, mDataBaseInteractor.checkIfDownloadedByLink(urlWithoutParams)
                .compose(RxSchedulers.applySchedulersMaybe())
                .subscribe(downloaded -> {
                    if (downloaded) {
                        openDialogForClipboardLink(urlWithoutParams, type);
                        // For type 0 the link is also saved under CLIPBOARD_LINK after the dialog
                        // is opened.
                        if (type == 0) {
                            RxUtils.manage(this, mSharedPreferencesInteractor.setActionWithKey("CLIPBOARD_LINK", urlWithoutParams)
                                    .compose(RxSchedulers.applySchedulersComletable())
                                    .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
                        }
                    }
                }));
    }


    @Override
    public void manageBanner(int bannerType, int magicNumber) {
        if (!isAttached) {
            return;
        }
        // Each banner type clears its own preference flag before posting the banner event, so the
        // event follows the stored change. The gallery banner is cleared only if permission is
        // granted.
        if (bannerType == DIRECT_DOWNLOAD_INFO_VIEW) {
            RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("COPY_FROM_CLIPBOARD_CLICKED", false)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(() -> EventBus.getDefault().post(new BannerViewsEvent(true, false, false))
                            , EmptyAction.ERROR));
        } else if (bannerType == LOCAL_VIDEO_VIEW) {
            RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
                    .compose(RxSchedulers.applySchedulersSingle())
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("SHOW_ALLOW_ACCESS_TO_GALLERY", false)
                                    .compose(RxSchedulers.applySchedulersComletable())
                                    .subscribe(() -> EventBus.getDefault().post(new BannerViewsEvent(true, true, false))
                                            , EmptyAction.ERROR));
                        }
                    }, EmptyAction.ERROR));


        } else if (bannerType == LOGIN_VIEW) {
            // A stored user opens the profile with 1 and a failed lookup with 2. An empty result
            // opens nothing.
            RxUtils.manage(this, mSharedPreferencesInteractor.getUser()
                    .compose(RxSchedulers.applySchedulersMaybe())
                    .subscribe(user -> {
                        mEventDelegate.openProfileView(1, 0);
                    }, error -> mEventDelegate.openProfileView(2,0), EmptyAction.COMPLETE));
        }


    }

    @Override
    public boolean hasToShowBannerByKey(String key, boolean local) {
        if (!local) {
            // Blocking reads on the calling thread. For local items the flag must be set and the
            // view's device name must be either the gallery string or empty. Example: the flag is
            // true and the device name is that of another device, so the result is false.
            return mSharedPreferencesInteractor.getBooleanActionByKey(key).blockingGet();
        } else {
            return mSharedPreferencesInteractor.getBooleanActionByKey(key).blockingGet() &&
                    (mView.getDeviceName().equals(mContext.getString(R.string.gallery)) || mView.getDeviceName().isEmpty());
        }
    }


    @Override
    public int getRateViewStep() {
        // Refreshes mBannerStyle from the stored step, which hasToShowRateBanner depends on. The
        // return value is 3 whatever step is stored.
        mBannerStyle = mSharedPreferencesInteractor.getIntActionByKey("RATE_BANNER_STEP").blockingGet();
        return 3;
    }


    private void checkPurchase(ContentItem item, int itemCameFrom) {
        if (!isAttached) {
            return;
        }
        // Needs at least one file, and the first must be a StringModelRealm, or this throws before
        // any download starts.
        String itemLink = ((StringModelRealm) item.getFiles().get(0)).getValue();
        String savedFirstLink = mSharedPreferencesInteractor.getActionByKey("LINK_TO_FIRST_VIDEO_FOR_PURCHASE").blockingGet();
        // saveFirstLink is true only when no first link is stored yet. It tells
        // downloadItemAfterPurchase to record this item's link.
        boolean saveFirstLink = savedFirstLink.isEmpty();
        boolean isShowingPurchase = !mSharedPreferencesInteractor.getBooleanActionByKey("START_VIDEO_OR_OPEN_PURCHASE").blockingGet();
        // Both branches continue to downloadItemAfterPurchase with the same arguments.
        if (mSettingsInteractor.hasToShowPurchaseScreen().blockingGet() && !saveFirstLink &&
                !savedFirstLink.equals(itemLink) && !isShowingPurchase) {
            downloadItemAfterPurchase(saveFirstLink, item);
        } else {
            downloadItemAfterPurchase(saveFirstLink, item);
        }
    }

    void downloadItemAfterPurchase(boolean saveFirstLink, ContentItem item) {
        if (!isAttached) {
            return;
        }
        // The connection is checked again because this also runs after the asynchronous size check
        // in downloadItem.
        if (!ConnectionUtils.isConnectionAvailable(mContext)) {
            mView.showToastMessage("", R.string.please_enable_internet, false);
            return;
        }
        RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        // The item is saved or updated before the service starts, so
                        // DownloadingService can find it. The view gets the stored contentItem,
                        // not the argument.
                        RxUtils.manage(this, mDataBaseInteractor.saveOrUpdateContentItem(item)
                                .compose(RxSchedulers.applySchedulersSingle())
                                .subscribe(contentItem -> {
                                    // Ad counting and starting the download sit in separate try
                                    // blocks, so a failure in the ad code does not stop the
                                    // service start.
                                    try {
                                        mAdInteractor.incrementDownloadedVideosCount();
                                        if (mAdInteractor.isNeedShowAdForDownloads()) {
                                            mEventDelegate.showAd(200);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    try {
                                        mContext.startService(DownloadingService.getIntent(mContext));
                                        if (mView != null) {
                                            mView.setContent(contentItem, false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }, EmptyAction.ERROR));
                    }
                }, EmptyAction.ERROR));

        // Runs synchronously, before the permission and database steps finish and whatever their
        // result, so the first link is recorded even if the download never starts.
        if (saveFirstLink) {
            setFirstPlayedLink(((StringModelRealm) item.getFiles().get(0)).getValue());
        }

    }

    boolean checkUserRegisteration() {
        // Blocking read on the calling thread.
        return mSharedPreferencesInteractor.getBooleanActionByKey("USER_LOG_OUT_UPDATE_CONTENTS").blockingGet();
    }

    boolean checkOnAllowVideoGalleryClick() {
        return mSharedPreferencesInteractor.getBooleanActionByKey("SHOW_ALLOW_ACCESS_TO_GALLERY").blockingGet();
    }

    void setSetShouldCleanDataFalse() {
        if (!isAttached) {
            return;
        }
        // Pushes the saved filter and device to the view before clearing
        // USER_LOG_OUT_UPDATE_CONTENTS.
        loadFilterState();
        RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("USER_LOG_OUT_UPDATE_CONTENTS", false)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
    }

    void hideBottomBar() {
        if (!isAttached) {
            return;
        }
        mEventDelegate.hideOnDeleteOrPauseBottom();
    }

    private void openDialogForClipboardLink(String urlWithoutParams, int type) {
        if (!isAttached) {
            return;
        }
        mEventDelegate.setAllContentListener(this);
        mEventDelegate.openDialogForClipboardLink(urlWithoutParams, type, false);
    }

    private void setFirstPlayedLink(String itemLink) {
        if (!isAttached) {
            return;
        }
        // The link write is asynchronous. The FIRST_VIDEO_PLAYING read below uses another key, so
        // it does not wait for that write.
        RxUtils.manage(this, mSharedPreferencesInteractor.setActionWithKey("LINK_TO_FIRST_VIDEO_FOR_PURCHASE", itemLink)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
        boolean firstPlaying = mSharedPreferencesInteractor.getBooleanActionByKey("FIRST_VIDEO_PLAYING").blockingGet();
        if (firstPlaying) {
            RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("FIRST_VIDEO_PLAYING", false)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(() -> {
                    }, EmptyAction.ERROR));
        }
    }

    @Override
    public void onPositiveRateClick(int magicNumber) {
        // Values 0, 1 and 2 move the rate step to 1, 3 and 3, and 1 and 2 also open rating or
        // feedback. Any other value writes nothing, but the banner event is still posted.
        switch (magicNumber) {
            case 0:
                mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 1).subscribe();
                break;
            case 1:
                mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 3).subscribe();
                mEventDelegate.openRateApp();
                break;
            case 2:
                mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 3).subscribe();
                mEventDelegate.openSendFeedBack();
                break;
        }
        EventBus.getDefault().post(new BannerViewsEvent(true, false, false));
    }

    @Override
    public void onNegativeRateClick(int magicNumber) {
        // 0 moves the step to 2, and any other value moves it to 3.
        if (magicNumber == 0) {
            mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 2).subscribe();
        } else {
            mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 3).subscribe();
        }
        EventBus.getDefault().post(new BannerViewsEvent(true, false, false));
    }

    @Override
    public boolean hasToShowRateBanner() {
        // With the default or refreshed style 3, the answer comes from AdInteractor. Any other
        // style always returns false.
        if (mBannerStyle == 3) {
            return mAdInteractor.hasToShowRateBanner();
        } else {
            // With style 0 and AdInteractor agreeing, the step and the cache both become 4 and the
            // feedback dialog is signalled once. Trace: the first call emits and returns false,
            // and the next call sees 4 and returns false without emitting.
            if (mAdInteractor.hasToShowRateBanner() && mBannerStyle == 0) {
                mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 4).subscribe();
                mBannerStyle = 4;
                showFeedbackDialogSubject.onNext(true);
            }
            return false;
        }

    }


    @Override
    public void convertVideoToAudio(ContentItem item, int position ) {
        if (!isAttached) {
            return;
        }
        // The flags are set on the item before the view starts the converter service, so the
        // service receives the changed item.
        item.setItemCameFrom(CONTENT_LOCAL_AUDIO);
        item.setConverting(true);
        mView.showConvertingProgress(position);
        mView.startConverterService(item);
    }

    @Override
    public void onAllowAccessToGalleryClick() {
        if (!isAttached) {
            return;
        }
        Log.d("ALL CONTENT", "OnALLOW GALLERY CLICK");
        RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(isGranted -> {
                    if (isGranted) {
                        RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("SHOW_ALLOW_ACCESS_TO_GALLERY", false)
                                .compose(RxSchedulers.applySchedulersComletable())
                                .subscribe(() -> EventBus.getDefault().post(new BannerViewsEvent(true, true, false))
                                        , EmptyAction.ERROR));
                    }
                }, EmptyAction.ERROR));
        // new Handler() binds to the calling thread's Looper. The refresh fires after 500 ms
        // whether or not permission is granted, and it does not check isAttached at that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.updateItems();
            }
        },500);

    }

    @Override
    public void onAllowAccessToGalleryLaterClick() {
        // A process-wide static, not written to preferences here, so it resets when the process
        // restarts.
        App.hasToShowAccessToGalleryBanner = false;
        EventBus.getDefault().post(new BannerViewsEvent(true, true, false));
    }

    @Override
    public void onHandleDownloadEvent() {
        // The popup fires at most once per set of flags: the four saves make this condition false
        // on later calls until something resets them elsewhere.
        if(!mSharedPreferencesInteractor.getIsFirstSession() && mSharedPreferencesInteractor.getIsFirstForSession() && !mSharedPreferencesInteractor.getIsShowManychat()) {
            mSharedPreferencesInteractor.saveIsFirstForSession(false);
            mSharedPreferencesInteractor.saveIsShowManychat(true);
            mSharedPreferencesInteractor.saveIsFirstSession(true);
            mSharedPreferencesInteractor.saveIsFirstBranch(false);
            showPopupSubject.onNext(true);
        }
        if (isOverFreeSpace()) {
            // FreeSpaceReportSended limits reporting to once per low-space episode and is cleared
            // when space recovers. IsSend is only ever set to true here, so after the first event
            // no later episode sends it again.
            if (!mSharedPreferencesInteractor.getFreeSpaceReportSended()) {
                mSharedPreferencesInteractor.saveFreeSpaceReportSended(true);
                if (!mSharedPreferencesInteractor.getIsSend()) {
                    mSharedPreferencesInteractor.setIsSend(true);
                    mTelevzrAnalytics.sendAmplitudeEventsAnalytics("System - Low Space", new ArrayList<>());
                }
            }
        } else {
            mSharedPreferencesInteractor.saveFreeSpaceReportSended(false);
        }
    }

    // True when free external storage is below the minimum percentage of its total size.
    private boolean isOverFreeSpace() {
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Doubles keep blocks times block size from overflowing int. Both values are scaled by the
        // same constant, so the unit cancels in the ratio. Example: 8 GB free of 64 GB gives one
        // eighth of MAX_PERCENT on the left side.
        double available = (double) stats.getAvailableBlocks() * (double) stats.getBlockSize() / Constant.GIGABYTE_IN_BYTES;
        double total = (double) stats.getBlockCount() * (double) stats.getBlockSize() / Constant.GIGABYTE_IN_BYTES;
        // If the block count is zero, the quotient is NaN or infinite and the comparison returns
        // false.
        return available * Constant.MAX_PERCENT / total < Constant.MIN_FREE_SPACE_PERCENT;
    }

    boolean isAudioSubscriptionVisited() {
        return mSharedPreferencesInteractor.isAudioSubscriptionVisited();
    }

    void setSubscriptionNotVisited() {
        mSharedPreferencesInteractor.setAudioSubscriptionNotVisited();
    }
}
