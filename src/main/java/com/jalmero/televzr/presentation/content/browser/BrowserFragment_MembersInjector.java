/*
 * Injects a BrowserPresenter into a BrowserFragment's mPresenter field for Dagger: the instance
 * keeps the presenter Provider, and each injectMembers call fetches a value from it and hands it
 * to the static setter.
 */
package com.jalmero.televzr.presentation.content.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
    private final Provider<BrowserPresenter> mPresenterProvider;

    public BrowserFragment_MembersInjector(Provider<BrowserPresenter> mPresenterProvider) {


        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrowserFragment> create(Provider<BrowserPresenter> mPresenterProvider) {
        return new BrowserFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BrowserFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());

    }

    /**
     * Assigns the field directly, so mPresenter must stay non-private and in this package.
     */
    public static void injectMPresenter(BrowserFragment instance, BrowserPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
