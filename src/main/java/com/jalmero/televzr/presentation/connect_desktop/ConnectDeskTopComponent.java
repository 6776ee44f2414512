/*
 * Dagger subcomponent that injects ConnectDesktopActivity. Its nested module declares no bindings,
 * so the presenter comes from its injected constructor.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        ConnectDeskTopComponent.ConnectDeskTopModule.class
})
public interface ConnectDeskTopComponent extends AndroidInjector<ConnectDesktopActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConnectDesktopActivity> {
    }

    @Module
    class ConnectDeskTopModule {
    }
}
