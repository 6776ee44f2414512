/*
 * Wraps an in-app billing processor for the month and year subscriptions, whose SKU ids come from
 * string resources. The constructor starts the processor only when the billing service is
 * available. The processor then calls onBillingInitialized, which sets readyToPurchase, loads
 * owned purchases and prices, and hands a productId-to-details map to the registered
 * BillingListeners. startSubscription and isSubscriptionPurchased have no effect until that flag
 * is set. Purchase results reach the processor through handleActivityResult, which the hosting
 * activity forwards. release should be the last call, because it drops the listeners, the context
 * and the processor.
 */
package com.jalmero.televzr.presentation.common;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.crashlytics.android.Crashlytics;
import com.jalmero.televzr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingWrapper implements BillingProcessor.IBillingHandler {

    private static final String LOG_TAG = "BillingWrapper";

    /**
     * This activity is used for toasts, string lookups and as the host of the purchase flow.
     * release sets it to null.
     */
    private Activity mContext;

    private BillingProcessor bp;
    private List<BillingListener> mBillingListeners;
    private final ArrayList<String> mAvailableProducts;
    /**
     * Set to true only in onBillingInitialized and never reset.
     */
    private boolean readyToPurchase;

    public BillingWrapper(Activity context) {
        mContext = context;

        bp = BillingProcessor.newBillingProcessor(mContext,
                "YOUR_LICENSE_KEY", // PUT YOUR MERCHANT KEY HERE;
                this);

        // When billing is unavailable the processor is never initialized, so onBillingInitialized
        // never runs and readyToPurchase stays false.
        if (!BillingProcessor.isIabServiceAvailable(mContext)) {
            if (mContext != null) {
                Toast.makeText(mContext, R.string.billing_unavailable_error_message, Toast.LENGTH_SHORT).show();
            }
        } else {
            bp.initialize();
        }

        mBillingListeners = new ArrayList<>();

        // These are the two SKU ids whose prices are requested in onBillingInitialized;
        // isSubscriptionPurchased reads the same resources.
        mAvailableProducts = new ArrayList<>();
        mAvailableProducts.add(mContext.getString(R.string.sku_inapp_month));
        mAvailableProducts.add(mContext.getString(R.string.sku_inapp_year));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return bp.handleActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        mBillingListeners.clear();
        // With the list set to null, later addListener, removeListener and purchase callbacks skip
        // the listeners instead of failing.
        mBillingListeners = null;

        if (bp != null) {
            bp.release();
        }

        mContext = null;

        bp = null;
    }

    public void startSubscription(String skuId) {
        // Before initialization finishes, the call does nothing at all.
        if (readyToPurchase && bp.isInitialized() && bp != null) {
            if (bp.isSubscriptionUpdateSupported()) {
                // The activity hosts the purchase screen, and the result comes back through
                // handleActivityResult.
                bp.subscribe(mContext, skuId);
            } else {
                if (mContext != null) {
                    Toast.makeText(mContext, R.string.billing_unavailable_error_message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Logs the paying-user line before any listener is told about the purchase.
        sendAnalitics();
        
        if (mBillingListeners != null) {
            for (BillingListener billingListener : mBillingListeners) {
                billingListener.onSubscriptionPurchased();
            }
        }
    }

    private void sendAnalitics() {
        StringBuilder logBuilder = new StringBuilder();

        JSONObject metadata = new JSONObject();

        try {
            metadata.put("is_paying_user", String.valueOf("yes"));
            logBuilder.append("is_paying_user").append(": ").append("yes");
        } catch (JSONException exp) {
            //ignored
        }

        // Only the text in logBuilder reaches the log, as "is_paying_user: yes" at debug level.
        Log.d("Amplitude", logBuilder.toString());
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        Crashlytics.logException(error);
        Log.d(LOG_TAG, "onBillingError " + String.valueOf(errorCode));
    }

    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;

        // Owned purchases must refresh successfully before prices are requested. On failure the
        // log entry says whether the processor was missing or the refresh failed.
        if (bp != null && bp.loadOwnedPurchasesFromGoogle()) {
            List<SkuDetails> subscriptions = bp.getSubscriptionListingDetails(mAvailableProducts);

            if (subscriptions != null) {
                // The map is keyed by productId, so the month and year details give two entries,
                // and a repeated id keeps the last one.
                Map<String, SkuDetails> subs = new HashMap<>();

                for (SkuDetails subDetails : subscriptions) {
                    subs.put(subDetails.productId, subDetails);
                }

                // Listeners added after this callback has run never receive the map, because
                // nothing sends it again.
                if (mBillingListeners != null) {
                    for (BillingListener billingListener : mBillingListeners) {
                        billingListener.onAvailableSubscriptionsLoaded(subs);
                    }
                }
            } else {
                // When no prices come back, the listeners are not notified; the error is logged
                // and the user gets a toast.
                Crashlytics.logException(new RuntimeException("Failed to load prices from google"));

                if (mContext != null) {
                    Toast.makeText(mContext, R.string.billing_failed_to_load_prices, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Crashlytics.logException(bp == null ? new RuntimeException("Billing processor is null")
                    : new RuntimeException("Failed to load purchases from google"));
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    public boolean isSubscriptionPurchased() {
        boolean isSubscribed = false;

        // Owned purchases are refreshed on every call, and without initialization the result is
        // false.
        if (readyToPurchase && bp != null && bp.loadOwnedPurchasesFromGoogle()) {
            if (bp.isSubscribed(mContext.getString(R.string.sku_inapp_month))
                        || bp.isSubscribed(mContext.getString(R.string.sku_inapp_year))
                ) {

                // A plan counts only while it auto-renews. For example, if the month plan is owned
                // with autoRenewing false and the year plan is not owned, the result is false.
                TransactionDetails monthSubscription =
                        bp.getSubscriptionTransactionDetails(mContext.getString(R.string.sku_inapp_month));
                if (monthSubscription != null && monthSubscription.purchaseInfo.purchaseData.autoRenewing) {
                    isSubscribed = true;
                }

                TransactionDetails yearSubscription =
                        bp.getSubscriptionTransactionDetails(mContext.getString(R.string.sku_inapp_year));
                if (yearSubscription != null && yearSubscription.purchaseInfo.purchaseData.autoRenewing) {
                    isSubscribed = true;
                }
            }
        }

        return isSubscribed;
    }

    public void addListener(BillingListener listener) {
        // A listener that is already registered, as judged by equals, is not added twice.
        if (mBillingListeners != null && !mBillingListeners.contains(listener)) {
            mBillingListeners.add(listener);
        }
    }

    public void removeListener(BillingListener listener) {
        if (mBillingListeners != null) {
            mBillingListeners.remove(listener);
        }
    }

    public interface BillingListener {
        void onAvailableSubscriptionsLoaded(Map<String, SkuDetails> subscriptions);
        void onSubscriptionPurchased();
    }
}
