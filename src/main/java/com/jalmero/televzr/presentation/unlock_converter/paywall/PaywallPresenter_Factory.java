/*
 * Dagger factory that builds a new PaywallPresenter on each get() call, pulling the router,
 * analytics and preferences dependencies from their providers in constructor order.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallPresenter_Factory implements Factory<PaywallPresenter> {
  /**
   * This provider is typed to the contract Router, so it is satisfied by the module's
   * provideRouter binding.
   */
  private final Provider<PaywallContract.Router> routerProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<SharedPreferencesInteractor> preferencesInteractorProvider;

  public PaywallPresenter_Factory(
      Provider<PaywallContract.Router> routerProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> preferencesInteractorProvider) {
    this.routerProvider = routerProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.preferencesInteractorProvider = preferencesInteractorProvider;
  }

  @Override
  public PaywallPresenter get() {
    // Each call constructs a fresh presenter, so its mType and its view are not shared with
    // earlier instances.
    return new PaywallPresenter(
        routerProvider.get(),
        televzrAnalyticsProvider.get(),
        preferencesInteractorProvider.get());
  }

  public static PaywallPresenter_Factory create(
      Provider<PaywallContract.Router> routerProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> preferencesInteractorProvider) {
    return new PaywallPresenter_Factory(
        routerProvider, televzrAnalyticsProvider, preferencesInteractorProvider);
  }

  /**
   * Static constructor route for callers that already hold the three dependencies and need no
   * providers.
   */
  public static PaywallPresenter newPaywallPresenter(
      PaywallContract.Router router,
      TelevzrAnalytics televzrAnalytics,
      SharedPreferencesInteractor preferencesInteractor) {
    return new PaywallPresenter(router, televzrAnalytics, preferencesInteractor);
  }
}
