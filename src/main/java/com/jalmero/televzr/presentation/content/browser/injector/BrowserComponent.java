/*
 * Dagger subcomponent that injects BrowserFragment. Its module supplies two bindings: the device
 * name read from the application object, and ContentRouter exposed as the browser's event
 * delegate.
 */
package com.jalmero.televzr.presentation.content.browser.injector;

import com.jalmero.televzr.App;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        BrowserComponent.BrowserModule.class
})
public interface BrowserComponent extends AndroidInjector<BrowserFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrowserFragment> {

    }

    @dagger.Module
    class BrowserModule {

        @Provides
        String provideDeviceName(BrowserFragment fragment) {
            // Reads the name from App through the fragment's activity, so the fragment must
            // already be attached when this runs.
            String deviceName = ((App) fragment.getActivity().getApplication()).getDeviceName();
            // A null name becomes an empty string, because Dagger rejects null from this
            // non-@Nullable provider.
            return deviceName == null ? "" : deviceName;
        }

        /**
         * Binds ContentRouter under the BrowserContract.EventDelegate type, so anything injected
         * with that delegate receives the router.
         */
        @Provides
        BrowserContract.EventDelegate provideRouter(ContentRouter router) {
            return router;
        }

    }
}
