/*
 * Yields the ContentRouter from its provider as a ContentContract.EventListener by passing it
 * through ContentModule.provideRouter on each get(). The not-null check turns a null from that
 * non-@Nullable method into an error instead of an injected null. proxyProvideRouter performs the
 * same conversion and check for a caller that already has the module and a router instance in
 * hand.
 */
package com.jalmero.televzr.presentation.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentComponent_ContentModule_ProvideRouterFactory implements Factory<ContentContract.EventListener> {
  private final ContentComponent.ContentModule module;

  private final Provider<ContentRouter> contentRouterProvider;

  public ContentComponent_ContentModule_ProvideRouterFactory(ContentComponent.ContentModule module,
      Provider<ContentRouter> contentRouterProvider) {
    this.module = module;
    this.contentRouterProvider = contentRouterProvider;
  }

  @Override
  public ContentContract.EventListener get() {
    return Preconditions.checkNotNull(module.provideRouter(contentRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentComponent_ContentModule_ProvideRouterFactory create(
      ContentComponent.ContentModule module, Provider<ContentRouter> contentRouterProvider) {
    return new ContentComponent_ContentModule_ProvideRouterFactory(module, contentRouterProvider);
  }

  public static ContentContract.EventListener proxyProvideRouter(ContentComponent.ContentModule instance,
      ContentRouter contentRouter) {
    return Preconditions.checkNotNull(instance.provideRouter(contentRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
