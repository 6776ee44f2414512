/*
 * Loads the stored user for the attached view, opens a saved link on attach, and fills the device
 * filter popup from the device database. Its work runs as Rx subscriptions collected in one
 * CompositeDisposable, so dropView clears the view and cancels pending work together. A user
 * result that arrives after that is dropped by the null checks on the view.
 */
package com.jalmero.televzr.presentation.content;

import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContentPresenter implements ContentContract.Presenter {

    private final ContentContract.EventListener mRouter;
    private final SharedPreferencesInteractor mSharedPreferencesInteractor;
    private ContentContract.View mView;
    /**
     * dropView calls clear() rather than dispose(), which leaves this container usable, so the
     * same presenter can take a view again and add new subscriptions.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;

    @Inject
    public ContentPresenter(ContentContract.EventListener router, SharedPreferencesInteractor sharedPreferencesInteractor,
                            DeviceDataBaseInteractor deviceDataBaseInteractor) {

        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mRouter = router;
        mDeviceDataBaseInteractor = deviceDataBaseInteractor;
    }

    @Override
    public void takeView(ContentContract.View view) {

        mView = view;
        init();
    }

    @Override
    public void dropView() {

        mView = null;
        mCompositeDisposable.clear();
    }

    @Override
    public void loadUser() {

        // The user is read on an io thread and delivered on the main thread. An error falls back
        // to the default user instead of leaving the view empty.
        mCompositeDisposable.add(mSharedPreferencesInteractor.getUser()
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                            if (mView != null) {
                                mView.updateUser(user);
                            }

                        }, e -> {
                            if (mView != null) {
                                mView.setDefaultUser();
                            }
                        }
                ));
    }

    @Override
    public void onFilterClick() {

        // the device filter is only available on the first tab
        if (mRouter.getCurrentTab() != ContentRouter.TAB_VIDEO) return;
        // The device list goes straight to the popup; errors are only printed.
        mCompositeDisposable.add(mDeviceDataBaseInteractor.getAllDevices()
                .subscribe(devices -> mView.showPopup(devices), Throwable::printStackTrace));
    }

    private void init() {

        // An empty link means nothing is saved. A non-empty one is passed to the router on every
        // takeView, not just the first.
        String link = mSharedPreferencesInteractor.getLink();
        if (!link.isEmpty()) {
            mRouter.openBrowser(link);
        }
    }
}
