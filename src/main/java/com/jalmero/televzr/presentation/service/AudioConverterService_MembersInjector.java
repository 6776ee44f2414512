/*
 * Sets AudioConverterService's dbInteractor field from a Dagger Provider. create wraps a provider
 * in a new injector, and injectMembers pulls one DataBaseInteractor from the provider for each
 * service instance. It then writes it through injectDbInteractor, which the service's
 * AndroidInjection call relies on.
 */
package com.jalmero.televzr.presentation.service;

import com.jalmero.televzr.domain.db.DataBaseInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AudioConverterService}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AudioConverterService_MembersInjector implements MembersInjector<AudioConverterService> {
  private final Provider<DataBaseInteractor> dbInteractorProvider;

  public AudioConverterService_MembersInjector(Provider<DataBaseInteractor> dbInteractorProvider) {
    this.dbInteractorProvider = dbInteractorProvider;
  }

  public static MembersInjector<AudioConverterService> create(
      Provider<DataBaseInteractor> dbInteractorProvider) {
    return new AudioConverterService_MembersInjector(dbInteractorProvider);
  }

  @Override
  public void injectMembers(AudioConverterService instance) {
    // get is called on every injection, so each service instance gets whatever the provider yields
    // at that moment.
    injectDbInteractor(instance, dbInteractorProvider.get());
  }

  public static void injectDbInteractor(
      AudioConverterService instance, DataBaseInteractor dbInteractor) {
    // A direct field write works because dbInteractor has package access and this class is in the
    // same package.
    instance.dbInteractor = dbInteractor;
  }
}
