/*
 * Drives the splash screen through its launch routes: offline start, a Branch link whose feed is
 * fetched and whose ids and analytics are kept, the rules for the saved link and the analytics id,
 * quick-code sign-in, and the two-finger admin toggle. Each scenario goes through launch(), which
 * destroys the previous splash, opens a new one, collects the activity it starts and checks that
 * it finished itself. Branch data is set with BranchAnswers.answer before a launch. Preferences
 * persist across launches within a test, which the multi-step tests rely on, and tearDown undoes
 * the static state these tests change.
 */
package com.jalmero.televzr.presentation.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalmero.televzr.App;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * One item titled "Branch clip" with an mp4 enclosure; saving a library item with that title
     * later makes the app treat the link's video as already downloaded.
     */
    private static final String FEED = "<rss><channel><title>Channel</title><item><title>Branch clip</title>"
            + "<enclosure url=\"https://cdn.site.test/clip.mp4\" type=\"video/mp4\"/></item></channel></rss>";

    /**
     * As a rule the server starts before each test and shuts down after it; url() gives addresses
     * on it.
     */
    @Rule
    public final MockWebServer mFeed = new MockWebServer();
    /**
     * Captured at construction so tearDown can restore the static value that the quick-code test
     * points at its server.
     */
    private final String mOauthBaseUrl = Constant.OAUTH_BASE_URL;
    private StandInServer mServer;
    /**
     * Kept so the next launch can pause, stop and destroy it.
     */
    private ActivityController<SplashActivity> mLastSplash;

    @After
    public void tearDown() {
        // Clears the Branch singleton and resets its referrer timeout, so the next test's
        // application starts with no Branch key.
        BranchAnswers.forget();
        App.setFirstLaunchBranch("");
        Constant.OAUTH_BASE_URL = mOauthBaseUrl;
        if (mServer != null) {
            mServer.stop();
        }
    }

    @Test
    public void offlineSplashAsksForInternetAndOpensTheMainScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Intent next = launch();

        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enable_internet),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void branchLinkQueuesItsVideoKeepsTheUserIdAndSendsTheAnalytics() throws Exception {
        // One queued response for each of the two launches below, which share the same link.
        mFeed.enqueue(new MockResponse().setBody(FEED));
        mFeed.enqueue(new MockResponse().setBody(FEED));
        // Encoded so the link fits as one query value; the path check below expects that encoding
        // kept.
        String link = URLEncoder.encode("https://www.site.test/watch?v=1", "UTF-8");
        String canonical = mFeed.url("/feed?link=" + link + "&from=app").toString();
        // Link data for a first-session tap, including a homepage, a canonical url on the mock
        // feed, a user id and an analytics id.
        BranchAnswers.answer(new JSONObject().put("+clicked_branch_link", true).put("+is_first_session", true)
                .put("homepage", "https://home.test/").put("$canonical_url", canonical)
                .put("userID", "user-7").put("aiid", "aiid-9"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPreferences prefs = LibraryTestSupport.prefs();
        // Step 5: no download has finished yet.
        prefs.edit().putInt("RATE_BANNER_STEP", 5).apply();

        Intent next = launch();

        assertEquals("/feed?link=" + link + "&from=app", AppTestSupport.takeRequest(mFeed).getPath());
        // The banner step moves from 5 to 6 asynchronously, so the test waits for it.
        AppTestSupport.waitUntil(() -> prefs.getInt("RATE_BANNER_STEP", 0) == 6);
        assertEquals("https://google.com/", next.getStringExtra(ContentActivity.EXTRA_START_URL));
        assertEquals("https://home.test/#url=http://www.site.test/watch?v=1&utm_source=site.test"
                + "&utm_medium=televzr_mob_app&utm_campaign=televzr_android", prefs.getString("KEY_DOWNLOAD_LINK", ""));
        assertEquals("user-7", prefs.getString("INSTALLATION_ID", ""));
        assertEquals("aiid-9", prefs.getString("AIID_ANALYTICS", ""));
        // The three values come from the link data: userID, aiid and a Branch onboarding marker.
        assertEquals("onboarding-branch", prefs.getString("ON_BOARDING_EVENT", ""));
        // The analytics events recorded, in the order sent.
        assertEquals("[branch_user: yes, Firstrun, Session Start]", AppTestSupport.analytics("").toString());

        // The next launch from the same link: its video is in the library now
        LibraryTestSupport.save(LibraryTestSupport.fromDesktop("Desktop", "Branch clip", "http://desk.test/clip.mp4"));
        // A different id lets the check below show that the second launch does not copy the link's
        // userID again.
        prefs.edit().putString("INSTALLATION_ID", "user-1").apply();
        next = launch();

        // Matching the feed item's title against the library clears the saved link.
        AppTestSupport.waitUntil(() -> prefs.getString("KEY_DOWNLOAD_LINK", "").isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.branch_video_already_downloaded),
                ShadowToast.getTextOfLatestToast());
        assertNull(next.getStringExtra(ContentActivity.EXTRA_START_URL));
        assertEquals("user-1", prefs.getString("INSTALLATION_ID", ""));
        // Still 6: the repeat launch does not advance the banner step again.
        assertEquals(6, prefs.getInt("RATE_BANNER_STEP", 0));
    }

    @Test
    public void savedLinkAndAnalyticsIdRules() throws Exception {
        SharedPreferences prefs = LibraryTestSupport.prefs();

        // Branch's session fails (no key): the id is the first launch's time
        launch();
        // No Branch answers are set yet and Branch has no key, so the session fails and the
        // analytics id falls back to the stored first-launch time.
        assertNotEquals(-1, prefs.getLong("firstLaunchTimestamp", -1));
        assertEquals(String.valueOf(prefs.getLong("firstLaunchTimestamp", -1)), prefs.getString("AIID_ANALYTICS", ""));

        // A Branch id replaces a stored placeholder, even when the link's feed cannot be had
        prefs.edit().putString("AIID_ANALYTICS", SplashActivity.NOT_FROM_BRANCH).apply();
        // A 404 means the feed cannot be read; the saved link and id below show that the link data
        // is still used.
        mFeed.enqueue(new MockResponse().setResponseCode(404));
        String canonical = mFeed.url("/feed?link=" + URLEncoder.encode("http://m.site.test/v/2", "UTF-8") + "&x=1").toString();
        BranchAnswers.answer(new JSONObject().put("+clicked_branch_link", true).put("+is_first_session", false)
                .put("homepage", "https://home.test/").put("$canonical_url", canonical).put("aiid", "aiid-1"));
        launch();
        assertEquals("aiid-1", prefs.getString("AIID_ANALYTICS", ""));
        assertEquals("https://home.test/#url=http://m.site.test/v/2&utm_source=m.site.test"
                + "&utm_medium=televzr_mob_app&utm_campaign=televzr_android", prefs.getString("KEY_DOWNLOAD_LINK", ""));

        // The link is the canonical url's last parameter, and only a host
        mFeed.enqueue(new MockResponse().setResponseCode(404));
        String bareHost = mFeed.url("/feed?link=" + URLEncoder.encode("http://m.site.test", "UTF-8")).toString();
        BranchAnswers.answer(new JSONObject().put("+clicked_branch_link", true).put("+is_first_session", false)
                .put("homepage", "https://home.test/").put("$canonical_url", bareHost).put("aiid", "aiid-1"));
        launch();
        assertEquals("https://home.test/#url=http://m.site.test&utm_source=m.site.test"
                + "&utm_medium=televzr_mob_app&utm_campaign=televzr_android", prefs.getString("KEY_DOWNLOAD_LINK", ""));

        // A stored Branch id stays; a link without a homepage saves nothing
        prefs.edit().putString("KEY_DOWNLOAD_LINK", "").apply();
        mFeed.enqueue(new MockResponse().setResponseCode(404));
        BranchAnswers.answer(new JSONObject().put("+clicked_branch_link", true).put("+is_first_session", false)
                .put("$canonical_url", canonical).put("aiid", "aiid-2"));
        launch();
        // Three requests, one for each Branch launch, so the feed is fetched even when the link
        // has no homepage.
        assertEquals(3, mFeed.getRequestCount());
        // aiid-2 is ignored because the stored value is a Branch id, not the placeholder.
        assertEquals("aiid-1", prefs.getString("AIID_ANALYTICS", ""));
        assertEquals("", prefs.getString("KEY_DOWNLOAD_LINK", ""));
    }

    @Test
    public void quickCodeLinkSignsTheUserIn() throws Exception {
        mServer = StandInServer.start(null);
        // Restored in tearDown.
        Constant.OAUTH_BASE_URL = mServer.oauthBaseUrl();
        // Registers code-5 for user-5 with a display name and an email, so redeeming the code
        // signs that user in.
        mServer.addQuickCode("code-5", "user-5", "Ann Lee", "ann@standin.local", "");
        BranchAnswers.answer(new JSONObject().put("+clicked_branch_link", true).put("quickCode", "code-5"));
        AppTestSupport.bindWebSocketService();

        Intent next = launch();
        // Sign-in finishes asynchronously; once USER_ID is stored, the screen the splash started
        // is built from its intent to check the shown name.
        AppTestSupport.waitUntil(() -> LibraryTestSupport.prefs().getString("USER_ID", "").equals("user-5"));
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, next).setup().get();

        assertEquals("Ann Lee", ((TextView) content.findViewById(R.id.loginUserName)).getText().toString());
    }

    @Test
    public void moreThanTwoTwoFingerTapsOnTheSplashFlipAdminMode() {
        SharedPreferences prefs = LibraryTestSupport.prefs();

        // Three taps enable admin mode, three more disable it again, and two taps change nothing
        // and show no toast.
        launch(3);
        assertEquals(1, prefs.getInt("LOG_ACCESS", -1));
        assertEquals("Admin mode enabled", ShadowToast.getTextOfLatestToast());

        launch(3);
        assertEquals(0, prefs.getInt("LOG_ACCESS", -1));
        assertEquals("Admin mode disabled", ShadowToast.getTextOfLatestToast());

        // Clears earlier toasts so that the count covers only the two-tap launch.
        ShadowToast.reset();
        launch(2);
        assertEquals(0, prefs.getInt("LOG_ACCESS", -1));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private Intent launch() {
        return launch(0);
    }

    /**
     * Opens the splash as the launcher does, taps it with two fingers the given times, and returns what it opens
     * once it has finished. The system closes it later: here, when the app is launched again.
     */
    private Intent launch(int twoFingerTaps) {
        // The system closes a finished splash later; here it is destroyed before the next one is
        // opened.
        if (mLastSplash != null) {
            mLastSplash.pause().stop().destroy();
        }
        // setup() runs create, start and resume, so the splash's startup work runs before any
        // taps.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < twoFingerTaps; i++) {
            controller.get().dispatchTouchEvent(twoFingerLift());
        }
        Intent next = AppTestSupport.nextStartedActivity(controller.get());
        // Every launch checks that the splash finishes itself after starting the next screen.
        assertTrue(controller.get().isFinishing());
        mLastSplash = controller;
        return next;
    }

    private static MotionEvent twoFingerLift() {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + 100 * i;
            coords[i].y = 300;
        }
        // The action value is ACTION_POINTER_UP (6) | 1 << 8 = 262: pointer index 1 lifts while
        // index 0, at (100,300), stays down, and the second pointer is at (200,300). The remaining
        // arguments give meta state 0, button state 0, precisions of 1, and zero for the device,
        // edge flags, source and flags.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
