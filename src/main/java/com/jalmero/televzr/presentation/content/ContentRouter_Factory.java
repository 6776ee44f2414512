/*
 * Builds ContentRouter instances for Dagger by pulling an activity, an analytics object and a
 * database interactor from three providers. The providers are stored once by the constructor or by
 * create(), and each get() call resolves all three again and passes them to the ContentRouter
 * constructor. The static newContentRouter skips the providers and takes ready instances.
 */
package com.jalmero.televzr.presentation.content;

import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved values, so a dependency is looked up when get() runs rather
 * than when the factory is built.
 */
public final class ContentRouter_Factory implements Factory<ContentRouter> {
  private final Provider<ContentActivity> activityProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  public ContentRouter_Factory(
      Provider<ContentActivity> activityProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider) {
    this.activityProvider = activityProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
  }

  @Override
  public ContentRouter get() {
    // The arguments follow the ContentRouter constructor's parameter order (activity, analytics,
    // database), and each call creates a new router.
    return new ContentRouter(
        activityProvider.get(),
        televzrAnalyticsProvider.get(),
        dataBaseInteractorProvider.get());
  }

  public static ContentRouter_Factory create(
      Provider<ContentActivity> activityProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider) {
    return new ContentRouter_Factory(
        activityProvider, televzrAnalyticsProvider, dataBaseInteractorProvider);
  }

  /** Proxies {@link ContentRouter#ContentRouter(ContentActivity, TelevzrAnalytics, DataBaseInteractor)}. */
  public static ContentRouter newContentRouter(
      ContentActivity activity,
      TelevzrAnalytics televzrAnalytics,
      DataBaseInteractor dataBaseInteractor) {
    // Makes the same constructor call as get(), but with the caller supplying the dependencies
    // directly.
    return new ContentRouter(activity, televzrAnalytics, dataBaseInteractor);
  }
}
