/*
 * Presenter for the device list: it streams device lists from ContentInteractor's socket to the
 * view, saves per-device sync state through the database interactor, and routes the connect action
 * to the event delegate. The view must be attached before any subscription delivers, because every
 * callback dereferences mView. The socket subscription is kept in mDisposable, while sync saves
 * are held in mDisposables until detachView.
 */
package com.jalmero.televzr.presentation.content.devices;

import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DevicesPresenter implements BasePresenter<DevicesContract.View>,
    DevicesContract.EventListener {
    /**
     * Holds the sync-state save subscriptions; clear() in detachView disposes them and leaves the
     * composite reusable.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private DevicesUtils mDevicesUtils;
    private ContentInteractor mContentInteractor;
    private DevicesContract.EventDelegate mEventDelegate;
    private DevicesContract.View mView;
    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    /**
     * Holds only the socket subscription, kept separate so onStop can end it without touching the
     * others.
     */
    private Disposable mDisposable;

    @Inject DevicesPresenter(DeviceDataBaseInteractor deviceDataBaseInteractor,
        SharedPreferencesInteractor sharedPreferencesInteractor,
        DevicesUtils devicesUtils, DevicesContract.EventDelegate eventDelegate,
        ContentInteractor contentInteractor) {
        this.mDeviceDataBaseInteractor = deviceDataBaseInteractor;
        this.mDevicesUtils = devicesUtils;
        this.mContentInteractor = contentInteractor;
        this.mSharedPreferencesInteractor = sharedPreferencesInteractor;
        this.mEventDelegate = eventDelegate;
    }

    @Override
    public void attachView(DevicesContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Releases whatever RxUtils.manage stored under this presenter, as connectDevicesClick
        // does.
        RxUtils.unsubscribe(this);
        mDisposables.clear();
    }

    @Override
    public void syncStateChanged(Device device) {
        mDisposables.add(
            mDeviceDataBaseInteractor.saveDeviceState(device)
            .compose(RxSchedulers.applySchedulersComletable())
            .subscribe(() -> mView.updateDevice(device), EmptyAction.ERROR));
    }

    @Override
    public void connectDevicesClick() {
        RxUtils.manage(this,
        mSharedPreferencesInteractor.getUser()
        .compose(RxSchedulers.applySchedulersMaybe())
            .subscribe(user -> mEventDelegate.openProfileView(1, 1),
                e -> mEventDelegate.openProfileView(2, 1), EmptyAction.COMPLETE));
    }

    /**
     * method that subscribes to web socket that update device list
     */
    void subscribeToSocket() {
        mDisposable =
          mContentInteractor.subscribeToUpdatingDevices()
            .flatMap(mDevicesUtils::getSyncCheckedDevices)
            .compose(RxSchedulers.applySchedulersObservable())
            .subscribe(devices -> {
                // A null list and an empty list both end in noDevices, as an error does, and the
                // error also terminates the stream.
                if (devices != null && !devices.isEmpty()) {
                    mView.updateDevices(devices);
                } else {
                    mView.noDevices();
                }
                }, e -> mView.noDevices(), EmptyAction.COMPLETE);
    }

    /**
     * method that unSubscribes from web socket updating
     */
    void unSubscribeFromSocket() {
        // Guards against a call before the first onStart, when mDisposable is still null, and
        // against disposing twice.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
