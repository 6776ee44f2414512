/*
 * Handles the paywall-free screen's single action: a 'Got it' click asks the injected router to
 * close the screen. Attaching and detaching a view have no effect.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import javax.inject.Inject;

/**
 * Controls the state of PaywallFreeFragment.
 */
public class PaywallFreePresenter implements PaywallFreeContract.Presenter {

    private final PaywallFreeContract.Router mRouter;

    @Inject
    PaywallFreePresenter(PaywallFreeContract.Router router) {
        mRouter = router;
    }

    @Override
    public void attachView(PaywallFreeContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onGotItClick() {
        mRouter.finish();
    }

}
