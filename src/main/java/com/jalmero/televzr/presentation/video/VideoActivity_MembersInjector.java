/*
 * Fills the injectable fields of a VideoActivity from six providers, one field per provider. The
 * constructor or the static create method only captures the providers. injectMembers then calls
 * get() on each provider, hands the Android injector to the base activity's injector first, and
 * passes the other five values to this class's static setters. Those setters assign the fields
 * directly from another class, so the fields on VideoActivity cannot be private and must keep
 * these names and types.
 */
package com.jalmero.televzr.presentation.video;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  /**
   * Supplies the fragment injector. Its value goes to the base activity's field, not to one of the
   * setters below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<VideoRouter> mRouterProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<DownloadInteractor> mDownloadInteractorProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  public VideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<VideoRouter> mRouterProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    // Only stores the providers and calls no get(), so building this object creates none of the
    // dependencies.
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mRouterProvider = mRouterProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mDownloadInteractorProvider = mDownloadInteractorProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VideoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<VideoRouter> mRouterProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<DownloadInteractor> mDownloadInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    return new VideoActivity_MembersInjector(
        mAndroidInjectorProvider,
        mRouterProvider,
        mAdInteractorProvider,
        mDownloadInteractorProvider,
        mSharedPreferencesInteractorProvider,
        mTelevzrAnalyticsProvider);
  }

  /**
   * Calls each provider's get() exactly once per injection, in this order. Whether that yields a
   * shared or a fresh object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(VideoActivity instance) {
    // The inherited field is set first, so it is in place before any of the subclass fields are
    // assigned.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMAdInteractor(instance, mAdInteractorProvider.get());
    injectMDownloadInteractor(instance, mDownloadInteractorProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
  }

  /**
   * Assigns one field without touching the others, so a single dependency can be set on its own
   * outside injectMembers.
   */
  public static void injectMRouter(VideoActivity instance, VideoRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMAdInteractor(VideoActivity instance, AdInteractor mAdInteractor) {
    instance.mAdInteractor = mAdInteractor;
  }

  public static void injectMDownloadInteractor(VideoActivity instance,
      DownloadInteractor mDownloadInteractor) {
    instance.mDownloadInteractor = mDownloadInteractor;
  }

  public static void injectMSharedPreferencesInteractor(VideoActivity instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  public static void injectMTelevzrAnalytics(VideoActivity instance,
      TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }
}
