/*
 * Dagger factory for DataBaseInteractor. get() builds a new interactor from the provider's current
 * repository on each call. create() wraps a provider, and newDataBaseInteractor() takes a
 * repository instance directly.
 */
package com.jalmero.televzr.domain.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBaseInteractor_Factory implements Factory<DataBaseInteractor> {
  private final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public DataBaseInteractor_Factory(Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public DataBaseInteractor get() {
    return new DataBaseInteractor(dataBaseRepositoryProvider.get());
  }

  public static DataBaseInteractor_Factory create(
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    return new DataBaseInteractor_Factory(dataBaseRepositoryProvider);
  }

  public static DataBaseInteractor newDataBaseInteractor(DataBaseRepository dataBaseRepository) {
    return new DataBaseInteractor(dataBaseRepository);
  }
}
