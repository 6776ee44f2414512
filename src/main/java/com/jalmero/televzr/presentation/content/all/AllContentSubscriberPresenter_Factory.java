/*
 * Builds AllContentSubscriberPresenter instances for Dagger from eight Provider fields, one for
 * each constructor parameter of the presenter. The providers are only stored when the factory is
 * made, and each get() call resolves all eight and passes them by position to the presenter
 * constructor, producing a new presenter every time. The static create and
 * newAllContentSubscriberPresenter methods split the same work: one wraps the providers into a
 * factory, the other builds a presenter from instances that are already resolved.
 */
package com.jalmero.televzr.presentation.content.all;

import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.local.LocalVideosInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllContentSubscriberPresenter_Factory
    implements Factory<AllContentSubscriberPresenter> {
  /**
   * Each provider field is read only in get(), and the field order matches the order in which the
   * presenter constructor takes its parameters.
   */
  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  private final Provider<FileReadWritePermissionInteractor>
      fileReadWritePermissionInteractorProvider;

  private final Provider<LocalVideosInteractor> localVideosInteractorProvider;

  private final Provider<WebSocketInteractor> webSocketInteractorProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  private final Provider<DevicesUtils> devicesUtilsProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get(); a null
   * provider is not checked here and only fails once get() dereferences it.
   */
  public AllContentSubscriberPresenter_Factory(
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<LocalVideosInteractor> localVideosInteractorProvider,
      Provider<WebSocketInteractor> webSocketInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<DevicesUtils> devicesUtilsProvider) {
    this.contentInteractorProvider = contentInteractorProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
    this.fileReadWritePermissionInteractorProvider = fileReadWritePermissionInteractorProvider;
    this.localVideosInteractorProvider = localVideosInteractorProvider;
    this.webSocketInteractorProvider = webSocketInteractorProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
    this.devicesUtilsProvider = devicesUtilsProvider;
  }

  /**
   * Resolves each provider once per call, in field order, and passes the results positionally;
   * since the presenter keeps its subscriptions and its watch flag per instance, every call yields
   * a presenter with no active streams.
   */
  @Override
  public AllContentSubscriberPresenter get() {
    return new AllContentSubscriberPresenter(
        contentInteractorProvider.get(),
        dataBaseInteractorProvider.get(),
        fileReadWritePermissionInteractorProvider.get(),
        localVideosInteractorProvider.get(),
        webSocketInteractorProvider.get(),
        sharedPreferencesInteractorProvider.get(),
        deviceDataBaseInteractorProvider.get(),
        devicesUtilsProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor, taking the same eight
   * providers in the same order.
   */
  public static AllContentSubscriberPresenter_Factory create(
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<FileReadWritePermissionInteractor> fileReadWritePermissionInteractorProvider,
      Provider<LocalVideosInteractor> localVideosInteractorProvider,
      Provider<WebSocketInteractor> webSocketInteractorProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<DevicesUtils> devicesUtilsProvider) {
    return new AllContentSubscriberPresenter_Factory(
        contentInteractorProvider,
        dataBaseInteractorProvider,
        fileReadWritePermissionInteractorProvider,
        localVideosInteractorProvider,
        webSocketInteractorProvider,
        sharedPreferencesInteractorProvider,
        deviceDataBaseInteractorProvider,
        devicesUtilsProvider);
  }

  /**
   * Builds a presenter straight from ready instances without going through providers; the argument
   * order must stay in line with the presenter constructor.
   */
  public static AllContentSubscriberPresenter newAllContentSubscriberPresenter(
      ContentInteractor contentInteractor,
      DataBaseInteractor dataBaseInteractor,
      FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
      LocalVideosInteractor localVideosInteractor,
      WebSocketInteractor webSocketInteractor,
      SharedPreferencesInteractor sharedPreferencesInteractor,
      DeviceDataBaseInteractor deviceDataBaseInteractor,
      DevicesUtils devicesUtils) {
    return new AllContentSubscriberPresenter(
        contentInteractor,
        dataBaseInteractor,
        fileReadWritePermissionInteractor,
        localVideosInteractor,
        webSocketInteractor,
        sharedPreferencesInteractor,
        deviceDataBaseInteractor,
        devicesUtils);
  }
}
