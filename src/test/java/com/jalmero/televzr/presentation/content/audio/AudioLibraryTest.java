/*
 * Robolectric tests of the Audio tab of the main screen. setUp grants storage write permission and
 * registers MediaProvider under the MediaStore authority, so files passed to addToMediaStore come
 * back from queries on the external audio URI. makeAudio runs the ffmpeg binary to write real mp3
 * files to the emulated shared storage. Each test switches the bottom bar to Audio and reads the
 * list through titles and row, which work only on rows currently attached to the RecyclerView.
 * tearDown empties the process-wide EventBus of sticky events after each test.
 */
package com.jalmero.televzr.presentation.content.audio;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.App;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.HeldFileServer;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.service.audio_converter.FFmpeg;
import com.jalmero.televzr.presentation.video.VideoActivity;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.dataBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Audio tab: the device's audio (MediaStore) with the app's own converted audio.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioLibraryTest {

    // The download runs until the test is over
    @Rule
    public final HeldFileServer mServer = new HeldFileServer(400000);

    /**
     * Runs before each test, and Robolectric builds a new provider instance on every registration,
     * so each test starts with write permission and an empty list of audio paths.
     */
    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * EventBus.getDefault() is a singleton that lives across tests, so a sticky event left here
     * would be delivered to subscribers registered in the next test.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * One song is known only to the media provider and one talk only to the app database; the list
     * must show both, with the app's item first.
     */
    @Test
    public void audioTabListsDeviceAndConvertedAudio() throws Exception {
        addToMediaStore(makeAudio(Environment.DIRECTORY_MUSIC, "Song"));
        App app = (App) RuntimeEnvironment.getApplication();
        // The talk is written under Televzr/Music and saved to the app database, not to the fake
        // provider, so it can reach the list only through the app's own store.
        ContentItem talk = CreateContentItemUtils.createContentItemFromLocalPath(
                makeAudio("Televzr/Music", "Talk").getAbsolutePath(), app.getDeviceName(), app, true, 3);
        dataBase().updateContentItemAudio(talk).blockingAwait();
        ContentActivity content = AppTestSupport.startFromLauncher();
        // Consuming this intent here makes the later nextStartedActivity call return the player
        // intent.
        AppTestSupport.nextStartedActivity(content); // the start's "what's new" offer
        ((BottomNavigationView) content.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuAudio);
        RecyclerView list = content.findViewById(R.id.rvAudio);
        // The list fills asynchronously, so the test waits for exactly two rows before it checks
        // their order.
        AppTestSupport.waitUntil(() -> titles(list).size() == 2);
        assertEquals("[Talk.mp3, Song.mp3]", titles(list).toString());

        row(list, "Talk.mp3").performClick();
        Intent player = AppTestSupport.nextStartedActivity(content);
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getBooleanExtra("IS_AUDIO", false));

        // Tune goes only into the fake provider after the list has loaded, so it appears only
        // because the pull to refresh queries the provider again.
        addToMediaStore(makeAudio(Environment.DIRECTORY_MUSIC, "Tune"));
        LibraryTestSupport.pullToRefresh(content.findViewById(R.id.swipeRefresh));
        AppTestSupport.waitUntil(() -> titles(list).contains("Tune.mp3"));

        row(list, "Talk.mp3").findViewById(R.id.ivMore).performClick();
        View sheet = content.findViewById(R.id.bottomItemMenu);
        AppTestSupport.waitUntil(() -> sheet.getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.rlDelete).performClick();
        // The database record goes first; the following wait checks that only the device files
        // remain, in the order Song then Tune.
        AppTestSupport.waitUntil(() -> dataBase().getItemByKey(talk.getPrimaryKey()) == null);
        AppTestSupport.waitUntil(() -> titles(list).equals(Arrays.asList("Song.mp3", "Tune.mp3")));
    }

    /**
     * The enclosure points at the held server, so the download is still running when the cross is
     * clicked; cancelling must drop the row and the record and leave no file in Televzr/Music.
     */
    @Test
    public void crossCancelsAnAudioDownload() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ContentItem lecture = CreateContentItemUtils.parseXml("<rss><channel><item><title>Lecture</title><enclosure url=\""
                + mServer.url("/lecture.mp3") + "\" type=\"audio/mpeg\"/></item></channel></rss>", app.getDeviceName());
        lecture.setItemCameFrom(1);
        dataBase().saveOrUpdateContentItem(lecture).blockingGet();
        ContentActivity content = AppTestSupport.startFromLauncher();
        ((BottomNavigationView) content.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuAudio);
        RecyclerView list = content.findViewById(R.id.rvAudio);
        AppTestSupport.waitUntil(() -> titles(list).contains("Lecture"));

        row(list, "Lecture").findViewById(R.id.ibCrossButton).performClick();
        AppTestSupport.waitUntil(() -> !titles(list).contains("Lecture"));
        AppTestSupport.waitUntil(() -> dataBase().getItemByKey(lecture.getPrimaryKey()) == null);
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Televzr/Music").list().length);
    }

    /**
     * With no audio anywhere the empty state shows, and its link moves the bar to Videos and hides
     * AudioFragment.
     */
    @Test
    public void emptyAudioTabLeadsToTheVideos() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        BottomNavigationView bar = content.findViewById(R.id.bnve);
        bar.setSelectedItemId(R.id.menuAudio);
        View empty = content.findViewById(R.id.emptyState);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        content.findViewById(R.id.tvOpenVideo).performClick();
        // Gives the fragment switch time to run before the bar and visibility checks.
        AppTestSupport.idle(100);
        assertEquals(R.id.menuVideos, bar.getSelectedItemId());
        assertFalse(content.getSupportFragmentManager().findFragmentByTag(AudioFragment.class.getSimpleName()).isVisible());
    }

    /**
     * Only attached child views are read, in display order, so rows scrolled out of view are not
     * counted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvAudioTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * A title that is not listed gives index -1, and ViewGroup.getChildAt returns null for an
     * index out of range.
     */
    private static View row(RecyclerView list, String title) {
        return list.getChildAt(titles(list).indexOf(title));
    }

    /** A one-second mp3, made by ffmpeg in the given folder of the shared storage. */
    private static File makeAudio(String folder, String title) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, title + ".mp3");
        // The lavfi sine source produces a one-second 440 Hz tone with no input file; -y
        // overwrites an earlier file of the same name, and inheritIO sends ffmpeg errors to the
        // test output.
        Process ffmpeg = new ProcessBuilder(FFmpeg.FFMPEG_SOURCE_PATH, "-nostdin", "-loglevel", "error", "-y",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=1", file.getAbsolutePath()).inheritIO().start();
        // A non-zero exit code fails the test here rather than leaving a missing or broken file
        // for later steps.
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    /**
     * Only the DATA column is sent, which is the only column MediaProvider keeps.
     */
    private static void addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The device's media provider as far as the app reads it: the paths of the audio files the scanner found. */
    public static class MediaProvider extends ContentProvider {

        /**
         * Paths in insertion order; query returns them in that same order.
         */
        private final List<String> mAudio = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Projection, selection and sort order are ignored: the cursor always has the single DATA
         * column, and it is empty for any URI other than external audio.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                for (String path : mAudio) {
                    cursor.addRow(new Object[]{path});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            mAudio.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, mAudio.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero affected rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
