/*
 * Supplies SettingsRepository by passing a SettingsRepositoryImpl into
 * DomainModule.provideSettingsRepository. get() takes an implementation from the held provider,
 * hands it to the module and rejects a null result. create wraps a module and provider into this
 * factory. The static proxy method makes the same null-checked call with a module and an
 * implementation passed in directly.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.settings.SettingsRepositoryImpl;
import com.jalmero.televzr.domain.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final DomainModule module;

  /**
   * Source of the implementation that get() passes to the module on every call.
   */
  private final Provider<SettingsRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideSettingsRepositoryFactory(DomainModule module,
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // The provider is asked again on each call, so whether the implementation is new or shared
    // depends on that provider. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideSettingsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSettingsRepositoryFactory create(DomainModule module,
      Provider<SettingsRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideSettingsRepositoryFactory(module, repositoryProvider);
  }

  public static SettingsRepository proxyProvideSettingsRepository(DomainModule instance,
      SettingsRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideSettingsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
