/*
 * Fills ten injectable fields of a VideoInfoFragment, each from its own provider. create or the
 * constructor only stores the providers. injectMembers later calls get() on each provider in
 * declaration order and hands the value to a static setter that assigns one field. Unlike the
 * activity injector, it calls no base class injector. The setters assign the fields directly from
 * another class, so those fields cannot be private and their names and types must match the
 * setters.
 */
package com.jalmero.televzr.presentation.video.info;

import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.service.PlayerHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoFragment_MembersInjector
    implements MembersInjector<VideoInfoFragment> {
  /**
   * The presenter is injected first. No setter depends on another field already being set, so the
   * order only decides when each provider's get() runs.
   */
  private final Provider<VideoInfoPresenter> mPresenterProvider;

  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  /**
   * Supplies the permission helper; which activity it is bound to is decided by whoever builds
   * this provider.
   */
  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<PlayerHolder> mPlayerHolderProvider;

  private final Provider<PlayerHubInteractor> mPlayerHubInteractorProvider;

  private final Provider<BillingWrapper> mBillingWrapperProvider;

  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  private final Provider<DefaultErrorHandler> mErrorHandlerProvider;

  private final Provider<FileReadWritePermissionInteractor>
      mFileReadWritePermissionInteractorProvider;

  private final Provider<DataBaseInteractor> mDataBaseInteractorProvider;

  public VideoInfoFragment_MembersInjector(
      Provider<VideoInfoPresenter> mPresenterProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PlayerHolder> mPlayerHolderProvider,
      Provider<PlayerHubInteractor> mPlayerHubInteractorProvider,
      Provider<BillingWrapper> mBillingWrapperProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<DefaultErrorHandler> mErrorHandlerProvider,
      Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
      Provider<DataBaseInteractor> mDataBaseInteractorProvider) {
    // Storing the providers creates none of the dependencies, so any cost or failure in building
    // them is deferred to injectMembers.
    this.mPresenterProvider = mPresenterProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mPlayerHolderProvider = mPlayerHolderProvider;
    this.mPlayerHubInteractorProvider = mPlayerHubInteractorProvider;
    this.mBillingWrapperProvider = mBillingWrapperProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFileReadWritePermissionInteractorProvider = mFileReadWritePermissionInteractorProvider;
    this.mDataBaseInteractorProvider = mDataBaseInteractorProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VideoInfoFragment> create(
      Provider<VideoInfoPresenter> mPresenterProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PlayerHolder> mPlayerHolderProvider,
      Provider<PlayerHubInteractor> mPlayerHubInteractorProvider,
      Provider<BillingWrapper> mBillingWrapperProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider,
      Provider<DefaultErrorHandler> mErrorHandlerProvider,
      Provider<FileReadWritePermissionInteractor> mFileReadWritePermissionInteractorProvider,
      Provider<DataBaseInteractor> mDataBaseInteractorProvider) {
    return new VideoInfoFragment_MembersInjector(
        mPresenterProvider,
        mTelevzrAnalyticsProvider,
        mRxPermissionsProvider,
        mPlayerHolderProvider,
        mPlayerHubInteractorProvider,
        mBillingWrapperProvider,
        mSharedPreferencesInteractorProvider,
        mErrorHandlerProvider,
        mFileReadWritePermissionInteractorProvider,
        mDataBaseInteractorProvider);
  }

  /**
   * Each call asks every provider once, so injecting two fragments calls every get() twice.
   * Whether those fragments then share objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(VideoInfoFragment instance) {
    // If a provider throws, the fields assigned before it stay set and the ones after it stay
    // untouched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMPlayerHolder(instance, mPlayerHolderProvider.get());
    injectMPlayerHubInteractor(instance, mPlayerHubInteractorProvider.get());
    injectMBillingWrapper(instance, mBillingWrapperProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFileReadWritePermissionInteractor(instance,
        mFileReadWritePermissionInteractorProvider.get());
    injectMDataBaseInteractor(instance, mDataBaseInteractorProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, even with null, and can be called alone to
   * set one dependency without the others.
   */
  public static void injectMPresenter(VideoInfoFragment instance,
      VideoInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTelevzrAnalytics(VideoInfoFragment instance,
      TelevzrAnalytics mTelevzrAnalytics) {
    instance.mTelevzrAnalytics = mTelevzrAnalytics;
  }

  public static void injectMRxPermissions(VideoInfoFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMPlayerHolder(VideoInfoFragment instance,
      PlayerHolder mPlayerHolder) {
    instance.mPlayerHolder = mPlayerHolder;
  }

  public static void injectMPlayerHubInteractor(VideoInfoFragment instance,
      PlayerHubInteractor mPlayerHubInteractor) {
    instance.mPlayerHubInteractor = mPlayerHubInteractor;
  }

  public static void injectMBillingWrapper(VideoInfoFragment instance,
      BillingWrapper mBillingWrapper) {
    instance.mBillingWrapper = mBillingWrapper;
  }

  public static void injectMSharedPreferencesInteractor(VideoInfoFragment instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }

  /**
   * Fills the field named mErrorHandler with a DefaultErrorHandler; the setter name follows the
   * field, not the type.
   */
  public static void injectMErrorHandler(VideoInfoFragment instance,
      DefaultErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMFileReadWritePermissionInteractor(VideoInfoFragment instance,
      FileReadWritePermissionInteractor mFileReadWritePermissionInteractor) {
    instance.mFileReadWritePermissionInteractor = mFileReadWritePermissionInteractor;
  }

  /**
   * Last in the injection order, so this field is set only after all nine earlier providers have
   * returned.
   */
  public static void injectMDataBaseInteractor(VideoInfoFragment instance,
      DataBaseInteractor mDataBaseInteractor) {
    instance.mDataBaseInteractor = mDataBaseInteractor;
  }
}
