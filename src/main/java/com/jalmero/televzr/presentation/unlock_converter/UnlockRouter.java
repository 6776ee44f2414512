/*
 * Navigation for the unlock screen. It puts the paywall fragment into the activity's container
 * and, as the router for both paywall contracts, closes the activity with RESULT_OK when a
 * fragment calls finish.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import android.app.Activity;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallContract;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallFragment;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract;

import javax.inject.Inject;

public class UnlockRouter extends BaseRouter implements PaywallContract.Router,
        PaywallFreeContract.Router {

    private UnlockConverterActivity mActivity;

    @Inject
    UnlockRouter(UnlockConverterActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * The fragment is tagged with its simple class name so it can be found by that tag later; the
     * type comes unchanged from the Intent extra.
     */
    void navigateToPaywallFragment(int type) {
        replaceFragment(R.id.unlock_container,
                PaywallFragment.newInstance(type),
                PaywallFragment.class.getSimpleName());
    }

    @Override
    public void finish() {
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
