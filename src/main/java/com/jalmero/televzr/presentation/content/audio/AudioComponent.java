/*
 * Dagger subcomponent that injects AudioFragment, built through AndroidInjector.Builder.
 * AudioModule binds the two AudioContract interfaces to objects taken from the graph.
 */
package com.jalmero.televzr.presentation.content.audio;

import com.jalmero.televzr.presentation.content.ContentRouter;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AudioComponent.AudioModule.class)
public interface AudioComponent extends AndroidInjector<AudioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioFragment> {}

    @dagger.Module
    class AudioModule {
        @Provides
        AudioContract.Presenter providePresenter(AudioPresenter pres) {
            return pres;
        }

        @Provides
        AudioContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }
    }
}
