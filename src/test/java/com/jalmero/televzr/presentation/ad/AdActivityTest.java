package com.jalmero.televzr.presentation.ad;

import com.jalmero.televzr.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** No screen of the app opens the ad screen; started directly, it asks for its ad and ends when none loads. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void adScreenEndsWhenItsAdFailsToLoad() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class,
                AdActivity.newIntent(RuntimeEnvironment.getApplication(), 200)).setup().get();
        AppTestSupport.idle(50);
        assertTrue(ad.isFinishing());
    }
}
