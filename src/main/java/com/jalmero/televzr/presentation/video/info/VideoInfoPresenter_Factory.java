/*
 * Builds VideoInfoPresenter instances for Dagger. It holds one Provider per presenter dependency
 * and resolves all of them each time a presenter is requested. The constructor and the static
 * create store the eleven providers. Each get() call then asks every provider for its value, in a
 * fixed order, and passes the results to a new presenter, so every call yields a separate
 * presenter. Whether the dependencies themselves are shared between presenters depends on how each
 * Provider is bound. newVideoInfoPresenter builds the same object from values the caller has
 * already resolved. The final provider fields are the only state the factory holds.
 */
package com.jalmero.televzr.presentation.video.info;

import android.content.Context;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInfoPresenter_Factory
    implements Factory<VideoInfoPresenter> {
  /**
   * Each provider field is final and assigned once in the constructor; after that, get() only
   * reads them.
   */
  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Within VideoInfoComponent, this binding resolves through provideRouter, so the delegate the
   * presenter receives is the VideoRouter object itself.
   */
  private final Provider<VideoInfoContract.EventDelegate> eventDelegateProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  private final Provider<AdInteractor> adInteractorProvider;

  private final Provider<PlayerHubInteractor> playerHubInteractorProvider;

  /**
   * Only stores the references and calls no provider here, so no dependency is looked up until
   * get() runs.
   */
  public VideoInfoPresenter_Factory(
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<Context> contextProvider,
      Provider<VideoInfoContract.EventDelegate> eventDelegateProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<PlayerHubInteractor> playerHubInteractorProvider) {
    this.contentInteractorProvider = contentInteractorProvider;
    this.fileReadWritePermissionInteractorProvider =
        fileReadWritePermissionInteractorProvider;
    this.contextProvider = contextProvider;
    this.eventDelegateProvider = eventDelegateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
    this.adInteractorProvider = adInteractorProvider;
    this.playerHubInteractorProvider = playerHubInteractorProvider;
  }

  @Override
  public VideoInfoPresenter get() {
    // Each provider is queried exactly once per call, in the listed order. A provider that builds
    // a new object on every get() therefore gives each presenter its own instance, while a scoped
    // provider hands the same object to all of them.
    return new VideoInfoPresenter(
        contentInteractorProvider.get(),
        fileReadWritePermissionInteractorProvider.get(),
        contextProvider.get(),
        eventDelegateProvider.get(),
        errorHandlerProvider.get(),
        televzrAnalyticsProvider.get(),
        settingsInteractorProvider.get(),
        sharedPreferencesInteractorProvider.get(),
        dataBaseInteractorProvider.get(),
        adInteractorProvider.get(),
        playerHubInteractorProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same eleven
   * providers.
   */
  public static VideoInfoPresenter_Factory create(
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<Context> contextProvider,
      Provider<VideoInfoContract.EventDelegate> eventDelegateProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<PlayerHubInteractor> playerHubInteractorProvider) {
    return new VideoInfoPresenter_Factory(
        contentInteractorProvider,
        fileReadWritePermissionInteractorProvider,
        contextProvider,
        eventDelegateProvider,
        errorHandlerProvider,
        televzrAnalyticsProvider,
        settingsInteractorProvider,
        sharedPreferencesInteractorProvider,
        dataBaseInteractorProvider,
        adInteractorProvider,
        playerHubInteractorProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies and never touches any provider or
   * field, which is why it can be static. The caller is responsible for supplying every argument.
   */
  public static VideoInfoPresenter newVideoInfoPresenter(
      ContentInteractor contentInteractor,
      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
      Context context,
      VideoInfoContract.EventDelegate eventDelegate,
      DefaultErrorHandler errorHandler,
      TelevzrAnalytics televzrAnalytics,
      SettingsInteractor settingsInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor,
      DataBaseInteractor dataBaseInteractor,
      AdInteractor adInteractor,
      PlayerHubInteractor playerHubInteractor) {
    return new VideoInfoPresenter(
        contentInteractor,
        fileReadWritePermissionInteractor,
        context,
        eventDelegate,
        errorHandler,
        televzrAnalytics,
        settingsInteractor,
        sharedPreferencesInteractor,
        dataBaseInteractor,
        adInteractor,
        playerHubInteractor);
  }
}
