/*
 * Builds AdInteractor for injection, feeding it the SharedPreferencesRepository taken from the
 * held provider. get() constructs a new AdInteractor on every call. create wraps a provider into
 * this factory, and newAdInteractor builds an interactor from a repository passed in directly.
 */
package com.jalmero.televzr.domain.ad;

import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdInteractor_Factory implements Factory<AdInteractor> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public AdInteractor_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public AdInteractor get() {
    return new AdInteractor(sharedPreferencesRepositoryProvider.get());
  }

  public static AdInteractor_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new AdInteractor_Factory(sharedPreferencesRepositoryProvider);
  }

  public static AdInteractor newAdInteractor(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new AdInteractor(sharedPreferencesRepository);
  }
}
