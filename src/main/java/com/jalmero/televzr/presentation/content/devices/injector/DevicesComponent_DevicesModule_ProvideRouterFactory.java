/*
 * Dagger factory that supplies DevicesContract.EventDelegate by passing a ContentRouter from its
 * provider into DevicesModule.provideRouter. Both get and the static proxyProvideRouter route the
 * result through Preconditions.checkNotNull, so a null from the module ends in a
 * NullPointerException with the message shown rather than being injected.
 */
package com.jalmero.televzr.presentation.content.devices.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesComponent_DevicesModule_ProvideRouterFactory implements Factory<DevicesContract.EventDelegate> {
  private final DevicesComponent.DevicesModule module;

  private final Provider<ContentRouter> routerProvider;

  public DevicesComponent_DevicesModule_ProvideRouterFactory(DevicesComponent.DevicesModule module, Provider<ContentRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public DevicesContract.EventDelegate get() {
    // The router is fetched anew on each get, so this factory adds no caching of its own.
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicesComponent_DevicesModule_ProvideRouterFactory create(DevicesComponent.DevicesModule module, Provider<ContentRouter> routerProvider) {
    return new DevicesComponent_DevicesModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * Used when the caller already has a router instance; it applies the same non-null check as get.
   */
  public static DevicesContract.EventDelegate proxyProvideRouter(DevicesComponent.DevicesModule instance, ContentRouter router) {
    return Preconditions.checkNotNull(
        instance.provideRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
