/*
 * Checks the Add files screen, opened from the drawer, against a desktop device saved through the
 * app's device database before launch. The device must appear in the devices list with its sync
 * switch on, and turning the switch off must be saved. Sources that are not offered answer with
 * the not-available dialog. The banner starts Connect desktop, and By URL puts the URL screen into
 * the activity's root content frame.
 */
package com.jalmero.televzr.presentation.content.add_files;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDesktopActivity;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFilesFragmentTest {

    @Test
    public void addFilesScreenOffersItsSourcesAndDevices() {
        DeviceDataBaseInteractor devicesDb = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class);
        Device desktop = new Device();
        desktop.setName("Office PC");
        desktop.setType("desktop");
        // Blocking until the save completes means the device is stored before the activity first
        // reads the devices.
        devicesDb.saveDevice(desktop).blockingAwait();
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Taking any intent that launch started leaves the banner's intent as the next one read
        // later in the test.
        shadowOf(content).getNextStartedActivity();
        FragmentManager fragments = content.getSupportFragmentManager();

        content.findViewById(R.id.navAddFilesBtn).performClick();
        AppTestSupport.idle(100);
        AddFilesFragment addFiles = (AddFilesFragment) fragments.findFragmentByTag(AddFilesFragment.class.getSimpleName());
        assertTrue(addFiles.isVisible());
        View screen = addFiles.getView();

        // A known device is listed with its sync switch, and turning it off is saved.
        RecyclerView devices = screen.findViewById(R.id.rDevices);
        // The list fills asynchronously, and the one expected row is the seeded desktop.
        AppTestSupport.waitUntil(() -> devices.getAdapter().getItemCount() == 1);
        devices.measure(0, 0);
        // Robolectric draws no frames, so the list is measured and laid out by hand to create its
        // child views; without this, getChildAt(0) has no row.
        devices.layout(0, 0, 1000, 1000);
        CompoundButton sync = devices.getChildAt(0).findViewById(R.id.sSync);
        assertTrue(sync.isChecked());
        sync.performClick();
        // The state is looked up by device name and reads the stored sync flag, so waiting for
        // false shows the switch change was persisted.
        AppTestSupport.waitUntil(() -> !devicesDb.getDeviceState("Office PC").blockingGet());

        // Sources that are not available say so.
        for (int source : new int[]{R.id.fromBrowserLayout, R.id.byWebLayout, R.id.byUsbLayout}) {
            screen.findViewById(source).performClick();
            Dialog notAvailable = ShadowDialog.getLatestDialog();
            assertTrue(notAvailable.isShowing());
            assertEquals(content.getString(R.string.dialog_text_feature_not_available),
                    ((TextView) notAvailable.findViewById(android.R.id.message)).getText().toString());
            // Dismissing leaves the screen clear before the next source is tapped.
            notAvailable.dismiss();
        }

        // The banner opens Connect desktop.
        screen.findViewById(R.id.bBannerWatchVideos).performClick();
        // This is the first intent queued since launch, because the launch intents were taken
        // earlier.
        Intent next = shadowOf(content).getNextStartedActivity();
        assertEquals(ConnectDesktopActivity.class.getName(), next.getComponent().getClassName());

        // By URL opens the URL screen.
        screen.findViewById(R.id.byUrlLayout).performClick();
        AppTestSupport.idle(100);
        // The URL screen is looked up by container, not by tag, and must be whatever fragment now
        // sits in android.R.id.content.
        assertTrue(fragments.findFragmentById(android.R.id.content) instanceof DownloadByUrlFragment);
    }
}
