/*
 * Writes the six injected dependencies into an App. The component hands one Provider per field to
 * the constructor. injectMembers then asks each provider for a value, in the fixed order of the
 * fields, and assigns it straight to App's package-private field, which is why this class must be
 * in App's package. The static inject methods each set one field and can be called on their own.
 */
package com.jalmero.televzr;

import android.app.Activity;
import android.app.Service;

import com.jalmero.televzr.di.app.AppComponent;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches values again. Whether
   * it gets new objects or shared ones depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> mAndroidServiceInjectorProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<AppComponent> mAppComponentProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mAndroidServiceInjectorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<AppComponent> mAppComponentProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mAndroidServiceInjectorProvider = mAndroidServiceInjectorProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mAppComponentProvider = mAppComponentProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> mAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mAndroidServiceInjectorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<AppComponent> mAppComponentProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    return new App_MembersInjector(
        mAndroidInjectorProvider, mAndroidServiceInjectorProvider,
        mSharedPreferencesInteractorProvider, mAdInteractorProvider, mAppComponentProvider,
        mTelevzrAnalyticsProvider);
  }

  /**
   * Calls get once per provider for each App. The assignments run one by one, so a provider that
   * throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(App instance) {
    // The order follows the field declarations in App.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMAndroidServiceInjector(instance, mAndroidServiceInjectorProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMAdInteractor(instance, mAdInteractorProvider.get());
    // App receives its own component here, so getAppComponent returns null until injection has
    // run.
    injectMAppComponent(instance, mAppComponentProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
  }

  /**
   * Assigns with no null check, so a null value is stored as it is.
   */
  public static void injectMAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  public static void injectMAndroidServiceInjector(
      App instance, DispatchingAndroidInjector<Service> mAndroidServiceInjector) {
    instance.mAndroidServiceInjector = mAndroidServiceInjector;
  }

  public static void injectMSharedPreferencesInteractor(
      App instance, SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMAdInteractor(App instance, AdInteractor mAdInteractor) {
    instance.mAdInteractor = mAdInteractor;
  }

  public static void injectMAppComponent(App instance, AppComponent mAppComponent) {
    instance.mAppComponent = mAppComponent;
  }

  public static void injectMTelevzrAnalytics(App instance, TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }
}
