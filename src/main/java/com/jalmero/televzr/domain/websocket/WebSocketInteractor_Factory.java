/*
 * Dagger factory for WebSocketInteractor: create only stores the repository provider, get() builds
 * an interactor from it, and newWebSocketInteractor builds one from a repository the caller
 * already holds.
 */
package com.jalmero.televzr.domain.websocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketInteractor_Factory implements Factory<WebSocketInteractor> {
  private final Provider<WebSocketRepository> webSocketRepositoryProvider;

  public WebSocketInteractor_Factory(Provider<WebSocketRepository> webSocketRepositoryProvider) {
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
  }

  @Override
  public WebSocketInteractor get() {
    // Nothing is cached, so each get() asks the provider again and returns a new interactor.
    return new WebSocketInteractor(webSocketRepositoryProvider.get());
  }

  public static WebSocketInteractor_Factory create(
      Provider<WebSocketRepository> webSocketRepositoryProvider) {
    return new WebSocketInteractor_Factory(webSocketRepositoryProvider);
  }

  public static WebSocketInteractor newWebSocketInteractor(
      WebSocketRepository webSocketRepository) {
    return new WebSocketInteractor(webSocketRepository);
  }
}
