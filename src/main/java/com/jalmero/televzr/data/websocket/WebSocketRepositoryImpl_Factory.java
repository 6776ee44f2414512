/*
 * Dagger factory that holds one Provider per constructor dependency of WebSocketRepositoryImpl.
 * Each get() pulls a current instance from every provider and constructs a new repository from
 * them. create() wraps a set of providers in a factory, and newWebSocketRepositoryImpl builds a
 * repository directly from already resolved instances. Because each get() returns a new object,
 * any single-instance behaviour implied by @Singleton is not provided by this class itself.
 */
package com.jalmero.televzr.data.websocket;

import com.jalmero.televzr.App;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketRepositoryImpl_Factory implements Factory<WebSocketRepositoryImpl> {
  private final Provider<App> appProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  public WebSocketRepositoryImpl_Factory(
      Provider<App> appProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    this.appProvider = appProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.appendLogInteractorProvider = appendLogInteractorProvider;
  }

  /**
   * Providers are queried in constructor parameter order, which puts analytics second and the
   * Retrofit manager third; reordering the repository's constructor requires matching changes here
   * and in newWebSocketRepositoryImpl.
   */
  @Override
  public WebSocketRepositoryImpl get() {
    return new WebSocketRepositoryImpl(
        appProvider.get(),
        televzrAnalyticsProvider.get(),
        retrofitManagerProvider.get(),
        contentInteractorProvider.get(),
        sharedPreferencesInteractorProvider.get(),
        appendLogInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same providers in the same order.
   */
  public static WebSocketRepositoryImpl_Factory create(
      Provider<App> appProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    return new WebSocketRepositoryImpl_Factory(
        appProvider,
        televzrAnalyticsProvider,
        retrofitManagerProvider,
        contentInteractorProvider,
        sharedPreferencesInteractorProvider,
        appendLogInteractorProvider);
  }

  /**
   * Skips the providers: the caller supplies already resolved dependencies, and a new repository
   * is returned on every call.
   */
  public static WebSocketRepositoryImpl newWebSocketRepositoryImpl(
      App app,
      TelevzrAnalytics televzrAnalytics,
      RetrofitManager retrofitManager,
      ContentInteractor contentInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor,
      AppendLogInteractor appendLogInteractor) {
    return new WebSocketRepositoryImpl(
        app,
        televzrAnalytics,
        retrofitManager,
        contentInteractor,
        sharedPreferencesInteractor,
        appendLogInteractor);
  }
}
