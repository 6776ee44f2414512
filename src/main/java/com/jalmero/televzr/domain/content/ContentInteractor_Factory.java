/*
 * Dagger factory that builds ContentInteractor from three providers. get() pulls a value from each
 * provider on every call and passes them in the constructor's order: repository, device database
 * interactor, then database interactor. create() only wraps the providers. newContentInteractor()
 * takes ready instances and skips providers entirely.
 */
package com.jalmero.televzr.domain.content;

import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentInteractor_Factory implements Factory<ContentInteractor> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  public ContentInteractor_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.deviceDataBaseInteractorProvider = deviceDataBaseInteractorProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
  }

  @Override
  public ContentInteractor get() {
    // A new ContentInteractor is built on every call; whether its dependencies are shared between
    // instances depends on what each provider returns.
    return new ContentInteractor(
        contentRepositoryProvider.get(), deviceDataBaseInteractorProvider.get(), dataBaseInteractorProvider.get());
  }

  public static ContentInteractor_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DeviceDataBaseInteractor> deviceDataBaseInteractorProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider) {
    return new ContentInteractor_Factory(
        contentRepositoryProvider, deviceDataBaseInteractorProvider, dataBaseInteractorProvider);
  }

  public static ContentInteractor newContentInteractor(
      ContentRepository contentRepository,
      DeviceDataBaseInteractor deviceDataBaseInteractor,
      DataBaseInteractor dataBaseInteractor) {
    return new ContentInteractor(contentRepository, deviceDataBaseInteractor, dataBaseInteractor);
  }
}
