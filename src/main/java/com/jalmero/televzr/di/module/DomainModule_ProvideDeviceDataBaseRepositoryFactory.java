/*
 * Dagger Factory for DeviceDataBaseRepository. It exposes a DataBaseRepositoryImpl under the
 * device interface through DomainModule.provideDeviceDataBaseRepository.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.db.DataBaseRepositoryImpl;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeviceDataBaseRepositoryFactory implements Factory<DeviceDataBaseRepository> {
  private final DomainModule module;

  /**
   * Typed with the general DataBaseRepositoryImpl because that is the class the module method
   * takes.
   */
  private final Provider<DataBaseRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideDeviceDataBaseRepositoryFactory(
      DomainModule module, Provider<DataBaseRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls the implementation, hands it to the module and rejects a null with NullPointerException.
   * No caching happens in this class.
   */
  @Override
  public DeviceDataBaseRepository get() {
    return Preconditions.checkNotNull(
        module.provideDeviceDataBaseRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideDeviceDataBaseRepositoryFactory create(
      DomainModule module, Provider<DataBaseRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideDeviceDataBaseRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Direct variant for callers that already have a DataBaseRepositoryImpl. The parameter has the
   * same type the other database factory uses.
   */
  public static DeviceDataBaseRepository proxyProvideDeviceDataBaseRepository(
      DomainModule instance, DataBaseRepositoryImpl deviceDataBaseRepository) {
    return Preconditions.checkNotNull(
        instance.provideDeviceDataBaseRepository(deviceDataBaseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
