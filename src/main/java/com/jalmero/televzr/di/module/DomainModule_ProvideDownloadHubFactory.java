/*
 * Dagger Factory for DownloadHub. It takes a DownloadHubImpl from its provider and returns it
 * through DomainModule.provideDownloadHub as the interface.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.pipeline.DownloadHub;
import com.jalmero.televzr.data.pipeline.DownloadHubImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDownloadHubFactory implements Factory<DownloadHub> {
  private final DomainModule module;

  /**
   * Source of the concrete hub, queried afresh on every get().
   */
  private final Provider<DownloadHubImpl> downloadHubProvider;

  public DomainModule_ProvideDownloadHubFactory(
      DomainModule module, Provider<DownloadHubImpl> downloadHubProvider) {
    this.module = module;
    this.downloadHubProvider = downloadHubProvider;
  }

  /**
   * Both the provider call and the module call run each time. A null from the provider passes
   * through the module and ends in NullPointerException.
   */
  @Override
  public DownloadHub get() {
    return Preconditions.checkNotNull(
        module.provideDownloadHub(downloadHubProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideDownloadHubFactory create(
      DomainModule module, Provider<DownloadHubImpl> downloadHubProvider) {
    return new DomainModule_ProvideDownloadHubFactory(module, downloadHubProvider);
  }

  /**
   * Bypasses the Provider for a DownloadHubImpl the caller already holds.
   */
  public static DownloadHub proxyProvideDownloadHub(
      DomainModule instance, DownloadHubImpl downloadHub) {
    return Preconditions.checkNotNull(
        instance.provideDownloadHub(downloadHub),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
