/*
 * Starts a MockWebServer for each test and points Constant.OAUTH_BASE_URL at its "/oauth/" path
 * before RetrofitManager is taken from the DI graph; tearDown restores the URL and stops the
 * server. The tests queue responses in the order calls are made and read the recorded requests in
 * that same order. They cover a quick-code login that exchanges a code for a token, fetches
 * userinfo and stores the user in SharedPreferencesInteractor. They also cover a refused code, and
 * the calls that take a full URL instead of one built from the base URL.
 */
package com.jalmero.televzr.data.network;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.ContentResponse;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's HTTP calls against a local server, through RetrofitManager as the DI graph builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    private final MockWebServer mServer = new MockWebServer();
    /**
     * The static value is kept so tearDown can put it back; otherwise later tests in the same JVM
     * would still point at a stopped server.
     */
    private final String mOauthBaseUrl = Constant.OAUTH_BASE_URL;
    private RetrofitManager mRetrofitManager;
    private SharedPreferencesInteractor mPreferences;

    @Before
    public void setUp() throws IOException {
        mServer.start();
        // Set before the graph hands out RetrofitManager in the next step.
        Constant.OAUTH_BASE_URL = mServer.url("/oauth/").toString();
        mRetrofitManager = AppTestSupport.fromGraph(RetrofitManager.class);
        mPreferences = AppTestSupport.fromGraph(SharedPreferencesInteractor.class);
    }

    @After
    public void tearDown() throws IOException {
        Constant.OAUTH_BASE_URL = mOauthBaseUrl;
        mServer.shutdown();
    }

    @Test
    public void quickCodeLoginStoresTheUser() throws InterruptedException {
        // Queued in call order: the token exchange answers first, then userinfo.
        mServer.enqueue(new MockResponse().setBody("{\"access_token\":\"tok 1\"}"));
        mServer.enqueue(new MockResponse().setBody("{\"id\":\"u1\",\"email\":\"ann@mail.test\",\"name\":\"Ann\"}"));

        // The code holds a slash and a space, so the form body must encode it as ab%2Fc%20d.
        mRetrofitManager.loginUserFromBranch("ab/c d").blockingAwait();

        RecordedRequest token = AppTestSupport.takeRequest(mServer);
        assertEquals("POST /oauth/token HTTP/1.1", token.getRequestLine());
        String form = token.getBody().readUtf8();
        assertTrue(form, form.contains("grant_type=authorization_code"));
        assertTrue(form, form.contains("code=ab%2Fc%20d"));
        // The token goes in the query string of the second request, with its space encoded as %20.
        assertEquals("/oauth/v1/userinfo?access_token=tok%201", AppTestSupport.takeRequest(mServer).getPath());
        User user = mPreferences.getUser().blockingGet();
        assertEquals("u1", user.getId());
        assertEquals("Ann", user.getName());
        assertEquals("ann@mail.test", user.getEmail());
        assertEquals("tok 1", user.getToken());
        // The userinfo body has no picture field; the stored user is expected to hold "" rather
        // than null.
        assertEquals("", user.getPicture());
    }

    @Test
    public void refusedQuickCodeStoresNoUser() {
        mServer.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"));

        // Completable.blockingGet returns the error instead of throwing, so a non-null result
        // means the 400 made the login fail.
        assertNotNull(mRetrofitManager.loginUserFromBranch("old").blockingGet());
        // After the refusal no userinfo request follows.
        assertEquals(1, mServer.getRequestCount());
        // An empty stored id shows that no user was written.
        assertEquals("", mPreferences.getId().blockingGet());
    }

    @Test
    public void fullUrlCalls() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"result\":[{\"device\":\"Desktop\",\"items\":[{\"type\":\"video/mp4\","
                + "\"info\":{\"title\":\"Clip\",\"addedAt\":\"2024-01-01 10:00:00\"},\"files\":[\"http://desk.test/clip.mp4\"]}]}]}"));
        // getContent, sendBranch and sendEmail are given full URLs, so the "/oauth/" base plays no
        // part in them.
        ContentResponse content = mRetrofitManager.getContent(mServer.url("/lib.json").toString()).blockingGet();
        ContentItem item = content.getResult().get(0).getItems().get(0);
        assertEquals("Desktop", content.getResult().get(0).getDevice());
        assertEquals("Clip", item.getInfo().getTitle());
        assertEquals("http://desk.test/clip.mp4", item.getFiles().get(0).getValue());

        mServer.enqueue(new MockResponse().setBody("<rss><channel/></rss>"));
        // sendBranch hands back the raw body, here read as text.
        assertEquals("<rss><channel/></rss>", mRetrofitManager.sendBranch(mServer.url("/feed").toString()).blockingGet().string());

        mServer.enqueue(new MockResponse());
        // A 200 and then a 500, so sendEmail is expected to map success to true and an error
        // status to false.
        mServer.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(mRetrofitManager.sendEmail(mServer.url("/send_email.php?type=x").toString()).blockingGet());
        assertFalse(mRetrofitManager.sendEmail(mServer.url("/send_email.php?type=y").toString()).blockingGet());
        // The first two recorded requests are lib.json and the feed; the third is the first email
        // call.
        AppTestSupport.takeRequest(mServer);
        AppTestSupport.takeRequest(mServer);
        assertEquals("/send_email.php?type=x", AppTestSupport.takeRequest(mServer).getPath());
    }
}
