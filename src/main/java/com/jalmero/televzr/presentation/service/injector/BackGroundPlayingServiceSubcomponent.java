/*
 * Dagger Android subcomponent whose builder creates the member injector for
 * BackGroundPlayingService when that service is injected through AndroidInjection.
 */
package com.jalmero.televzr.presentation.service.injector;

import com.jalmero.televzr.presentation.service.BackGroundPlayingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BackGroundPlayingServiceSubcomponent extends AndroidInjector<BackGroundPlayingService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackGroundPlayingService> {}
}
