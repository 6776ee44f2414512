/*
 * Builds AddFilesPresenter for Dagger from twelve providers, one for each constructor parameter.
 * The constructor and create() only store the providers. Each get() resolves all twelve at call
 * time and creates a new presenter, so each result has whatever instances the providers hand out
 * at that moment. newAddFilesPresenter calls the same constructor with instances the caller
 * supplies. The order of arguments in get(), create() and newAddFilesPresenter must match
 * AddFilesPresenter's constructor, because several parameters share no type that would flag a
 * swap.
 */
package com.jalmero.televzr.presentation.content.add_files;

import android.content.Context;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFilesPresenter_Factory implements Factory<AddFilesPresenter> {
  /**
   * Each field holds the provider for one constructor parameter, in the constructor's order,
   * starting with shared preferences.
   */
  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor>
      fileReadWritePermissionInteractorProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  /**
   * The Context provider feeds the presenter's mContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Supplies the object the presenter calls to open the desktop-connect and URL-loading
   * activities, so it must resolve to something able to start activities.
   */
  private final Provider<AddFilesContract.EventDelegate> eventDelegateProvider;

  private final Provider<AdInteractor> adInteractorProvider;

  private final Provider<DevicesUtils> devicesUtilsProvider;

  /**
   * The device database interactor is the last parameter, and the presenter uses it to save sync
   * state.
   */
  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  public AddFilesPresenter_Factory(
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AddFilesContract.EventDelegate> eventDelegateProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<DevicesUtils> devicesUtilsProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    // Only assigns the fields, so no provider is called until get() runs.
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
    this.devicesUtilsProvider = devicesUtilsProvider;
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
  }

  @Override
  public AddFilesPresenter get() {
    // Every provider is resolved on each call, and a provider that returns a new object each time
    // gives every presenter its own copy.
    return new AddFilesPresenter(
        sharedPreferencesInteractorProvider.get(),
        fileReadWritePermissionInteractorProvider.get(),
        contentInteractorProvider.get(),
        televzrAnalyticsProvider.get(),
        dataBaseInteractorProvider.get(),
        contextProvider.get(),
        errorHandlerProvider.get(),
        settingsInteractorProvider.get(),
        eventDelegateProvider.get(),
        adInteractorProvider.get(),
        devicesUtilsProvider.get(),
        deviceDataBaseInteractorProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the same twelve providers, in
   * constructor order.
   */
  public static AddFilesPresenter_Factory create(
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<TelevzrAnalytics> televzrAnalyticsProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AddFilesContract.EventDelegate> eventDelegateProvider,
      Provider<AdInteractor> adInteractorProvider,
      Provider<DevicesUtils> devicesUtilsProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    return new AddFilesPresenter_Factory(
        sharedPreferencesInteractorProvider,
        fileReadWritePermissionInteractorProvider,
        contentInteractorProvider,
        televzrAnalyticsProvider,
        dataBaseInteractorProvider,
        contextProvider,
        errorHandlerProvider,
        settingsInteractorProvider,
        eventDelegateProvider,
        adInteractorProvider,
        devicesUtilsProvider,
        deviceDataBaseInteractorProvider);
  }

  /** Proxies {@link AddFilesPresenter#AddFilesPresenter(SharedPreferencesInteractor, FileReadWritePermissionInteractor, ContentInteractor, TelevzrAnalytics, DataBaseInteractor, Context, DefaultErrorHandler, SettingsInteractor, AddFilesContract.EventDelegate, AdInteractor, DevicesUtils, DeviceDataBaseInteractor)}. */
  public static AddFilesPresenter newAddFilesPresenter(
      SharedPreferencesInteractor sharedPreferencesInteractor,
      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
      ContentInteractor contentInteractor,
      TelevzrAnalytics televzrAnalytics,
      DataBaseInteractor dataBaseInteractor,
      Context context,
      DefaultErrorHandler defaultErrorHandler,
      SettingsInteractor settingsInteractor,
      AddFilesContract.EventDelegate eventDelegate,
      AdInteractor adInteractor,
      DevicesUtils devicesUtils,
      DeviceDataBaseInteractor deviceDataBaseInteractor) {
    // Same constructor as get(), but the caller supplies each of the twelve dependencies, in the
    // same order.
    return new AddFilesPresenter(
        sharedPreferencesInteractor,
        fileReadWritePermissionInteractor,
        contentInteractor,
        televzrAnalytics,
        dataBaseInteractor,
        context,
        defaultErrorHandler,
        settingsInteractor,
        eventDelegate,
        adInteractor,
        devicesUtils,
        deviceDataBaseInteractor);
  }
}
