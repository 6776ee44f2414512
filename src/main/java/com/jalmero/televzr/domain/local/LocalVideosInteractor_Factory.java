/*
 * Dagger Factory for LocalVideosInteractor that wraps a Provider of LocalVideosRepository. get()
 * returns a fresh interactor each time, and the static helpers build the factory or the interactor
 * without one.
 */
package com.jalmero.televzr.domain.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideosInteractor_Factory implements Factory<LocalVideosInteractor> {
  private final Provider<LocalVideosRepository> localVideosRepositoryProvider;

  public LocalVideosInteractor_Factory(
      Provider<LocalVideosRepository> localVideosRepositoryProvider) {
    this.localVideosRepositoryProvider = localVideosRepositoryProvider;
  }

  @Override
  public LocalVideosInteractor get() {
    // Calls the provider on every get(), so no two calls return the same interactor. Whether they
    // share a repository depends on the provider's own scoping.
    return new LocalVideosInteractor(localVideosRepositoryProvider.get());
  }

  public static LocalVideosInteractor_Factory create(
      Provider<LocalVideosRepository> localVideosRepositoryProvider) {
    // Same as calling the constructor; the provider is stored, not invoked.
    return new LocalVideosInteractor_Factory(localVideosRepositoryProvider);
  }

  /** Proxies {@link LocalVideosInteractor#LocalVideosInteractor(LocalVideosRepository)}. */
  public static LocalVideosInteractor newLocalVideosInteractor(
      LocalVideosRepository localVideosRepository) {
    // Builds the interactor from a repository the caller already has.
    return new LocalVideosInteractor(localVideosRepository);
  }
}
