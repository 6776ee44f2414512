/*
 * Dagger subcomponent that injects PurchaseActivity. Its module binds the PurchaseRepository
 * interface to PurchaseRepositoryImpl. Its builder, via AndroidInjector.Builder, seeds the
 * activity instance, which lets PurchaseRouter take the activity as a constructor argument.
 */
package com.jalmero.televzr.presentation.purchase;

import com.jalmero.televzr.data.purchase.PurchaseRepositoryImpl;
import com.jalmero.televzr.domain.purchase.PurchaseRepository;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PurchaseComponent.PurchaseModule.class})
public interface PurchaseComponent extends AndroidInjector<PurchaseActivity> {

    @Module
    public class PurchaseModule {

        /**
         * Returns the impl unchanged, so any request for the interface is served by
         * PurchaseRepositoryImpl.
         */
        @Provides
        PurchaseRepository providePurchaseRepository(PurchaseRepositoryImpl impl) {
            return impl;
        }

    }

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PurchaseActivity> {

    }

}
