/*
 * Dagger subcomponent that injects AllContentFragment. Its module exposes ContentRouter as
 * AllContentContract.EventDelegate, so every request for that delegate in this graph gets the
 * router. The router must itself be available from the enclosing component.
 */
package com.jalmero.televzr.presentation.content.all.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AllContentComponent.AllContentModule.class)
public interface AllContentComponent extends AndroidInjector<AllContentFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllContentFragment> {}

    @dagger.Module
    class AllContentModule {
        @Provides
        AllContentContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }
    }
}
