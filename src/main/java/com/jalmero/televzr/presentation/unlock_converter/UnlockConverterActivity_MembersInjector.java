/*
 * Fills the injectable fields of an UnlockConverterActivity for Dagger. injectMembers calls each
 * of its four providers once and writes each result into the activity: first the base-class
 * fragment injector, then analytics, router and billing wrapper. The static inject methods each
 * set one field and need those fields to be at least package-visible.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnlockConverterActivity_MembersInjector
    implements MembersInjector<UnlockConverterActivity> {
  /**
   * Belongs to BaseActivity, so it is written through BaseActivity_MembersInjector rather than a
   * method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  private final Provider<UnlockRouter> mRouterProvider;

  /**
   * UnlockModule builds a new BillingWrapper per request, so each injection gives the activity its
   * own wrapper, which its onDestroy releases.
   */
  private final Provider<BillingWrapper> bpProvider;

  public UnlockConverterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<UnlockRouter> mRouterProvider,
      Provider<BillingWrapper> bpProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    this.mRouterProvider = mRouterProvider;
    this.bpProvider = bpProvider;
  }

  public static MembersInjector<UnlockConverterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<UnlockRouter> mRouterProvider,
      Provider<BillingWrapper> bpProvider) {
    return new UnlockConverterActivity_MembersInjector(
        mAndroidInjectorProvider, mTelevzrAnalyticsProvider, mRouterProvider, bpProvider);
  }

  @Override
  public void injectMembers(UnlockConverterActivity instance) {
    // The inherited field is set first, before the subclass fields.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectBp(instance, bpProvider.get());
  }

  public static void injectMTelevzrAnalytics(
      UnlockConverterActivity instance, TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }

  public static void injectMRouter(UnlockConverterActivity instance, UnlockRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectBp(UnlockConverterActivity instance, BillingWrapper bp) {
    instance.bp = bp;
  }
}
