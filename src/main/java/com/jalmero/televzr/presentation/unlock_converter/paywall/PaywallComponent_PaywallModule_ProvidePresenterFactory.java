/*
 * Dagger factory that yields the paywall Presenter by taking a PaywallPresenter from its provider
 * and passing it through the module's providePresenter binding, stopping at once if that binding
 * returns null. Each get() asks the provider again, so whether the same presenter comes back
 * depends on that provider.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallComponent_PaywallModule_ProvidePresenterFactory implements Factory<PaywallContract.Presenter> {
  private final PaywallComponent.PaywallModule module;

  private final Provider<PaywallPresenter> presenterProvider;

  public PaywallComponent_PaywallModule_ProvidePresenterFactory(
      PaywallComponent.PaywallModule module, Provider<PaywallPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaywallContract.Presenter get() {
    // Null is rejected with this message because providePresenter is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaywallComponent_PaywallModule_ProvidePresenterFactory create(
      PaywallComponent.PaywallModule module, Provider<PaywallPresenter> presenterProvider) {
    return new PaywallComponent_PaywallModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link PaywallComponent.PaywallModule#providePresenter(PaywallPresenter)}. */
  public static PaywallContract.Presenter proxyProvidePresenter(
      PaywallComponent.PaywallModule instance, PaywallPresenter presenter) {
    // Static route for callers that already hold a module and a presenter; it applies the same
    // null check as get().
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
