/*
 * Dagger Factory that produces SharedPreferences by calling getAppPreferences on a held
 * DomainModule.
 */
package com.jalmero.televzr.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_GetAppPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Needed because getAppPreferences is an instance method, not a static one.
   */
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_GetAppPreferencesFactory(
      DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a Context on each call and caches nothing itself. A null from the module raises
   * NullPointerException with the message below.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.getAppPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_GetAppPreferencesFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_GetAppPreferencesFactory(module, contextProvider);
  }

  /**
   * Static path for callers that hold both the module and a Context, with the same null check.
   */
  public static SharedPreferences proxyGetAppPreferences(DomainModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.getAppPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
