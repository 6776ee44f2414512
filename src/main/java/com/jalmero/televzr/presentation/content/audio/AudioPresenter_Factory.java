/*
 * Builds AudioPresenter instances from seven providers. Six supply the constructor arguments, and
 * the seventh supplies the analytics object, which is set on the field afterwards through
 * AudioPresenter_MembersInjector. create only wraps the providers; each get() call asks every
 * provider once and returns a new presenter. newAudioPresenter builds a presenter without
 * analytics, so its callers must inject that field themselves before any method that reports
 * analytics runs.
 */
package com.jalmero.televzr.presentation.content.audio;

import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.local.LocalVideosInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPresenter_Factory implements Factory<AudioPresenter> {
  private final Provider<AudioContract.EventDelegate> eventDelegateProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor>
      fileReadWritePermissionInteractorProvider;

  private final Provider<LocalVideosInteractor> localVideosInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  /**
   * Used only after construction, for the one field the constructor does not take.
   */
  private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

  public AudioPresenter_Factory(
      Provider<AudioContract.EventDelegate> eventDelegateProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<LocalVideosInteractor> localVideosInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.fileReadWritePermissionInteractorProvider = fileReadWritePermissionInteractorProvider;
    this.localVideosInteractorProvider = localVideosInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
  }

  @Override
  public AudioPresenter get() {
    // Arguments are passed in the constructor's parameter order; reordering those parameters
    // requires matching this call.
    AudioPresenter instance =
        newAudioPresenter(
            eventDelegateProvider.get(),
            dataBaseInteractorProvider.get(),
            contentInteractorProvider.get(),
            fileReadWritePermissionInteractorProvider.get(),
            localVideosInteractorProvider.get(),
            sharedPreferencesInteractorProvider.get());
    // Injection follows construction, so the analytics field is still null while the constructor
    // runs.
    AudioPresenter_MembersInjector.injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    return instance;
  }

  public static AudioPresenter_Factory create(
      Provider<AudioContract.EventDelegate> eventDelegateProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<LocalVideosInteractor> localVideosInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider ) {
    return new AudioPresenter_Factory(
        eventDelegateProvider,
        dataBaseInteractorProvider,
        contentInteractorProvider,
        fileReadWritePermissionInteractorProvider,
        localVideosInteractorProvider,
        sharedPreferencesInteractorProvider,
        mTelevzrAnalyticsProvider);
  }

  /**
   * Leaves mTelevzrAnalytics unset; get() fills it in right after calling this.
   */
  public static AudioPresenter newAudioPresenter(
      AudioContract.EventDelegate eventDelegate,
      DataBaseInteractor dataBaseInteractor,
      ContentInteractor contentInteractor,
      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
      LocalVideosInteractor localVideosInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor) {
    return new AudioPresenter(
        eventDelegate,
        dataBaseInteractor,
        contentInteractor,
        fileReadWritePermissionInteractor,
        localVideosInteractor,
        sharedPreferencesInteractor);
  }
}
