/*
 * Checks background playback from VideoActivity through BackGroundPlayingService. With background
 * play switched on, the service posts notification 100, and its action buttons, a headset
 * media-button intent and a phone call's state all act on the same SimpleExoPlayer the activity
 * holds. The MediaSessionRouting shadows are installed so that the service's media session gets
 * metadata and media buttons delivered. The second test checks that leaving the player without
 * background play pauses it and posts nothing, and that with background play on, playback goes on
 * past pause and stop.
 */
package com.jalmero.televzr.presentation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.playFirstVideo;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.player;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.playlist;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.storeDownloadedVideo;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionRouting.Session.class, MediaSessionRouting.Controller.class})
public class BackGroundPlayingServiceTest {

    // Every lookup and the final null check use this id, so it must match the id the service posts
    // its notification with.
    private static final int NOTIFICATION_ID = 100;

    @Test
    public void backgroundPlayShowsAMediaNotificationWhoseButtonsAndACallReachThePlayerUntilItCloses() throws Exception {
        // Two videos are stored so Next and Previous have another item to move to.
        storeDownloadedVideo("Two", 0);
        storeDownloadedVideo("One", 20000);
        ActivityController<VideoActivity> controller = playFirstVideo(AppTestSupport.startFromLauncher());
        VideoActivity video = controller.get();
        SimpleExoPlayer player = player(video);
        String first = title(video);
        video.findViewById(R.id.ivPlayPause).performClick();
        // The player's switch is checked while background play is off.
        video.findViewById(R.id.switchBgPlay).performClick();
        AppTestSupport.waitUntil(() -> notifications().getNotification(NOTIFICATION_ID) != null);

        Notification playing = notification();
        assertEquals(first, playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The five buttons must appear in this order; Pause is shown while playing and becomes
        // Play once paused, as the next wait checks.
        assertEquals(Arrays.asList("Rewind", "Previous", "Pause", "Next", "Forward"), actions(playing));
        press(playing, "Pause");
        AppTestSupport.waitUntil(() -> !player.getPlayWhenReady() && actions(notification()).contains("Play"));
        // Forward and Rewind are checked with equality, so each must move exactly 10000 ms, e.g.
        // from 3000 to 13000 and back to 3000.
        long position = player.getCurrentPosition();
        press(notification(), "Forward");
        AppTestSupport.waitUntil(() -> player.getCurrentPosition() == position + 10000);
        press(notification(), "Rewind");
        AppTestSupport.waitUntil(() -> player.getCurrentPosition() == position);
        // A headset's button: the system sends its key down, then its key up
        Context app = RuntimeEnvironment.getApplication();
        // The down and up events are each sent to the service as separate intents.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            app.startService(new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, BackGroundPlayingService.class)
                    .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)));
        }
        // After the first move, the idle and the exact check prove the pair moved the player once,
        // to position + 10000, and not twice.
        AppTestSupport.waitUntil(() -> player.getCurrentPosition() != position);
        AppTestSupport.idle(200);
        assertEquals(position + 10000, player.getCurrentPosition());
        // Rewinding brings the player back to the known position before the next steps.
        press(notification(), "Rewind");
        AppTestSupport.waitUntil(() -> player.getCurrentPosition() == position);
        press(notification(), "Play");
        AppTestSupport.waitUntil(player::getPlayWhenReady);

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call must pause the player, and going back to idle must resume it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        AppTestSupport.waitUntil(() -> !player.getPlayWhenReady());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        AppTestSupport.waitUntil(player::getPlayWhenReady);

        // Next must switch to another title from the playlist, and Previous must come back to the
        // first one.
        press(notification(), "Next");
        AppTestSupport.waitUntil(() -> !title(video).equals(first));
        assertTrue(playlist(video).contains(title(video)));
        press(notification(), "Previous");
        AppTestSupport.waitUntil(() -> title(video).equals(first));

        // Destroying the activity must stop the service, clear its static running flag and remove
        // the notification.
        controller.pause().stop().destroy();
        AppTestSupport.waitUntil(() -> !BackGroundPlayingService.isServiceRunning);
        assertNull(notifications().getNotification(NOTIFICATION_ID));
    }

    @Test
    public void leavingThePlayerPausesItAndShowsNoNotificationUnlessBackgroundPlayIsOn() throws Exception {
        storeDownloadedVideo("Clip", 0);
        ActivityController<VideoActivity> controller = playFirstVideo(AppTestSupport.startFromLauncher());
        VideoActivity video = controller.get();
        SimpleExoPlayer player = player(video);
        video.findViewById(R.id.ivPlayPause).performClick();
        AppTestSupport.idle(100);
        // Without the switch, no notification is posted even while playing.
        assertNull(notifications().getNotification(NOTIFICATION_ID));
        controller.pause();
        assertFalse(player.getPlayWhenReady());

        // Resumed, tapped and switched on, the same player now gets a notification titled with the
        // single stored video.
        controller.resume();
        video.findViewById(R.id.ivPlayPause).performClick();
        video.findViewById(R.id.switchBgPlay).performClick();
        AppTestSupport.waitUntil(() -> notifications().getNotification(NOTIFICATION_ID) != null);
        assertEquals("Clip", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        controller.pause().stop();
        AppTestSupport.idle(100);
        // With background play on, pausing and stopping the activity leaves the player still set
        // to play.
        assertTrue(player.getPlayWhenReady());
    }

    // Posted notifications are read through the shadow of the app's NotificationManager.
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification notification() {
        Notification notification = notifications().getNotification(NOTIFICATION_ID);
        // A missing notification fails here with an assertion rather than a null pointer later.
        assertNotNull(notification);
        return notification;
    }

    // The titles keep the notification's action order, which press relies on to find the matching
    // button's index.
    private static List<String> actions(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    /** Taps a button of the notification: the system sends its intent. */
    private static void press(Notification notification, String button) throws Exception {
        // A title not among the actions gives index -1 and the array access throws; otherwise the
        // action's PendingIntent is sent as a tap would send it.
        notification.actions[actions(notification).indexOf(button)].actionIntent.send();
    }
}
