package com.jalmero.televzr.domain.content;

import android.util.Pair;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import io.reactivex.observers.TestObserver;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the signal server's libraries and devices become, through ContentInteractor as the DI graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentInteractorTest {

    @Test
    public void desktopLibraryReplacesStoredItemsButKeepsDownloadedOnes() {
        ContentInteractor content = AppTestSupport.fromGraph(ContentInteractor.class);
        DataBaseInteractor dataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
        TestObserver<List<ContentItem>> shown = content.subscribeToUpdatingContentItems("Desktop").test();

        content.updateContent(new Pair<>("Desktop", Arrays.asList(item("gone"), item("downloaded")))).blockingAwait();
        assertEquals(Arrays.asList("downloaded", "gone"), titles(dataBase.getAllContentItems(false, "Desktop").blockingGet()));
        assertEquals(2, shown.values().get(shown.valueCount() - 1).size());

        ContentItem downloaded = dataBase.getItemByKey(item("downloaded").getPrimaryKey());
        downloaded.setContentStatus(3);
        dataBase.onDownloadingUpdateContentItem(downloaded).blockingGet();
        content.updateContent(new Pair<>("Desktop", Arrays.asList(item("new")))).blockingAwait();
        assertEquals(Arrays.asList("downloaded", "new"), titles(dataBase.getAllContentItems(false, "Desktop").blockingGet()));
    }

    @Test
    public void deviceFromSocketIsStoredAndGoesOfflineOnLeave() {
        ContentInteractor content = AppTestSupport.fromGraph(ContentInteractor.class);
        content.addOrUpdateDevices(device(null)).blockingAwait();
        assertTrue(content.isDeviceOnline("Desktop").blockingGet());
        List<Device> stored = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class).getAllDevices().blockingGet();
        assertEquals("Desktop", stored.get(0).getName());
        assertTrue(stored.get(0).isSync());

        content.updateContent(new Pair<>("Desktop", Arrays.asList(item("clip")))).blockingAwait();
        TestObserver<List<ContentItem>> shown = content.subscribeToUpdatingContentItems("Desktop").test();
        content.addOrUpdateDevices(device("leave")).blockingAwait();
        assertFalse(content.isDeviceOnline("Desktop").blockingGet());
        ContentItem offline = shown.values().get(shown.valueCount() - 1).get(0);
        assertEquals(8, offline.getContentStatus());
        assertEquals(1, offline.getContentDeviceStatus());
    }

    /** An item of a desktop's lib.json as the content mapper hands it on. */
    private static ContentItem item(String title) {
        ContentInformation info = new ContentInformation();
        info.setTitle(title);
        info.setAddedAt("2024-01-01 10:00:00");
        info.setThumbBig("http://desktop.test/" + title + ".jpg");
        RealmList<StringModelRealm> files = new RealmList<>();
        files.add(new StringModelRealm("http://desktop.test/" + title + ".mp4"));
        ContentItem item = new ContentItem();
        item.setDevice("Desktop");
        item.setInfo(info);
        item.setFiles(files);
        CreateContentItemUtils.setAllPrimaryKeys(item, false);
        return item;
    }

    private static Device device(String action) {
        Device device = new Device();
        device.setName("Desktop");
        device.setId("desk-1");
        device.setAction(action);
        return device;
    }

    private static List<String> titles(List<ContentItem> items) {
        List<String> titles = new ArrayList<>();
        for (ContentItem item : items) {
            titles.add(item.getInfo().getTitle());
        }
        titles.sort(null);
        return titles;
    }
}
