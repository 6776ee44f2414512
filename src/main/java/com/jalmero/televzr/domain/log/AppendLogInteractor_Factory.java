/*
 * Dagger Factory for AppendLogInteractor. get() makes a new interactor from its
 * ConnectionLogRepository provider, and the static helpers build the factory or the interactor
 * directly.
 */
package com.jalmero.televzr.domain.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppendLogInteractor_Factory implements Factory<AppendLogInteractor> {
  private final Provider<ConnectionLogRepository> connectionLogRepositoryProvider;

  public AppendLogInteractor_Factory(Provider<ConnectionLogRepository> connectionLogRepositoryProvider) {
    this.connectionLogRepositoryProvider = connectionLogRepositoryProvider;
  }

  @Override
  public AppendLogInteractor get() {
    // A fresh interactor on every call. Whether the repository is shared between them is decided
    // by the provider's scoping, not here.
    return new AppendLogInteractor(connectionLogRepositoryProvider.get());
  }

  public static AppendLogInteractor_Factory create(Provider<ConnectionLogRepository> connectionLogRepositoryProvider) {
    // Only stores the provider; nothing is built until get().
    return new AppendLogInteractor_Factory(connectionLogRepositoryProvider);
  }

  /** Proxies {@link AppendLogInteractor#AppendLogInteractor(ConnectionLogRepository)}. */
  public static AppendLogInteractor newAppendLogInteractor(ConnectionLogRepository connectionLogRepository) {
    // For callers that already hold a repository and need no provider.
    return new AppendLogInteractor(connectionLogRepository);
  }
}
