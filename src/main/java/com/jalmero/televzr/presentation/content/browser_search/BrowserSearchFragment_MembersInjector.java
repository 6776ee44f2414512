/*
 * Dagger members injector for BrowserSearchFragment. injectMembers gets a presenter from the
 * provider and writes it into the package-visible mPresenter field; that field cannot be private
 * because it is set from here. The static injectMPresenter sets the field from a presenter the
 * caller already has.
 */
package com.jalmero.televzr.presentation.content.browser_search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserSearchFragment_MembersInjector implements MembersInjector<BrowserSearchFragment> {
  private final Provider<BrowserSearchPresenter> mPresenterProvider;

  public BrowserSearchFragment_MembersInjector(Provider<BrowserSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowserSearchFragment> create(Provider<BrowserSearchPresenter> mPresenterProvider) {
    return new BrowserSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserSearchFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BrowserSearchFragment instance,
      BrowserSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
