/*
 * Dagger subcomponent that injects a PaywallFragment. Its module binds the paywall Presenter
 * interface to PaywallPresenter and the Router interface to UnlockRouter, so the fragment and the
 * presenter depend only on the contract types.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = PaywallComponent.PaywallModule.class)
public interface PaywallComponent extends AndroidInjector<PaywallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaywallFragment> {
    }

    @dagger.Module
    class PaywallModule {
        @Provides
        PaywallContract.Presenter providePresenter(PaywallPresenter presenter) {
            return presenter;
        }

        @Provides
        PaywallContract.Router provideRouter(UnlockRouter router) {
            return router;
        }
    }

}
