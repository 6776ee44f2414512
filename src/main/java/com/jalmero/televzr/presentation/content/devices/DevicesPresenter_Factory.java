/*
 * Builds DevicesPresenter instances by calling its constructor with one value from each of five
 * providers. get() creates a new presenter on every call, and create() only wraps the providers.
 * newDevicesPresenter calls the constructor with values the caller already has.
 */
package com.jalmero.televzr.presentation.content.devices;

import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  /**
   * One provider per constructor parameter, stored in the same order as the constructor's
   * parameters.
   */
  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<DevicesUtils> mDevicesUtilsProvider;

  private final Provider<DevicesContract.EventDelegate> eventDelegateProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  public DevicesPresenter_Factory(
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DevicesUtils> mDevicesUtilsProvider,
      Provider<DevicesContract.EventDelegate> eventDelegateProvider,
      Provider<ContentInteractor> contentInteractorProvider) {
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.mDevicesUtilsProvider = mDevicesUtilsProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.contentInteractorProvider = contentInteractorProvider;
  }

  /**
   * Nothing is cached: each call builds a new DevicesPresenter from a fresh get() on all five
   * providers.
   */
  @Override
  public DevicesPresenter get() {
    // Argument order must match the constructor: database interactor, preferences interactor,
    // DevicesUtils, event delegate, then content interactor.
    return new DevicesPresenter(
        deviceDataBaseInteractorProvider.get(),
        sharedPreferencesInteractorProvider.get(),
        mDevicesUtilsProvider.get(),
        eventDelegateProvider.get(),
        contentInteractorProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static DevicesPresenter_Factory create(
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DevicesUtils> mDevicesUtilsProvider,
      Provider<DevicesContract.EventDelegate> eventDelegateProvider,
      Provider<ContentInteractor> contentInteractorProvider) {
    return new DevicesPresenter_Factory(
        deviceDataBaseInteractorProvider,
        sharedPreferencesInteractorProvider,
        mDevicesUtilsProvider,
        eventDelegateProvider,
        contentInteractorProvider);
  }

  /** Proxies {@link DevicesPresenter#DevicesPresenter(DeviceDataBaseInteractor, SharedPreferencesInteractor, DevicesUtils, DevicesContract.EventDelegate, ContentInteractor)
  }. */
  public static DevicesPresenter newDevicesPresenter(
      DeviceDataBaseInteractor deviceDataBaseInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor,
      DevicesUtils mDevicesUtils,
      DevicesContract.EventDelegate eventDelegate,
      ContentInteractor contentInteractor) {
    // Lets code outside this package build a presenter, since the constructor is package-private
    // while this method is public.
    return new DevicesPresenter(
        deviceDataBaseInteractor,
        sharedPreferencesInteractor,
        mDevicesUtils,
        eventDelegate,
        contentInteractor);
  }
}
