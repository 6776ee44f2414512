/*
 * Declares the three roles of the paywall screen: the View starts a purchase for a SKU given as a
 * string resource, the Presenter reacts to clicks and to purchase completion, and the Router
 * closes the flow.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import android.support.annotation.StringRes;

import com.jalmero.televzr.presentation.base.BasePresenter;

public interface PaywallContract {
    interface Router {
        void finish();
    }

    interface View {
        void startPurchase(@StringRes int skuId);
    }

    interface Presenter extends BasePresenter<View> {
        void onYearClick();

        void onMonthClick();

        void onSubscriptionPurchased();

        void init(int type);
    }
}
