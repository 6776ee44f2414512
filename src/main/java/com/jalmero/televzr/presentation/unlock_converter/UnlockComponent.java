/*
 * Dagger subcomponent that injects UnlockConverterActivity and owns two child subcomponents for
 * the paywall fragments. UnlockModule supplies the activity-bound RxPermissions and
 * BillingWrapper. FragmentBindingsModule puts each child's builder into a map keyed by fragment
 * class. The activity's fragment injector uses that map to find the right component when a
 * PaywallFragment or PaywallFreeFragment is injected.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallComponent;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallFragment;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeComponent;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Subcomponent(
        modules = {
                UnlockComponent.UnlockModule.class,
                UnlockComponent.FragmentBindingsModule.class
        }
)
public interface UnlockComponent extends AndroidInjector<UnlockConverterActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnlockConverterActivity> {
    }

    // Listing the child subcomponents here is what lets Dagger accept their Builder types as
    // parameters of the @Binds methods below.
    @dagger.Module(subcomponents = {
            PaywallComponent.class,
            PaywallFreeComponent.class
    })
    abstract class FragmentBindingsModule {

        @Binds
        @IntoMap
        @FragmentKey(PaywallFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> paywallComponentBuilder(
                PaywallComponent.Builder builder);

        @Binds
        @IntoMap
        @FragmentKey(PaywallFreeFragment.class)
        public abstract AndroidInjector.Factory<? extends Fragment> paywallFreeComponentBuilder(
                PaywallFreeComponent.Builder builder);
    }

    @dagger.Module
    class UnlockModule {

        /**
         * No scope annotation is shown on these methods, so each request runs the method again and
         * returns a new instance tied to the given activity.
         */
        @Provides
        RxPermissions rxPermissions(UnlockConverterActivity activity) {
            return new RxPermissions(activity);
        }

        @Provides
        BillingWrapper provideBilling(UnlockConverterActivity activity) {
            return new BillingWrapper(activity);
        }
    }
}
