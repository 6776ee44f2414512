/*
 * Builds SharedPreferencesRepositoryImpl instances for Dagger: get() takes a SharedPreferences
 * from the held provider and passes it to the repository constructor.
 */
package com.jalmero.televzr.data.shared;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SharedPreferencesRepositoryImpl_Factory implements Factory<SharedPreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPreferencesRepositoryImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPreferencesRepositoryImpl get() {
    // Calls the provider and builds a new repository on each call; this class keeps no instance of
    // its own.
    return newSharedPreferencesRepositoryImpl(prefsProvider.get());
  }

  public static SharedPreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new SharedPreferencesRepositoryImpl_Factory(prefsProvider);
  }

  public static SharedPreferencesRepositoryImpl newSharedPreferencesRepositoryImpl(
      SharedPreferences prefs) {
    return new SharedPreferencesRepositoryImpl(prefs);
  }
}
