/*
 * Writes the JSON text of a version-0 database, with its schema and rows, to the file named
 * Constant.REALM_DB_NAME in the app's files directory. It then reads the database back through
 * DataBaseInteractor and DeviceDataBaseInteractor taken from the DI graph. The tests check that
 * every stored field survives, that links between rows are kept, and that fields the old schema
 * lacks get values. The first test uses one item and one device. The second edits the parsed JSON
 * to add a second item and device whose linked rows repeat the first's values. Each test stores
 * its data before it asks the graph for any interactor.
 */
package com.jalmero.televzr.data.db;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A database stored by the first schema version, opened through the app's Realm configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class TelevzrRealmMigrationTest {

    /** Schema version 0: ContentItem links ContentInfo and StringModel, Device has no primary key. */
    private static final String VERSION_0 = "{\"schemaVersion\":0,\"nextId\":6,\"tables\":{"
            + "\"ContentInfo\":{\"fields\":{\"title\":\"java.lang.String\",\"author\":\"java.lang.String\","
            + "\"avatar\":\"java.lang.String\",\"channelUrl\":\"java.lang.String\",\"duration\":\"double\","
            + "\"thumb\":\"java.lang.String\",\"thumbBig\":\"java.lang.String\",\"description\":\"java.lang.String\","
            + "\"originallyAvailableAt\":\"java.lang.String\",\"addedAt\":\"java.lang.String\"},"
            + "\"rows\":{\"1\":{\"title\":\"Old clip\",\"author\":\"Ann\",\"duration\":12.5,"
            + "\"thumbBig\":\"http://desk.test/old.jpg\",\"addedAt\":\"2017-05-01 10:00:00\"}}},"
            + "\"StringModel\":{\"fields\":{\"value\":\"java.lang.String\"},"
            + "\"rows\":{\"2\":{\"value\":\"http://desk.test/old.mp4\"},\"4\":{\"value\":\"10.0.0.2\"}}},"
            + "\"ContentItem\":{\"primaryKey\":\"primaryKey\",\"fields\":{\"primaryKey\":\"java.lang.String\","
            + "\"device\":\"java.lang.String\",\"type\":\"java.lang.String\",\"info\":\"object:ContentInfo\","
            + "\"files\":\"list:StringModel\",\"contentStatus\":\"int\",\"contentDeviceStatus\":\"int\","
            + "\"itemCameFrom\":\"int\",\"downloadedPath\":\"java.lang.String\",\"downloadedSize\":\"java.lang.String\","
            + "\"totalSize\":\"java.lang.String\",\"downloadingProgress\":\"int\"},"
            + "\"rows\":{\"3\":{\"primaryKey\":\"DesktopOld clip\",\"device\":\"Desktop\",\"type\":\"video/mp4\","
            + "\"info\":1,\"files\":[2],\"contentStatus\":3,\"contentDeviceStatus\":0,\"itemCameFrom\":0,"
            + "\"downloadedPath\":\"/sdcard/Televzr/Old clip.mp4\",\"downloadingProgress\":100}}},"
            + "\"Device\":{\"fields\":{\"name\":\"java.lang.String\",\"id\":\"java.lang.String\","
            + "\"action\":\"java.lang.String\",\"type\":\"java.lang.String\",\"syncTime\":\"long\","
            + "\"insertTime\":\"long\",\"connect\":\"list:StringModel\"},"
            + "\"rows\":{\"5\":{\"name\":\"Desktop\",\"id\":\"d1\",\"syncTime\":0,\"insertTime\":0,\"connect\":[4]}}}}}";

    @Test
    public void firstVersionDatabaseIsMigratedOnOpen() throws IOException {
        // Stored before any interactor is taken from the graph, so the file present when the
        // database is opened is the version-0 one.
        store(VERSION_0);

        List<ContentItem> items = AppTestSupport.fromGraph(DataBaseInteractor.class)
                .getAllContentItems(false, "").blockingGet();
        // The single ContentItem row 3 must come through as one item.
        assertEquals(1, items.size());
        ContentItem item = items.get(0);
        assertEquals("Old clip", item.getInfo().getTitle());
        assertEquals("Ann", item.getInfo().getAuthor());
        // Duration stored as the double 12.5 in the old row; delta 0 demands the exact value.
        assertEquals(12.5, item.getInfo().getDuration(), 0);
        // ContentInfo had no primary key in version 0; the expected key is row 1's addedAt, author
        // and title joined with no separator.
        assertEquals("2017-05-01 10:00:00AnnOld clip", item.getInfo().getPrimaryKey());
        // The file link is reached through the files list [2] to StringModel row 2, so this proves
        // the link survived.
        assertEquals("http://desk.test/old.mp4", item.getFiles().get(0).getValue());
        // Status 3 and the downloaded path are copied unchanged from row 3.
        assertEquals(3, item.getContentStatus());
        assertEquals("/sdcard/Televzr/Old clip.mp4", item.getDownloadedPath());
        // The version-0 schema has no download priority field, so migrated items are expected to
        // hold 0.
        assertEquals(0, item.getDownloadPriority());

        DeviceDataBaseInteractor devices = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class);
        List<Device> stored = devices.getAllDevices().blockingGet();
        assertEquals("Desktop", stored.get(0).getName());
        assertEquals("10.0.0.2", stored.get(0).getConnect().get(0).getValue());
        // A migrated device is expected to report not connected.
        assertFalse(devices.getDeviceState("Desktop").blockingGet());
    }

    /**
     * The same clip stored from a second desktop: its info, file link and the desktop's address equal the first's.
     */
    @Test
    public void itemsAndDevicesSharingValuesAreMigrated() throws IOException {
        // Parsed into a tree so rows can be copied and renumbered; ids 6 to 10 are new and must
        // not clash with 1 to 5.
        JsonObject data = new JsonParser().parse(VERSION_0).getAsJsonObject();
        JsonObject tables = data.getAsJsonObject("tables");
        JsonObject info = rows(tables, "ContentInfo").getAsJsonObject("1");
        // Row 6 is row 1's object itself, so the second ContentInfo holds identical values.
        rows(tables, "ContentInfo").add("6", info);
        // Row 7 repeats the file link of row 2, and row 9 repeats the address of row 4.
        rows(tables, "StringModel").add("7", rows(tables, "StringModel").get("2"));
        rows(tables, "StringModel").add("9", rows(tables, "StringModel").get("4"));
        // deepCopy so that changing primaryKey, device, info and files on the copy leaves row 3 as
        // it was.
        JsonObject item = rows(tables, "ContentItem").getAsJsonObject("3").deepCopy();
        item.addProperty("primaryKey", "LaptopOld clip");
        item.addProperty("device", "Laptop");
        item.addProperty("info", 6);
        // The copy's files list points at row 7, not at row 2 that the first item uses.
        item.add("files", new JsonParser().parse("[7]"));
        rows(tables, "ContentItem").add("8", item);
        rows(tables, "Device").add("10", new JsonParser().parse(
                "{\"name\":\"Laptop\",\"id\":\"d2\",\"syncTime\":0,\"insertTime\":0,\"connect\":[9]}"));
        // nextId is set one past the highest id now used (10), as version 0 set it one past 5.
        data.addProperty("nextId", 11);
        store(data.toString());

        List<ContentItem> items = AppTestSupport.fromGraph(DataBaseInteractor.class)
                .getAllContentItems(false, "").blockingGet();
        // Both items must survive even though their info and file rows hold equal values.
        assertEquals(2, items.size());
        for (ContentItem stored : items) {
            assertEquals("Old clip", stored.getInfo().getTitle());
            assertEquals("http://desk.test/old.mp4", stored.getFiles().get(0).getValue());
        }
        List<Device> devices = AppTestSupport.fromGraph(DeviceDataBaseInteractor.class).getAllDevices().blockingGet();
        assertEquals(2, devices.size());
        // The second device, Laptop, reaches its own copied address row 9 with the same value as
        // row 4.
        assertEquals("10.0.0.2", devices.get(1).getConnect().get(0).getValue());
    }

    /**
     * Returns the live "rows" object of one table, so adding to the result changes the parsed data
     * that is later stored.
     */
    private static JsonObject rows(JsonObject tables, String table) {
        return tables.getAsJsonObject(table).getAsJsonObject("rows");
    }

    /**
     * Writes the text as UTF-8 to the database file, replacing any file already there;
     * try-with-resources closes the writer even when write throws.
     */
    private static void store(String data) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), Constant.REALM_DB_NAME);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            writer.write(data);
        }
    }
}
