/*
 * Tests the rating dialogs that the main screen opens. Each test seeds KEY_DOWNLOAD_FINISHED_COUNT
 * and RATE_BANNER_STEP in SharedPreferences before the activity starts. The assessment dialog then
 * opens on start or through openAssessmentDialog, and each button is judged by the stored step,
 * the dialog shown next, any started intent and the analytics events recorded under "Feedback".
 * Dialogs are found by a tag equal to their class's simple name.
 */
package com.jalmero.televzr.presentation.content.dialogMessager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRait;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * With two finished downloads and no stored step, the assessment opens on start and the step
     * becomes 4; like sets it to 1 and opens DialogRait, where five stars opens the store page.
     */
    @Test
    public void likedAppIsRatedInTheStore() {
        SharedPreferences prefs = LibraryTestSupport.prefs();
        prefs.edit().putLong("KEY_DOWNLOAD_FINISHED_COUNT", 2).apply();
        ContentActivity content = start();

        AppTestSupport.waitUntil(() -> shown(content, DialogAssessment.class) != null);
        assertEquals(4, prefs.getInt("RATE_BANNER_STEP", 0));
        click(content, DialogAssessment.class, R.id.b_like);
        assertEquals(1, prefs.getInt("RATE_BANNER_STEP", 0));
        assertNull(shown(content, DialogAssessment.class));
        ((MaterialRatingBar) shown(content, DialogRait.class).getView().findViewById(R.id.rait)).setRating(5);
        click(content, DialogRait.class, R.id.btnSubmit);

        Intent store = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jalmero.televzr", store.getDataString());
        assertNull(shown(content, DialogRait.class));
        assertEquals("[Feedback - Offer Click, rating: positive, Feedback - Set Rating, rating: 5]",
                AppTestSupport.analytics("Feedback").toString());
    }

    /**
     * With step 4 already stored, nothing opens at start; the test then opens the assessment by
     * hand three times to try hate, close and like with a low rating.
     */
    @Test
    public void dislikeCloseAndLowRatingLeadToFeedbackAndItsMessenger() {
        SharedPreferences prefs = LibraryTestSupport.prefs();
        // Asked before (step 4): it does not ask again
        prefs.edit().putLong("KEY_DOWNLOAD_FINISHED_COUNT", 3).putInt("RATE_BANNER_STEP", 4).apply();
        ContentActivity content = start();
        AppTestSupport.idle(1000);
        assertNull(shown(content, DialogAssessment.class));

        content.openAssessmentDialog();
        click(content, DialogAssessment.class, R.id.b_hate);
        // Hate sets the step to 2 and opens DialogFeedback, whose messenger button opens
        // messenger_url and closes the feedback dialog.
        assertEquals(2, prefs.getInt("RATE_BANNER_STEP", 0));
        click(content, DialogFeedback.class, R.id.btnMessenger);
        Intent messenger = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, messenger.getAction());
        assertEquals(content.getString(R.string.messenger_url), messenger.getDataString());
        assertNull(shown(content, DialogFeedback.class));

        content.openAssessmentDialog();
        click(content, DialogAssessment.class, R.id.ivClose);
        assertTrue(shown(content, DialogFeedback.class).isVisible());
        click(content, DialogFeedback.class, R.id.ivClose);

        content.openAssessmentDialog();
        click(content, DialogAssessment.class, R.id.b_like);
        ((MaterialRatingBar) shown(content, DialogRait.class).getView().findViewById(R.id.rait)).setRating(3);
        click(content, DialogRait.class, R.id.btnSubmit);
        assertNull(shown(content, DialogRait.class));
        // Three stars leads to feedback instead of the store, and no activity is started.
        assertTrue(shown(content, DialogFeedback.class).isVisible());
        assertNull(shadowOf(content).getNextStartedActivity());
        // Close records no event: only the hate and the later like each add an Offer Click,
        // followed by the single Set Rating.
        assertEquals("[Feedback - Offer Click, rating: negative, Feedback - Offer Click, rating: positive, "
                + "Feedback - Set Rating, rating: 3]", AppTestSupport.analytics("Feedback").toString());
    }

    /** The main screen, opened from the launcher, with the screens it opens at start left aside. */
    private static ContentActivity start() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        shadowOf(content).clearNextStartedActivities();
        return content;
    }

    /**
     * Returns null when no fragment with that tag is attached, which the tests use to check that a
     * dialog has closed.
     */
    private static Fragment shown(ContentActivity content, Class<? extends Fragment> dialog) {
        return content.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName());
    }

    /**
     * Idles first so the dialog's view exists, and again afterwards so the click's effects have
     * run before the caller checks them.
     */
    private static void click(ContentActivity content, Class<? extends Fragment> dialog, int button) {
        AppTestSupport.idle(100);
        View view = shown(content, dialog).getView().findViewById(button);
        view.performClick();
        AppTestSupport.idle(100);
    }
}
