/*
 * Checks the first screen after a cold start. startFromLauncher runs the splash, waits for it to
 * start ContentActivity, sets that activity up and idles briefly. The test then checks which tab
 * fragment is visible and which bottom bar item is selected.
 */
package com.jalmero.televzr;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;

import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenOnVideosTab() {
        ContentActivity content = AppTestSupport.startFromLauncher();

        FragmentManager fragments = content.getSupportFragmentManager();
        // The fragments are found by their simple class names as tags, so all three must already
        // exist: a null lookup would throw instead of failing the assertion.
        assertTrue(fragments.findFragmentByTag(AllContentFragment.class.getSimpleName()).isVisible());
        assertFalse(fragments.findFragmentByTag(AudioFragment.class.getSimpleName()).isVisible());
        assertFalse(fragments.findFragmentByTag(BrowserFragment.class.getSimpleName()).isVisible());
        BottomNavigationView bar = content.findViewById(R.id.bnve);
        // The selected bar item must agree with the visible fragment.
        assertEquals(R.id.menuVideos, bar.getSelectedItemId());
    }
}
