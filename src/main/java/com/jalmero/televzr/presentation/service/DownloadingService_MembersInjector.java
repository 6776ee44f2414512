/*
 * Fills the seven interactor and analytics fields of a DownloadingService from seven Providers
 * supplied when this injector is built. The constructor and create only store the providers. Each
 * injectMembers call then asks every provider for a value once, in a fixed order, and passes it to
 * a matching static setter that writes the field directly. The static setters can also be called
 * alone to set a single field, for example to put a stub into one dependency.
 */
package com.jalmero.televzr.presentation.service;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for DownloadingService, so the service's fields are
 * filled after the service object already exists rather than through its constructor.
 */
public final class DownloadingService_MembersInjector implements MembersInjector<DownloadingService> {
  /**
   * Each field holds a Provider, not a dependency; whether repeated get() calls return one shared
   * object or new ones depends on how that provider is scoped.
   */
  private final Provider<DataBaseInteractor> mDataBaseInteractorProvider;

  private final Provider<ContentInteractor> mContentInteractorProvider;

  private final Provider<DownloadInteractor> mDownloadInteractorProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public DownloadingService_MembersInjector(
      Provider<DataBaseInteractor> mDataBaseInteractorProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider) {
    this.mDataBaseInteractorProvider = mDataBaseInteractorProvider;
    this.mContentInteractorProvider = mContentInteractorProvider;
    this.mDownloadInteractorProvider = mDownloadInteractorProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    this.appendLogInteractorProvider = appendLogInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; passing providers in a different
   * order would put each value into the wrong field, or fail to compile where the types differ.
   */
  public static MembersInjector<DownloadingService> create(
      Provider<DataBaseInteractor> mDataBaseInteractorProvider,
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider) {
    return new DownloadingService_MembersInjector(
        mDataBaseInteractorProvider,
        mContentInteractorProvider,
        mDownloadInteractorProvider,
        mSharedPreferencesInteractorProvider,
        mTelevzrAnalyticsProvider,
        appendLogInteractorProvider,
        mAdInteractorProvider);
  }

  /**
   * Calls get() on every provider each time, so injecting a second service instance asks each
   * provider again. A null instance makes the first setter throw NullPointerException after the
   * first get() has already run.
   */
  @Override
  public void injectMembers(DownloadingService instance) {
    injectMDataBaseInteractor(instance, mDataBaseInteractorProvider.get());
    injectMContentInteractor(instance, mContentInteractorProvider.get());
    injectMDownloadInteractor(instance, mDownloadInteractorProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    injectAppendLogInteractor(instance, appendLogInteractorProvider.get());
    injectMAdInteractor(instance, mAdInteractorProvider.get());
  }

  /**
   * The setters assign the service's fields directly, so those fields must stay non-private and in
   * this package for these assignments to compile.
   */
  public static void injectMDataBaseInteractor(
      DownloadingService instance, DataBaseInteractor mDataBaseInteractor) {
    instance.mDataBaseInteractor = mDataBaseInteractor;
  }

  public static void injectMContentInteractor(
      DownloadingService instance, ContentInteractor mContentInteractor) {
    instance.mContentInteractor = mContentInteractor;
  }

  public static void injectMDownloadInteractor(
      DownloadingService instance, DownloadInteractor mDownloadInteractor) {
    instance.mDownloadInteractor = mDownloadInteractor;
  }

  public static void injectMSharedPreferencesInteractor(
      DownloadingService instance, SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMTelevzrAnalytics(
      DownloadingService instance, TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }

  /**
   * This setter's name has no M because it follows the field name appendLogInteractor, which also
   * has no m prefix.
   */
  public static void injectAppendLogInteractor(
      DownloadingService instance, AppendLogInteractor appendLogInteractor) {
    instance.appendLogInteractor = appendLogInteractor;
  }

  public static void injectMAdInteractor(
      DownloadingService instance, AdInteractor mAdInteractor) {
    instance.mAdInteractor = mAdInteractor;
  }
}
