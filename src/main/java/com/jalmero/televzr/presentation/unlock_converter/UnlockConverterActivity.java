/*
 * Hosts the unlock flow. It injects itself, shows the paywall fragment on first creation and hands
 * activity results to the billing wrapper. Back and the close button end it with RESULT_CANCELED,
 * while UnlockRouter.finish ends it with RESULT_OK.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class UnlockConverterActivity extends BaseActivity {

    @Inject
    UnlockRouter mRouter;

    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    @Inject
    BillingWrapper bp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields and the fragment injector are set
        // before any fragment restored by the base call asks to be injected.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_converter);

        findViewById(R.id.ivClose).setOnClickListener(v -> onBackPressed());

        // On recreation the fragment manager restores the existing paywall, so adding it again
        // would replace it and lose its state.
        if (savedInstanceState == null) {
            mRouter.navigateToPaywallFragment(getIntent().getIntExtra("type", 0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing wrapper sees each result first, and only results it does not handle reach
        // the base class.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The "type" key must match the one read in onCreate, where a missing extra falls back to 0.
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, UnlockConverterActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * The wrapper is released before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        bp.release();
        bp = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
