/*
 * Supplies ProfilePresenter instances to the injector. It holds one Provider for each constructor
 * dependency, and every get() asks each provider for a value and builds a new presenter, so no
 * presenter is cached here. create wraps a set of providers in a factory. newProfilePresenter
 * skips providers and builds directly from ready values.
 */
package com.jalmero.televzr.presentation.info.profile;

import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.log.GetLogsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory
        implements Factory<ProfilePresenter> {
    /**
     * The six provider fields match the presenter constructor's parameters one for one.
     */
    private final Provider<ProfileContract.EventDelegate> eventDelegateProvider;

    private final Provider<WebSocketInteractor> webSocketInteractorProvider;

    private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

    private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

    private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

    private final Provider<GetLogsInteractor> getLogsInteractorProvider;

    public ProfilePresenter_Factory(
            Provider<ProfileContract.EventDelegate> eventDelegateProvider,
            Provider<WebSocketInteractor> webSocketInteractorProvider,
            Provider<DataBaseInteractor> dataBaseInteractorProvider,
            Provider<TelevzrAnalytics> televzrAnalyticsProvider,
            Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
            Provider<GetLogsInteractor> getLogsInteractorProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
        this.webSocketInteractorProvider = webSocketInteractorProvider;
        this.dataBaseInteractorProvider = dataBaseInteractorProvider;
        this.televzrAnalyticsProvider = televzrAnalyticsProvider;
        this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
        this.getLogsInteractorProvider = getLogsInteractorProvider;
    }

    @Override
    public ProfilePresenter get() {
        // The argument order must match the constructor: event delegate, websocket, database,
        // analytics, shared preferences, then logs. Swapping two providers of different types
        // would fail to compile, but the order still has to be kept in step with the constructor.
        return new ProfilePresenter(eventDelegateProvider.get(), webSocketInteractorProvider.get(), dataBaseInteractorProvider.get(), televzrAnalyticsProvider.get(), sharedPreferencesInteractorProvider.get(), getLogsInteractorProvider.get());
    }

    /**
     * Performs no work beyond storing the providers. Presenters are created only when get() is
     * called.
     */
    public static ProfilePresenter_Factory create(
            Provider<ProfileContract.EventDelegate> eventDelegateProvider,
            Provider<WebSocketInteractor> webSocketInteractorProvider,
            Provider<DataBaseInteractor> dataBaseInteractorProvider,
            Provider<TelevzrAnalytics> televzrAnalyticsProvider,
            Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
            Provider<GetLogsInteractor> getLogsInteractorProvider) {
        return new ProfilePresenter_Factory(eventDelegateProvider, webSocketInteractorProvider, dataBaseInteractorProvider, televzrAnalyticsProvider, sharedPreferencesInteractorProvider, getLogsInteractorProvider);
    }

    /**
     * Builds from values the caller already holds, and no provider is called.
     */
    public static ProfilePresenter newProfilePresenter(
            ProfileContract.EventDelegate eventDelegate,
            WebSocketInteractor webSocketInteractor,
            DataBaseInteractor dataBaseInteractor,
            TelevzrAnalytics mTelevzrAnalytics,
            SharedPreferencesInteractor sharedPreferencesInteractor,
            GetLogsInteractor getLogsInteractor) {
        return new ProfilePresenter(eventDelegate, webSocketInteractor, dataBaseInteractor, mTelevzrAnalytics, sharedPreferencesInteractor, getLogsInteractor);
    }
}
