package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import com.jalmero.televzr.presentation.base.BasePresenter;

/**
 * Defines the contract between {@link PaywallFreeFragment} and {@link PaywallFreePresenter}.
 */
public interface PaywallFreeContract {

    /**
     * Has no members; the presenter pushes nothing back to the screen.
     */
    interface View {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Called when 'Got it' button is clicked.
         */
        void onGotItClick();

    }

    /**
     * Navigation used by the presenter, kept apart so the presenter holds no screen reference.
     */
    interface Router {

        /**
         * Closes the current screen.
         */
        void finish();

    }

}
