/*
 * Dagger Android subcomponent whose builder creates the member injector for WebSocketService when
 * it is injected through AndroidInjection.
 */
package com.jalmero.televzr.presentation.service.injector;

import com.jalmero.televzr.presentation.service.WebSocketService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WebSocketServiceSubcomponent extends AndroidInjector<WebSocketService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebSocketService> {}
}
