/*
 * Dagger subcomponent that injects DevicesFragment. Its module binds DevicesContract.EventDelegate
 * to ContentRouter, so anything in this graph that asks for the delegate gets the router.
 * ContentRouter must be provided by the enclosing component.
 */
package com.jalmero.televzr.presentation.content.devices.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;
import com.jalmero.televzr.presentation.content.devices.DevicesFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DevicesComponent.DevicesModule.class)
public interface DevicesComponent extends AndroidInjector<DevicesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DevicesFragment> {}

    @dagger.Module
    class DevicesModule {
        @Provides
        DevicesContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }
    }
}
