/*
 * Runs one Robolectric test of the screen's start-up path. A recording billing service is
 * installed, then the launcher start must open WhatsNewActivity. The test builds that activity
 * from the same intent, waits for the price text, then checks that the month offer starts a
 * subscription purchase and that both the "got it" and close buttons finish the screen.
 */
package com.jalmero.televzr.presentation.whatsnew;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.common.PlayBillingService;
import com.jalmero.televzr.presentation.content.ContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The "what's new" screen the main screen opens at its start for a user without the subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Test
    public void startShowsWhatsNewWhoseMonthOfferGoesToGooglePlayAndWhichCloses() {
        // Installed before the launch so the screens reach this billing service; it records each
        // purchase started in mPurchasesStarted.
        PlayBillingService play = PlayBillingService.install();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentActivity content = AppTestSupport.startFromLauncher();
        Intent intent = AppTestSupport.nextStartedActivity(content);
        assertEquals(WhatsNewActivity.class.getName(), intent.getComponent().getClassName());

        WhatsNewActivity news = Robolectric.buildActivity(WhatsNewActivity.class, intent).setup().get();
        TextView month = news.findViewById(R.id.tvMonth);
        // Google Play's price shows once billing is ready to take a purchase
        AppTestSupport.waitUntil(() -> month.getText().toString()
                .equals(news.getString(R.string.save_space_month, PlayBillingService.PRICE, "USD")));
        month.performClick();
        // Exactly one purchase is expected, recorded as the sku_inapp_month id followed by "
        // subs".
        assertEquals(Collections.singletonList(news.getString(R.string.sku_inapp_month) + " subs"), play.mPurchasesStarted);
        assertFalse(news.isFinishing());
        news.findViewById(R.id.tvGotIt).performClick();
        assertTrue(news.isFinishing());

        // A second instance built from the same intent checks that the close icon finishes the
        // screen as well.
        WhatsNewActivity again = Robolectric.buildActivity(WhatsNewActivity.class, intent).setup().get();
        again.findViewById(R.id.ivClose).performClick();
        assertTrue(again.isFinishing());
    }
}
