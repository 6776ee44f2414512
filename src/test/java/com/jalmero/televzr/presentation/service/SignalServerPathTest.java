package com.jalmero.televzr.presentation.service;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.data.model.websocket.UserDeviceResponse;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The app's socket and lib.json path (WebSocketRepositoryImpl, RetrofitManager) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignalServerPathTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();
    private StandInServer mServer;
    private String mSignalUrl;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start(null);
        mSignalUrl = Constant.SIGNAL_SERVER_URL;
        Constant.SIGNAL_SERVER_URL = mServer.signalUrl();
    }

    @After
    public void tearDown() {
        Constant.SIGNAL_SERVER_URL = mSignalUrl;
        mServer.stop();
    }

    @Test
    public void roomListsTheDesktopWhoseLibraryReachesTheAppAndItsLeave() throws Exception {
        Files.write(new File(mFolder.getRoot(), "Clip.mp4").toPath(), new byte[1000]);
        Files.write(new File(mFolder.getRoot(), "Clip.jpg").toPath(), new byte[10]);
        String address = mServer.joinDesktop("room1", "Office PC", mFolder.getRoot());
        WebSocketInteractor socket = AppTestSupport.service(WebSocketService.class).mWebSocketInteractor;
        List<UserDeviceResponse> devices = new CopyOnWriteArrayList<>();
        List<ContentResult> results = new CopyOnWriteArrayList<>();
        socket.subscribeToDeviceSocket().subscribe(devices::add);
        socket.subscribeToSocket("room1").subscribe(results::addAll);

        AppTestSupport.waitUntil(() -> !results.isEmpty());
        UserDeviceResponse desktop = devices.get(0);
        assertEquals("Office PC", desktop.getName());
        assertEquals("desktop", desktop.getType());
        assertEquals(Collections.singletonList(address), desktop.getConnect());
        ContentItem item = results.get(0).getItems().get(0);
        assertEquals("Office PC", results.get(0).getDevice());
        assertEquals("Clip", item.getInfo().getTitle());
        assertEquals(address + "/files/Clip.mp4", item.getFiles().get(0).getValue());
        assertEquals(address + "/files/Clip.jpg", item.getInfo().getThumbBig());

        mServer.leaveDesktop("room1", "Office PC");
        AppTestSupport.waitUntil(() -> devices.size() == 2);
        assertEquals(desktop.getId(), devices.get(1).getId());
        assertEquals("leave", devices.get(1).getAction());
    }
}
