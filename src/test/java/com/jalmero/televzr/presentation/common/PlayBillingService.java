/*
 * Registers itself with Robolectric's package manager and application shadows so that binding to
 * the billing intent returns this object. After that it answers the billing AIDL calls with
 * Bundles built here. Owned purchases are JSON strings built once at install. getPurchases returns
 * them only for "subs", getSkuDetails prices each requested sku from PRICE, and getBuyIntent logs
 * each request in mPurchasesStarted. Every Bundle it returns carries RESPONSE_CODE 0 from ok(),
 * and the other overrides return 0 or null without reading their arguments.
 */
package com.jalmero.televzr.presentation.common;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays Google Play's in-app billing service, the one the billing library binds to, for the tests: it answers
 * with the subscriptions the user owns, prices every plan at PRICE US dollars and records the purchases it is
 * asked to start. Robolectric has no Google Play, so without this BillingWrapper answers that billing is
 * unavailable (and unpaid); only a test that installs this with an owned subscription makes it answer paid.
 */
public class PlayBillingService extends IInAppBillingService.Stub {

    private static final String PLAY = "com.android.vending";
    public static final double PRICE = 2.99;

    /**
     * Purchase JSON strings, one per owned sku, in the order they were passed to install.
     */
    private final ArrayList<String> mOwnedSubscriptions = new ArrayList<>();
    /** "sku type" of each purchase flow started, in order. */
    public final List<String> mPurchasesStarted = new ArrayList<>();

    /** Puts Google Play on the device, the given subscriptions owned and renewing. */
    public static PlayBillingService install(String... ownedSubscriptions) {
        PlayBillingService play = new PlayBillingService();
        for (String sku : ownedSubscriptions) {
            // Order id and token are built from the sku: for sku "monthly" this gives productId
            // "monthly", orderId "order-monthly" and purchaseToken "token-monthly".
            play.mOwnedSubscriptions.add("{\"orderId\":\"order-" + sku + "\",\"packageName\":\"com.jalmero.televzr\","
                    + "\"productId\":\"" + sku + "\",\"purchaseTime\":1500000000000,\"purchaseState\":0,"
                    + "\"purchaseToken\":\"token-" + sku + "\",\"autoRenewing\":true}");
        }
        Application app = RuntimeEnvironment.getApplication();
        // Both the action and the package must match the intent the billing library binds with, or
        // neither registration below is found.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(PLAY);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PLAY;
        info.serviceInfo.name = PLAY + ".billing.InAppBillingService";
        // The resolve info makes the package manager report a billing service; the next call makes
        // bindService return this stub for the same intent, and both are needed.
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(PLAY, info.serviceInfo.name), play);
        return play;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // 0 is the billing success code, so billing is reported as supported for every version and
        // type.
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        // Adds one detail entry per requested sku, in request order, and gives each the type it
        // was asked for.
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            // The micros value is PRICE times one million, rounded: 2.99 gives 2990000.
            details.add("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price_currency_code\":\"USD\","
                    + "\"price_amount_micros\":" + Math.round(PRICE * 1000000) + "}");
        }
        Bundle result = ok();
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        // Joins sku and type with a space, e.g. "monthly subs".
        mPurchasesStarted.add(sku + " " + type);
        Bundle result = ok();
        // The pending intent names only a purchase action on the Play package; FLAG_IMMUTABLE
        // keeps its contents fixed.
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.android.vending.billing.PURCHASE").setPackage(PLAY), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // In-app queries get an empty list, so only subscriptions can show as owned.
        ArrayList<String> owned = "subs".equals(type) ? mOwnedSubscriptions : new ArrayList<>();
        Bundle result = ok();
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
        // The signature list matches the data list in length, with an empty string for each
        // purchase.
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.nCopies(owned.size(), "")));
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return 0;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
                                            String type, String developerPayload) {
        return null;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                          String developerPayload, Bundle extraParams) {
        return null;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken,
                                     Bundle extraParams) {
        return null;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return 0;
    }

    private static Bundle ok() {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        return result;
    }
}
