/*
 * Dagger Factory that returns LocalVideosRepository by routing a LocalVideosRepositoryImpl from
 * its provider through DomainModule.provideLocalRepository.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.local.LocalVideosRepositoryImpl;
import com.jalmero.televzr.domain.local.LocalVideosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalRepositoryFactory implements Factory<LocalVideosRepository> {
  /**
   * Held because the module method needs an instance to be called on.
   */
  private final DomainModule module;

  private final Provider<LocalVideosRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideLocalRepositoryFactory(
      DomainModule module, Provider<LocalVideosRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The implementation is resolved first, so any failure building LocalVideosRepositoryImpl
   * surfaces here. A null result throws NullPointerException.
   */
  @Override
  public LocalVideosRepository get() {
    return Preconditions.checkNotNull(
        module.provideLocalRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Matches the constructor; neither argument is used until get().
   */
  public static DomainModule_ProvideLocalRepositoryFactory create(
      DomainModule module, Provider<LocalVideosRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideLocalRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Applies the same module call and null check without a Provider.
   */
  public static LocalVideosRepository proxyProvideLocalRepository(
      DomainModule instance, LocalVideosRepositoryImpl localVideosRepository) {
    return Preconditions.checkNotNull(
        instance.provideLocalRepository(localVideosRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
