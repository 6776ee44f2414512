/*
 * Fills the injectable fields of a ContentActivity from seven providers, since the system rather
 * than Dagger creates the activity. injectMembers takes one value from each provider and passes it
 * to a static setter that writes the field directly. The target fields therefore must be visible
 * from this package. Each static setter can also be called alone to set a single field.
 */
package com.jalmero.televzr.presentation.content;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each Provider is held rather than its value, so nothing is resolved until injectMembers runs,
 * and each run asks the providers again.
 */
public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ContentRouter> mRouterProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<BillingWrapper> billingWrapperProvider;

  private final Provider<DownloadInteractor> mDownloadInteractorProvider;

  private final Provider<ContentContract.Presenter> mPresenterProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  public ContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ContentRouter> mRouterProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<BillingWrapper> billingWrapperProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<ContentContract.Presenter> mPresenterProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mRouterProvider = mRouterProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.billingWrapperProvider = billingWrapperProvider;
    this.mDownloadInteractorProvider = mDownloadInteractorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ContentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ContentRouter> mRouterProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<BillingWrapper> billingWrapperProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<ContentContract.Presenter> mPresenterProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    return new ContentActivity_MembersInjector(mAndroidInjectorProvider, mRouterProvider, mSharedPreferencesInteractorProvider, billingWrapperProvider, mDownloadInteractorProvider, mPresenterProvider, mTelevzrAnalyticsProvider);
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    // The inherited field is set first through the base injector, so the fragment injector is in
    // place before the activity's own fields are written.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMBillingWrapper(instance, billingWrapperProvider.get());
    injectMDownloadInteractor(instance, mDownloadInteractorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // bp is filled from a second get() on the same billing provider that filled mBillingWrapper.
    // Whether both fields hold one object depends on how that provider is scoped.
    injectBp(instance, billingWrapperProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
  }

  /**
   * A plain field write with no null check: the value is stored exactly as the provider gave it.
   */
  public static void injectMRouter(ContentActivity instance, ContentRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMSharedPreferencesInteractor(ContentActivity instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMBillingWrapper(ContentActivity instance, BillingWrapper mBillingWrapper) {
    instance.mBillingWrapper = mBillingWrapper;
  }

  public static void injectMDownloadInteractor(ContentActivity instance,
      DownloadInteractor mDownloadInteractor) {
    instance.mDownloadInteractor = mDownloadInteractor;
  }

  public static void injectMPresenter(ContentActivity instance, ContentContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes the same BillingWrapper type as injectMBillingWrapper, but into the separate bp field.
   */
  public static void injectBp(ContentActivity instance,
      BillingWrapper bp) {
    instance.bp = bp;
  }

  public static void injectMTelevzrAnalytics(ContentActivity instance,
      TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }
}
