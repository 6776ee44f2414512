/*
 * Dagger subcomponent that injects PagerFragment. Its module returns ContentRouter as
 * PagerContract.EventDelegate, so the fragment's dependencies that need the delegate get the
 * router, which the parent component must provide.
 */
package com.jalmero.televzr.presentation.content.pager.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.pager.PagerContract;
import com.jalmero.televzr.presentation.content.pager.PagerFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = PagerComponent.PagerModule.class)
public interface PagerComponent extends AndroidInjector<PagerFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PagerFragment> {}

    @dagger.Module
    class PagerModule {
        @Provides
        PagerContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }
    }
}
