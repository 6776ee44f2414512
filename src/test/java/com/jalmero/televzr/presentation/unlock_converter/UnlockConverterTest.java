/*
 * Tests "Convert to audio" for a user without the subscription. Both tests store a downloaded
 * video, start from the launcher and skip the "what's new" screen before reaching the paywall. The
 * paywall's type extra depends on the entry point: 2 from the options sheet and 1 from the item's
 * own convert button. Without billing, the paywall shows an error toast, its offers start nothing,
 * and closing it returns RESULT_CANCELED, which makes the content screen hide the sheet. With
 * PlayBillingService installed, the price appears and each offer starts a subscription purchase
 * for its plan.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.common.PlayBillingService;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallFragment;
import com.jalmero.televzr.presentation.service.audio_converter.ConvertToAudioTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.downloadedFromFeed;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.storeDownloaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * "Convert to audio" for a user without the subscription: the paywall, its offers, and closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockConverterTest {

    @Before
    public void setUp() {
        // Storage write permission is granted for every test before any screen opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void unpaidConvertFromTheSheetOpensThePaywallAndCloseCancels() throws Exception {
        storeDownloaded(downloadedFromFeed("Concert", ConvertToAudioTest.makeVideo("Concert", true), 1000));
        ContentActivity content = AppTestSupport.startFromLauncher();
        AppTestSupport.nextStartedActivity(content); // the start's "what's new" offer
        View sheet = content.findViewById(R.id.bottomItemMenu);
        ConvertToAudioTest.find(content.findViewById(R.id.rAllContent), R.id.ibContentOption).performClick();
        // The sheet opens asynchronously after the option tap.
        AppTestSupport.waitUntil(() -> sheet.getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.rlConvert).performClick();

        Intent paywall = AppTestSupport.nextStartedActivity(content);
        assertEquals(UnlockConverterActivity.class.getName(), paywall.getComponent().getClassName());
        // 2 marks the sheet entry; the direct convert button in the other test gives 1.
        assertEquals(2, paywall.getIntExtra("type", -1));
        UnlockConverterActivity unlock = Robolectric.buildActivity(UnlockConverterActivity.class, paywall).setup().get();
        // No billing service is installed in this test, so the paywall reports billing as
        // unavailable.
        assertEquals(unlock.getString(R.string.billing_unavailable_error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(unlock.getSupportFragmentManager().findFragmentByTag(PaywallFragment.class.getSimpleName()).isVisible());
        unlock.findViewById(R.id.tvMonth).performClick();
        unlock.findViewById(R.id.vYearBg).performClick();
        // No intent sender request means neither offer started a purchase.
        assertNull(Shadows.shadowOf(unlock).getLastIntentSenderRequest());

        unlock.findViewById(R.id.ivClose).performClick();
        ShadowActivity shadow = Shadows.shadowOf(unlock);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        // The sheet stays open until the paywall's result is delivered.
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // Feeding the canceled result back to the content screen hides the sheet.
        Shadows.shadowOf(content).receiveResult(paywall, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals(View.GONE, sheet.getVisibility());
        // No service was started, so no conversion began.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
    }

    @Test
    public void eachOfferStartsGooglePlaySubscriptionForItsPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before launch; it records each purchase start in mPurchasesStarted.
        PlayBillingService play = PlayBillingService.install();
        storeDownloaded(downloadedFromFeed("Concert", ConvertToAudioTest.makeVideo("Concert", true), 1000));
        ContentActivity content = AppTestSupport.startFromLauncher();
        AppTestSupport.nextStartedActivity(content); // the start's "what's new" offer
        ConvertToAudioTest.find(content.findViewById(R.id.rAllContent), R.id.tvConvertToAudio).performClick();

        Intent paywall = AppTestSupport.nextStartedActivity(content);
        assertEquals(1, paywall.getIntExtra("type", -1));
        UnlockConverterActivity unlock = Robolectric.buildActivity(UnlockConverterActivity.class, paywall).setup().get();
        TextView month = unlock.findViewById(R.id.tvMonth);
        // Google Play's price shows once billing is ready to take a purchase
        AppTestSupport.waitUntil(() -> month.getText().toString()
                .equals(unlock.getString(R.string.save_space_month, PlayBillingService.PRICE, "USD")));
        month.performClick();
        // The month tap launched a purchase through an intent sender request with this request
        // code.
        assertEquals(32459, Shadows.shadowOf(unlock).getLastIntentSenderRequest().requestCode);
        unlock.findViewById(R.id.vYearBg).performClick();
        // Each start is recorded as the plan's sku plus " subs", month first and year second, in
        // tap order.
        assertEquals(Arrays.asList(app.getString(R.string.sku_inapp_month) + " subs",
                app.getString(R.string.sku_inapp_year) + " subs"), play.mPurchasesStarted);
    }
}
