/*
 * Checks the path a desktop's library takes into the app. A MockWebServer serves LIB_JSON, and
 * RetrofitManager from the app's DI graph fetches it. WebSocketUtils.addIP then attaches the
 * desktop's base address and device name, and ContentItemMapper turns the result into a pair of
 * that name and one item list. The test expects the item both devices list to appear once, the
 * list to run newest addedAt first, and every relative file and thumbnail path to gain the server
 * address as prefix.
 */
package com.jalmero.televzr.data.common;

import android.util.Pair;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.ContentResponse;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.data.websocket.WebSocketUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A desktop's lib.json as the sync service reads it: fetched, given the desktop's address, then mapped. */
@RunWith(RobolectricTestRunner.class)
public class ContentItemMapperTest {

    /**
     * Two devices whose lists overlap: Talk appears under both with the same addedAt, so four
     * entries are expected to become three items, ordered Trailer, Lecture, Talk by descending
     * addedAt.
     */
    private static final String LIB_JSON = "{\"result\":["
            + "{\"device\":\"Office PC\",\"items\":["
            + item("Talk", "2024-03-01T10:00:00.000Z") + "," + item("Lecture", "2024-03-02T10:00:00.000Z") + "]},"
            + "{\"device\":\"Laptop\",\"items\":["
            + item("Talk", "2024-03-01T10:00:00.000Z") + "," + item("Trailer", "2024-03-03T10:00:00.000Z") + "]}]}";

    @Test
    public void libraryOfTwoDevicesBecomesOneNewestFirstListOfTheDesktop() throws Exception {
        MockWebServer desktop = new MockWebServer();
        desktop.enqueue(new MockResponse().setBody(LIB_JSON));
        desktop.start();
        // The base address carries a path, so expected links are plain concatenation, e.g. address
        // + "/files/Talk.mp4" from the relative "/files/Talk.mp4".
        String address = desktop.url("/desk").toString();
        ContentResponse response = AppTestSupport.fromGraph(RetrofitManager.class).getContent(address + "/lib.json")
                .blockingGet();
        // The server can stop before mapping, because addIP and map work only on the response
        // already fetched.
        desktop.shutdown();

        Pair<String, List<ContentItem>> mapped = new ContentItemMapper()
                .map(WebSocketUtils.addIP(response, address, "Office PC").getResult());

        assertEquals("Office PC", mapped.first);
        assertEquals(3, mapped.second.size());
        String[] titles = {"Trailer", "Lecture", "Talk"};
        for (int i = 0; i < titles.length; i++) {
            ContentItem item = mapped.second.get(i);
            assertEquals(titles[i], item.getInfo().getTitle());
            // Every item is expected to carry the name given to addIP, including the one listed
            // under Laptop.
            assertEquals("Office PC", item.getDevice());
            assertEquals(address + "/files/" + titles[i] + ".mp4", item.getFiles().get(0).getValue());
            assertEquals(address + "/thumbs/" + titles[i] + ".jpg", item.getInfo().getThumbBig());
            // Primary key expected as device name, title and addedAt joined with no separator,
            // e.g. "Office PC" + "Talk" + that item's addedAt.
            assertEquals("Office PC" + titles[i] + item.getInfo().getAddedAt(), item.getPrimaryKey());
        }
    }

    /**
     * Builds one lib.json item whose thumbnail and file paths are relative, "/thumbs/<title>.jpg"
     * and "/files/<title>.mp4", so the prefixing by addIP is visible in the assertions.
     */
    private static String item(String title, String addedAt) {
        return "{\"type\":\"video/mp4\",\"info\":{\"title\":\"" + title
                + "\",\"addedAt\":\"" + addedAt + "\",\"thumbBig\":\"/thumbs/" + title + ".jpg\"},"
                + "\"files\":[\"/files/" + title + ".mp4\"]}";
    }
}
