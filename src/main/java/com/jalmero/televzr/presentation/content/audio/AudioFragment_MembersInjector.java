/*
 * Injects AudioFragment's presenter: injectMembers takes one presenter from mPresenterProvider and
 * stores it through injectMPresenter.
 */
package com.jalmero.televzr.presentation.content.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFragment_MembersInjector implements MembersInjector<AudioFragment> {
  private final Provider<AudioContract.Presenter> mPresenterProvider;

  public AudioFragment_MembersInjector(Provider<AudioContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioFragment> create(
      Provider<AudioContract.Presenter> mPresenterProvider) {
    return new AudioFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so AudioFragment.mPresenter must stay non-private and visible
   * within this package.
   */
  public static void injectMPresenter(AudioFragment instance, AudioContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
