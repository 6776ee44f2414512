/*
 * Wraps VideoInfoModule.provideRouter as a Dagger Factory for the EventDelegate contract. It
 * stores the module and a provider of VideoRouter. Each get() fetches the router, passes it
 * through provideRouter, and rejects a null result by throwing a NullPointerException with the
 * message shown. The static create builds the factory itself, and proxyProvideRouter repeats the
 * call and the check for a module and router the caller already holds.
 */
package com.jalmero.televzr.presentation.video.info.injector;

import com.jalmero.televzr.presentation.video.VideoRouter;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoInfoComponent_VideoInfoModule_ProvideRouterFactory
    implements Factory<VideoInfoContract.EventDelegate> {
  private final VideoInfoComponent.VideoInfoModule module;

  private final Provider<VideoRouter> routerProvider;

  public VideoInfoComponent_VideoInfoModule_ProvideRouterFactory(
      VideoInfoComponent.VideoInfoModule module,
      Provider<VideoRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public VideoInfoContract.EventDelegate get() {
    return Preconditions.checkNotNull(
        module.provideRouter(routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoInfoComponent_VideoInfoModule_ProvideRouterFactory create(
      VideoInfoComponent.VideoInfoModule module,
      Provider<VideoRouter> routerProvider) {
    return new VideoInfoComponent_VideoInfoModule_ProvideRouterFactory(module, routerProvider);
  }

  /** Proxies {@link VideoInfoComponent.VideoInfoModule#provideRouter(VideoRouter)}. */
  public static VideoInfoContract.EventDelegate proxyProvideRouter(
      VideoInfoComponent.VideoInfoModule instance,
      VideoRouter router) {
    return Preconditions.checkNotNull(
        instance.provideRouter(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
