/*
 * Fills the six @Inject fields of an existing BrowserPresenter. injectMembers pulls one value from
 * each stored Provider and passes it to the matching static setter; BrowserPresenter_Factory calls
 * the same setters right after construction, so both paths assign each field the same way. The
 * constructor argument is not handled here.
 */
package com.jalmero.televzr.presentation.content.browser;

import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserPresenter_MembersInjector implements MembersInjector<BrowserPresenter> {
    private final Provider<RetrofitManager> mRetrofitManagerProvider;

    /**
     * Provides the plain String bound as the device name, which BrowserPresenter passes to
     * parseXml when building a content item from a Branch response.
     */
    private final Provider<String> deviceNameProvider;

    private final Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider;

    private final Provider<DataBaseInteractor> mDataBaseInteractorProvider;

    private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

    private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

    public BrowserPresenter_MembersInjector(
            Provider<RetrofitManager> mRetrofitManagerProvider,
            Provider<String> deviceNameProvider,
            Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
            Provider<DataBaseInteractor> mDataBaseInteractorProvider,
            Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        this.mRetrofitManagerProvider = mRetrofitManagerProvider;
        this.deviceNameProvider = deviceNameProvider;
        this.mFileReadWritePermissionInteractorProvider = mFileReadWritePermissionInteractorProvider;
        this.mDataBaseInteractorProvider = mDataBaseInteractorProvider;
        this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
        this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    }

    /**
     * Only wraps the providers; no Provider is called until injectMembers runs.
     */
    public static MembersInjector<BrowserPresenter> create(
            Provider<RetrofitManager> mRetrofitManagerProvider,
            Provider<String> deviceNameProvider,
            Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
            Provider<DataBaseInteractor> mDataBaseInteractorProvider,
            Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        return new BrowserPresenter_MembersInjector(mRetrofitManagerProvider, deviceNameProvider, mFileReadWritePermissionInteractorProvider, mDataBaseInteractorProvider, mSharedPreferencesInteractorProvider, mTelevzrAnalyticsProvider);
    }

    @Override
    public void injectMembers(BrowserPresenter instance) {
        // Each Provider is queried once per injection, so an unscoped binding yields new objects
        // for every presenter injected.
        injectMRetrofitManager(instance, mRetrofitManagerProvider.get());
        injectDeviceName(instance, deviceNameProvider.get());
        injectMFileReadWritePermissionInteractor(instance, mFileReadWritePermissionInteractorProvider.get());
        injectMDataBaseInteractor(instance, mDataBaseInteractorProvider.get());
        injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
        injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    }

    /**
     * The setters assign package-private fields directly and never check for null, so a null from
     * a Provider is stored as is.
     */
    public static void injectMRetrofitManager(BrowserPresenter instance, RetrofitManager mRetrofitManager) {
        instance.mRetrofitManager = mRetrofitManager;
    }

    public static void injectDeviceName(BrowserPresenter instance, String deviceName) {
        instance.deviceName = deviceName;
    }

    /**
     * Read through asSingle() in checkFilePermissions, in the middle of the canonical-URL chain.
     */
    public static void injectMFileReadWritePermissionInteractor(BrowserPresenter instance, FileReadWritePermissionInteractor mFileReadWritePermissionInteractor) {
        instance.mFileReadWritePermissionInteractor = mFileReadWritePermissionInteractor;
    }

    /**
     * Used by saveContentItemToDb, which runs only after permission is granted.
     */
    public static void injectMDataBaseInteractor(BrowserPresenter instance, DataBaseInteractor mDataBaseInteractor) {
        instance.mDataBaseInteractor = mDataBaseInteractor;
    }

    /**
     * Read by onWebViewReady, initLinkFromIntent, onHomeClicked and changeAddress for the saved
     * last URL and pending link, so it must be set before the web view reports ready.
     */
    public static void injectMSharedPreferencesInteractor(BrowserPresenter instance, SharedPreferencesInteractor mSharedPreferencesInteractor) {
        instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
    }

    public static void injectMTelevzrAnalytics(BrowserPresenter instance, TelevzrAnalytics mTelevzrAnalytics) {
        instance.mTelevzrAnalytics = mTelevzrAnalytics;
    }
}
