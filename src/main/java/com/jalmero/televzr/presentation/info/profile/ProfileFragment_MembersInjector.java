/*
 * Fills ProfileFragment's injected field for Dagger. The instance holds a provider, and
 * injectMembers takes one presenter from it and assigns it through the static injectMPresenter,
 * which writes the package-private mPresenter field directly. create is only a factory for the
 * instance.
 */
package com.jalmero.televzr.presentation.info.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> mPresenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The parameter is typed Object, so a value that is not a ProfilePresenter fails here with a
   * ClassCastException.
   */
  public static void injectMPresenter(ProfileFragment instance, Object mPresenter) {
    instance.mPresenter = (ProfilePresenter) mPresenter;
  }
}
