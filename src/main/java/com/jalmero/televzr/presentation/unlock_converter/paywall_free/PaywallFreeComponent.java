/*
 * Builds the Dagger subcomponent that injects PaywallFreeFragment. Its builder takes the fragment
 * instance, and the nested module binds the contract's Presenter to PaywallFreePresenter and its
 * Router to UnlockRouter.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger definition for PaywallFreeComponent.
 */
@Subcomponent(modules = PaywallFreeComponent.PaywallFreeModule.class)
public interface PaywallFreeComponent extends AndroidInjector<PaywallFreeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaywallFreeFragment> {

    }

    @Module
    class PaywallFreeModule {

        @Provides
        PaywallFreeContract.Presenter providePresenter(PaywallFreePresenter paywallFreePresenter) {
            return paywallFreePresenter;
        }

        @Provides
        PaywallFreeContract.Router provideRouter(UnlockRouter unlockRouter) {
            return unlockRouter;
        }
    }
}
