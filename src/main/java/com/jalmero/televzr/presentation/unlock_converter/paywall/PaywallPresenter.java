/*
 * Presenter for the paywall: init records where the offer was shown, each plan click logs an
 * analytics event and asks the attached view to start the matching subscription, and a finished
 * purchase closes the flow through the router and records a preference flag. The view must be
 * attached before a click arrives, since the click handlers call it directly.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import android.util.Pair;

import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaywallPresenter implements PaywallContract.Presenter {
    private final PaywallContract.Router mRouter;
    private final TelevzrAnalytics mTelevzrAnalytics;
    private PaywallContract.View mView;
    private final SharedPreferencesInteractor mPreferencesInteractor;
    /**
     * Offer location code taken from init; it stays 0 if init is never called.
     */
    private int mType = 0;

    @Inject
    PaywallPresenter(final PaywallContract.Router router,
                     final TelevzrAnalytics televzrAnalytics,
                     final SharedPreferencesInteractor preferencesInteractor) {
        mRouter = router;
        mTelevzrAnalytics = televzrAnalytics;
        mPreferencesInteractor = preferencesInteractor;
    }

    @Override
    public void onYearClick() {
        sendAnalitics(1);
        this.mView.startPurchase(R.string.sku_inapp_year);
    }

    @Override
    public void onMonthClick() {
        sendAnalitics(2);
        this.mView.startPurchase(R.string.sku_inapp_month);
    }

    // subscriptionType: 1 = year, anything else = month
    private void sendAnalitics(int subscriptionType) {
        ArrayList<Pair<String, String>> map = new ArrayList<>();
        // Maps the location code to a label: 1 gives "list of videos", 2 gives "dots dialog", and
        // any other value, including the default 0, gives "after download".
        switch (mType) {
            case 1:
                map.add(new Pair<>("offer_location", "list of videos"));
                break;
            case 2:
                map.add(new Pair<>("offer_location", "dots dialog"));
                break;
            default:
                map.add(new Pair<>("offer_location", "after download"));
                break;
        }

        if (subscriptionType == 1)
            map.add(new Pair<>("subscr_type", "year"));
        else
            map.add(new Pair<>("subscr_type", "month"));

        // Example: init(2) followed by onMonthClick sends offer_location "dots dialog" and
        // subscr_type "month".
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer - Confirm", map);
    }

    @Override
    public void onSubscriptionPurchased() {
        mRouter.finish();
        mPreferencesInteractor.setAudioSubscriptionVisited();
    }

    @Override
    public void init(int type) {
        this.mType = type;
    }

    @Override
    public void attachView(PaywallContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
