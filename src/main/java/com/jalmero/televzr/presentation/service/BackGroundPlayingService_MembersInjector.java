/*
 * Fills the four injected fields of BackGroundPlayingService. It keeps one Provider per field, and
 * injectMembers pulls a value from each and writes it straight into the service's package-visible
 * fields. Each static inject method sets a single field and can be called on its own, and create
 * is a factory that does the same as the constructor.
 */
package com.jalmero.televzr.presentation.service;

import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * injectMembers receives a service instance that already exists, because Android, not this class,
 * constructs the service.
 */
public final class BackGroundPlayingService_MembersInjector implements MembersInjector<BackGroundPlayingService> {
  /**
   * Providers rather than values are stored, so each injection gets whatever the provider returns
   * at that moment.
   */
  private final Provider<ContentInteractor> mContentInteractorProvider;
  private final Provider<PlayerHubInteractor> mPlayerHubInteractorProvider;
  private final Provider<PlayerHolder> mPlayerHolderProvider;
  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  public BackGroundPlayingService_MembersInjector(
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<PlayerHubInteractor> mPlayerHubInteractorProvider,
      Provider<PlayerHolder> mPlayerHolderProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider) {
    this.mContentInteractorProvider = mContentInteractorProvider;
    this.mPlayerHubInteractorProvider = mPlayerHubInteractorProvider;
    this.mPlayerHolderProvider = mPlayerHolderProvider;
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
  }

  public static MembersInjector<BackGroundPlayingService> create(
      Provider<ContentInteractor> mContentInteractorProvider,
      Provider<PlayerHubInteractor> mPlayerHubInteractorProvider,
      Provider<PlayerHolder> mPlayerHolderProvider,
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider) {
    return new BackGroundPlayingService_MembersInjector(mContentInteractorProvider, mPlayerHubInteractorProvider, mPlayerHolderProvider, mSharedPreferencesInteractorProvider);
  }

  @Override
  public void injectMembers(BackGroundPlayingService instance) {
    // Fields are set one after another with no dependency between them. All are set before
    // injectMembers returns.
    injectMContentInteractor(instance, mContentInteractorProvider.get());
    injectMPlayerHubInteractor(instance, mPlayerHubInteractorProvider.get());
    injectMPlayerHolder(instance, mPlayerHolderProvider.get());
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
  }

  public static void injectMContentInteractor(BackGroundPlayingService instance,
      ContentInteractor mContentInteractor) {
    // Direct assignment works only because the field is package-private and this class is in the
    // same package.
    instance.mContentInteractor = mContentInteractor;
  }

  public static void injectMPlayerHubInteractor(BackGroundPlayingService instance,
      PlayerHubInteractor mPlayerHubInteractor) {
    instance.mPlayerHubInteractor = mPlayerHubInteractor;
  }

  public static void injectMPlayerHolder(BackGroundPlayingService instance,
      PlayerHolder mPlayerHolder) {
    instance.mPlayerHolder = mPlayerHolder;
  }

  public static void injectMSharedPreferencesInteractor(BackGroundPlayingService instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }
}
