/*
 * Dagger subcomponent that injects AddFilesFragment, with a module exposing ContentRouter as the
 * fragment's EventDelegate.
 */
package com.jalmero.televzr.presentation.content.add_files.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AddFilesComponent.AddFilesModule.class)
public interface AddFilesComponent extends AndroidInjector<AddFilesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddFilesFragment> {}

    @dagger.Module
    class AddFilesModule {
        /**
         * Returns the router itself, so the injected delegate and the router are one object.
         */
        @Provides
        AddFilesContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }
    }
}
