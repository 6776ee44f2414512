/*
 * Builds PaywallFreePresenter objects. get() creates a new presenter on each call, fetching its
 * Router from routerProvider. newPaywallFreePresenter builds one from a router that is passed in.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallFreePresenter_Factory implements Factory<PaywallFreePresenter> {
  private final Provider<Router> routerProvider;

  public PaywallFreePresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PaywallFreePresenter get() {
    // Nothing is cached, so two get() calls yield two separate presenters.
    return new PaywallFreePresenter(routerProvider.get());
  }

  public static PaywallFreePresenter_Factory create(Provider<Router> routerProvider) {
    return new PaywallFreePresenter_Factory(routerProvider);
  }

  public static PaywallFreePresenter newPaywallFreePresenter(Router router) {
    return new PaywallFreePresenter(router);
  }
}
