/*
 * Handles the add-files screen's events and feeds it device updates. Taps on the USB, WebDav,
 * browser and URL sources each send a "Menu - Add Files" analytics event tagged with that source.
 * Three of them then show the not-available dialog, and the URL tap asks the event delegate to
 * open the URL screen. A device stream from ContentInteractor, filtered through DevicesUtils, runs
 * from subscribeToSocket to unSubscribeFromSocket. Sync-state changes are saved through
 * DeviceDataBaseInteractor and then pushed to the view. The view set by attachView must be present
 * whenever a view callback fires.
 */
package com.jalmero.televzr.presentation.content.add_files;

import android.content.Context;
import android.util.Pair;

import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddFilesPresenter implements
        BasePresenter<AddFilesContract.View>,
        AddFilesContract.EventListener {
    private AddFilesContract.View mView;
    private AddFilesContract.EventDelegate mEventDelegate;
    private Context mContext;
    private DefaultErrorHandler mErrorHandler;
    private SettingsInteractor mSettingsInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private ContentInteractor mContentInteractor;
    private TelevzrAnalytics mTelevzrAnalytics;
    private FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    private DataBaseInteractor mDataBaseInteractor;
    private AdInteractor mAdInteractor;
    private DevicesUtils mDevicesUtils;
    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;

    /**
     * Kept apart from the RxUtils-managed subscriptions so the fragment's onStop can end the
     * device stream without detaching the view.
     */
    private Disposable mSocketDisposable;

    @Inject
    AddFilesPresenter(SharedPreferencesInteractor sharedPreferencesInteractor,
                      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
                      ContentInteractor contentInteractor,
                      TelevzrAnalytics televzrAnalytics,
                      DataBaseInteractor dataBaseInteractor,
                      Context context,
                      DefaultErrorHandler defaultErrorHandler,
                      SettingsInteractor settingsInteractor,
                      AddFilesContract.EventDelegate eventDelegate,
                      AdInteractor adInteractor, DevicesUtils devicesUtils,
                      DeviceDataBaseInteractor deviceDataBaseInteractor) {
        mEventDelegate = eventDelegate;
        mContext = context;
        mErrorHandler = defaultErrorHandler;
        mSettingsInteractor = settingsInteractor;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mContentInteractor = contentInteractor;
        mTelevzrAnalytics = televzrAnalytics;
        mFileReadWritePermissionInteractor = fileReadWritePermissionInteractor;
        mDataBaseInteractor = dataBaseInteractor;
        mAdInteractor = adInteractor;
        mDevicesUtils = devicesUtils;
        mDeviceDataBaseInteractor = deviceDataBaseInteractor;
    }

    @Override
    public void attachView(AddFilesContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Clears the subscriptions registered with RxUtils.manage under this presenter, then drops
        // the view.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onAddVideosClick() {
        mEventDelegate.openConnectDeskTopActivity();
    }

    /**
     * For example, a browser tap sends "Menu - Add Files" with the single pair ("source",
     * "browser") and then shows the dialog.
     */
    @Override
    public void onBrowserClick() {
        List<Pair<String, Object>> params = new ArrayList<>();
        params.add(new Pair<>("source", "browser"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Menu - Add Files", params);
        mView.showFeatureIsNotAvailableDialog();
    }

    @Override
    public void onWebDavClick() {
        List<Pair<String, Object>> params = new ArrayList<>();
        params.add(new Pair<>("source", "webDav"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Menu - Add Files", params);
        mView.showFeatureIsNotAvailableDialog();
    }

    @Override
    public void onUsbClick() {
        List<Pair<String, Object>> params = new ArrayList<>();
        params.add(new Pair<>("source", "USB"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Menu - Add Files", params);
        mView.showFeatureIsNotAvailableDialog();
    }

    @Override
    public void loadVideoFromUrl() {
        List<Pair<String, Object>> params = new ArrayList<>();
        params.add(new Pair<>("source", "url"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Menu - Add Files", params);
        mEventDelegate.openLoadVideoFromUrlActivity();
    }

    @Override
    public void sendAmplitudeAnalytics(String eventDescription, String key, String value) {
    }

    @Override
    public void syncStateChanged(Device device) {
        // Runs on the schedulers from RxSchedulers and refreshes the row only after the save
        // completes; errors go to EmptyAction.ERROR, so a failed save leaves the row as it was.
        RxUtils.manage(this, mDeviceDataBaseInteractor.saveDeviceState(device)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(() -> mView.updateDevice(device), EmptyAction.ERROR));
    }

    void subscribeToSocket() {
        // Each emission from the update stream is mapped through getSyncCheckedDevices to a device
        // list, and only the resulting lists reach the view.
        mSocketDisposable = mContentInteractor.subscribeToUpdatingDevices()
                .flatMap(mDevicesUtils::getSyncCheckedDevices)
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(devices -> {
                    // A null or empty list calls noDevices, and the fragment shows the empty state
                    // only if its adapter is also empty.
                    if (devices != null && !devices.isEmpty()) {
                        mView.updateDevices(devices);
                    } else {
                        mView.noDevices();
                    }
                }, EmptyAction.ERROR, EmptyAction.COMPLETE);
    }

    void unSubscribeFromSocket() {
        // Does nothing if the stream was never started or has already been disposed.
        if (mSocketDisposable != null && !mSocketDisposable.isDisposed()) {
            mSocketDisposable.dispose();
        }
    }
}
