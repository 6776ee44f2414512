/*
 * Dagger Factory for SettingsInteractor. get() asks the stored Provider for a repository and
 * constructs a new interactor on every call. The static helpers either wrap a Provider in a
 * factory or build an interactor directly.
 */
package com.jalmero.televzr.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsInteractor_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Each call creates a separate interactor. Whether they share one repository depends on what
    // the Provider returns.
    return new SettingsInteractor(settingsRepositoryProvider.get());
  }

  public static SettingsInteractor_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsInteractor_Factory(settingsRepositoryProvider);
  }

  /**
   * Bypasses the Provider entirely; the caller supplies the repository instance.
   */
  public static SettingsInteractor newSettingsInteractor(SettingsRepository settingsRepository) {
    return new SettingsInteractor(settingsRepository);
  }
}
