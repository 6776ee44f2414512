/*
 * Dagger members injector that fills PaywallFragment's package-visible @Inject fields.
 * injectMembers obtains a presenter and a BillingWrapper from its two providers and assigns them
 * through the static setters, which can also be called directly with ready instances.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<PaywallContract.Presenter> mPresenterProvider;

  private final Provider<BillingWrapper> bpProvider;

  public PaywallFragment_MembersInjector(
      Provider<PaywallContract.Presenter> mPresenterProvider, Provider<BillingWrapper> bpProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.bpProvider = bpProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<PaywallContract.Presenter> mPresenterProvider, Provider<BillingWrapper> bpProvider) {
    return new PaywallFragment_MembersInjector(mPresenterProvider, bpProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // The presenter is set before the billing wrapper, and both must be in place before
    // onViewCreated, which uses them.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBp(instance, bpProvider.get());
  }

  public static void injectMPresenter(
      PaywallFragment instance, PaywallContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectBp(PaywallFragment instance, BillingWrapper bp) {
    instance.bp = bp;
  }
}
