/*
 * Drives the profile screen end to end under Robolectric, always reaching InfoActivity by tapping
 * the main screen's avatar through openProfile. Each test then checks what the screen shows and
 * what it changes in preferences, the database and the signal room. setUp points the app's static
 * signal and send-email URL constants at a StandInServer, and tearDown puts the earlier values
 * back so later tests see the app's own URLs. roomMembers joins ROOM as a second member and asks
 * the server for its users, which is how the tests see the phone join or leave. Most checks poll
 * with AppTestSupport.waitUntil because saves, sign-in and room joins finish after the click that
 * starts them.
 */
package com.jalmero.televzr.presentation.info.profile;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.HeldFileServer;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.info.InfoActivity;
import com.jalmero.televzr.presentation.info.detail.ConnectionLogFragment;
import com.jalmero.televzr.presentation.info.detail.DetailFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.fromDesktop;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.phoneName;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen opened from the main screen's avatar, with the stand-in signal server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * One string serves as the room in the signal URL, as the Google account id and token id, and
     * as the stored user id checked after sign-in, so the signed-in user and the room always
     * match.
     */
    private static final String ROOM = "google-7";
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();
    // A desktop's download runs until the test is over
    @Rule
    public final HeldFileServer mDesktop = new HeldFileServer(200000);
    /**
     * The server and the two saved URLs are per test; the URLs hold the constants' earlier values
     * until tearDown writes them back.
     */
    private StandInServer mServer;
    private String mSignalUrl;
    private String mSendEmailUrl;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start(null);
        mSignalUrl = Constant.SIGNAL_SERVER_URL;
        // The constants are overwritten before any activity is built in a test, so every screen
        // the test opens talks to this server.
        Constant.SIGNAL_SERVER_URL = mServer.signalUrl();
        mSendEmailUrl = Constant.PROFILE_SEND_EMAIL_URL;
        Constant.PROFILE_SEND_EMAIL_URL = mServer.sendEmailUrl();
    }

    @After
    public void tearDown() {
        Constant.SIGNAL_SERVER_URL = mSignalUrl;
        Constant.PROFILE_SEND_EMAIL_URL = mSendEmailUrl;
        // The server is stopped only after the constants point away from it again.
        mServer.stop();
    }

    @Test
    public void profileShowsTheUserKeepsTheSwitchesAndOpensHelpAndTheConnectionLog() {
        AppTestSupport.signIn(ROOM);
        InfoActivity info = openProfile();
        assertEquals("Ann Lee", ((TextView) info.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("ann@example.com", ((TextView) info.findViewById(R.id.tvUserEmail)).getText().toString());
        // The sign-in row is hidden while a user is signed in; the sign-in test checks that it
        // shows when no one is.
        assertEquals(View.GONE, info.findViewById(R.id.llSignIn).getVisibility());

        // shown[i] is the expected checked state of switches[i] on first open, and each switch is
        // clicked once, so PUSH_NOTIFICATION and USE_CELLULAR_DATA should go from true to false
        // and PLAY_IN_BACKGROUND from false to true.
        int[] switches = {R.id.sPushNotifications, R.id.sUseCellularData, R.id.sPlayInBackground};
        boolean[] shown = {true, true, false};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(shown[i], ((CompoundButton) info.findViewById(switches[i])).isChecked());
            info.findViewById(switches[i]).performClick();
        }
        SharedPreferencesInteractor preferences = AppTestSupport.fromGraph(SharedPreferencesInteractor.class);
        // The keys are checked in the same order as the switches, and the wait is needed because
        // the clicks save their values asynchronously.
        AppTestSupport.waitUntil(() -> !preferences.getBooleanActionByKey("PUSH_NOTIFICATION").blockingGet()
                && !preferences.getBooleanActionByKey("USE_CELLULAR_DATA").blockingGet()
                && preferences.getBooleanActionByKey("PLAY_IN_BACKGROUND").blockingGet());
        // A second, newly built InfoActivity must read the saved values back, so each switch
        // should now show the opposite of shown[i]; a change kept only in the first screen's views
        // would fail here.
        InfoActivity again = Robolectric.buildActivity(InfoActivity.class).setup().get();
        for (int i = 0; i < switches.length; i++) {
            assertEquals(!shown[i], ((CompoundButton) again.findViewById(switches[i])).isChecked());
        }

        // Each detailText call returns to the list before it ends, so the second row can be
        // clicked from the same screen.
        assertEquals(info.getString(R.string.about_app_info), detailText(info, R.id.rlAboutApp));
        assertEquals(info.getString(R.string.how_to_use_info), detailText(info, R.id.rlHowToUse));

        // The log is read only after the phone is seen in the room, so the connection line has
        // been written by then.
        AppTestSupport.waitUntil(() -> roomMembers().contains(phoneName()));
        info.findViewById(R.id.rlConnectionLog).performClick();
        AppTestSupport.waitUntil(() -> info.getSupportFragmentManager()
                .findFragmentByTag(ConnectionLogFragment.class.getSimpleName()) != null);
        // The log fragment exists by now, but its view is read only after idling for 100 so its
        // text is filled in.
        AppTestSupport.idle(100);
        View logScreen = info.getSupportFragmentManager().findFragmentByTag(ConnectionLogFragment.class.getSimpleName())
                .getView();
        String log = ((TextView) logScreen.findViewById(R.id.tvConnectionLog)).getText().toString();
        assertTrue(log, log.contains("Connected to signal server"));
        // The copy button must put exactly the shown log text on the clipboard as its first item
        // and show a toast with that text.
        logScreen.findViewById(R.id.copyToClipBoard).performClick();
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(log, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copyed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutClearsTheUserCancelsTheDownloadsAndLeavesTheRoom() throws Exception {
        // The file comes from the HeldFileServer, so its download stays in progress and log-out
        // meets a running download to cancel.
        ContentItem lecture = fromDesktop("Office PC", "Lecture", mDesktop.url("/files/Lecture.mp4"));
        // Status 1 and priority 1 are set before saving so that, after sign-in, the app picks the
        // item up and moves it to status 2, which the wait below looks for.
        lecture.setContentStatus(1);
        lecture.setDownloadPriority(1);
        save(lecture);
        AppTestSupport.signIn(ROOM);
        DataBaseInteractor dataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
        InfoActivity info = openProfile();
        // Both must hold before log-out: the download running and the phone in the room, so the
        // test can see log-out undo each one.
        AppTestSupport.waitUntil(() -> dataBase.getItemByKey(lecture.getPrimaryKey()).getContentStatus() == 2
                && roomMembers().contains(phoneName()));

        // Google's sign-out, which also resets the screen, needs Google's service, which is not here
        info.findViewById(R.id.tvLOGOUT).performClick();
        // Log-out must both take the phone out of the room and put the item back to status 0.
        AppTestSupport.waitUntil(() -> !roomMembers().contains(phoneName())
                && dataBase.getItemByKey(lecture.getPrimaryKey()).getContentStatus() == 0);
        SharedPreferencesInteractor preferences = AppTestSupport.fromGraph(SharedPreferencesInteractor.class);
        // The stored user id is emptied by log-out.
        assertEquals("", preferences.getId().blockingGet());
        // The read passes false as its default, so a true result proves log-out wrote the flag.
        assertTrue(preferences.getBooleanActionByKey("USER_LOG_OUT_UPDATE_CONTENTS", false).blockingGet());
        // The cancellation is looked for in connection_log.txt under the app's cache directory,
        // where the app writes its connection log.
        String log = new String(Files.readAllBytes(new File(info.getCacheDir(), "connection_log.txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log, log.contains("Download cancelled: Lecture"));
    }

    @Test
    public void signInFromTheProfileJoinsTheRoomAndSendsTheLinkEmail() throws Exception {
        // A 1000-byte file in the temporary folder is what the desktop shares; the last wait
        // checks that it reaches the phone's database once sign-in joins the room.
        Files.write(new File(mFolder.getRoot(), "Lecture.mp4").toPath(), new byte[1000]);
        mServer.joinDesktop(ROOM, "Office PC", mFolder.getRoot());
        // No signIn call here, so the profile opens signed out with the sign-in row visible.
        InfoActivity info = openProfile();
        assertEquals(View.VISIBLE, info.findViewById(R.id.llSignIn).getVisibility());
        info.findViewById(R.id.llSignIn).performClick();
        // The fragment is found by its simple class name, the tag it is added under, so the test
        // can reach its presenter.
        ProfileFragment profile = (ProfileFragment) info.getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.class.getSimpleName());
        // Clicking sign-in starts an activity for result; only its class name prefix is checked,
        // to be sure it is Google's sign-in screen.
        ShadowActivity.IntentForResult signIn = shadowOf(info).getNextStartedActivityForResult();
        assertTrue(signIn.intent.getComponent().getClassName().startsWith("com.google.android.gms.auth.api.signin."));

        // Google's service is not here: the result and token it gives are handed in as the fragment hands them on
        GoogleSignInAccount account = GoogleSignInAccount.create(ROOM, null, "ann@example.com", "Ann Lee",
                null, null, ROOM, Collections.emptySet());
        // The token passed here, "tok-1", is the one expected below in the sent email request with
        // a "google:" prefix.
        profile.mPresenter.handleSignInResult(new GoogleSignInResult(account, Status.RESULT_SUCCESS), "tok-1", 0);
        AppTestSupport.waitUntil(() -> info.findViewById(R.id.vConnectSendEmail).getVisibility() == View.VISIBLE);
        assertEquals("ann@example.com", ((TextView) info.findViewById(R.id.email)).getText().toString());
        assertEquals("Ann Lee", ((TextView) info.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals(ROOM, AppTestSupport.fromGraph(SharedPreferencesInteractor.class).getId().blockingGet());
        // The first request the server recorded must carry the link type, the prefixed token and
        // this installation's id read back from preferences.
        assertEquals("type=android_link_to_desktop&token=google:tok-1&uid=" + AppTestSupport
                .fromGraph(SharedPreferencesInteractor.class).getActionByKey("INSTALLATION_ID").blockingGet(),
                mServer.sentEmails().get(0));
        AppTestSupport.waitUntil(() -> !AppTestSupport.fromGraph(DataBaseInteractor.class)
                .getAllContentItems(false, "Office PC").blockingGet().isEmpty());
    }

    /**
     * Starts the main screen as the launcher does, taps the avatar and builds InfoActivity from
     * the intent that tap started, then idles for 200 so the screen has settled before the test
     * reads it.
     */
    private static InfoActivity openProfile() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Intents started while the main screen came up are cleared, so the next started activity
        // is the one from the avatar tap.
        shadowOf(content).clearNextStartedActivities();
        content.findViewById(R.id.userAvatar).performClick();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, AppTestSupport.nextStartedActivity(content))
                .setup().get();
        AppTestSupport.idle(200);
        return info;
    }

    /** Opens the detail page from the given row, reads its text and goes back. */
    private static String detailText(InfoActivity info, int row) {
        info.findViewById(row).performClick();
        // Idling lets the fragment transaction finish, so the detail fragment can be found by its
        // simple class name.
        AppTestSupport.idle(100);
        View detail = info.getSupportFragmentManager().findFragmentByTag(DetailFragment.class.getSimpleName()).getView();
        String text = ((TextView) detail.findViewById(R.id.tvDetailInfo)).getText().toString();
        detail.findViewById(R.id.ibBack).performClick();
        AppTestSupport.idle(100);
        return text;
    }

    /** The names the signal server gives another member of the room when it asks for the users. */
    private List<String> roomMembers() {
        // With capacity 1, offer drops any later reply once one is queued, so only the first reply
        // carrying responseId is parsed.
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(1);
        // The peer joins ROOM under its own uid and the name Peer, so it never collides with the
        // phone's name that the tests look for.
        WebSocket peer = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(mServer.signalUrl() + "?room=" + ROOM + "&uid=peer&name=Peer&type=mobile").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        // Only replies to a request carry responseId; other messages the server
                        // pushes to this member are ignored.
                        if (text.contains("responseId")) {
                            replies.offer(text);
                        }
                    }
                });
        // getUsers is sent with callbackId "1"; the server's answer comes back through onMessage
        // as the reply above.
        peer.send("{\"message\":{\"action\":\"getUsers\"},\"callbackId\":\"1\"}");
        List<String> names = new ArrayList<>();
        try {
            // Waits up to 5 seconds for the reply, whose "message" array holds one object per
            // member with a "name" field.
            for (JsonElement member : new JsonParser().parse(replies.poll(5, TimeUnit.SECONDS)).getAsJsonObject()
                    .getAsJsonArray("message")) {
                names.add(member.getAsJsonObject().get("name").getAsString());
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } finally {
            // Each call opens a new connection, and waitUntil calls this repeatedly, so the peer
            // is closed with code 1000 even when parsing throws.
            peer.close(1000, null);
        }
        return names;
    }
}
