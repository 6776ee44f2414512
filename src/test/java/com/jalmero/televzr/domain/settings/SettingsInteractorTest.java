/*
 * Checks that SettingsInteractor takes its settings from a JSON file fetched over HTTP, with
 * MockWebServer answering in place of the settings host. Before each test, setUp points the static
 * Constant.SETTINGS_URL at the local server, and tearDown restores it afterwards so later tests
 * see the original URL. One test lets SplashActivity start the fetch; the other calls
 * getSettingsFromServer directly and gets a 404 reply.
 */
package com.jalmero.televzr.domain.settings;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.presentation.splash.SplashActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The remote settings the splash screen fetches, read through SettingsInteractor as the DI graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsInteractorTest {

    private final MockWebServer mServer = new MockWebServer();
    /**
     * Read when the test instance is built, before setUp overwrites the static, so tearDown can
     * put it back.
     */
    private final String mSettingsUrl = Constant.SETTINGS_URL;

    @Before
    public void setUp() throws IOException {
        mServer.start();
        Constant.SETTINGS_URL = mServer.url("/app/android/settings.json").toString();
    }

    @After
    public void tearDown() throws IOException {
        Constant.SETTINGS_URL = mSettingsUrl;
        mServer.shutdown();
    }

    @Test
    public void settingsFetchedAtStartTurnOnThePaywall() throws InterruptedException {
        SettingsInteractor settings = AppTestSupport.fromGraph(SettingsInteractor.class);
        // The paywall flag is off until settings have arrived.
        assertFalse(settings.hasToShowPurchaseScreen().blockingGet());
        mServer.enqueue(new MockResponse().setBody("{\"subscription\":true,\"appsee\":false,\"banner\":[]}"));

        // Starting the splash screen triggers the fetch; the reply is queued first so the request
        // finds it waiting.
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals("/app/android/settings.json", AppTestSupport.takeRequest(mServer).getPath());
        // The flag turns on some time after the reply comes in, so the test polls for it instead
        // of asserting once.
        AppTestSupport.waitUntil(() -> settings.hasToShowPurchaseScreen().blockingGet());
    }

    @Test
    public void failedFetchLeavesThePaywallOff() throws InterruptedException {
        SettingsInteractor settings = AppTestSupport.fromGraph(SettingsInteractor.class);
        mServer.enqueue(new MockResponse().setResponseCode(404));

        // The call completes even though the server answered 404, so a failed fetch raises no
        // error here.
        settings.getSettingsFromServer(Constant.SETTINGS_URL).blockingAwait();

        AppTestSupport.takeRequest(mServer);
        // Gives any late background work time to run before checking that the flag stayed off.
        AppTestSupport.idle(200);
        assertFalse(settings.hasToShowPurchaseScreen().blockingGet());
    }
}
