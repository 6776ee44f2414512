/*
 * Shows a what's-new screen that offers a monthly subscription. On creation it marks the news as
 * visited, makes both close controls finish the activity, and registers with the injected
 * BillingWrapper. The offer text starts with a zero price and is replaced when subscription
 * details arrive. Tapping the offer logs an analytics event and starts the purchase, whose result
 * is passed back through onActivityResult to the wrapper; a completed purchase closes the screen.
 */
package com.jalmero.televzr.presentation.whatsnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.widget.TextView;

import com.anjlab.android.iab.v3.SkuDetails;
import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class WhatsNewActivity extends BaseActivity implements BillingWrapper.BillingListener {
    private TextView tvMonth;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;
    @Inject
    SharedPreferencesInteractor mSettingsInteractor;
    @Inject
    BillingWrapper bp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so the fields used below are set before anything touches them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_new);
        mSettingsInteractor.saveNewsVisited(true);
        final WhatsNewActivity thiz = this;
        findViewById(R.id.ivClose).setOnClickListener(view -> thiz.finish());
        findViewById(R.id.tvGotIt).setOnClickListener(view -> thiz.finish());
        findViewById(R.id.tvMonth).setOnClickListener(view -> {
            ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
            arrayList.add(new Pair<>("offer_location", "on start"));
            arrayList.add(new Pair<>("subscr_type", "month"));
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer - Confirm", arrayList);
            bp.startSubscription(thiz.getString(R.string.sku_inapp_month));
        });
        bp.addListener(this);
        tvMonth = (TextView) findViewById(R.id.tvMonth);
        // Shows a price of 0.0 with an empty currency until onAvailableSubscriptionsLoaded
        // supplies real values.
        tvMonth.setText(getString(R.string.save_space_month, 0.0, ""));
        TextView mTvVersion = (TextView) findViewById(R.id.tvWhatsNewVersion);
        mTvVersion.setText(getString(R.string.version_format, "1.0.38"));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, WhatsNewActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that the billing wrapper does not consume fall through to the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters and releases the wrapper, then clears the field so the destroyed activity no
        // longer refers to it.
        bp.removeListener(this);
        bp.release();
        bp = null;
        super.onDestroy();
    }

    @Override
    public void onSubscriptionPurchased() {
        finish();
    }

    @Override
    public void onAvailableSubscriptionsLoaded(Map<String, SkuDetails> skuDetailsMap) {
        // If the month SKU is missing from the map, the placeholder text stays.
        SkuDetails month = skuDetailsMap.get(getString(R.string.sku_inapp_month));
        if (month != null) {
            tvMonth.setText(getString(R.string.save_space_month, month.priceValue, month.currency));
        }
    }
}
