/*
 * Fills the fragment's mPresenter field. On each call, injectMembers pulls a fresh value from the
 * stored Provider and passes it to the static injectMPresenter. That method assigns the value
 * directly and can also be called on its own to set a given presenter.
 */
package com.jalmero.televzr.presentation.download.url;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadByUrlFragment_MembersInjector implements MembersInjector<DownloadByUrlFragment> {
  private final Provider<DownloadByUrlContract.Presenter> mPresenterProvider;

  public DownloadByUrlFragment_MembersInjector(Provider<DownloadByUrlContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadByUrlFragment> create(Provider<DownloadByUrlContract.Presenter> mPresenterProvider) {
    return new DownloadByUrlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadByUrlFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadByUrlFragment instance,
      DownloadByUrlContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
