/*
 * Dagger subcomponent that injects WhatsNewActivity. Its builder receives the activity instance,
 * and the module passes that same instance to provideBilling to build a BillingWrapper.
 */
package com.jalmero.televzr.presentation.whatsnew;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = WhatsNewComponent.WhatsNewModule.class)
public interface WhatsNewComponent extends AndroidInjector<WhatsNewActivity> {

    @Module
    class WhatsNewModule {
        @Provides
        BillingWrapper provideBilling(WhatsNewActivity mActivity) {
            return new BillingWrapper(mActivity);
        }
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WhatsNewActivity> {
    }
}
