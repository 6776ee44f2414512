/*
 * Dagger factory for the BrowserContract.EventDelegate binding. get() fetches a ContentRouter from
 * its provider and passes it through BrowserModule.provideRouter, which returns it unchanged. The
 * static proxy does the same with a router passed in directly. A null result on either path throws
 * a NullPointerException.
 */
package com.jalmero.televzr.presentation.content.browser.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserComponent_BrowserModule_ProvideRouterFactory implements Factory<BrowserContract.EventDelegate> {
  private final BrowserComponent.BrowserModule module;

  private final Provider<ContentRouter> routerProvider;

  public BrowserComponent_BrowserModule_ProvideRouterFactory(BrowserComponent.BrowserModule module,
      Provider<ContentRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BrowserContract.EventDelegate get() {
    // This factory caches nothing, so whether the same router comes back each time depends only on
    // routerProvider.
    return Preconditions.checkNotNull(module.provideRouter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserComponent_BrowserModule_ProvideRouterFactory create(BrowserComponent.BrowserModule module,
      Provider<ContentRouter> routerProvider) {
    return new BrowserComponent_BrowserModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * Same as get(), but the module and router are passed in directly instead of through a provider.
   */
  public static BrowserContract.EventDelegate proxyProvideRouter(BrowserComponent.BrowserModule instance,
      ContentRouter contentRouter) {
    return Preconditions.checkNotNull(instance.provideRouter(contentRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
