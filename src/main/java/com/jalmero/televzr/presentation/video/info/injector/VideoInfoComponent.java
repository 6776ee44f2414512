/*
 * Declares the Dagger subcomponent that injects a VideoInfoFragment. Its builder is bound to that
 * fragment, and its nested module supplies the fragment graph's EventDelegate and BillingWrapper.
 */
package com.jalmero.televzr.presentation.video.info.injector;

import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.video.VideoRouter;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = { VideoInfoComponent.VideoInfoModule.class })
public interface VideoInfoComponent extends AndroidInjector<VideoInfoFragment> {


    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoInfoFragment> {

    }

    @Module
    class VideoInfoModule {

        @Provides
        VideoInfoContract.EventDelegate provideRouter(VideoRouter router) {
            return router;
        }

        @Provides
        BillingWrapper provideBilling(VideoInfoFragment fragment) {
            return new BillingWrapper(fragment.getActivity());
        }
    }
}
