/*
 * Supplies LocalVideosRepositoryImpl instances for dependency injection: get() reads App and
 * Context from their providers and builds a new repository on each call. create wraps the
 * providers in a factory, and newLocalVideosRepositoryImpl builds a repository from ready
 * instances.
 */
package com.jalmero.televzr.data.local;

import android.content.Context;

import com.jalmero.televzr.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideosRepositoryImpl_Factory implements Factory<LocalVideosRepositoryImpl> {
  private final Provider<App> appProvider;

  private final Provider<Context> contextProvider;

  public LocalVideosRepositoryImpl_Factory(Provider<App> appProvider, Provider<Context> contextProvider) {
    this.appProvider = appProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalVideosRepositoryImpl get() {
    // The App is only read inside the constructor, where the repository copies the device name
    // from it.
    return new LocalVideosRepositoryImpl(appProvider.get(), contextProvider.get());
  }

  public static LocalVideosRepositoryImpl_Factory create(Provider<App> appProvider,
      Provider<Context> contextProvider) {
    return new LocalVideosRepositoryImpl_Factory(appProvider, contextProvider);
  }

  public static LocalVideosRepositoryImpl newLocalVideosRepositoryImpl(App app, Context context) {
    return new LocalVideosRepositoryImpl(app, context);
  }
}
