/*
 * Dagger factory that builds SettingsRepositoryImpl from a RetrofitManager provider.
 */
package com.jalmero.televzr.data.settings;

import com.jalmero.televzr.data.network.RetrofitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  /**
   * Resolved again on every get call, not once.
   */
  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SettingsRepositoryImpl_Factory(Provider<RetrofitManager> retrofitManagerProvider) {
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call makes a new repository with its own empty cache; any sharing of one instance has
    // to be arranged by whoever holds the factory.
    return new SettingsRepositoryImpl(retrofitManagerProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<RetrofitManager> retrofitManagerProvider) {
    return new SettingsRepositoryImpl_Factory(retrofitManagerProvider);
  }

  /**
   * Skips the provider and uses a RetrofitManager that has already been resolved.
   */
  public static SettingsRepositoryImpl newSettingsRepositoryImpl(RetrofitManager retrofitManager) {
    return new SettingsRepositoryImpl(retrofitManager);
  }
}
