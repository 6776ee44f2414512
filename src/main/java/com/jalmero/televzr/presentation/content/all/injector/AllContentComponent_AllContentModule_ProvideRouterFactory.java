/*
 * Supplies AllContentContract.EventDelegate instances for Dagger. Each get() takes a ContentRouter
 * from routerProvider, passes it to AllContentModule.provideRouter and returns the result, failing
 * if that result is null. The static create builds the factory from a module and a provider.
 * proxyProvideRouter runs the same null-checked call on a router passed in directly.
 */
package com.jalmero.televzr.presentation.content.all.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllContentComponent_AllContentModule_ProvideRouterFactory implements Factory<AllContentContract.EventDelegate> {
  private final AllContentComponent.AllContentModule module;

  private final Provider<ContentRouter> routerProvider;

  public AllContentComponent_AllContentModule_ProvideRouterFactory(AllContentComponent.AllContentModule module, Provider<ContentRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AllContentContract.EventDelegate get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideRouter
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllContentComponent_AllContentModule_ProvideRouterFactory create(AllContentComponent.AllContentModule module, Provider<ContentRouter> routerProvider) {
    return new AllContentComponent_AllContentModule_ProvideRouterFactory(module, routerProvider);
  }

  /** Proxies {@link AllContentComponent.AllContentModule#provideRouter(ContentRouter)}. */
  public static AllContentContract.EventDelegate proxyProvideRouter(AllContentComponent.AllContentModule instance, ContentRouter router) {
    return Preconditions.checkNotNull(
        instance.provideRouter(router), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
