/*
 * Starts PurchaseActivity with its own intent, checks that its pager has 5 pages, then taps unlock
 * and got-it in turn. The checks are that the got-it view replaces the bottom slide, that a
 * successful subscription is logged to analytics, that the screen finishes with RESULT_OK, and
 * that START_VIDEO_OR_OPEN_PURCHASE is cleared.
 */
package com.jalmero.televzr.presentation.purchase;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No screen of the app opens the purchase screen; started directly, it runs its own code. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    @Test
    public void purchaseScreenShowsItsPagesAndEndsOnGotIt() {
        // The flag is set to true first; the last wait reads it with a default of true, so only a
        // stored false passes.
        LibraryTestSupport.prefs().edit().putBoolean("START_VIDEO_OR_OPEN_PURCHASE", true).apply();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class,
                PurchaseActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pages = purchase.findViewById(R.id.vpPurchase);
        // The pager's adapter is set after the screen is created, hence the wait before counting
        // pages.
        AppTestSupport.waitUntil(() -> pages.getAdapter() != null);
        assertEquals(5, pages.getAdapter().getCount());

        purchase.findViewById(R.id.rUnlock).performClick();
        assertEquals(View.GONE, purchase.findViewById(R.id.rBottomSlide).getVisibility());
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.rViewGotIt).getVisibility());
        assertTrue(AppTestSupport.analytics("").get(0).startsWith("Subscribe - Successful, subscr_type: "));
        // Unlocking alone must not close the screen; only got-it does.
        assertFalse(purchase.isFinishing());

        purchase.findViewById(R.id.bGotIt).performClick();
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        AppTestSupport.waitUntil(() -> !LibraryTestSupport.prefs().getBoolean("START_VIDEO_OR_OPEN_PURCHASE", true));
    }
}
