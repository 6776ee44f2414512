/*
 * Drives the pager screen from several data sources. attachView stores the view and watches the
 * database for the next item to download; an item that has files starts the download service and
 * then goes through checkPurchase. attachView also caches whether the settings call for the
 * purchase screen. The fragment calls getUserIcon and subscribeToSocket in onStart and
 * unSubscribeFromSocket in onStop, and each named device the socket reports becomes a tab.
 */
package com.jalmero.televzr.presentation.content.pager;

import android.text.TextUtils;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.BannerViewsEvent;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PagerPresenter implements BasePresenter<PagerContract.View>, PagerContract.EventListener {

    private PagerContract.View mView;
    /**
     * Held apart from the RxUtils-managed subscriptions so unSubscribeFromSocket can dispose the
     * device stream alone.
     */
    private Disposable mDisposableDevicesNames;
    /**
     * False until the settings single succeeds; checkPurchase run before then never opens the
     * purchase screen.
     */
    private boolean mHasToOpenPurchaseScreen;

    private PagerContract.EventDelegate mEventDelegate;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private DataBaseInteractor mDataBaseInteractor;
    private ContentInteractor mContentInteractor;
    private SettingsInteractor mSettingsInteractor;

    @Inject
    PagerPresenter(PagerContract.EventDelegate eventDelegate,
                   SharedPreferencesInteractor sharedPreferencesInteractor,
                   DataBaseInteractor dataBaseInteractor,
                   SettingsInteractor settingsInteractor,
                   ContentInteractor contentInteractor) {

        mEventDelegate = eventDelegate;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mDataBaseInteractor = dataBaseInteractor;
        mContentInteractor = contentInteractor;
        mSettingsInteractor = settingsInteractor;
    }

    @Override
    public void attachView(PagerContract.View view) {

        mView = view;

        // Exceptions thrown while this chain is built are caught and dropped; errors emitted by
        // the stream go to EmptyAction.ERROR.
        try {
            RxUtils.manage(this,
                    mDataBaseInteractor.getNextContentItemToDownload()
                            .compose(RxSchedulers.applySchedulersMaybe())
                            .subscribe(contentItem -> {
                                // Only items with at least one file start the service, and
                                // checkPurchase relies on this for its get(0).
                                if (mView != null
                                        && contentItem.getFiles() != null
                                        && !contentItem.getFiles().isEmpty()) {
                                    mView.startDownloadingService();
                                    checkPurchase(contentItem);
                                }
                            }, EmptyAction.ERROR, EmptyAction.COMPLETE)
            );
        } catch (Exception e) {
        }

        RxUtils.manage(this, mSettingsInteractor.hasToShowPurchaseScreen()
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(hasToShow -> mHasToOpenPurchaseScreen = hasToShow, EmptyAction.ERROR));
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
    }

    @Override
    public void openProfile() {
        mEventDelegate.openProfile(1);
    }

    void getUserIcon() {

        RxUtils.manage(this, mSharedPreferencesInteractor.getUser()
                .compose(RxSchedulers.applySchedulersMaybe())
                .subscribe(user -> mView.setUserIcon(user.getPicture())
                        , e -> mView.setUserIcon(null), EmptyAction.COMPLETE));
    }

    void subscribeToSocket() {
        mDisposableDevicesNames = mContentInteractor.subscribeToUpdatingDevices()
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(modelList -> {
                    // Entries that are null or have no name are skipped, so they add no tab and
                    // never reset the banner flag.
                    for (int i = 0; i < modelList.size(); i++) {
                        if (modelList.get(i) == null || TextUtils.isEmpty(modelList.get(i).getName())) {
                            continue;
                        }

                        mView.updateDevicesTabs(modelList.get(i));

                        // A device joined after the banner was clicked: reset the flag and notify the banner views
                        if ((modelList.get(i).getAction() == null
                                || modelList.get(i).getAction().equals("join"))
                                && mSharedPreferencesInteractor.getBooleanActionByKey("WAS_BANNER_CLICKED")
                                .blockingGet()) {

                            // The event is posted only after the flag has been written as false; a
                            // failed write posts nothing.
                            mSharedPreferencesInteractor.setBooleanActionByKey("WAS_BANNER_CLICKED", false)
                                    .compose(RxSchedulers.applySchedulersComletable())
                                    .subscribe(() -> EventBus.getDefault().post(new BannerViewsEvent(true, false, false)),
                                            EmptyAction.ERROR);

                        }
                    }
                }, Throwable::printStackTrace, EmptyAction.COMPLETE);
    }

    void unSubscribeFromSocket() {
        if (mDisposableDevicesNames != null) {
            mDisposableDevicesNames.dispose();
        }
    }

    private void checkPurchase(ContentItem contentItem) {

        // Compares against the first file's value; the caller guarantees the list is non-empty.
        String firstVideoUrl = contentItem.getFiles().get(0).getValue();
        String savedUrl = mSharedPreferencesInteractor.getActionByKey("LINK_TO_FIRST_VIDEO_FOR_PURCHASE")
                .blockingGet();

        // With an empty saved link the purchase screen is not shown.
        boolean needToRegisterMiddleCase = savedUrl.isEmpty();
        // The stored flag is inverted: a stored true makes hasToStartVideo false, which the
        // purchase screen requires.
        boolean hasToStartVideo = !mSharedPreferencesInteractor
                .getBooleanActionByKey("START_VIDEO_OR_OPEN_PURCHASE")
                .blockingGet();

        // Example: the settings allow it, the saved link is A, the item's first file is B and the
        // stored flag is true, so all four tests pass and startPurchaseScreen runs; with A as the
        // first file nothing happens.
        if (mHasToOpenPurchaseScreen && !needToRegisterMiddleCase
                && !savedUrl.equals(firstVideoUrl)
                && !hasToStartVideo) {

            mView.startPurchaseScreen();
        }
    }
}
