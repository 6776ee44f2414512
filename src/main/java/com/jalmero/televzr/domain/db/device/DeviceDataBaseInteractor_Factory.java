/*
 * Dagger factory for DeviceDataBaseInteractor. get() asks the provider for a repository and builds
 * a new interactor on every call. create() just wraps the provider, and
 * newDeviceDataBaseInteractor() builds from an instance already in hand without any provider.
 */
package com.jalmero.televzr.domain.db.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataBaseInteractor_Factory implements Factory<DeviceDataBaseInteractor> {
  private final Provider<DeviceDataBaseRepository> deviceDataBaseRepositoryProvider;

  public DeviceDataBaseInteractor_Factory(Provider<DeviceDataBaseRepository> deviceDataBaseRepositoryProvider) {
    this.deviceDataBaseRepositoryProvider = deviceDataBaseRepositoryProvider;
  }

  @Override
  public DeviceDataBaseInteractor get() {
    // Nothing is cached here, so repeated get() calls return distinct interactor objects.
    return new DeviceDataBaseInteractor(deviceDataBaseRepositoryProvider.get());
  }

  public static DeviceDataBaseInteractor_Factory create(
      Provider<DeviceDataBaseRepository> deviceDataBaseRepositoryProvider) {
    return new DeviceDataBaseInteractor_Factory(deviceDataBaseRepositoryProvider);
  }

  public static DeviceDataBaseInteractor newDeviceDataBaseInteractor(
      DeviceDataBaseRepository deviceDataBaseRepository) {
    return new DeviceDataBaseInteractor(deviceDataBaseRepository);
  }
}
