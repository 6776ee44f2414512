/*
 * Produces the AudioContract.EventDelegate binding from a ContentRouter. get() takes the router
 * from contentRouterProvider, runs it through AudioModule.provideRouter and returns it only when
 * it is non-null. create builds the factory, and proxyProvideRouter makes the same checked call
 * with a router passed in.
 */
package com.jalmero.televzr.presentation.content.audio;

import com.jalmero.televzr.presentation.content.ContentRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioComponent_AudioModule_ProvideRouterFactory implements Factory<AudioContract.EventDelegate> {
  private final AudioComponent.AudioModule module;

  private final Provider<ContentRouter> contentRouterProvider;

  public AudioComponent_AudioModule_ProvideRouterFactory(AudioComponent.AudioModule module, Provider<ContentRouter> contentRouterProvider) {
    this.module = module;
    this.contentRouterProvider = contentRouterProvider;
  }

  @Override
  public AudioContract.EventDelegate get() {
    // The router is fetched from the provider on every get(). A null from provideRouter raises a
    // NullPointerException carrying the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRouter(contentRouterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AudioComponent_AudioModule_ProvideRouterFactory create(AudioComponent.AudioModule module, Provider<ContentRouter> contentRouterProvider) {
    return new AudioComponent_AudioModule_ProvideRouterFactory(module, contentRouterProvider);
  }

  /** Proxies {@link AudioComponent.AudioModule#provideRouter(ContentRouter)}. */
  public static AudioContract.EventDelegate proxyProvideRouter(AudioComponent.AudioModule instance, ContentRouter contentRouter) {
    return Preconditions.checkNotNull(
        instance.provideRouter(contentRouter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
