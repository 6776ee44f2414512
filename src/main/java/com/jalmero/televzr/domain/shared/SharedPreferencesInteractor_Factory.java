/*
 * Dagger Factory for SharedPreferencesInteractor. get() pulls a repository from the stored
 * Provider and constructs a new interactor on every call. create wraps a Provider in a factory,
 * and newSharedPreferencesInteractor builds an interactor directly from a given repository. Both
 * paths use the interactor's package-private constructor, which is reachable because this factory
 * is in the same package.
 */
package com.jalmero.televzr.domain.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesInteractor_Factory implements Factory<SharedPreferencesInteractor> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public SharedPreferencesInteractor_Factory(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public SharedPreferencesInteractor get() {
    // The Provider is consulted on each call, so any scoping of the repository is decided by the
    // Provider, not here.
    return new SharedPreferencesInteractor(sharedPreferencesRepositoryProvider.get());
  }

  public static SharedPreferencesInteractor_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new SharedPreferencesInteractor_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Skips the Provider, and the caller owns the repository instance passed in.
   */
  public static SharedPreferencesInteractor newSharedPreferencesInteractor(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new SharedPreferencesInteractor(sharedPreferencesRepository);
  }
}
