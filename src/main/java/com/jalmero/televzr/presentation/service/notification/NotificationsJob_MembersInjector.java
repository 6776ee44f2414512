/*
 * Fills the preferences field of a NotificationsJob. injectMembers takes a value from the provider
 * on each call and passes it to the static setter, which writes the package-visible field
 * directly. That direct write is why the field in NotificationsJob cannot be private.
 */
package com.jalmero.televzr.presentation.service.notification;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsJob_MembersInjector implements MembersInjector<NotificationsJob> {
  private final Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider;

  public NotificationsJob_MembersInjector(
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider) {
    this.mSharedPreferencesInteractorProvider = mSharedPreferencesInteractorProvider;
  }

  public static MembersInjector<NotificationsJob> create(
      Provider<SharedPreferencesInteractor> mSharedPreferencesInteractorProvider) {
    return new NotificationsJob_MembersInjector(mSharedPreferencesInteractorProvider);
  }

  @Override
  public void injectMembers(NotificationsJob instance) {
    // get() runs once per injection, so whether jobs share one interactor depends on how the
    // provider is scoped.
    injectMSharedPreferencesInteractor(instance, mSharedPreferencesInteractorProvider.get());
  }

  public static void injectMSharedPreferencesInteractor(NotificationsJob instance,
      SharedPreferencesInteractor mSharedPreferencesInteractor) {
    instance.mSharedPreferencesInteractor = mSharedPreferencesInteractor;
  }
}
