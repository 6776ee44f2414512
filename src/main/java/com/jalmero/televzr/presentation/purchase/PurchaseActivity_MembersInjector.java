/*
 * Fills the injected fields of PurchaseActivity. It keeps one provider per dependency, and
 * injectMembers takes one instance from each and assigns it. The base activity's fragment injector
 * is set through BaseActivity_MembersInjector, and the activity's own fields are set through the
 * static inject methods here. Those methods write the fields directly, so the fields in
 * PurchaseActivity must stay non-private and the class must stay in this package.
 */
package com.jalmero.televzr.presentation.purchase;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  /**
   * Supplies the fragment injector that belongs to BaseActivity rather than to PurchaseActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<PurchaseRouter> mRouterProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  public PurchaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<PurchaseRouter> mRouterProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mRouterProvider = mRouterProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<PurchaseRouter> mRouterProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    return new PurchaseActivity_MembersInjector(mAndroidInjectorProvider, mRouterProvider, mSharedPreferencesInteractorProvider, mTelevzrAnalyticsProvider);
  }

  /**
   * Sets the base class field first and then the subclass fields. Each provider's get is called
   * once per injection, and whether that returns a shared or fresh object depends on how the
   * binding is scoped.
   */
  @Override
  public void injectMembers(PurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
  }

  /**
   * Static so the field can be set on an existing activity without a full injector.
   */
  public static void injectMRouter(PurchaseActivity instance, PurchaseRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMSharedPreferencesInteractor(PurchaseActivity instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMTelevzrAnalytics(PurchaseActivity instance,
      TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }
}
