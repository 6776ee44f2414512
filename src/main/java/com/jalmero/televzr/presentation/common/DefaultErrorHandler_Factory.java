/*
 * Builds DefaultErrorHandler instances for Dagger. get and the static newDefaultErrorHandler both
 * call the package-private constructor, which this class can reach because it shares the package.
 */
package com.jalmero.televzr.presentation.common;

import com.jalmero.televzr.domain.log.AppendLogInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultErrorHandler_Factory implements Factory<DefaultErrorHandler> {
  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  public DefaultErrorHandler_Factory(Provider<AppendLogInteractor> appendLogInteractorProvider) {
    this.appendLogInteractorProvider = appendLogInteractorProvider;
  }

  @Override
  public DefaultErrorHandler get() {
    // Each call builds a new handler with whatever interactor the provider returns at that moment.
    return new DefaultErrorHandler(appendLogInteractorProvider.get());
  }

  public static DefaultErrorHandler_Factory create(
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    return new DefaultErrorHandler_Factory(appendLogInteractorProvider);
  }

  /** Proxies {@link DefaultErrorHandler#DefaultErrorHandler(AppendLogInteractor)}. */
  public static DefaultErrorHandler newDefaultErrorHandler(
      AppendLogInteractor appendLogInteractor) {
    // Used when the caller already holds the interactor and needs no provider.
    return new DefaultErrorHandler(appendLogInteractor);
  }
}
