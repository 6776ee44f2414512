/*
 * Dagger subcomponent that injects SplashActivity; its module builds a new RxPermissions bound to
 * the activity being injected, so permission requests go through that activity.
 */
package com.jalmero.televzr.presentation.splash;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SplashComponent.SplashModule.class)
public interface SplashComponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}

    @dagger.Module
    class SplashModule {
        @Provides
        RxPermissions rxPermissions(SplashActivity activity) {
            return new RxPermissions(activity);
        }
    }
}
