/*
 * Sets the @Inject mPresenter field of a DevicesFragment from a provider of DevicesPresenter.
 */
package com.jalmero.televzr.presentation.content.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<DevicesPresenter> mPresenterProvider;

  public DevicesFragment_MembersInjector(Provider<DevicesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<DevicesPresenter> mPresenterProvider) {
    return new DevicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    // Each injection calls get() again, so the provider decides whether presenters are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DevicesFragment instance, DevicesPresenter mPresenter) {
    // A direct field write, which works because mPresenter is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
