/*
 * Robolectric tests that drive the app's player screen, VideoActivity, through its buttons, menus
 * and touch gestures and check what the player and the stored library record do in response. Each
 * test first stores its media through the PlayerTestSupport helpers. It then opens the player in
 * one of three ways: from the launcher's library list, from another app's view intent, or from the
 * audio tab. Time moves only through passTime, which advances the main looper clock that the
 * ExoPlayer plays by. Work finished off the main thread, such as saving the watched position or
 * renaming a file, is awaited with AppTestSupport.waitUntil before it is checked.
 */
package com.jalmero.televzr.presentation.video.info;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity;
import com.jalmero.televzr.presentation.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.fragment;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.mediaFile;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.openPlayer;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.playFirstVideo;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.player;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.playlist;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.startedPlayer;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.storeConvertedAudio;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.storeDownloadedVideo;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.stored;
import static com.jalmero.televzr.presentation.video.info.PlayerTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void downloadedVideoTappedInTheLibraryPlaysFromItsSavedPositionAndKeepsWhereItStopped() throws Exception {
        // The clip is stored with a saved position of 20000 ms, and the player is expected to open
        // at exactly that point.
        storeDownloadedVideo("Clip", 20000);
        ActivityController<VideoActivity> controller = playFirstVideo(AppTestSupport.startFromLauncher());
        VideoActivity video = controller.get();
        SimpleExoPlayer player = player(video);
        assertEquals("Clip", title(video));
        assertEquals(20000, player.getCurrentPosition());

        video.findViewById(R.id.ivPlayPause).performClick();
        assertTrue(player.getPlayWhenReady());
        // Three seconds of playback on the looper clock move the position from 20000 to the 23000
        // asserted after the pause.
        passTime(3);
        video.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(23000, player.getCurrentPosition());

        // Pausing and stopping the activity triggers the save of the position reached; the save
        // lands asynchronously, so the store is polled rather than read once.
        controller.pause().stop();
        AppTestSupport.waitUntil(() -> stored("Clip").getInfo().getWatched() == 23000);
    }

    @Test
    public void videoFileOpenedFromAnotherAppPlaysAndTheScreenClosesAtItsEnd() throws Exception {
        // mediaFile places a media file at Movies/Holiday.mp4 whose duration the player later
        // reports as 60000 ms; the title shown comes from this file name.
        File file = mediaFile(new File(Environment.getExternalStorageDirectory(), "Movies/Holiday.mp4"), "clip.mp4", 60000);
        // Storage permission is granted before the player opens the external file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/mp4");
        // The package manager resolves the implicit ACTION_VIEW intent for video/mp4, which proves
        // the manifest routes such intents to VideoActivity; the resolved component is then set
        // explicitly to launch it.
        ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(VideoActivity.class.getName(), handler.name);

        VideoActivity video = openPlayer(view.setClassName(handler.packageName, handler.name)).get();
        SimpleExoPlayer player = player(video);
        assertEquals("Holiday.mp4", title(video));
        assertEquals(60000, player.getDuration());
        video.findViewById(R.id.ivPlayPause).performClick();
        assertTrue(player.getPlayWhenReady());
        // Sixty-one seconds of playback run past the 60 s duration, so playback ends and the
        // screen is expected to finish.
        passTime(61);
        assertTrue(video.isFinishing());
    }

    @Test
    public void tenSecondStepsAndDoubleTapsSeekMuteAndFullscreenActAndANearlyFinishedVideoStartsOverNextTime()
            throws Exception {
        storeDownloadedVideo("Clip", 20000);
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ContentActivity content = AppTestSupport.startFromLauncher();
        ActivityController<VideoActivity> controller = playFirstVideo(content);
        VideoActivity video = controller.get();
        SimpleExoPlayer player = player(video);
        View frame = video.findViewById(R.id.videoFrameView);
        // One second passes on the looper clock before the first touch is sent.
        passTime(1);
        // The first touch closes the sound guide and starts playback.
        tap(video, frame.getWidth() / 2f);
        assertTrue(player.getPlayWhenReady());
        // Playback is paused again, so every position checked below comes from seeks alone: 20000
        // plus one 10 s step gives 30000.
        video.findViewById(R.id.ivPlayPause).performClick();

        video.findViewById(R.id.ivRewindForward).performClick();
        assertEquals(30000, player.getCurrentPosition());
        // Two quick taps near the right edge make one double tap, which seeks forward 10 s, from
        // 30000 to 40000.
        tap(video, frame.getWidth() - 10);
        tap(video, frame.getWidth() - 10);
        assertEquals(40000, player.getCurrentPosition());
        // the taps' sequence ends when its timer (on a background thread) hides the rewind mark
        AppTestSupport.waitUntil(() -> video.findViewById(R.id.clTouchRewindForwardRoot).getVisibility() == View.GONE);
        // A double tap near the left edge seeks back 10 s, from 40000 to 30000.
        tap(video, 10);
        tap(video, 10);
        assertEquals(30000, player.getCurrentPosition());
        // Four back steps from 30000 would reach -10000, but the position stops at 0.
        for (int i = 0; i < 4; i++) {
            video.findViewById(R.id.ivRewindBack).performClick();
        }
        assertEquals(0, player.getCurrentPosition());
        // Six forward steps from 0 would reach 60000, but the seek stops at 59500.
        for (int i = 0; i < 6; i++) {
            video.findViewById(R.id.ivRewindForward).performClick();
        }
        assertEquals(59500, player.getCurrentPosition());

        ImageView sound = video.findViewById(R.id.ivSound);
        sound.performClick();
        // The mute state is read from the resource id the icon drawable was created from.
        assertEquals(R.drawable.ic_sound_off_copy_2, shadowOf(sound.getDrawable()).getCreatedFromResId());
        video.findViewById(R.id.ivFullScreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());

        // After destroy, a position this near the end is saved as 0, so the next open of the same
        // clip starts from the beginning.
        controller.pause().stop().destroy();
        AppTestSupport.waitUntil(() -> stored("Clip").getInfo().getWatched() == 0);
        assertEquals(0, player(playFirstVideo(content).get()).getCurrentPosition());
    }

    @Test
    public void speedStepsThroughItsCycleAndTheChosenSpeedIsKeptForTheNextVideo() throws Exception {
        storeDownloadedVideo("Clip", 0);
        ContentActivity content = AppTestSupport.startFromLauncher();
        ActivityController<VideoActivity> controller = playFirstVideo(content);
        TextView speed = controller.get().findViewById(R.id.tvSpeed);
        // The speed cycle runs 1.0x, 1.2x, 1.5x, 2.0x, then wraps to 0.25x, 0.5x and back to 1.0x,
        // as the second set of asserts shows.
        assertEquals("1.0x", speed.getText().toString());
        assertEquals(Arrays.asList("1.2x", "1.5x", "2.0x"), Arrays.asList(stepSpeed(speed), stepSpeed(speed), stepSpeed(speed)));
        controller.pause().stop().destroy();
        AppTestSupport.idle(100);

        // The reopened player keeps the 2.0x chosen before, so one second of playback advances the
        // position by 2000 ms.
        VideoActivity video = playFirstVideo(content).get();
        speed = video.findViewById(R.id.tvSpeed);
        assertEquals("2.0x", speed.getText().toString());
        video.findViewById(R.id.ivPlayPause).performClick();
        passTime(1);
        assertEquals(2000, player(video).getCurrentPosition());
        assertEquals(Arrays.asList("0.25x", "0.5x", "1.0x"), Arrays.asList(stepSpeed(speed), stepSpeed(speed), stepSpeed(speed)));
        // Stepping back to 1.0x also writes 1 to the shared preferences that the next video reads
        // its speed from.
        assertEquals(1f, fragment(video).mSharedPreferencesInteractor.getPlaybackSpeed(), 0f);
    }

    @Test
    public void playlistNextAndPreviousWrapRepeatHoldsTheItemAndShuffleVisitsEveryItem() throws Exception {
        for (String title : new String[]{"One", "Two", "Three"}) {
            storeConvertedAudio(title);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentActivity content = AppTestSupport.startFromLauncher();
        ((BottomNavigationView) content.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuAudio);
        RecyclerView list = content.findViewById(R.id.rvAudio);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The row click starts the player activity; startedPlayer gives the intent it was started
        // with, and openPlayer builds the activity from that intent.
        VideoActivity video = openPlayer(startedPlayer(content)).get();
        SimpleExoPlayer player = player(video);
        List<String> order = playlist(video);
        assertEquals(3, order.size());
        // Positions below are relative to the starting item: next goes to (first + 1) % 3, so
        // three nexts wrap back to first, and previous from first wraps to (first + 2) % 3.
        int first = order.indexOf(title(video));

        assertEquals(order.get((first + 1) % 3), skip(video, R.id.ivNextVideo));
        assertEquals(order.get((first + 2) % 3), skip(video, R.id.ivNextVideo));
        assertEquals(order.get(first), skip(video, R.id.ivNextVideo));
        assertEquals(order.get((first + 2) % 3), skip(video, R.id.ivPreviousVideo));

        video.findViewById(R.id.ivPlayPause).performClick();
        // With repeat on, 31 s of playback leaves the same item ready with its position under
        // 30000, so it has started over rather than moved on.
        video.findViewById(R.id.ivRepeat).performClick();
        passTime(31);
        assertEquals(order.get((first + 2) % 3), title(video));
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getCurrentPosition() < 30000);
        video.findViewById(R.id.ivRepeat).performClick();
        // With repeat off, the same 31 s move playback on from (first + 2) % 3 to (first + 3) % 3,
        // which is first.
        passTime(31);
        assertEquals(order.get(first), title(video));

        // With shuffle on, the order is unknown, so the check is only that three nexts, and then
        // three previous steps, each reach all three titles.
        video.findViewById(R.id.ivShuffle).performClick();
        Set<String> visited = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            visited.add(skip(video, R.id.ivNextVideo));
        }
        assertEquals(new HashSet<>(order), visited);
        visited.clear();
        for (int i = 0; i < 3; i++) {
            visited.add(skip(video, R.id.ivPreviousVideo));
        }
        assertEquals(new HashSet<>(order), visited);
    }

    @Test
    public void menuSharesRenamesAndConvertsAndDeletingMovesToTheNextVideoOrCloses() throws Exception {
        // Three videos are stored; the one played first is whichever the library lists first, so
        // the test reads its title back rather than assuming it.
        for (String title : new String[]{"Three", "Two", "One"}) {
            storeDownloadedVideo(title, 0);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone knows the MP4 type and has an app that takes shared videos.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(sharer);
        IntentFilter sendVideos = new IntentFilter(Intent.ACTION_SEND);
        sendVideos.addCategory(Intent.CATEGORY_DEFAULT);
        sendVideos.addDataType("video/*");
        shadowOf(packageManager).addIntentFilterForActivity(sharer, sendVideos);

        VideoActivity video = playFirstVideo(AppTestSupport.startFromLauncher()).get();
        File file = new File(stored(title(video)).getDownloadedPath());

        video.findViewById(R.id.ivMenu).performClick();
        video.findViewById(R.id.shareLayout).performClick();
        Intent share = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        // The shared stream is a content Uri served by the app's file provider authority, not a
        // file Uri.
        assertEquals("com.jalmero.televzr_player.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        video.findViewById(R.id.ivMenu).performClick();
        video.findViewById(R.id.renameLayout).performClick();
        // The rename dialog is the most recent dialog shown; its positive button applies the new
        // name.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.newNameText)).setText("Beach");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rename keeps the file in the same folder and the .mp4 extension, so "Beach" becomes
        // Beach.mp4 and the old file no longer exists.
        File renamed = new File(file.getParent(), "Beach.mp4");
        AppTestSupport.waitUntil(() -> stored("Beach.mp4") != null);
        assertEquals("Beach.mp4", title(video));
        assertTrue(renamed.exists());
        assertFalse(file.exists());

        video.findViewById(R.id.ivMenu).performClick();
        video.findViewById(R.id.rlConvert).performClick();
        assertEquals(UnlockConverterActivity.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        // Deleting the current video removes its file and library record, and the player moves on
        // to another title.
        delete(video);
        AppTestSupport.waitUntil(() -> !title(video).equals("Beach.mp4"));
        assertFalse(renamed.exists());
        assertNull(stored("Beach.mp4"));
        // The test expects this second deletion to close the screen rather than move on.
        delete(video);
        AppTestSupport.waitUntil(video::isFinishing);
    }

    /** Lets the given time pass on the main looper's clock, which the player plays by. */
    private static void passTime(int seconds) {
        // With Robolectric's paused main looper, this runs every task due within the given time
        // and advances SystemClock, so the player's position moves by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A finger tap on the video, at the given distance from its left edge. */
    private static void tap(VideoActivity video, float x) {
        View frame = video.findViewById(R.id.videoFrameView);
        View zone = video.findViewById(R.id.vTouchRewind);
        // The y coordinate is the vertical middle of the rewind touch zone, so the tap lands
        // inside the band that reacts to taps.
        float y = (zone.getTop() + zone.getBottom()) / 2f;
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart by the looper clock, form one tap; two
        // of these in a row make the double tap the player seeks on.
        frame.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String stepSpeed(TextView speed) {
        // Each click moves the speed one step through its cycle, and the label read back is the
        // new speed.
        speed.performClick();
        return speed.getText().toString();
    }

    /** Taps next or previous and gives the title then playing. */
    private static String skip(VideoActivity video, int button) {
        video.findViewById(button).performClick();
        return title(video);
    }

    private static void delete(VideoActivity video) {
        // Opens the menu, chooses delete, and confirms with the positive button of the
        // confirmation dialog that appears.
        video.findViewById(R.id.ivMenu).performClick();
        video.findViewById(R.id.deleteLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
