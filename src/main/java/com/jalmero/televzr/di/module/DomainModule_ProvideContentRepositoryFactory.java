/*
 * Dagger Factory that returns ContentRepository by feeding a ContentRepositoryImpl from its
 * provider into DomainModule.provideContentRepository.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.content.ContentRepositoryImpl;
import com.jalmero.televzr.domain.content.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  /**
   * Required because provideContentRepository is not static.
   */
  private final DomainModule module;

  private final Provider<ContentRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideContentRepositoryFactory(
      DomainModule module, Provider<ContentRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again. Whatever comes back is returned as the interface after a
   * non-null check that throws NullPointerException.
   */
  @Override
  public ContentRepository get() {
    return Preconditions.checkNotNull(
        module.provideContentRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideContentRepositoryFactory create(
      DomainModule module, Provider<ContentRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideContentRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Skips the Provider for code that already holds a ContentRepositoryImpl, applying the same
   * module call and null check.
   */
  public static ContentRepository proxyProvideContentRepository(
      DomainModule instance, ContentRepositoryImpl contentRepository) {
    return Preconditions.checkNotNull(
        instance.provideContentRepository(contentRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
