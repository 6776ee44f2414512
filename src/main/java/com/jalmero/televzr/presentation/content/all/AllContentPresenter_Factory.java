/*
 * Builds AllContentPresenter instances for Dagger from ten Provider fields, one for each parameter
 * of the presenter's constructor. The providers are stored once at construction, and each get()
 * call asks every provider for a value and passes the ten results by position to the presenter
 * constructor. Every get() therefore makes a new presenter, while whether the dependencies behind
 * it are shared depends on how each provider is scoped. The static create and
 * newAllContentPresenter methods offer the same two steps separately: one wraps providers into a
 * factory, the other builds a presenter straight from ready instances.
 */
package com.jalmero.televzr.presentation.content.all;

import android.content.Context;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllContentPresenter_Factory implements Factory<AllContentPresenter> {
  /**
   * The provider fields are read only in get(), and their order follows the parameter order of the
   * AllContentPresenter constructor, which is where each value ends up.
   */
  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<AllContentContract.EventDelegate> eventDelegateProvider;

  private final Provider<AdInteractor> adInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs; a null provider is not checked here and would fail only when get() dereferences it.
   */
  public AllContentPresenter_Factory(
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AllContentContract.EventDelegate> eventDelegateProvider,
      Provider<AdInteractor> adInteractorProvider) {
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.fileReadWritePermissionInteractorProvider = fileReadWritePermissionInteractorProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
    this.contextProvider = contextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.adInteractorProvider = adInteractorProvider;
  }

  /**
   * Calls each provider's get() once, in field order, so a provider that builds new objects yields
   * fresh dependencies for every presenter; the arguments are positional and must keep matching
   * the presenter constructor's parameter list.
   */
  @Override
  public AllContentPresenter get() {
    return new AllContentPresenter(
        sharedPreferencesInteractorProvider.get(),
        fileReadWritePermissionInteractorProvider.get(),
        contentInteractorProvider.get(),
        televzrAnalyticsProvider.get(),
        dataBaseInteractorProvider.get(),
        contextProvider.get(),
        errorHandlerProvider.get(),
        settingsInteractorProvider.get(),
        eventDelegateProvider.get(),
        adInteractorProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor, taking the same ten
   * providers in the same order and resolving none of them.
   */
  public static AllContentPresenter_Factory create(
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AllContentContract.EventDelegate> eventDelegateProvider,
      Provider<AdInteractor> adInteractorProvider) {
    return new AllContentPresenter_Factory(
        sharedPreferencesInteractorProvider,
        fileReadWritePermissionInteractorProvider,
        contentInteractorProvider,
        televzrAnalyticsProvider,
        dataBaseInteractorProvider,
        contextProvider,
        errorHandlerProvider,
        settingsInteractorProvider,
        eventDelegateProvider,
        adInteractorProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers, for
   * callers that hold the instances themselves; the argument order again follows the presenter
   * constructor.
   */
  public static AllContentPresenter newAllContentPresenter(
      SharedPreferencesInteractor sharedPreferencesInteractor,
      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
      ContentInteractor contentInteractor,
      TelevzrAnalytics televzrAnalytics,
      DataBaseInteractor dataBaseInteractor,
      Context context,
      DefaultErrorHandler errorHandler,
      SettingsInteractor settingsInteractor,
      AllContentContract.EventDelegate eventDelegate,
      AdInteractor adInteractor) {
    return new AllContentPresenter(
        sharedPreferencesInteractor,
        fileReadWritePermissionInteractor,
        contentInteractor,
        televzrAnalytics,
        dataBaseInteractor,
        context,
        errorHandler,
        settingsInteractor,
        eventDelegate,
        adInteractor);
  }
}
