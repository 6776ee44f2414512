/*
 * Fills the injected fields of a WhatsNewActivity from four providers. injectMembers first hands
 * the base-class android injector field to BaseActivity_MembersInjector, then sets analytics,
 * settings and billing through this class's static inject methods, calling each provider's get
 * once per injection. Each static setter writes one field directly, which works because both
 * classes share a package and the fields are not private. The setters can also be used on their
 * own.
 */
package com.jalmero.televzr.presentation.whatsnew;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  private final Provider<SharedPreferencesInteractor> mSettingsInteractorProvider;

  private final Provider<BillingWrapper> bpProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WhatsNewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> mSettingsInteractorProvider,
      Provider<BillingWrapper> bpProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    this.mSettingsInteractorProvider = mSettingsInteractorProvider;
    this.bpProvider = bpProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WhatsNewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> mSettingsInteractorProvider,
      Provider<BillingWrapper> bpProvider) {
    return new WhatsNewActivity_MembersInjector(mAndroidInjectorProvider, mTelevzrAnalyticsProvider, mSettingsInteractorProvider, bpProvider);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Sets the base-class field first, then this activity's own fields. Each get may return a
    // fresh or a shared instance, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    injectMSettingsInteractor(instance, mSettingsInteractorProvider.get());
    injectBp(instance, bpProvider.get());
  }

  public static void injectMTelevzrAnalytics(WhatsNewActivity instance,
      TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }

  public static void injectMSettingsInteractor(WhatsNewActivity instance,
      SharedPreferencesInteractor mSettingsInteractor) {
    instance.mSettingsInteractor = mSettingsInteractor;
  }

  public static void injectBp(WhatsNewActivity instance, BillingWrapper bp) {
    instance.bp = bp;
  }
}
