/*
 * Supplies SharedPreferencesRepository by passing a SharedPreferencesRepositoryImpl into
 * DomainModule.provideSharedPreferencesRepository. get() takes an implementation from the held
 * provider, hands it to the module and rejects a null result. create wraps a module and provider
 * into this factory. The static proxy method makes the same null-checked call with a module and an
 * implementation passed in directly.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.shared.SharedPreferencesRepositoryImpl;
import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final DomainModule module;

  /**
   * Source of the implementation that get() passes to the module on every call.
   */
  private final Provider<SharedPreferencesRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideSharedPreferencesRepositoryFactory(DomainModule module,
      Provider<SharedPreferencesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // The provider is asked again on each call, so whether the implementation is new or shared
    // depends on that provider. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideSharedPreferencesRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSharedPreferencesRepositoryFactory create(DomainModule module,
      Provider<SharedPreferencesRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideSharedPreferencesRepositoryFactory(module, repositoryProvider);
  }

  public static SharedPreferencesRepository proxyProvideSharedPreferencesRepository(
      DomainModule instance, SharedPreferencesRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
