/*
 * Produces the AudioContract.Presenter binding. get() pulls an AudioPresenter from
 * presenterProvider, passes it through AudioModule.providePresenter and returns it after a null
 * check. create wraps a module and a provider in a new factory. proxyProvidePresenter applies the
 * same checked call to a presenter supplied directly.
 */
package com.jalmero.televzr.presentation.content.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioComponent_AudioModule_ProvidePresenterFactory implements Factory<AudioContract.Presenter> {
  private final AudioComponent.AudioModule module;

  private final Provider<AudioPresenter> presenterProvider;

  public AudioComponent_AudioModule_ProvidePresenterFactory(AudioComponent.AudioModule module, Provider<AudioPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AudioContract.Presenter get() {
    // The provider is asked on every call and nothing is cached here, so whether callers share one
    // presenter depends on presenterProvider's scope.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AudioComponent_AudioModule_ProvidePresenterFactory create(AudioComponent.AudioModule module, Provider<AudioPresenter> presenterProvider) {
    return new AudioComponent_AudioModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link AudioComponent.AudioModule#providePresenter(AudioPresenter)}. */
  public static AudioContract.Presenter proxyProvidePresenter(AudioComponent.AudioModule instance, AudioPresenter pres) {
    return Preconditions.checkNotNull(
        instance.providePresenter(pres), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
