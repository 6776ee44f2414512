/*
 * Exercises the videos tab against three sources seeded through LibraryTestSupport: rows stored in
 * Realm, videos inserted into Robolectric's media store, and flags in the shared preferences. Each
 * test seeds these before or just after launch, then reads the list by row title or by the row
 * that shows a title. The tests cover refresh, the filter popup and the filter it saves, the
 * gallery-access banner, and each row's status views and actions. One test covers image binding
 * against a local HTTP server that holds back one response. The private helpers reach the banner
 * in the list's first holder and drive the filter popup by the text of its rows.
 */
package com.jalmero.televzr.presentation.content.all;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalmero.televzr.App;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.utils.BindingImage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoLibraryTest {

    @Test
    public void listsDatabaseAndGalleryVideosAndRefreshes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted so gallery videos can be listed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A false flag means gallery access was already allowed, so no banner stands in place of
        // the gallery videos.
        prefs().edit().putBoolean("SHOW_ALLOW_ACCESS_TO_GALLERY", false).apply();
        // The downloaded item points at a real 1000-byte file, whose length becomes its file size.
        save(downloaded("http://example.com/clip.mp4", file("Televzr/clip.mp4", 1000)));
        save(fromDesktop("Office PC", "lecture.mp4", "http://192.168.1.5:8080/lecture.mp4"));

        ContentActivity content = AppTestSupport.startFromLauncher();
        row(content, "clip.mp4");
        row(content, "lecture.mp4");

        // The gallery video is added after launch, so it can only appear through the refresh. The
        // media store picks the file name, so the test uses the name of the returned file.
        String recorded = galleryVideo("holiday.mp4").getName();
        SwipeRefreshLayout swiper = content.findViewById(R.id.swiper);
        pullToRefresh(swiper);
        // Right after the pull, the swipe layout is disabled while the refresh is in progress.
        assertFalse(swiper.isEnabled());
        // After the refresh, the new gallery row is listed alongside the two rows that were there
        // before.
        row(content, recorded);
        row(content, "clip.mp4");
        row(content, "lecture.mp4");
    }

    @Test
    public void filterPopupListsDevicesAndFiltersTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // gallery access allowed in an earlier session
        prefs().edit().putBoolean("SHOW_ALLOW_ACCESS_TO_GALLERY", false).putBoolean("SHOW_LOCAL_VIDEOS_CLICK", false).apply();
        save(downloaded("http://example.com/clip.mp4", file("Televzr/clip.mp4", 1000)));
        save(fromDesktop("Office PC", "lecture.mp4", "http://192.168.1.5:8080/lecture.mp4"));
        save(fromDesktop("Home Mac", "talk.mp4", "http://192.168.1.7:8080/talk.mp4"));
        // Saving the devices gives the filter popup one row per device; their names match those
        // the desktop items carry.
        save(device("Office PC"));
        save(device("Home Mac"));
        String recorded = galleryVideo("holiday.mp4").getName();

        ContentActivity content = AppTestSupport.startFromLauncher();
        // Four rows: the downloaded clip, two desktop videos and the gallery video.
        AppTestSupport.waitUntil(() -> titles(content).size() == 4);

        choose(content, "Office PC");
        assertEquals(Collections.singletonList("lecture.mp4"), titles(content));
        assertEquals("Office PC", ((TextView) content.findViewById(R.id.tv_filter)).getText().toString());
        // The -1 default makes the check fail if no filter state was saved; the saved value is the
        // filter's enum ordinal.
        assertEquals(FilterType.DESKTOP.ordinal(), prefs().getInt("KEY_VIDEO_FILTER_STATE", -1));
        // The desktop filter also stores which device was chosen, next to the filter type.
        assertEquals("Office PC", prefs().getString("KEY_VIDEO_SELECTED_DEVICE", ""));

        choose(content, "Gallery videos");
        assertEquals(Collections.singletonList(recorded), titles(content));
        assertEquals(FilterType.LOCAL.ordinal(), prefs().getInt("KEY_VIDEO_FILTER_STATE", -1));

        choose(content, "Downloaded videos");
        assertEquals(Collections.singletonList("clip.mp4"), titles(content));
        assertEquals(FilterType.DOWNLOADED.ordinal(), prefs().getInt("KEY_VIDEO_FILTER_STATE", -1));

        choose(content, "All videos");
        assertEquals(4, titles(content).size());
        // Choosing All videos brings back all four rows and saves the ALL ordinal.
        assertEquals(FilterType.ALL.ordinal(), prefs().getInt("KEY_VIDEO_FILTER_STATE", -1));
    }

    @Test
    public void galleryBannerAllowShowsTheGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No preferences are set here, so the banner should show in place of the gallery rows.
        String recorded = galleryVideo("holiday.mp4").getName();
        ContentActivity content = AppTestSupport.startFromLauncher();

        View banner = banner(content);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // While the banner is up, the list shows no video rows, even though a gallery video
        // exists.
        assertTrue(titles(content).isEmpty());
        banner.findViewById(R.id.bBannerWatchVideos).performClick();
        row(content, recorded);
        assertEquals(View.GONE, banner(content).getVisibility());
        // Allowing access stores false under the banner's key, so later launches skip the banner.
        assertFalse(prefs().getBoolean("SHOW_ALLOW_ACCESS_TO_GALLERY", true));
    }

    @Test
    public void galleryBannerLaterHidesItForTheSession() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        try {
            // Later hides the banner without storing anything; the default of true also holds when
            // the key was never written.
            banner(content).findViewById(R.id.tvBannerLater).performClick();
            AppTestSupport.waitUntil(() -> banner(content).getVisibility() == View.GONE);
            assertTrue(prefs().getBoolean("SHOW_ALLOW_ACCESS_TO_GALLERY", true));
        } finally {
            // The static App flag is set back to true, whatever the assertions did, so the banner
            // state does not carry into another test.
            App.hasToShowAccessToGalleryBanner = true;
        }
    }

    @Test
    public void rowsShowTheirStatusAndActions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs().edit().putBoolean("SHOW_ALLOW_ACCESS_TO_GALLERY", false).putBoolean("SHOW_LOCAL_VIDEOS_CLICK", false).apply();
        ContentItem downloaded = downloaded("http://example.com/clip.mp4", file("Televzr/clip.mp4", 1000));
        // The downloaded item gets a later added date than the desktop item's, and the awaited
        // order puts it first.
        downloaded.getInfo().setAddedAt("2024-09-01T10:00:00.000Z");
        save(downloaded);
        save(fromDesktop("Office PC", "lecture.mp4", "http://192.168.1.5:8080/lecture.mp4"));
        String recorded = galleryVideo("holiday.mp4").getName();
        ContentActivity content = AppTestSupport.startFromLauncher();
        // This waits for the exact row order, not just the count.
        AppTestSupport.waitUntil(() -> titles(content).equals(Arrays.asList("clip.mp4", "lecture.mp4", recorded)));

        // a desktop that is not connected: its video offers a download, which tells the device is offline
        View desktop = row(content, "lecture.mp4");
        assertEquals("Download", ((TextView) desktop.findViewById(R.id.tvConvertToAudio)).getText().toString());
        assertEquals(View.VISIBLE, desktop.findViewById(R.id.ivStatus).getVisibility());
        // A video on an unconnected desktop hides its options button but keeps its space, and
        // offers Download instead.
        assertEquals(View.INVISIBLE, desktop.findViewById(R.id.ibContentOption).getVisibility());
        desktop.findViewById(R.id.tvConvertToAudio).performClick();
        // The idle lets the tap's work run before the latest dialog is read.
        AppTestSupport.idle(100);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals("Device offline", ((TextView) offline.findViewById(android.R.id.message)).getText().toString());
        offline.dismiss();

        for (String title : Arrays.asList("clip.mp4", recorded)) {
            View row = row(content, title);
            assertEquals(View.VISIBLE, row.findViewById(R.id.ivPlay).getVisibility());
            // Downloaded and gallery rows are both playable and show no cancel cross.
            assertEquals(View.GONE, row.findViewById(R.id.ibCrossButton).getVisibility());
            row.findViewById(R.id.ibContentOption).performClick();
            View sheet = content.findViewById(R.id.bottomItemMenu);
            AppTestSupport.waitUntil(sheet::isShown);
            for (int action : new int[]{R.id.rlShare, R.id.rlRename, R.id.rlDelete, R.id.rlConvert}) {
                assertEquals(View.VISIBLE, sheet.findViewById(action).getVisibility());
            }
            assertEquals(View.GONE, sheet.findViewById(R.id.rlCancel).getVisibility());
            // Back closes the sheet; the wait makes sure it is hidden before the next row opens it
            // again.
            content.onBackPressed();
            AppTestSupport.waitUntil(() -> !sheet.isShown());
        }
    }

    @Test
    public void aRowBoundAgainShowsOnlyTheNewVideosImage() throws Exception {
        CountDownLatch firstHeld = new CountDownLatch(1);
        HttpServer thumbs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Each exchange runs on its own pooled thread, so the held first request cannot block the
        // second response.
        thumbs.setExecutor(Executors.newCachedThreadPool());
        thumbs.createContext("/", exchange -> {
            boolean first = exchange.getRequestURI().getPath().equals("/first.png");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The width tells the two images apart: 40 pixels for the first path, 20 for any
            // other; both are 30 high.
            ImageIO.write(new BufferedImage(first ? 40 : 20, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            try {
                if (first) {
                    firstHeld.await();
                }
            } catch (InterruptedException e) {
                // An interrupted handler returns without replying.
                return;
            }
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        thumbs.start();
        // Port 0 let the system pick a free port, which is read back here to build the address.
        String address = "http://127.0.0.1:" + thumbs.getAddress().getPort();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ImageView image = new ImageView(activity);
            // A plain activity hosts a sized ImageView, so loading has a laid-out target without
            // the app's screens.
            activity.setContentView(image, new ViewGroup.LayoutParams(400, 400));
            AppTestSupport.idle(100);

            // A row's image, bound to one video's thumbnail and, while that one still loads, to another's
            BindingImage.bindImage(image, address + "/first.png", 0);
            // The second bind replaces the first while the first response is still held by the
            // latch.
            BindingImage.bindImage(image, address + "/second.png", 0);
            // Only the second image can arrive at this point, because the first response is still
            // held.
            AppTestSupport.waitUntil(() -> image.getDrawable() != null);
            firstHeld.countDown();
            // Releasing the first response and idling gives it time to arrive; a width of 20 shows
            // the late first image did not replace the second.
            AppTestSupport.idle(1000);
            assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        } finally {
            // Counting down again releases a handler still held if the test failed early, then
            // stop(0) closes the server without waiting.
            firstHeld.countDown();
            thumbs.stop(0);
        }
    }

    /** The gallery-access banner above the first row of the list. */
    private static View banner(ContentActivity content) {
        RecyclerView list = content.findViewById(R.id.rAllContent);
        list.scrollToPosition(0);
        AppTestSupport.idle(100);
        // The banner lives in the view holder at position 0, which exists only after the scroll
        // and the idle lay the list out.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vLocalVideos);
    }

    /** Opens the filter popup from the toolbar and taps the row with the given text. */
    private static void choose(ContentActivity content, String choice) {
        content.findViewById(R.id.tv_filter).performClick();
        AppTestSupport.idle(100);
        // The popup is found as the latest one the application shadow recorded, not through the
        // activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<String> rows = new ArrayList<>();
        View chosen = null;
        for (View row : rowsOf((ViewGroup) popup.getContentView().findViewById(R.id.content_container))) {
            String text = texts(row);
            rows.add(text);
            if (text.equals(choice)) {
                chosen = row;
            }
        }
        // Every call also checks that the popup offers all five rows in this order: the three
        // fixed filters, then the saved devices.
        assertEquals(Arrays.asList("All videos", "Gallery videos", "Downloaded videos", "Office PC", "Home Mac"), rows);
        // If no row's text matched, chosen stays null and this call throws.
        chosen.performClick();
        AppTestSupport.idle(100);
        assertFalse(popup.isShowing());
    }

    private static List<View> rowsOf(ViewGroup container) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only clickable children are counted as rows; any other child of the container is
            // left out.
            if (container.getChildAt(i).isClickable()) {
                rows.add(container.getChildAt(i));
            }
        }
        return rows;
    }

    private static String texts(View view) {
        // A TextView gives its own text; a ViewGroup gives its children's texts joined
        // depth-first; any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
