/*
 * Builds ContentRepositoryImpl instances for Dagger from three providers, one per constructor
 * dependency. create only wraps the providers, while newContentRepositoryImpl constructs straight
 * from dependencies that are already resolved.
 */
package com.jalmero.televzr.data.content;

import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  /**
   * The providers are held and are queried only when get() runs, not when the factory is built.
   */
  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  public ContentRepositoryImpl_Factory(
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  /**
   * Pulls a fresh value from each provider and calls the constructor, so each call creates a new
   * repository and repeats its blocking preferences read. Any reuse of a single instance has to
   * come from scoping applied around this factory.
   */
  @Override
  public ContentRepositoryImpl get() {
    return new ContentRepositoryImpl(deviceDataBaseInteractorProvider.get(), televzrAnalyticsProvider.get(), sharedPreferencesInteractorProvider.get());
  }

  /**
   * Static entry point that produces the factory from its providers without resolving any of them.
   */
  public static ContentRepositoryImpl_Factory create(
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new ContentRepositoryImpl_Factory(deviceDataBaseInteractorProvider, televzrAnalyticsProvider, sharedPreferencesInteractorProvider);
  }

  /**
   * Builds a repository directly from ready dependencies, bypassing the providers.
   */
  public static ContentRepositoryImpl newContentRepositoryImpl(
      DeviceDataBaseInteractor deviceDataBaseInteractor, TelevzrAnalytics televzrAnalytics,
      SharedPreferencesInteractor sharedPreferencesInteractor) {
    return new ContentRepositoryImpl(deviceDataBaseInteractor, televzrAnalytics, sharedPreferencesInteractor);
  }
}
