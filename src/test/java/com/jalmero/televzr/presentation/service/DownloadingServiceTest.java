/*
 * Queues one link item in the database, starts DownloadingService with its own intent and waits
 * for the item to reach status 3 or 4. It then checks the file on disk against the 200 KiB body
 * the MockWebServer serves, and checks that a DownloadFinishEvent for the item came through
 * EventBus. setUp enqueues that body before starting the server, and registers this instance on
 * EventBus so onEvent records finished keys.
 */
package com.jalmero.televzr.presentation.service;

import android.app.Application;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.DownloadFinishEvent;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The download worker, started as the app starts it after queueing an item, against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadingServiceTest {

    /**
     * 200 * 1024 = 204800 bytes, all set to 7 in setUp; the downloaded file must equal it byte for
     * byte.
     */
    private static final byte[] VIDEO = new byte[200 * 1024];

    private final MockWebServer mServer = new MockWebServer();
    private DataBaseInteractor mDataBase;
    /**
     * EventBus posts on the poster's thread by default, so keys may be added from the worker's
     * thread while the test thread reads the list.
     */
    private final List<String> mFinished = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        Arrays.fill(VIDEO, (byte) 7);
        mServer.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        mServer.start();
        mDataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
        // Registered here and unregistered in tearDown, so events from later tests never reach
        // this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws IOException {
        EventBus.getDefault().unregister(this);
        mServer.shutdown();
    }

    @Test
    public void queuedLinkIsDownloadedToAFile() throws IOException {
        ContentItem item = queue("/videos/holiday.mp4");

        ContentItem done = runQueue(item);

        // Status 3 with progress 100; the file is named after the URL's last path segment, and no
        // ".tmp" file is left beside it.
        assertEquals(3, done.getContentStatus());
        assertEquals(100, done.getDownloadingProgress());
        File file = new File(done.getDownloadedPath());
        assertEquals("holiday.mp4", file.getName());
        assertArrayEquals(VIDEO, Files.readAllBytes(file.toPath()));
        assertFalse(new File(file.getPath() + ".tmp").exists());
        // The finish event may arrive after the database update that ended runQueue, hence the
        // wait.
        AppTestSupport.waitUntil(() -> mFinished.contains(item.getPrimaryKey()));
    }

    @Subscribe
    public void onEvent(DownloadFinishEvent event) {
        mFinished.add(event.getItem().getPrimaryKey());
    }

    /** A link queued as the add-by-link screen queues it. */
    private ContentItem queue(String path) {
        ContentItem item = CreateContentItemUtils.createContentItemWithLink(mServer.url(path).toString(), 0, "Phone");
        return mDataBase.saveOrUpdateContentItem(item).blockingGet();
    }

    /** Starts the worker as the app does and lets it run until the item has left the queue. */
    private ContentItem runQueue(ContentItem item) {
        Application app = RuntimeEnvironment.getApplication();
        app.startService(DownloadingService.getIntent(app));
        // The wait ends on either status 3 or 4, so a download that ends at 4 fails on the status
        // assertion instead of timing out.
        AppTestSupport.waitUntil(() -> {
            ContentItem stored = mDataBase.getItemByKey(item.getPrimaryKey());
            return stored.getContentStatus() == 3 || stored.getContentStatus() == 4;
        });
        return mDataBase.getItemByKey(item.getPrimaryKey());
    }
}
