/*
 * Checks DeviceDataBaseInteractor, taken from the app's DI graph, in two ways: how devices are
 * saved and how each device's sync switch is read, and what turning that switch off does to the
 * content items of that device. Every Rx call is waited on with blockingGet or blockingAwait, so
 * each assertion runs only after the write it depends on has finished. All devices come from one
 * helper that gives each the same single connect address and an id built from the name.
 */
package com.jalmero.televzr.domain.db.device;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.DataBaseInteractor;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.fromDesktop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The devices of the room and their sync switch, through DeviceDataBaseInteractor as the DI graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataBaseTest {

    @Test
    public void savedDeviceIsSyncedUntilSwitchedOff() {
        DeviceDataBaseInteractor devices = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class);
        // A device that was never saved reads as synced, so the switch starts out on.
        assertTrue(devices.getDeviceState("Desktop").blockingGet());

        devices.saveDevice(device("Desktop", false)).blockingAwait();
        // A device with no name is not stored: only the Desktop entry is left, as the next
        // assertions show.
        devices.saveDevice(device(null, false)).blockingAwait();
        List<Device> stored = devices.getAllDevices().blockingGet();
        assertEquals(1, stored.size());
        assertEquals("Desktop", stored.get(0).getName());
        assertEquals("10.0.0.2", stored.get(0).getConnect().get(0).getValue());
        // The device was saved with sync false but is stored as synced, so a first save does not
        // take the flag from its argument.
        assertTrue(stored.get(0).isSync());

        // saveDeviceState is the call that writes the switch; here it turns Desktop off.
        devices.saveDeviceState(device("Desktop", false)).blockingAwait();
        assertFalse(devices.getDeviceState("Desktop").blockingGet());
        // Saving a known device again keeps its stored switch
        devices.saveDevice(device("Desktop", true)).blockingAwait();
        // updateDevice hands back the stored device, and its switch stays off although true was
        // passed in.
        assertFalse(devices.updateDevice(device("Desktop", true)).blockingGet().isSync());
    }

    @Test
    public void switchingSyncOffStopsThatDevicesDownloads() {
        DeviceDataBaseInteractor devices = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class);
        DataBaseInteractor dataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
        // Two items belong to Desktop and one to Laptop, so the check can show that the switch
        // acts on its own device's items.
        ContentItem running = dataBase.saveOrUpdateContentItem(fromDesktop("Desktop", "running", "http://desk.test/1.mp4")).blockingGet();
        // The first item is set to status 2 and written through the downloading update path before
        // the switch changes.
        running.setContentStatus(2);
        dataBase.onDownloadingUpdateContentItem(running).blockingGet();
        ContentItem waiting = dataBase.saveOrUpdateContentItem(fromDesktop("Desktop", "waiting", "http://desk.test/2.mp4")).blockingGet();
        ContentItem other = dataBase.saveOrUpdateContentItem(fromDesktop("Laptop", "other", "http://laptop.test/3.mp4")).blockingGet();

        devices.saveDeviceState(device("Desktop", false)).blockingAwait();
        // Once Desktop is switched off, the test expects 7 for the item set to 2, 0 for the other
        // Desktop item and 1 for the Laptop item.
        assertEquals(7, dataBase.getItemByKey(running.getPrimaryKey()).getContentStatus());
        assertEquals(0, dataBase.getItemByKey(waiting.getPrimaryKey()).getContentStatus());
        assertEquals(1, dataBase.getItemByKey(other.getPrimaryKey()).getContentStatus());
    }

    /**
     * Builds a Device that is not yet saved; a null name still gives the id "id-null", so a
     * nameless device has an id but no name.
     */
    private static Device device(String name, boolean sync) {
        RealmList<StringModelRealm> connect = new RealmList<>();
        connect.add(new StringModelRealm("10.0.0.2"));
        Device device = new Device();
        device.setName(name);
        device.setId("id-" + name);
        device.setSync(sync);
        device.setConnect(connect);
        return device;
    }
}
