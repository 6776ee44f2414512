/*
 * Supplies the paywall-free Presenter for injection. get() takes a PaywallFreePresenter from
 * presenterProvider and passes it through the module's providePresenter, rejecting a null result.
 * create builds this factory from a module and a provider, and proxyProvidePresenter runs the same
 * module call directly with a presenter already in hand.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaywallFreeComponent.PaywallFreeModule module;

  private final Provider<PaywallFreePresenter> presenterProvider;

  public PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory(
      PaywallFreeComponent.PaywallFreeModule module, Provider<PaywallFreePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // Each get() asks presenterProvider again, so whether callers share one presenter depends on
    // that provider. A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory create(
      PaywallFreeComponent.PaywallFreeModule module, Provider<PaywallFreePresenter> presenterProvider) {
    return new PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter proxyProvidePresenter(
      PaywallFreeComponent.PaywallFreeModule instance, PaywallFreePresenter paywallFreePresenter) {
    return Preconditions.checkNotNull(instance.providePresenter(paywallFreePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
