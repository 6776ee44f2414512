/*
 * Dagger Factory for DownloadInteractor. get() builds one from whatever its DownloadHub provider
 * returns, and two static helpers build either the factory or the interactor directly.
 */
package com.jalmero.televzr.domain.download;

import com.jalmero.televzr.data.pipeline.DownloadHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadInteractor_Factory implements Factory<DownloadInteractor> {
  private final Provider<DownloadHub> downloadHubProvider;

  public DownloadInteractor_Factory(Provider<DownloadHub> downloadHubProvider) {
    this.downloadHubProvider = downloadHubProvider;
  }

  @Override
  public DownloadInteractor get() {
    // The provider is asked again on every get(), so each call gives a new interactor. Whether the
    // hub inside is shared depends on how that provider is scoped.
    return new DownloadInteractor(downloadHubProvider.get());
  }

  public static DownloadInteractor_Factory create(Provider<DownloadHub> downloadHubProvider) {
    return new DownloadInteractor_Factory(downloadHubProvider);
  }

  /** Proxies {@link DownloadInteractor#DownloadInteractor(DownloadHub)}. */
  public static DownloadInteractor newDownloadInteractor(DownloadHub downloadHub) {
    // Skips the provider for callers that already hold a hub.
    return new DownloadInteractor(downloadHub);
  }
}
