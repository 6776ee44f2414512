/*
 * Dagger factory that builds a new BrowserSearchPresenter on every get(), fetching the
 * EventDelegate from its provider each time; create wraps the provider. Any sharing of one
 * presenter must come from scoping outside this class, since nothing here caches an instance.
 */
package com.jalmero.televzr.presentation.content.browser_search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserSearchPresenter_Factory implements Factory<BrowserSearchPresenter> {
  private final Provider<BrowserSearchContract.EventDelegate> eventDelegateProvider;

  public BrowserSearchPresenter_Factory(
      Provider<BrowserSearchContract.EventDelegate> eventDelegateProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
  }

  @Override
  public BrowserSearchPresenter get() {
    return new BrowserSearchPresenter(eventDelegateProvider.get());
  }

  public static BrowserSearchPresenter_Factory create(
      Provider<BrowserSearchContract.EventDelegate> eventDelegateProvider) {
    return new BrowserSearchPresenter_Factory(eventDelegateProvider);
  }
}
