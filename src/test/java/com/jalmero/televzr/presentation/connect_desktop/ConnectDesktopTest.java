/*
 * Opens the connect-desktop screen the way a user reaches it: launch the content screen, open Add
 * files, tap its banner, then build ConnectDesktopActivity from the intent that tap started.
 * StandInServer receives the link email; setUp points the static send-email URL at it and tearDown
 * restores that URL and stops the server. The first test walks through the onboarding pager,
 * passes a sign-in result to the presenter, and checks the stored user, the email body and the
 * analytics. The second signs in first and checks that the last page shows different text and
 * controls.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Connect desktop from the Add files banner, against the stand-in send_email endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDesktopTest {

    private StandInServer mServer;
    private String mSendEmailUrl;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start(null);
        mSendEmailUrl = Constant.CONNECT_DESKTOP_SEND_EMAIL_URL;
        Constant.CONNECT_DESKTOP_SEND_EMAIL_URL = mServer.sendEmailUrl();
    }

    @After
    public void tearDown() {
        Constant.CONNECT_DESKTOP_SEND_EMAIL_URL = mSendEmailUrl;
        mServer.stop();
    }

    @Test
    public void onboardingLeadsToGoogleSignInWhoseResultStoresTheUserAndSendsTheLinkEmail() {
        ConnectDesktopActivity connect = openFromAddFilesBanner();
        ViewPager pager = connect.findViewById(R.id.pager);
        // The sign-in button stays hidden until the last page.
        assertEquals(View.GONE, connect.findViewById(R.id.btnGoogle).getVisibility());
        // Two taps on Next move the pager from page 0 to page 2, the last one.
        connect.findViewById(R.id.tvNext).performClick();
        connect.findViewById(R.id.tvNext).performClick();
        // Lets the pager finish scrolling before its current item and page text are read.
        AppTestSupport.idle(100);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(connect.getString(R.string.connect_desktop_pager_text3), pageText(pager));
        assertEquals(View.GONE, connect.findViewById(R.id.tvNext).getVisibility());
        assertEquals(View.VISIBLE, connect.findViewById(R.id.btnGoogle).getVisibility());

        connect.findViewById(R.id.btnGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(connect).getNextStartedActivityForResult();
        assertEquals(2, signIn.requestCode);
        // The intent targets a class in Google's sign-in package, so it is matched by package
        // prefix, not by exact class.
        assertTrue(signIn.intent.getComponent().getClassName().startsWith("com.google.android.gms.auth.api.signin."));

        // Google's service is not here: the result and token it gives are handed in as the activity hands them on
        GoogleSignInAccount account = GoogleSignInAccount.create("google-7", null, "ann@example.com", "Ann Lee",
                null, null, "google-7", Collections.emptySet());
        // The presenter is called directly with a successful result and token "tok-1", as the
        // activity would pass them on.
        connect.mPresenter.handleSignInResult(new GoogleSignInResult(account, Status.RESULT_SUCCESS), "tok-1", 0);
        SharedPreferencesInteractor preferences = AppTestSupport.fromGraph(SharedPreferencesInteractor.class);
        // The email goes out in the background, so the test waits until the server has received
        // one.
        AppTestSupport.waitUntil(() -> !mServer.sentEmails().isEmpty());
        // The body is form-encoded: the token gets a "google:" prefix and uid is the stored
        // installation id.
        assertEquals("type=android_link_to_desktop&token=google:tok-1&uid="
                + preferences.getActionByKey("INSTALLATION_ID").blockingGet(), mServer.sentEmails().get(0));
        User user = preferences.getUser().blockingGet();
        assertEquals("google-7", user.getId());
        assertEquals("Ann Lee", user.getName());
        assertEquals("ann@example.com", user.getEmail());
        // One analytics event for each onboarding page shown, in page order, under "Connect
        // Desktop".
        assertEquals(Arrays.asList("Connect Desktop - Onboarding 1", "Connect Desktop - Onboarding 2",
                "Connect Desktop - Onboarding 3"), AppTestSupport.analytics("Connect Desktop"));

        connect.findViewById(R.id.ivClose).performClick();
        assertTrue(connect.isFinishing());
    }

    @Test
    public void signedInUserIsToldToKeepTheDesktopOpen() {
        // Signing in first makes the last page show its signed-in text.
        AppTestSupport.signIn("google-7");
        ConnectDesktopActivity connect = openFromAddFilesBanner();
        ViewPager pager = connect.findViewById(R.id.pager);

        // Jumps straight to the last page instead of tapping Next.
        pager.setCurrentItem(2);
        AppTestSupport.idle(100);
        assertEquals(connect.getString(R.string.connect_desktop_pager_text3_logged), pageText(pager));
        assertEquals(View.GONE, connect.findViewById(R.id.btnGoogle).getVisibility());
        // The signed-in page offers to wait for the desktop, and that tap closes the screen.
        connect.findViewById(R.id.tvWaitDeskTop).performClick();
        assertTrue(connect.isFinishing());
    }

    private static ConnectDesktopActivity openFromAddFilesBanner() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        content.findViewById(R.id.navAddFilesBtn).performClick();
        AppTestSupport.idle(100);
        // Clears the intents started so far, so the next one read is the one the banner tap
        // starts.
        shadowOf(content).clearNextStartedActivities();
        // The banner sits in the Add files fragment, which is found by its tag, the fragment's
        // simple class name.
        content.getSupportFragmentManager().findFragmentByTag(AddFilesFragment.class.getSimpleName()).getView()
                .findViewById(R.id.bBannerWatchVideos).performClick();
        Intent intent = AppTestSupport.nextStartedActivity(content);
        return Robolectric.buildActivity(ConnectDesktopActivity.class, intent).setup().get();
    }

    /** The text of the pager's current page. */
    private static String pageText(ViewPager pager) {
        // A child's index need not match its page index, so the current page is found by its "Step
        // N" label, where N is the page index plus one: page 2 is "Step 3". Returns null if no
        // child matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView step = pager.getChildAt(i).findViewById(R.id.tvStep);
            if (step.getText().toString().equals("Step " + (pager.getCurrentItem() + 1))) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.tvConnectInfo)).getText().toString();
            }
        }
        return null;
    }
}
