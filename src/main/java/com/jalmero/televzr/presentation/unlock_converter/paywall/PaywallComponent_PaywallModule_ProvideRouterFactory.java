/*
 * Dagger factory that yields the paywall Router by taking an UnlockRouter from its provider and
 * returning it through the module's provideRouter binding under the contract type. The presenter
 * receives this object and calls its finish() once a subscription purchase completes.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallComponent_PaywallModule_ProvideRouterFactory implements Factory<PaywallContract.Router> {
  private final PaywallComponent.PaywallModule module;

  private final Provider<UnlockRouter> routerProvider;

  public PaywallComponent_PaywallModule_ProvideRouterFactory(
      PaywallComponent.PaywallModule module, Provider<UnlockRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public PaywallContract.Router get() {
    // A null result is rejected because provideRouter is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaywallComponent_PaywallModule_ProvideRouterFactory create(
      PaywallComponent.PaywallModule module, Provider<UnlockRouter> routerProvider) {
    return new PaywallComponent_PaywallModule_ProvideRouterFactory(module, routerProvider);
  }

  /** Proxies {@link PaywallComponent.PaywallModule#provideRouter(UnlockRouter)}. */
  public static PaywallContract.Router proxyProvideRouter(
      PaywallComponent.PaywallModule instance, UnlockRouter router) {
    // Same binding and null check as get(), for callers that supply the module and the router
    // themselves.
    return Preconditions.checkNotNull(
        instance.provideRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
