/*
 * Dagger Factory for GetLogsInteractor. get() builds a new interactor from its
 * ConnectionLogRepository provider, and the static helpers build the factory or the interactor
 * directly.
 */
package com.jalmero.televzr.domain.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogsInteractor_Factory implements Factory<GetLogsInteractor> {
  private final Provider<ConnectionLogRepository> connectionLogRepositoryProvider;

  public GetLogsInteractor_Factory(Provider<ConnectionLogRepository> connectionLogRepositoryProvider) {
    this.connectionLogRepositoryProvider = connectionLogRepositoryProvider;
  }

  @Override
  public GetLogsInteractor get() {
    // The provider is invoked on every get(), giving a new interactor each time. Any sharing of
    // the repository comes from the provider's scoping.
    return new GetLogsInteractor(connectionLogRepositoryProvider.get());
  }

  public static GetLogsInteractor_Factory create(Provider<ConnectionLogRepository> connectionLogRepositoryProvider) {
    // Stores the provider only; no interactor exists until get().
    return new GetLogsInteractor_Factory(connectionLogRepositoryProvider);
  }

  /** Proxies {@link GetLogsInteractor#GetLogsInteractor(ConnectionLogRepository)}. */
  public static GetLogsInteractor newGetLogsInteractor(ConnectionLogRepository connectionLogRepository) {
    // Direct construction for callers that already hold a repository.
    return new GetLogsInteractor(connectionLogRepository);
  }
}
