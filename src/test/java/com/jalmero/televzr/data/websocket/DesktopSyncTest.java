/*
 * Starts StandInServer, points Constant.SIGNAL_SERVER_URL at it, and writes a 1000-byte
 * Lecture.mp4 into a temporary folder, which a joined desktop serves as its library. Each test
 * signs a user into a room, or leaves no one signed in, and launches ContentActivity from the
 * launcher. It then watches the results: the status icon on the Lecture row, the items and devices
 * stored, the filter popup, the snackbars, and the app's connection log in the cache directory.
 * Joining and leaving happen on the server's side and reach the app asynchronously, so the tests
 * poll with waitUntil instead of asserting at once. tearDown restores the signal URL and stops the
 * server.
 */
package com.jalmero.televzr.data.websocket;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.DeviceConnectionEvent;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.presentation.content.ContentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sync with the desktops of the signed-in user's room and the connected notice, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DesktopSyncTest {

    /**
     * The same value goes to signIn and joinDesktop, so the app and the desktop share one room.
     */
    private static final String ROOM = "google-user-7";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();
    private StandInServer mServer;
    private String mSignalUrl;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start(null);
        // The original URL is saved so tearDown can restore the static field for later tests.
        mSignalUrl = Constant.SIGNAL_SERVER_URL;
        Constant.SIGNAL_SERVER_URL = mServer.signalUrl();
        // The bytes are all zero; only the file's name and presence matter, because it becomes the
        // Lecture item.
        Files.write(new File(mFolder.getRoot(), "Lecture.mp4").toPath(), new byte[1000]);
    }

    @After
    public void tearDown() {
        Constant.SIGNAL_SERVER_URL = mSignalUrl;
        mServer.stop();
    }

    @Test
    public void signedInUserGetsTheRoomsDesktopUntilItLeaves() {
        AppTestSupport.signIn(ROOM);
        // The desktop joins before the activity starts, so the first sync can already find it.
        String address = mServer.joinDesktop(ROOM, "Office PC", mFolder.getRoot());
        ContentActivity content = AppTestSupport.startFromLauncher();

        assertEquals(R.drawable.ic_online, statusIcon(content));
        ContentItem stored = AppTestSupport.fromGraph(DataBaseInteractor.class).getAllContentItems(false, "Office PC")
                .blockingGet().get(0);
        // The stored link is expected to be the joined desktop's address followed by
        // /files/Lecture.mp4.
        assertEquals(address + "/files/Lecture.mp4", stored.getFiles().get(0).getValue());
        assertEquals("Office PC", AppTestSupport.fromGraph(DeviceDataBaseInteractor.class).getAllDevices()
                .blockingGet().get(0).getName());
        content.findViewById(R.id.tv_filter).performClick();
        // Idled so the popup opened by the click exists before the latest one is read.
        AppTestSupport.idle(100);
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The filter lists each synced device as a view tagged with its name.
        assertNotNull(filter.getContentView().findViewWithTag("Office PC"));
        filter.dismiss();

        mServer.leaveDesktop(ROOM, "Office PC");
        // The leave reaches the app asynchronously, so the test polls the icon instead of
        // asserting once.
        AppTestSupport.waitUntil(() -> statusIcon(content) == R.drawable.ic_offline);
        assertFalse(AppTestSupport.fromGraph(ContentInteractor.class).isDeviceOnline("Office PC").blockingGet());

        // Read after the leave, so the log already holds the connect, discovery and ping lines.
        String log = log();
        assertTrue(log, log.contains("Connected to signal server"));
        assertTrue(log, log.contains("Found 1 remote devices"));
        assertTrue(log, log.contains("Ping address: " + address));
    }

    @Test
    public void noSignedInUserOpensNoSocket() {
        // An empty room with no one signed in.
        mServer.joinDesktop("", "Office PC", mFolder.getRoot());
        AppTestSupport.startFromLauncher();
        // A full second of idling gives any connection attempt time to show up in the log or the
        // device table.
        AppTestSupport.idle(1000);

        assertTrue(AppTestSupport.fromGraph(DeviceDataBaseInteractor.class).getAllDevices().blockingGet().isEmpty());
        assertFalse(log().contains("Connected to signal server"));
    }

    @Test
    public void snackbarNamesTheDesktopThatJoinsOrSaysTheConnectionFailed() {
        AppTestSupport.signIn(ROOM);
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Waits for the first, empty discovery, so the snackbar checked next comes from the join
        // and not from the initial sync.
        AppTestSupport.waitUntil(() -> log().contains("Found 0 remote devices"));

        mServer.joinDesktop(ROOM, "Office PC", mFolder.getRoot());
        AppTestSupport.waitUntil(() -> snackbarText(content.getWindow().getDecorView()) != null);
        assertEquals("Office PC successfully connected", snackbarText(content.getWindow().getDecorView()));

        // Posted as the socket posts it when a joining desktop's address has no route, which no machine here gives
        EventBus.getDefault().post(new DeviceConnectionEvent("Office PC", false));
        AppTestSupport.waitUntil(() -> snackbarText(content.getWindow().getDecorView()).startsWith(" Device connection failed."));
    }

    /** The connection log the app keeps. */
    private static String log() {
        // A missing log reads as "", so the contains checks and waits simply read as not yet
        // logged.
        try {
            return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(),
                    "connection_log.txt").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The resource of the online/offline mark on the desktop's video in the Videos tab. */
    private static int statusIcon(ContentActivity content) {
        // row finds the library row whose title is Lecture.
        ImageView status = row(content, "Lecture").findViewById(R.id.ivStatus);
        // The Robolectric shadow reports the resource id the drawable was created from, for
        // comparison with R.drawable ids.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    /** The text of the last snackbar shown in the view tree, or null. */
    private static String snackbarText(View view) {
        // Depth-first over the tree; a later non-null result replaces an earlier one, so the last
        // snackbar in tree order wins, and the result is null if there is none.
        String text = null;
        if (view instanceof Snackbar.SnackbarLayout) {
            text = ((TextView) view.findViewById(R.id.snackbar_text)).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = snackbarText(((ViewGroup) view).getChildAt(i));
                text = child != null ? child : text;
            }
        }
        return text;
    }
}
