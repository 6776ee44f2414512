/*
 * Dagger Factory for ConnectionLogRepository. It takes a ConnectionLogRepositoryImpl from its
 * provider and passes it through DomainModule.provideConnectionLogRepository, which returns it
 * typed as the interface.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.log.ConnectionLogRepositoryImpl;
import com.jalmero.televzr.domain.log.ConnectionLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideConnectionLogRepositoryFactory implements Factory<ConnectionLogRepository> {
  private final DomainModule module;

  /**
   * The scoping of this provider, not this class, decides whether repeated get() calls see one
   * object.
   */
  private final Provider<ConnectionLogRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideConnectionLogRepositoryFactory(
      DomainModule module, Provider<ConnectionLogRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider runs first, then the module method. The result is null-checked, so a provider
   * yielding null fails here with NullPointerException.
   */
  @Override
  public ConnectionLogRepository get() {
    return Preconditions.checkNotNull(
        module.provideConnectionLogRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor: it stores references without calling either argument.
   */
  public static DomainModule_ProvideConnectionLogRepositoryFactory create(
      DomainModule module, Provider<ConnectionLogRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideConnectionLogRepositoryFactory(module, repositoryProvider);
  }

  public static ConnectionLogRepository proxyProvideConnectionLogRepository(
      DomainModule instance, ConnectionLogRepositoryImpl connectionLogRepository) {
    return Preconditions.checkNotNull(
        instance.provideConnectionLogRepository(connectionLogRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
