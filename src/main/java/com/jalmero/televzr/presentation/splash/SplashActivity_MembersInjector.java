/*
 * Fills the injectable fields of a SplashActivity for Dagger. A component builds this injector
 * once through create, with one Provider per dependency. Each injectMembers call then pulls a
 * value from every Provider and writes it into the activity: first the base-class fragment
 * injector through BaseActivity_MembersInjector, then the seven splash fields in a fixed order.
 * The public static inject methods each assign a single field directly, so other injectors and
 * tests can set one field without building the whole injector.
 */
package com.jalmero.televzr.presentation.splash;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies the fragment injector field that belongs to the base activity, not to SplashActivity
   * itself, which is why it is written through BaseActivity_MembersInjector rather than a method
   * of this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<RetrofitManager> mRetrofitManagerProvider;

  private final Provider<DataBaseInteractor> mDataBaseInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor>
      mFileReadWritePermissionInteractorProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<SplashRouter> mRouterProvider;

  private final Provider<SettingsInteractor> mSettingsInteractorProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does not build any
   * dependency; values are resolved only when injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<RetrofitManager> mRetrofitManagerProvider,
      Provider<DataBaseInteractor> mDataBaseInteractorProvider,
      Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<SplashRouter> mRouterProvider,
      Provider<SettingsInteractor> mSettingsInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mRetrofitManagerProvider = mRetrofitManagerProvider;
    this.mDataBaseInteractorProvider = mDataBaseInteractorProvider;
    this.mFileReadWritePermissionInteractorProvider = mFileReadWritePermissionInteractorProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mRouterProvider = mRouterProvider;
    this.mSettingsInteractorProvider = mSettingsInteractorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; every parameter has a different
   * type, so passing them in the wrong order fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<RetrofitManager> mRetrofitManagerProvider,
      Provider<DataBaseInteractor> mDataBaseInteractorProvider,
      Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<SplashRouter> mRouterProvider,
      Provider<SettingsInteractor> mSettingsInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    return new SplashActivity_MembersInjector(
        mAndroidInjectorProvider,
        mRetrofitManagerProvider,
        mDataBaseInteractorProvider,
        mFileReadWritePermissionInteractorProvider,
        mSharedPreferencesInteractorProvider,
        mRouterProvider,
        mSettingsInteractorProvider,
        mTelevzrAnalyticsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Every get() call happens here, once per injection, so the same injector can serve a new
    // activity instance after recreation and receives whatever each binding returns for that call.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMRetrofitManager(instance, mRetrofitManagerProvider.get());
    injectMDataBaseInteractor(instance, mDataBaseInteractorProvider.get());
    injectMFileReadWritePermissionInteractor(
        instance, mFileReadWritePermissionInteractorProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    injectMSettingsInteractor(instance, mSettingsInteractorProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
  }

  /**
   * Direct field writes like this one need the target field in SplashActivity to be at least
   * package-visible; making it private would stop this class from compiling.
   */
  public static void injectMRetrofitManager(
      SplashActivity instance, RetrofitManager mRetrofitManager) {
    instance.mRetrofitManager = mRetrofitManager;
  }

  public static void injectMDataBaseInteractor(
      SplashActivity instance, DataBaseInteractor mDataBaseInteractor) {
    instance.mDataBaseInteractor = mDataBaseInteractor;
  }

  public static void injectMFileReadWritePermissionInteractor(
      SplashActivity instance,
      FileReadWritePermissionInteractor mFileReadWritePermissionInteractor) {
    instance.mFileReadWritePermissionInteractor = mFileReadWritePermissionInteractor;
  }

  public static void injectMSharedPreferencesInteractor(
      SplashActivity instance, SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  /**
   * SplashRouter also takes this same activity in its constructor, so the activity and its router
   * end up holding references to each other.
   */
  public static void injectMRouter(SplashActivity instance, SplashRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMSettingsInteractor(
      SplashActivity instance, SettingsInteractor mSettingsInteractor) {
    instance.mSettingsInteractor = mSettingsInteractor;
  }

  public static void injectMTelevzrAnalytics(
      SplashActivity instance, TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }
}
