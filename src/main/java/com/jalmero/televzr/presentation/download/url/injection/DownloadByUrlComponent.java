/*
 * Dagger subcomponent that injects a DownloadByUrlFragment, with a module that binds the screen's
 * router and presenter. The presenter is built from the shared ContentRouter, the injected
 * fragment's own resources, the database interactor and the device name taken from App, so the
 * fragment must already be attached when the presenter is provided.
 */
package com.jalmero.televzr.presentation.download.url.injection;

import com.jalmero.televzr.App;
import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlContract;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlPresenter;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The Builder below lets dagger-android create this subcomponent for each fragment instance it
 * injects.
 */
@Subcomponent(modules = DownloadByUrlComponent.DevicesModule.class)
public interface DownloadByUrlComponent extends AndroidInjector<DownloadByUrlFragment> {

    @Module
    class DevicesModule {

        @Provides
        DownloadByUrlContract.Router provideRouter(ContentRouter router) {
            // Exposes the ContentRouter instance under the contract's Router type, so no new
            // object is created.
            return router;
        }

        @Provides
        DownloadByUrlContract.Presenter providePresenter(
                ContentRouter router, DownloadByUrlFragment downloadByUrlFragment, DataBaseInteractor dataBaseInteractor,
                App app) {
            // Reads the format list from the fragment's resources, which requires the fragment to
            // have a context at injection time.
            final String[] availableFormatsArray = downloadByUrlFragment.getResources().getStringArray(R.array.clipboard_video_formats);
            // Each call creates a new presenter instance; no scoping is applied here.
            return new DownloadByUrlPresenter(router, availableFormatsArray, dataBaseInteractor, app.getDeviceName());
        }
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadByUrlFragment> {
    }
}
