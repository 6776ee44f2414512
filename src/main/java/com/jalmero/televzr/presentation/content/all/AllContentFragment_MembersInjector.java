/*
 * Fills the three @Inject fields of AllContentFragment from Dagger Provider objects. Each
 * injectMembers call fetches a fresh value from every provider; whether it is shared depends on
 * the provider's scope.
 */
package com.jalmero.televzr.presentation.content.all;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllContentFragment_MembersInjector implements MembersInjector<AllContentFragment> {
  private final Provider<AllContentPresenter> mPresenterProvider;

  private final Provider<AllContentSubscriberPresenter> mSubscriberPresenterProvider;

  private final Provider<BillingWrapper> mBillingWrapperProvider;

  public AllContentFragment_MembersInjector(Provider<AllContentPresenter> mPresenterProvider,
      Provider<AllContentSubscriberPresenter> mSubscriberPresenterProvider,
      Provider<BillingWrapper> mBillingWrapperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSubscriberPresenterProvider = mSubscriberPresenterProvider;
    this.mBillingWrapperProvider = mBillingWrapperProvider;
  }

  public static MembersInjector<AllContentFragment> create(
      Provider<AllContentPresenter> mPresenterProvider,
      Provider<AllContentSubscriberPresenter> mSubscriberPresenterProvider,
      Provider<BillingWrapper> mBillingWrapperProvider) {
    return new AllContentFragment_MembersInjector(mPresenterProvider, mSubscriberPresenterProvider, mBillingWrapperProvider);
  }

  /**
   * Must run before onViewCreated, because that method attaches mPresenter and
   * mSubscriberPresenter and would fail on null fields.
   */
  @Override
  public void injectMembers(AllContentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSubscriberPresenter(instance, mSubscriberPresenterProvider.get());
    injectMBillingWrapper(instance, mBillingWrapperProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so this class has to stay in the
   * fragment's package.
   */
  public static void injectMPresenter(AllContentFragment instance,
      AllContentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMSubscriberPresenter(AllContentFragment instance,
      AllContentSubscriberPresenter mSubscriberPresenter) {
    instance.mSubscriberPresenter = mSubscriberPresenter;
  }

  public static void injectMBillingWrapper(AllContentFragment instance,
      BillingWrapper mBillingWrapper) {
    instance.mBillingWrapper = mBillingWrapper;
  }
}
