/*
 * Sets AddFilesFragment's package-private mPresenter field from a provider, which is what
 * AndroidSupportInjection.inject in onAttach depends on. create() builds the injector, and
 * injectMPresenter assigns the field directly.
 */
package com.jalmero.televzr.presentation.content.add_files;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFilesFragment_MembersInjector implements MembersInjector<AddFilesFragment> {
  private final Provider<AddFilesPresenter> mPresenterProvider;

  public AddFilesFragment_MembersInjector(Provider<AddFilesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFilesFragment> create(Provider<AddFilesPresenter> mPresenterProvider) {
    return new AddFilesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFilesFragment instance) {
    // A presenter is fetched from the provider on each injection, so injecting two fragments may
    // give each its own instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddFilesFragment instance, AddFilesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
