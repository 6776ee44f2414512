/*
 * Dagger subcomponent that injects ProfileFragment. Its module supplies InfoRouter wherever
 * ProfileContract.EventDelegate is requested, so the router must be available from the enclosing
 * InfoComponent graph.
 */
package com.jalmero.televzr.presentation.info.profile.injector;

import com.jalmero.televzr.presentation.info.InfoRouter;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;
import com.jalmero.televzr.presentation.info.profile.ProfileFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ProfileComponent.ProfileModule.class)
public interface ProfileComponent extends AndroidInjector<ProfileFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}

    @dagger.Module
    class ProfileModule {
        @Provides
        ProfileContract.EventDelegate provideRouter(InfoRouter router) {
            return router;
        }
    }
}
