/*
 * Supplies BrowserSearchContract.EventDelegate instances by taking a ContentRouter from its
 * provider, passing it to BrowserSearchModule.provideRouter and rejecting a null result. Instances
 * come from create or the constructor, and proxyProvideRouter makes the same call with a router
 * already in hand.
 */
package com.jalmero.televzr.presentation.content.browser_search.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory
    implements Factory<BrowserSearchContract.EventDelegate> {
  private final BrowserSearchComponent.BrowserSearchModule module;

  private final Provider<ContentRouter> routerProvider;

  public BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory(
      BrowserSearchComponent.BrowserSearchModule module, Provider<ContentRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BrowserSearchContract.EventDelegate get() {
    // checkNotNull throws a NullPointerException with this message if provideRouter returns null,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory create(
      BrowserSearchComponent.BrowserSearchModule module, Provider<ContentRouter> routerProvider) {
    return new BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory(module, routerProvider);
  }

  /** Proxies {@link BrowserSearchComponent.BrowserSearchModule#provideRouter(ContentRouter)}. */
  public static BrowserSearchContract.EventDelegate proxyProvideRouter(
      BrowserSearchComponent.BrowserSearchModule instance, ContentRouter router) {
    // No provider is involved here: the caller passes the module and router directly, and the same
    // null check applies.
    return Preconditions.checkNotNull(
        instance.provideRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
