/*
 * Creates presenter instances for dependency injection. The factory keeps one provider for each
 * constructor dependency, and each get pulls a value from every provider and calls the injected
 * constructor. The static create method builds the factory from the same three providers.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectDeskTopActivtyPresenter_Factory implements Factory<ConnectDeskTopActivtyPresenter> {
    private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;
    private final Provider<WebSocketInteractor> webSocketInteractorProvider;
    private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

    public ConnectDeskTopActivtyPresenter_Factory(Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider, 
            Provider<WebSocketInteractor> webSocketInteractorProvider, 
            Provider<TelevzrAnalytics> televzrAnalyticsProvider) {
        this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
        this.webSocketInteractorProvider = webSocketInteractorProvider;
        this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    }

    @Override
    public ConnectDeskTopActivtyPresenter get() {
        // Every call builds a new presenter and queries the providers in constructor order;
        // whether the interactors and analytics wrapper it receives are shared objects depends on
        // how those providers are bound.
        return new ConnectDeskTopActivtyPresenter(sharedPreferencesInteractorProvider.get(), webSocketInteractorProvider.get(), televzrAnalyticsProvider.get());
    }

    /**
     * Shorthand for the constructor, with the same argument order.
     */
    public static ConnectDeskTopActivtyPresenter_Factory create(Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider, Provider<WebSocketInteractor> webSocketInteractorProvider, Provider<TelevzrAnalytics> televzrAnalyticsProvider) {
        return new ConnectDeskTopActivtyPresenter_Factory(sharedPreferencesInteractorProvider, webSocketInteractorProvider, televzrAnalyticsProvider);
    }
}
