/*
 * Supplies the paywall-free Router for injection. get() takes an UnlockRouter from routerProvider
 * and passes it through the module's provideRouter, rejecting a null result. create builds the
 * factory, and proxyProvideRouter performs the module call directly on a router passed in.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory implements Factory<Router> {
  private final PaywallFreeComponent.PaywallFreeModule module;

  private final Provider<UnlockRouter> routerProvider;

  public PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory(
      PaywallFreeComponent.PaywallFreeModule module, Provider<UnlockRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    // The module returns the UnlockRouter unchanged, so the Router handed out is the object
    // routerProvider yields. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRouter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory create(
      PaywallFreeComponent.PaywallFreeModule module, Provider<UnlockRouter> routerProvider) {
    return new PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory(module, routerProvider);
  }

  public static Router proxyProvideRouter(
      PaywallFreeComponent.PaywallFreeModule instance, UnlockRouter unlockRouter) {
    return Preconditions.checkNotNull(instance.provideRouter(unlockRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
