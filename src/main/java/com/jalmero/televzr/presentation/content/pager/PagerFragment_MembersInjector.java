/*
 * Fills PagerFragment's two @Inject fields: injectMembers takes one instance from each provider
 * per call, presenter first and then analytics, and writes them through the static setters, which
 * can also be called on their own.
 */
package com.jalmero.televzr.presentation.content.pager;

import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerFragment_MembersInjector implements MembersInjector<PagerFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call gets whatever instance the
     * provider yields at that moment.
     */
    private final Provider<PagerPresenter> mPresenterProvider;
    private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

    public PagerFragment_MembersInjector(Provider<PagerPresenter> mPresenterProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    }

    public static MembersInjector<PagerFragment> create(Provider<PagerPresenter> mPresenterProvider,
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        return new PagerFragment_MembersInjector(mPresenterProvider, mTelevzrAnalyticsProvider);
    }

    @Override
    public void injectMembers(PagerFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    }

    public static void injectMPresenter(PagerFragment instance, PagerPresenter mPresenter) {
        // Direct field writes need mPresenter and mTelevzrAnalytics to be non-private and in this
        // package.
        instance.mPresenter = mPresenter;
    }

    public static void injectMTelevzrAnalytics(PagerFragment instance,
            TelevzrAnalytics mTelevzrAnalytics) {
        instance.mTelevzrAnalytics = mTelevzrAnalytics;
    }
}
