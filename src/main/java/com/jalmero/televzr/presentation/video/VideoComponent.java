/*
 * Dagger subcomponent that injects VideoActivity and is the parent of the injector for
 * VideoInfoFragment, so the fragment's component can use this component's bindings, such as the
 * activity-bound RxPermissions.
 */
package com.jalmero.televzr.presentation.video;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;
import com.jalmero.televzr.presentation.video.info.injector.VideoInfoComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Subcomponent(modules = {VideoComponent.VideoModule.class, VideoComponent.FragmentBindingsModule.class})
public interface VideoComponent extends AndroidInjector<VideoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoActivity> {}

    @dagger.Module(subcomponents = VideoInfoComponent.class)
    abstract class FragmentBindingsModule {

        /**
         * Puts VideoInfoComponent's builder into the fragment injector map under
         * VideoInfoFragment's class; dagger.android looks it up there when such a fragment is
         * injected.
         */
        @Binds
        @IntoMap
        @FragmentKey(VideoInfoFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> videoInfoFragmentComponentBuilder(
                VideoInfoComponent.Builder builder);
    }

    @dagger.Module
    class VideoModule {
        /**
         * A new RxPermissions for each injection, bound to the VideoActivity being injected.
         */
        @Provides
        RxPermissions rxPermissions(VideoActivity activity) {
            return new RxPermissions(activity);
        }
    }
}
