/*
 * Factory that supplies DownloadByUrlContract.Router by passing the ContentRouter from its
 * provider to DevicesModule.provideRouter. Since provideRouter returns its argument, the object
 * handed out is whatever ContentRouter instance the provider yields. Both get() and the static
 * proxy throw NullPointerException if the module returns null.
 */
package com.jalmero.televzr.presentation.download.url.injection;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlContract;
import com.jalmero.televzr.presentation.download.url.injection.DownloadByUrlComponent.DevicesModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadByUrlComponent_DevicesModule_ProvideRouterFactory implements Factory<DownloadByUrlContract.Router> {
  private final DevicesModule module;
  private final Provider<ContentRouter> routerProvider;

  public DownloadByUrlComponent_DevicesModule_ProvideRouterFactory(
      DevicesModule module, Provider<ContentRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public DownloadByUrlContract.Router get() {
    // The provider is queried on each call, so any scoping of ContentRouter decides whether
    // callers share one router.
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadByUrlComponent_DevicesModule_ProvideRouterFactory create(
      DevicesModule module, Provider<ContentRouter> routerProvider) {
    return new DownloadByUrlComponent_DevicesModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * Direct variant used when a ContentRouter is already in hand; it bypasses the provider but
   * keeps the null check.
   */
  public static DownloadByUrlContract.Router proxyProvideRouter(
      DevicesModule instance, ContentRouter router) {
    return Preconditions.checkNotNull(
        instance.provideRouter(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
