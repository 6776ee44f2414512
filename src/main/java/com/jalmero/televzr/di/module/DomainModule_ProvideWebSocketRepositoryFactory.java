/*
 * Supplies WebSocketRepository by passing a WebSocketRepositoryImpl into
 * DomainModule.provideWebSocketRepository. get() takes an implementation from the held provider,
 * hands it to the module and rejects a null result. create wraps a module and provider into this
 * factory. The static proxy method makes the same null-checked call with a module and an
 * implementation passed in directly.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.websocket.WebSocketRepositoryImpl;
import com.jalmero.televzr.domain.websocket.WebSocketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideWebSocketRepositoryFactory implements Factory<WebSocketRepository> {
  private final DomainModule module;

  private final Provider<WebSocketRepositoryImpl> repositoryProvider;

  public DomainModule_ProvideWebSocketRepositoryFactory(DomainModule module,
      Provider<WebSocketRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebSocketRepository get() {
    // The provider is asked again on each call, so whether the implementation is new or shared
    // depends on that provider. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideWebSocketRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideWebSocketRepositoryFactory create(DomainModule module,
      Provider<WebSocketRepositoryImpl> repositoryProvider) {
    return new DomainModule_ProvideWebSocketRepositoryFactory(module, repositoryProvider);
  }

  public static WebSocketRepository proxyProvideWebSocketRepository(DomainModule instance,
      WebSocketRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideWebSocketRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
