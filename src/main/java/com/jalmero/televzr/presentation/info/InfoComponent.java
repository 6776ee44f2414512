/*
 * Dagger subcomponent that injects InfoActivity and declares ProfileComponent as its child. Its
 * module puts ProfileComponent.Builder into the map of fragment injector factories under the
 * ProfileFragment key. Injecting a ProfileFragment in this scope therefore looks up that builder
 * and builds a ProfileComponent for it.
 */
package com.jalmero.televzr.presentation.info;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.info.profile.ProfileFragment;
import com.jalmero.televzr.presentation.info.profile.injector.ProfileComponent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Subcomponent(modules = InfoComponent.FragmentBindingsModule.class)
public interface InfoComponent extends AndroidInjector<InfoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoActivity> {}

    @dagger.Module(subcomponents = ProfileComponent.class)
    abstract class FragmentBindingsModule {

        /**
         * Adding another fragment here takes both its subcomponent in the module's subcomponents
         * list and a map binding like this one.
         */
        @Binds
        @IntoMap
        @FragmentKey(ProfileFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> profileFragmentComponentBuilder(
                ProfileComponent.Builder builder);
    }
}
