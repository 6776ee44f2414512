/*
 * Sets the analytics field of an existing AudioPresenter, either from the stored provider through
 * injectMembers or from a given value through the static injectMTelevzrAnalytics, which
 * AudioPresenter_Factory.get() calls after construction. The direct assignment works because the
 * field is package-private and this class shares its package.
 */
package com.jalmero.televzr.presentation.content.audio;

import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPresenter_MembersInjector implements MembersInjector<AudioPresenter> {

    private final Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider;

    public AudioPresenter_MembersInjector(
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        this.mTelevzrAnalyticsProvider = mTelevzrAnalyticsProvider;
    }


    public static MembersInjector<AudioPresenter> create(
            Provider<TelevzrAnalytics> mTelevzrAnalyticsProvider) {
        return new AudioPresenter_MembersInjector(
                mTelevzrAnalyticsProvider);
    }

    @Override
    public void injectMembers(AudioPresenter instance) {
        // Asks the provider on each call, so repeated injection takes whatever the provider
        // returns at that time.
        injectMTelevzrAnalytics(instance, mTelevzrAnalyticsProvider.get());
    }

    public static void injectMTelevzrAnalytics(AudioPresenter instance,
                                               TelevzrAnalytics mTelevzrAnalytics) {
        instance.mTelevzrAnalytics = mTelevzrAnalytics;
    }

}
