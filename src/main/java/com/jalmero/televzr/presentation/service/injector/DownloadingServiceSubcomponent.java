/*
 * Dagger Android subcomponent whose builder creates the injector used by DownloadingService's
 * AndroidInjection.inject call in onCreate.
 */
package com.jalmero.televzr.presentation.service.injector;

import com.jalmero.televzr.presentation.service.DownloadingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DownloadingServiceSubcomponent extends AndroidInjector<DownloadingService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadingService> {}
}
