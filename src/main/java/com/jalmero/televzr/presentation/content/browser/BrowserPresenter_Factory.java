/*
 * Dagger factory that builds a BrowserPresenter: the event delegate comes from one Provider as the
 * constructor argument, and the six @Inject fields are then filled through the static setters of
 * BrowserPresenter_MembersInjector. Each get() call asks every Provider anew and returns a new,
 * fully populated presenter, so any scoping is decided by whatever wraps this factory.
 */
package com.jalmero.televzr.presentation.content.browser;

import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
    /**
     * Supplies the only constructor argument; the other six providers feed field injection.
     */
    private final Provider<BrowserContract.EventDelegate> eventDelegateProvider;

    private final Provider<RetrofitManager> mRetrofitManagerProvider;

    private final Provider<String> deviceNameProvider;

    private final Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider;

    private final Provider<DataBaseInteractor> mDataBaseInteractorProvider;

    private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

    private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

    public BrowserPresenter_Factory(
            Provider<BrowserContract.EventDelegate> eventDelegateProvider,
            Provider<RetrofitManager> mRetrofitManagerProvider,
            Provider<String> deviceNameProvider,
            Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
            Provider<DataBaseInteractor> mDataBaseInteractorProvider,
            Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
        this.mRetrofitManagerProvider = mRetrofitManagerProvider;
        this.deviceNameProvider = deviceNameProvider;
        this.mFileReadWritePermissionInteractorProvider = mFileReadWritePermissionInteractorProvider;
        this.mDataBaseInteractorProvider = mDataBaseInteractorProvider;
        this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
        this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    }

    @Override
    public BrowserPresenter get() {
        // Construction comes before field injection, so injected fields are still null inside the
        // BrowserPresenter constructor, which only touches the delegate, the default URL and Gson.
        BrowserPresenter instance = new BrowserPresenter(eventDelegateProvider.get());
        // The setters only assign fields and none reads another, so their order here has no
        // effect.
        BrowserPresenter_MembersInjector.injectMRetrofitManager(instance, mRetrofitManagerProvider.get());
        BrowserPresenter_MembersInjector.injectDeviceName(instance, deviceNameProvider.get());
        BrowserPresenter_MembersInjector.injectMFileReadWritePermissionInteractor(instance, mFileReadWritePermissionInteractorProvider.get());
        BrowserPresenter_MembersInjector.injectMDataBaseInteractor(instance, mDataBaseInteractorProvider.get());
        BrowserPresenter_MembersInjector.injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
        BrowserPresenter_MembersInjector.injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling any of them; nothing is resolved until get().
     */
    public static BrowserPresenter_Factory create(
            Provider<BrowserContract.EventDelegate> eventDelegateProvider,
            Provider<RetrofitManager> mRetrofitManagerProvider,
            Provider<String> deviceNameProvider,
            Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
            Provider<DataBaseInteractor> mDataBaseInteractorProvider,
            Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        return new BrowserPresenter_Factory(eventDelegateProvider, mRetrofitManagerProvider, deviceNameProvider, mFileReadWritePermissionInteractorProvider, mDataBaseInteractorProvider, mSharedPreferencesInteractorProvider, mTelevzrAnalyticsProvider);
    }

    /**
     * Builds a presenter with only the delegate set; callers must inject the six fields
     * themselves, or onWebViewReady will hit a null mSharedPreferencesInteractor.
     */
    public static BrowserPresenter newBrowserPresenter(BrowserContract.EventDelegate eventDelegate) {
        return new BrowserPresenter(eventDelegate);
    }
}
