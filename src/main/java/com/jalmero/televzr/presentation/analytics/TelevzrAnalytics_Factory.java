/*
 * Dagger factory for TelevzrAnalytics. get() builds the object through its constructor from three
 * providers, then sets the field-injected appendLogInteractor so every send method can log. create
 * only stores the providers.
 */
package com.jalmero.televzr.presentation.analytics;

import android.content.Context;

import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelevzrAnalytics_Factory implements Factory<TelevzrAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  public TelevzrAnalytics_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.appendLogInteractorProvider = appendLogInteractorProvider;
  }

  @Override
  public TelevzrAnalytics get() {
    TelevzrAnalytics instance =
        new TelevzrAnalytics(
            contextProvider.get(),
            sharedPreferencesInteractorProvider.get(),
            appendLogInteractorProvider.get());
    // The AppendLogInteractor provider is asked a second time here, for the field, apart from the
    // constructor argument.
    TelevzrAnalytics_MembersInjector.injectAppendLogInteractor(
        instance, appendLogInteractorProvider.get());
    return instance;
  }

  public static TelevzrAnalytics_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    return new TelevzrAnalytics_Factory(contextProvider, sharedPreferencesInteractorProvider, appendLogInteractorProvider);
  }

  /**
   * This only calls the constructor, so appendLogInteractor is still unset; call
   * TelevzrAnalytics_MembersInjector.injectAppendLogInteractor before sending any event or
   * property.
   */
  public static TelevzrAnalytics newTelevzrAnalytics(
      Context context,
      SharedPreferencesInteractor sharedPreferencesInteractor,
      AppendLogInteractor appendLogInteractor) {
    return new TelevzrAnalytics(context, sharedPreferencesInteractor, appendLogInteractor);
  }
}
