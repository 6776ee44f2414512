/*
 * Adds PagerFragment to the main screen's container by hand, after one device named "Desk" is
 * saved. It waits for five tabs: four fixed titles from string resources followed by the device
 * name. The user icon must start InfoActivity with the FROM extra set to 1.
 */
package com.jalmero.televzr.presentation.content.pager;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.info.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** No screen of the app adds the pager; added to the main screen, it runs its own code. */
@RunWith(RobolectricTestRunner.class)
public class PagerFragmentTest {

    @Test
    public void pagerShowsItsTabsAndADeviceTabAndOpensTheProfile() {
        // Saved before the activity starts, so the device is among the devices the pager loads for
        // its tabs.
        LibraryTestSupport.save(LibraryTestSupport.device("Desk"));
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Clears the activities started at launch, so getNextStartedActivity below returns the
        // profile intent.
        shadowOf(content).clearNextStartedActivities();
        PagerFragment pager = PagerFragment.newInstance();
        content.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, pager).commitNow();

        TabLayout tabs = pager.getView().findViewById(R.id.tlPager);
        // Tabs arrive asynchronously; five is the four fixed tabs plus one for the saved device.
        AppTestSupport.waitUntil(() -> tabs.getTabCount() == 5);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[" + content.getString(R.string.all) + ", " + content.getString(R.string.audio) + ", "
                + content.getString(R.string.downloaded_pager) + ", " + content.getString(R.string.gallery) + ", Desk]",
                titles.toString());

        pager.getView().findViewById(R.id.ivUserIcon).performClick();
        Intent profile = shadowOf(content).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra(InfoActivity.FROM, -1));
    }
}
