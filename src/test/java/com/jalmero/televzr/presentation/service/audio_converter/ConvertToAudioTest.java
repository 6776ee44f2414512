/*
 * Two tests run "convert to audio" from the main screen with a monthly subscription installed and
 * external storage write permission granted, and collect ConvertAudioEvent and
 * ConvertCompletedEvent from EventBus in mEvents. The first makes a real video with sound,
 * converts it from the all-content list and checks that the same item becomes an mp3 beside the
 * deleted video and shows on the audio tab. The second serves a silent video through MockWebServer
 * from an RSS item, converts it from the bottom sheet and checks that the item and its file are
 * left unchanged. waitForSubscription must finish before each convert click.
 */
package com.jalmero.televzr.presentation.service.audio_converter;

import android.Manifest;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.App;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.ConvertAudioEvent;
import com.jalmero.televzr.data.model.event.ConvertCompletedEvent;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.common.PlayBillingService;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.dataBase;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.downloadedFromFeed;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.phoneName;
import static com.jalmero.televzr.presentation.content.LibraryTestSupport.storeDownloaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * "Convert to audio" on a downloaded video, for a subscribed user: AudioConverterService runs the real ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertToAudioTest {

    /**
     * As a JUnit rule, the MockWebServer is started before each test and shut down after it.
     */
    @Rule
    public final MockWebServer mServer = new MockWebServer();
    private final List<Object> mEvents = new ArrayList<>();

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The monthly SKU is installed before any activity starts, so the list's billing wrapper
        // can later report it purchased.
        PlayBillingService.install(app.getString(R.string.sku_inapp_month));
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Sticky events are removed too, so none carries into the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe
    public void onEvent(ConvertAudioEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onEvent(ConvertCompletedEvent event) {
        mEvents.add(event);
    }

    @Test
    public void listRowConvertsTheVideoToMp3ShownOnTheAudioTab() throws Exception {
        File video = makeVideo("Concert", true);
        ContentItem stored = storeDownloaded(downloadedFromFeed("Concert", video, 1000));
        ContentActivity content = AppTestSupport.startFromLauncher();
        waitForSubscription(content);

        find(content.findViewById(R.id.rAllContent), R.id.tvConvertToAudio).performClick();
        // Success posts both event types; their order is not assumed, which is why each is picked
        // out by type below.
        AppTestSupport.waitUntil(() -> mEvents.size() == 2);

        ConvertAudioEvent converted = (ConvertAudioEvent) mEvents.stream()
                .filter(e -> e instanceof ConvertAudioEvent).findFirst().get();
        assertFalse(((ConvertCompletedEvent) mEvents.stream()
                .filter(e -> e instanceof ConvertCompletedEvent).findFirst().get()).isLocal());
        ContentItem audio = dataBase().getItemByKey(stored.getPrimaryKey());
        // The same database row is reused for the audio: its itemCameFrom becomes 3 and its path
        // points at the mp3.
        assertEquals(3, audio.getItemCameFrom());
        assertEquals(audio.getDownloadedPath(), converted.getContentItem().getDownloadedPath());
        File mp3 = new File(audio.getDownloadedPath());
        // The mp3 sits in the video's folder, named after the title, and the video file is gone;
        // the file must start with the "ID3" tag header.
        assertEquals(new File(video.getParent(), "Concert.mp3"), mp3);
        assertFalse(video.exists());
        assertEquals("ID3", new String(Arrays.copyOf(Files.readAllBytes(mp3.toPath()), 3), StandardCharsets.US_ASCII));

        ((BottomNavigationView) content.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuAudio);
        RecyclerView audioList = content.findViewById(R.id.rvAudio);
        // Exactly one row is expected on the audio tab.
        AppTestSupport.waitUntil(() -> audioList.getChildCount() == 1);
        assertEquals("Concert", ((TextView) audioList.getChildAt(0).findViewById(R.id.tvAudioTitle)).getText().toString());
    }

    @Test
    public void failedConversionAfterDownloadLeavesTheVideoAsItWas() throws Exception {
        // The silent video has no audio stream to extract; its bytes are what the server serves
        // for the queued item.
        byte[] bytes = Files.readAllBytes(makeVideo("Silent", false).toPath());
        mServer.enqueue(new MockResponse().setBody(new Buffer().write(bytes)));
        // The item is built from a one-item RSS feed whose enclosure points at the server, then
        // marked with itemCameFrom 1 before saving.
        ContentItem queued = CreateContentItemUtils.parseXml("<rss><channel><item><title>Clip</title><enclosure url=\""
                + mServer.url("/clip.mp4") + "\" type=\"video/mp4\"/></item></channel></rss>", phoneName());
        queued.setItemCameFrom(1);
        dataBase().saveOrUpdateContentItem(queued).blockingGet();
        ContentActivity content = AppTestSupport.startFromLauncher();
        View sheet = content.findViewById(R.id.bottomConvertDownloadMenu);
        // The sheet shows on its own once the main screen has the queued item.
        AppTestSupport.waitUntil(() -> sheet.getVisibility() == View.VISIBLE);
        waitForSubscription(content);

        sheet.findViewById(R.id.tvConvert).performClick();
        // Only a ConvertAudioEvent is expected; a ConvertCompletedEvent would make the count 2.
        AppTestSupport.waitUntil(() -> mEvents.size() == 1);

        ContentItem kept = dataBase().getItemByKey(queued.getPrimaryKey());
        assertEquals(kept.getPrimaryKey(), ((ConvertAudioEvent) mEvents.get(0)).getContentItem().getPrimaryKey());
        // The item keeps status 3, itemCameFrom 1 and a file equal to the served bytes; no audio
        // item and no mp3 anywhere under external storage may exist.
        assertEquals(3, kept.getContentStatus());
        assertEquals(1, kept.getItemCameFrom());
        assertArrayEquals(bytes, Files.readAllBytes(new File(kept.getDownloadedPath()).toPath()));
        assertTrue(dataBase().getAllAudioItems().blockingGet().isEmpty());
        assertNull(findMp3(Environment.getExternalStorageDirectory()));
    }

    /** Waits until the videos list's billing, which its convert asks, knows of the subscription Google Play gives. */
    private static void waitForSubscription(ContentActivity content) throws ReflectiveOperationException {
        // The wrapper is a private field of the all-content fragment, read by reflection from the
        // instance found by its tag.
        Field billing = AllContentFragment.class.getDeclaredField("mBillingWrapper");
        billing.setAccessible(true);
        BillingWrapper wrapper = (BillingWrapper) billing.get(content.getSupportFragmentManager()
                .findFragmentByTag(AllContentFragment.class.getSimpleName()));
        AppTestSupport.waitUntil(wrapper::isSubscriptionPurchased);
    }

    /** The first view with the id in the rows of the list, once the list shows it. */
    public static View find(RecyclerView list, int id) {
        // A one-element array lets the lambda hand its result out; the loop stops at the first row
        // holding a view with the id.
        View[] found = new View[1];
        AppTestSupport.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = list.getChildAt(i).findViewById(id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A one-second video, with or without sound, made by ffmpeg where the app keeps its downloads. */
    public static File makeVideo(String title, boolean withSound) throws IOException, InterruptedException {
        // The file goes into a Televzr folder on external storage; mkdirs also succeeds quietly
        // when the folder exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "Televzr");
        dir.mkdirs();
        File file = new File(dir, title + ".mp4");
        // ffmpeg reads no input, logs only errors, overwrites any old file and draws one second of
        // 64x64 blue from lavfi as the video.
        List<String> command = new ArrayList<>(Arrays.asList(FFmpeg.FFMPEG_SOURCE_PATH, "-nostdin", "-loglevel", "error",
                "-y", "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=1"));
        if (withSound) {
            // With sound, a one-second 440 Hz sine is added as AAC, and -shortest ends the output
            // with the shorter input.
            command.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-c:a", "aac", "-shortest"));
        }
        command.addAll(Arrays.asList("-c:v", "mpeg4", file.getAbsolutePath()));
        // ffmpeg's output goes to the test's console, and any exit code other than 0 fails the
        // test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return file;
    }

    /**
     * Searches depth first and returns the first file ending in ".mp3"; a directory that cannot be
     * listed counts as empty.
     */
    private static File findMp3(File dir) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            File found = file.isDirectory() ? findMp3(file) : file.getName().endsWith(".mp3") ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
