/*
 * Supplies ConnectionLogRepositoryImpl instances for dependency injection: get() builds a new
 * repository from the provided Context on each call. The static methods build either the factory
 * or a repository directly.
 */
package com.jalmero.televzr.data.log;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionLogRepositoryImpl_Factory implements Factory<ConnectionLogRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ConnectionLogRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionLogRepositoryImpl get() {
    // A new object is returned on every call; the factory does not cache it.
    return new ConnectionLogRepositoryImpl(contextProvider.get());
  }

  public static ConnectionLogRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionLogRepositoryImpl_Factory(contextProvider);
  }

  public static ConnectionLogRepositoryImpl newConnectionLogRepositoryImpl(Context context) {
    return new ConnectionLogRepositoryImpl(context);
  }
}
