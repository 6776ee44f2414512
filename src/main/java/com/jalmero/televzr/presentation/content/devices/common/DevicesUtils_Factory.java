/*
 * Dagger factory for DevicesUtils. get takes an interactor from the provider and builds a new
 * DevicesUtils on every call. create wraps a provider, and newDevicesUtils builds an instance
 * straight from an interactor the caller already holds.
 */
package com.jalmero.televzr.presentation.content.devices.common;

import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesUtils_Factory implements Factory<DevicesUtils> {
  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  public DevicesUtils_Factory(Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
  }

  @Override
  public DevicesUtils get() {
    // Each call asks the provider again, so whether instances share an interactor depends on that
    // provider's scoping.
    return new DevicesUtils(deviceDataBaseInteractorProvider.get());
  }

  public static DevicesUtils_Factory create(
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    return new DevicesUtils_Factory(deviceDataBaseInteractorProvider);
  }

  public static DevicesUtils newDevicesUtils(DeviceDataBaseInteractor deviceDataBaseInteractor) {
    return new DevicesUtils(deviceDataBaseInteractor);
  }
}
