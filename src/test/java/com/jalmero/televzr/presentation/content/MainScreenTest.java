/*
 * Drives the main screen from launch through its bottom tabs, its navigation drawer and its user
 * area. Each tab change is checked by which fragment, found by its simple class name as tag, is
 * visible afterwards. The drawer's Add files button is reached only after the drawer has fully
 * opened. Both the avatar and the settings button must start the info activity. Between those two
 * clicks, sign-in values are written to the shared preferences and the activity is paused and
 * resumed, after which the user label must show the stored name.
 */
package com.jalmero.televzr.presentation.content;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;
import com.jalmero.televzr.presentation.info.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsDrawerAndUser() {
        // No sign-in values are stored yet, so the user label starts as "Log in".
        ContentActivity content = AppTestSupport.startFromLauncher();
        FragmentManager fragments = content.getSupportFragmentManager();
        BottomNavigationView bar = content.findViewById(R.id.bnve);
        TextView userName = content.findViewById(R.id.loginUserName);
        assertEquals("Log in", userName.getText().toString());

        bar.setSelectedItemId(R.id.menuAudio);
        // The idle lets the fragment transaction started by the tab change run before visibility
        // is read.
        AppTestSupport.idle(100);
        assertTrue(fragments.findFragmentByTag(AudioFragment.class.getSimpleName()).isVisible());
        // The videos fragment is still found by its tag but is hidden, so tabs switch by showing
        // and hiding fragments held by the manager.
        assertFalse(fragments.findFragmentByTag(AllContentFragment.class.getSimpleName()).isVisible());

        bar.setSelectedItemId(R.id.menuExplore);
        AppTestSupport.idle(100);
        assertTrue(fragments.findFragmentByTag(BrowserFragment.class.getSimpleName()).isVisible());
        assertFalse(fragments.findFragmentByTag(AudioFragment.class.getSimpleName()).isVisible());

        bar.setSelectedItemId(R.id.menuVideos);
        AppTestSupport.idle(100);
        assertTrue(fragments.findFragmentByTag(AllContentFragment.class.getSimpleName()).isVisible());

        DrawerLayout drawer = content.findViewById(R.id.drawerLayout);
        content.findViewById(R.id.menuIcon).performClick();
        // the drawer slides by the looper's clock; Robolectric draws no frames: one frame moves it to where its
        // slide ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        drawer.computeScroll();
        // After the drawer settles, this idle runs whatever that posted, so the open state is read
        // after the slide ends.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        content.findViewById(R.id.navAddFilesBtn).performClick();
        AppTestSupport.idle(100);
        assertTrue(fragments.findFragmentByTag(AddFilesFragment.class.getSimpleName()).isVisible());

        content.findViewById(R.id.userAvatar).performClick();
        // Only the class of the started intent is checked, not its extras.
        assertEquals(InfoActivity.class.getName(), AppTestSupport.nextStartedActivity(content).getComponent().getClassName());
        // signed in on the profile screen, the user comes back to the main screen
        LibraryTestSupport.prefs().edit().putString("USER_ID", "42").putString("USER_NAME", "Ann Lee").putString("USER_PHOTO", "").apply();
        // A pause and resume, as when the user comes back from another screen, is what leads the
        // label to show the stored name.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(content);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(content);
        // This waits rather than asserting at once, since the label need not change within the
        // resume call itself.
        AppTestSupport.waitUntil(() -> "Ann Lee".equals(userName.getText().toString()));
        content.findViewById(R.id.settingsBtn).performClick();
        assertEquals(InfoActivity.class.getName(), AppTestSupport.nextStartedActivity(content).getComponent().getClassName());
    }
}
