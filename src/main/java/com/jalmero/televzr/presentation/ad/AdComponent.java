/*
 * Dagger subcomponent that injects an AdActivity. Its Builder takes the activity instance, which
 * AdModule uses to create an RxPermissions bound to that activity.
 */
package com.jalmero.televzr.presentation.ad;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        AdComponent.AdModule.class,
        AdComponent.FragmentBindingsModule.class
})
public interface AdComponent extends AndroidInjector<AdActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdActivity> {
    }

    @dagger.Module
    class AdModule {
        /**
         * Has no scope annotation, so every request for RxPermissions creates a new one.
         */
        @Provides
        RxPermissions rxPermissions(AdActivity activity) {
            return new RxPermissions(activity);
        }

    }

    @dagger.Module
    abstract class FragmentBindingsModule {

    }

}
