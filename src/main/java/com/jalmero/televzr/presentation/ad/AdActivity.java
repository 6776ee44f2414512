/*
 * Shows a full-screen interstitial ad and closes itself once the ad ends or cannot be shown. The
 * caller picks the ad unit through the int extra set by newIntent. onCreate starts the load, and
 * the AdListener callbacks do the rest: a loaded ad is shown, while a failed load, a closed ad or
 * leaving the app finishes the activity.
 */
package com.jalmero.televzr.presentation.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.presentation.base.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AdActivity extends BaseActivity {

    private static final String EXTRA_FROM = "EXTRA_FROM";
    private InterstitialAd mInterstitialAd;
    @Inject
    AdInteractor mAdInteractor;
    /**
     * Stays false while the ad loads, so onBackPressed ignores back presses until onAdLoaded shows
     * the ad.
     */
    private boolean mBackAllowed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the switch below, which reads mAdInteractor.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_ad);

        mInterstitialAd = new InterstitialAd(this);
        // A missing extra yields 0, which matches neither case, so no ad unit id is set before
        // loadAd.
        int from = getIntent().getIntExtra(EXTRA_FROM, 0);

        // 200: shown for downloads, 100: shown for video
        switch (from) {
            case 200:
                mInterstitialAd.setAdUnitId(mAdInteractor.getGoogleAdUnitIdForDownloads());
                break;
            case 100:
                mInterstitialAd.setAdUnitId(mAdInteractor.getGoogleAdUnitIdForVideo());
        }


        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mBackAllowed = true;
                    mInterstitialAd.show();
                } else {
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                finish();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Pass 100 for the video ad unit or 200 for the downloads ad unit; onCreate reads the value
     * back under EXTRA_FROM.
     */
    public static Intent newIntent(Context context, int from) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        return intent;
    }

    @Override
    public void onBackPressed() {
        if (mBackAllowed) {
            super.onBackPressed();
        }
    }

}
