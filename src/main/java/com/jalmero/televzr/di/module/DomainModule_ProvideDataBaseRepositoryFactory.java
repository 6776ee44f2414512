/*
 * Dagger Factory for DataBaseRepository, wrapping DomainModule.provideDataBaseRepository around a
 * DataBaseRepositoryImpl from its provider.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.db.DataBaseRepositoryImpl;
import com.jalmero.televzr.domain.db.DataBaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDataBaseRepositoryFactory implements Factory<DataBaseRepository> {
  private final DomainModule module;

  /**
   * This is the same implementation type the device-repository factory draws from its own
   * Provider<DataBaseRepositoryImpl>.
   */
  private final Provider<DataBaseRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideDataBaseRepositoryFactory(
      DomainModule module, Provider<DataBaseRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here: two get() calls give the same object only if the provider does. A null
   * result throws NullPointerException.
   */
  @Override
  public DataBaseRepository get() {
    return Preconditions.checkNotNull(
        module.provideDataBaseRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper that stores both arguments without invoking them, so nothing is built
   * until get().
   */
  public static DomainModule_ProvideDataBaseRepositoryFactory create(
      DomainModule module, Provider<DataBaseRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideDataBaseRepositoryFactory(module, repositoryProvider);
  }

  public static DataBaseRepository proxyProvideDataBaseRepository(
      DomainModule instance, DataBaseRepositoryImpl dataBaseRepository) {
    return Preconditions.checkNotNull(
        instance.provideDataBaseRepository(dataBaseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
