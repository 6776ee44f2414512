/*
 * Declares the Dagger subcomponent that injects ContentActivity and, through it, the fragments and
 * dialogs the activity hosts. FragmentBindingsModule puts each child subcomponent's builder into a
 * map keyed by fragment class. When a fragment asks to be injected, the activity's
 * DispatchingAndroidInjector uses that map to pick the matching injector. ContentModule binds the
 * presenter and router interfaces to their concrete classes. It also builds RxPermissions and
 * BillingWrapper from the activity instance the builder receives.
 */
package com.jalmero.televzr.presentation.content;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;
import com.jalmero.televzr.presentation.content.add_files.injector.AddFilesComponent;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.all.injector.AllContentComponent;
import com.jalmero.televzr.presentation.content.audio.AudioComponent;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;
import com.jalmero.televzr.presentation.content.browser.injector.BrowserComponent;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment;
import com.jalmero.televzr.presentation.content.browser_search.injector.BrowserSearchComponent;
import com.jalmero.televzr.presentation.content.devices.DevicesFragment;
import com.jalmero.televzr.presentation.content.devices.injector.DevicesComponent;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessmentComponent;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRait;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRaitComponent;
import com.jalmero.televzr.presentation.content.pager.PagerFragment;
import com.jalmero.televzr.presentation.content.pager.injector.PagerComponent;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;
import com.jalmero.televzr.presentation.download.url.injection.DownloadByUrlComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Subcomponent(modules = {ContentComponent.ContentModule.class,  ContentComponent.FragmentBindingsModule.class})
public interface ContentComponent extends AndroidInjector<ContentActivity> {

    // The builder extends AndroidInjector.Builder, which takes the ContentActivity as its seed
    // instance. That seed is what the ContentModule methods receive as their activity parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContentActivity> {

    }

    // Listing the child subcomponents here makes their builders available to the @Binds methods
    // below. A fragment type needs both a listed subcomponent and a binding, or the map has no
    // injector for it.
    @Module(subcomponents = {PagerComponent.class, AllContentComponent.class, DevicesComponent.class, BrowserComponent.class,
            AudioComponent.class, AddFilesComponent.class, DownloadByUrlComponent.class, BrowserSearchComponent.class,
            DialogAssessmentComponent.class, DialogRaitComponent.class
         })
    abstract class FragmentBindingsModule {

        // Each @Binds method maps one fragment class to its subcomponent's builder. Lookup uses
        // only the @FragmentKey class, never the method name.
        @Binds
        @IntoMap
        @FragmentKey(PagerFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment>
        pagerFragmentComponentBuilder(PagerComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(AllContentFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> allContentFragmentComponentBuilder(AllContentComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(DevicesFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> devicesFragmentComponentBuilder(DevicesComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(BrowserFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> browserFragmentComponentBuilder(BrowserComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(AudioFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> audioFragmentComponentBuilder(AudioComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(AddFilesFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> addFilesFragmentComponentBuilder(AddFilesComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(DownloadByUrlFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> downloadByUrlComponentBuilder(DownloadByUrlComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(BrowserSearchFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> browserSearchFragmentComponentBuilder(BrowserSearchComponent.Builder builder);

        // Dialogs are keyed the same way as pages, so they have to be support Fragment subclasses
        // to match the Fragment type of the factory.
        @Binds
        @IntoMap
        @FragmentKey(DialogAssessment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> dialogAssessmentComponentBuilder(DialogAssessmentComponent.Builder builder);

		@Binds
        @IntoMap
        @FragmentKey(DialogRait.class)
        public abstract AndroidInjector.Factory<? extends Fragment> dialogRaitComponentBuilder(DialogRaitComponent.Builder builder);
    }

    // The module is not abstract and its @Provides methods are instance methods, so every provider
    // factory calls into a module instance.
    @Module
    class ContentModule {

        /**
         * Exposes ContentPresenter under the ContentContract.Presenter interface. The method
         * carries no scope annotation, so each request goes through it again.
         */
        @Provides
        ContentContract.Presenter providePresenter(ContentPresenter presenter) {
            return presenter;
        }

        /**
         * ContentRouter is handed out as the EventListener that ContentPresenter receives, so the
         * presenter's navigation calls land in the router.
         */
        @Provides
        ContentContract.EventListener provideRouter(ContentRouter router) {
            return router;
        }

        /**
         * Built around the activity, which ties permission requests to this screen.
         */
        @Provides
        RxPermissions rxPermissions(ContentActivity activity) {
            return new RxPermissions(activity);
        }

        /**
         * Builds a new BillingWrapper on the activity each time it is called, so every injection
         * point that requests one triggers a separate call.
         */
        @Provides
        BillingWrapper provideBilling(ContentActivity activity) {
            return new BillingWrapper(activity);
        }
    }
}
