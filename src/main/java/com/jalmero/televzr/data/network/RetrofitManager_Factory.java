/*
 * Builds RetrofitManager instances for dependency injection. create wraps three providers, and
 * each get() call pulls one value from every provider and passes them to a new RetrofitManager, in
 * the order Retrofit, log interactor, preferences interactor. newRetrofitManager does the same
 * construction from values that are already resolved, without going through providers.
 */
package com.jalmero.televzr.data.network;

import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public RetrofitManager_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appendLogInteractorProvider = appendLogInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  @Override
  public RetrofitManager get() {
    // A new RetrofitManager is built on every call. Whether its three dependencies are shared
    // between calls depends on what each provider returns, not on this factory.
    return new RetrofitManager(retrofitProvider.get(), appendLogInteractorProvider.get(), sharedPreferencesInteractorProvider.get());
  }

  public static RetrofitManager_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new RetrofitManager_Factory(retrofitProvider, appendLogInteractorProvider, sharedPreferencesInteractorProvider);
  }

  public static RetrofitManager newRetrofitManager(
      Retrofit retrofit, AppendLogInteractor appendLogInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor) {
    return new RetrofitManager(retrofit, appendLogInteractor, sharedPreferencesInteractor);
  }
}
