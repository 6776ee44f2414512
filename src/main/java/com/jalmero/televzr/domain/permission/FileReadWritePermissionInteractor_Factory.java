/*
 * Dagger Factory for FileReadWritePermissionInteractor that wraps a Provider of RxPermissions.
 * get() gives a new interactor each call, and the static helpers build the factory or the
 * interactor directly.
 */
package com.jalmero.televzr.domain.permission;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileReadWritePermissionInteractor_Factory implements Factory<FileReadWritePermissionInteractor> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public FileReadWritePermissionInteractor_Factory(Provider<RxPermissions> rxPermissionsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public FileReadWritePermissionInteractor get() {
    // The provider runs on every get(), so each interactor is new. Whether they share one
    // RxPermissions instance depends on the provider's scoping.
    return new FileReadWritePermissionInteractor(rxPermissionsProvider.get());
  }

  public static FileReadWritePermissionInteractor_Factory create(
      Provider<RxPermissions> rxPermissionsProvider) {
    // Keeps the provider without calling it.
    return new FileReadWritePermissionInteractor_Factory(rxPermissionsProvider);
  }

  /** Proxies {@link FileReadWritePermissionInteractor#FileReadWritePermissionInteractor(RxPermissions)}. */
  public static FileReadWritePermissionInteractor newFileReadWritePermissionInteractor(
      RxPermissions rxPermissions) {
    // For callers that already hold an RxPermissions instance.
    return new FileReadWritePermissionInteractor(rxPermissions);
  }
}
