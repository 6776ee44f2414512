/*
 * Checks the reminder flow end to end. Listing a downloaded video schedules an alarm about two
 * days ahead with a "Watch" message, and pressing play/pause in the player rewrites that stored
 * message to "Continue watching". Firing the alarm then posts a notification carrying the newer
 * text, and tapping it starts the splash screen. The steps must run in this order: the alarm has
 * to exist before it is fired, and the message has to change before the job reads it.
 */
package com.jalmero.televzr.presentation.service.notification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.splash.SplashActivity;
import com.jalmero.televzr.presentation.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.playFirstVideo;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.storeDownloadedVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    @Test
    public void listingAndPlayingAVideoScheduleTheReminderWhoseTapOpensTheApp() throws Exception {
        // Watched time 0; the title "Clip" becomes the file Televzr/Clip.mp4, which is the name
        // the messages quote.
        storeDownloadedVideo("Clip", 0);
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        SharedPreferencesInteractor preferences = AppTestSupport.fromGraph(SharedPreferencesInteractor.class);

        ContentActivity content = AppTestSupport.startFromLauncher();
        // The alarm is set once the library has loaded, off the test thread, so the peek returns
        // null until then.
        AppTestSupport.waitUntil(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals("Watch \"Clip.mp4\"", preferences.getNotificationMessage());
        // The trigger time is read on the elapsed-realtime clock, so the difference is the time
        // left. The window (47 h, 48 h] allows for the milliseconds spent since scheduling: a 48 h
        // alarm read 5 ms later gives 172,799,995 ms, which passes.
        long delay = alarms.peekNextScheduledAlarm().getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(delay > TimeUnit.HOURS.toMillis(47) && delay <= TimeUnit.HOURS.toMillis(48));

        VideoActivity video = playFirstVideo(content).get();
        video.findViewById(R.id.ivPlayPause).performClick();
        // Checked without waiting, so the click must update the stored message before it returns.
        assertEquals("Continue watching \"Clip.mp4\"", preferences.getNotificationMessage());

        // The alarm goes off: the system runs the job.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The job posts the notification asynchronously; 863 is the id it is looked up by.
        AppTestSupport.waitUntil(() -> shadowOf(manager).getNotification(863) != null);
        Notification reminder = shadowOf(manager).getNotification(863);
        assertEquals(app.getString(R.string.app_name), reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Continue watching \"Clip.mp4\"", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content PendingIntent acts as a tap. getNextStartedActivity consumes each
        // recorded start, so the loop passes over any other starts until the splash appears.
        reminder.contentIntent.send();
        AppTestSupport.waitUntil(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && SplashActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }
}
