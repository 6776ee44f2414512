/*
 * Dagger Factory that yields a PlayerHolder from AppModule's static providePlayerHolder.
 */
package com.jalmero.televzr.di.app;

import android.content.Context;

import com.jalmero.televzr.presentation.service.PlayerHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayerHolderFactory implements Factory<PlayerHolder> {
  /**
   * Read on every get(), so each call obtains a Context afresh.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePlayerHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every invocation calls the module again and may return a new PlayerHolder. A null result
   * throws NullPointerException.
   */
  @Override
  public PlayerHolder get() {
    return Preconditions.checkNotNull(
        AppModule.providePlayerHolder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePlayerHolderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePlayerHolderFactory(contextProvider);
  }

  /**
   * Applies the same null check for callers that already hold a Context.
   */
  public static PlayerHolder proxyProvidePlayerHolder(Context context) {
    return Preconditions.checkNotNull(
        AppModule.providePlayerHolder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
