/*
 * Fills PaywallFreeFragment's injected mPresenter field. injectMembers takes one presenter from
 * the provider and writes it through injectMPresenter, which assigns the package-visible field
 * directly.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallFreeFragment_MembersInjector implements MembersInjector<PaywallFreeFragment> {
  private final Provider<Presenter> mPresenterProvider;

  public PaywallFreeFragment_MembersInjector(Provider<Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaywallFreeFragment> create(
      Provider<Presenter> mPresenterProvider) {
    return new PaywallFreeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaywallFreeFragment instance) {
    // Each call fetches a value from the provider again, so injecting the same fragment twice may
    // replace its presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PaywallFreeFragment instance, Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
