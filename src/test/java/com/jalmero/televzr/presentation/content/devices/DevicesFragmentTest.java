/*
 * Adds DevicesFragment to the main screen's fragment container by hand and checks it in two
 * states. With no saved device, the list is hidden and a connect view shows, whose button starts
 * InfoActivity. After LibraryTestSupport saves a device named "Desk", a fresh fragment lists it,
 * and flipping its sync switch is written to the Realm record that stored reads back.
 */
package com.jalmero.televzr.presentation.content.devices;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.info.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** No screen of the app adds the devices list; added to the main screen, it runs its own code. */
@RunWith(RobolectricTestRunner.class)
public class DevicesFragmentTest {

    @Test
    public void devicesListOffersToConnectThenListsADeviceAndTurnsItsSyncOff() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Clears the activities started at launch, so nextStartedActivity below returns the intent
        // from the connect button.
        shadowOf(content).clearNextStartedActivities();
        DevicesFragment devices = DevicesFragment.newInstance();
        // commitNow runs the transaction at once, so getView is ready on the next line.
        content.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, devices).commitNow();
        View connect = devices.getView().findViewById(R.id.vDevices);
        View emptyList = devices.getView().findViewById(R.id.rDevices);
        // the presenter hides the (empty) list once the device list it asked for has come
        AppTestSupport.waitUntil(() -> emptyList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, connect.getVisibility());
        connect.findViewById(R.id.button2).performClick();
        Intent profile = AppTestSupport.nextStartedActivity(content);
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra(InfoActivity.SHOULD_SHOW_VIEW_KEY, -1));

        // With a desktop known, the list opened again shows it
        LibraryTestSupport.save(LibraryTestSupport.device("Desk"));
        // A new instance asks for the device list again, now that the device is saved.
        content.getSupportFragmentManager().beginTransaction().remove(devices).commitNow();
        devices = DevicesFragment.newInstance();
        content.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, devices).commitNow();
        RecyclerView rows = devices.getView().findViewById(R.id.rDevices);
        AppTestSupport.waitUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 1);
        assertEquals(View.GONE, devices.getView().findViewById(R.id.vDevices).getVisibility());
        assertEquals("Desk", ((TextView) rows.getChildAt(0).findViewById(R.id.tvDevice)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.sSync).performClick();
        AppTestSupport.waitUntil(() -> !stored("Desk").isSync());
    }

    /**
     * copyFromRealm returns an unmanaged copy that stays readable after the Realm is closed in
     * finally, so the sync flag can be checked outside the Realm.
     */
    private static Device stored(String name) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(realm.where(Device.class).equalTo("name", name).findFirst());
        } finally {
            realm.close();
        }
    }
}
