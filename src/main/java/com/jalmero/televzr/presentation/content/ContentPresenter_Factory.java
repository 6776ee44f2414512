/*
 * Builds a new ContentPresenter on every get(), pulling the router, the preferences interactor and
 * the device database interactor from their providers at that moment, in the constructor's order.
 * Holding providers rather than values lets the graph be wired before these dependencies exist.
 * create is a static shortcut to the constructor with the same three providers.
 */
package com.jalmero.televzr.presentation.content;

import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPresenter_Factory implements Factory<ContentPresenter> {
  private final Provider<ContentContract.EventListener> routerProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  public ContentPresenter_Factory(Provider<ContentContract.EventListener> routerProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
  }

  @Override
  public ContentPresenter get() {
    // Nothing is cached here: two calls return two presenters, each with its own
    // CompositeDisposable and its own view slot.
    return new ContentPresenter(routerProvider.get(), sharedPreferencesInteractorProvider.get(), deviceDataBaseInteractorProvider.get());
  }

  public static ContentPresenter_Factory create(Provider<ContentContract.EventListener> routerProvider,
      Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider) {
    return new ContentPresenter_Factory(routerProvider, sharedPreferencesInteractorProvider, deviceDataBaseInteractorProvider);
  }
}
