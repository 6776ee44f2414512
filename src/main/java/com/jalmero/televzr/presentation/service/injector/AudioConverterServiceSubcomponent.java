/*
 * Dagger Android subcomponent whose builder creates the member injector for AudioConverterService
 * when that service is injected through AndroidInjection.
 */
package com.jalmero.televzr.presentation.service.injector;

import com.jalmero.televzr.presentation.service.AudioConverterService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AudioConverterServiceSubcomponent extends AndroidInjector<AudioConverterService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioConverterService> {}
}
