/*
 * Follows downloads from start to finish on the content screen: links copied to the clipboard,
 * queued items left in the library, and videos shared by a desktop through the signal server.
 * HeldFileServer serves files of SIZE bytes and holds each transfer open until finish() is called,
 * so a test can look at rows while a download is still running. setUp grants storage permission
 * and reports free space on external storage; tearDown clears those figures. Files end up under
 * Televzr/ on external storage, found through downloads(), and rows are found by title through
 * LibraryTestSupport.
 */
package com.jalmero.televzr.presentation.content;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.HeldFileServer;
import com.jalmero.televzr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import q.rorbin.badgeview.QBadgeView;

import standin.StandInServer;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * 409600 bytes; the desktop test's "0.39 MB" comes from this size, since 409600 / 1048576 ≈
     * 0.39.
     */
    private static final int SIZE = 400 * 1024;

    // Each download runs until the test finishes it
    @Rule
    public final HeldFileServer mServer = new HeldFileServer(SIZE);

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 2 GB free on the phone
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024 * 1024, 512 * 1024, 512 * 1024);
    }

    @After
    public void tearDown() {
        // Clears the registered stats so a test's free-space figures do not carry into the next
        // test.
        ShadowStatFs.reset();
    }

    private static File downloads(String name) {
        // An empty name gives the folder itself, which the cancel test lists.
        return new File(Environment.getExternalStorageDirectory(), "Televzr/" + name);
    }

    private void copyLink(String path) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the full URL on the held server; the app reads it when it starts.
        clipboard.setPrimaryClip(ClipData.newPlainText("", mServer.url(path)));
    }

    @Test
    public void clipboardLinkDownloadsWithProgressAndOffersToConvert() {
        copyLink("/videos/trip.mp4");
        ContentActivity content = AppTestSupport.startFromLauncher();

        // offered once the app has looked the link up in its library
        AppTestSupport.waitUntil(() -> content.findViewById(R.id.bottomMenuView).getVisibility() == View.VISIBLE);
        // The offered name is the last path segment of the copied link.
        assertEquals("trip.mp4", ((TextView) content.findViewById(R.id.tvVideoName)).getText().toString());
        content.findViewById(R.id.bDownloadFromClipboardLink).performClick();

        // Progress text shows only while the server holds the transfer open.
        AppTestSupport.waitUntil(() -> row(content, "trip.mp4").findViewById(R.id.tvDownloadInProgress).getVisibility() == View.VISIBLE
                && ((TextView) row(content, "trip.mp4").findViewById(R.id.tvDownloadInProgress)).getText().toString().matches("Downloading .+ of .+"));

        mServer.finish();
        File file = downloads("trip.mp4");
        // The file reaches full size only after the server releases the transfer.
        AppTestSupport.waitUntil(() -> file.length() == SIZE);
        // downloaded: the done mark fades out and the row offers to play
        AppTestSupport.waitUntil(() -> row(content, "trip.mp4").findViewById(R.id.ibCrossButton).getVisibility() == View.GONE
                && row(content, "trip.mp4").findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE);
        // No file with the .tmp suffix is left beside the finished download.
        assertFalse(new File(file.getPath() + ".tmp").exists());
        // the ask-to-convert sheet
        View sheet = content.findViewById(R.id.bottomConvertDownloadMenu);
        AppTestSupport.waitUntil(sheet::isShown);
        assertEquals("trip.mp4", ((TextView) sheet.findViewById(R.id.tvVideoTitle)).getText().toString());

        // the link, still in the clipboard, is not offered again
        shadowOf(content).clearNextStartedActivities();
        ContentActivity again = AppTestSupport.startFromLauncher();
        // Gives the second launch time to look at the clipboard before checking that no offer
        // appears.
        AppTestSupport.idle(500);
        assertEquals(View.GONE, again.findViewById(R.id.bottomMenuView).getVisibility());
    }

    @Test
    public void newVideosBadgeCountsDownloadsFinishedOnAnotherTab() {
        copyLink("/videos/trip.mp4");
        ContentActivity content = AppTestSupport.startFromLauncher();
        content.findViewById(R.id.bDownloadFromClipboardLink).performClick();
        row(content, "trip.mp4");
        BottomNavigationViewEx bar = content.findViewById(R.id.bnve);
        // Switches to the audio tab before the download finishes, so it finishes while the videos
        // tab is not shown.
        bar.setSelectedItemId(R.id.menuAudio);
        mServer.finish();

        // The badge appears only after the download finishes, so the test polls for it.
        AppTestSupport.waitUntil(() -> badge(bar) != null);
        assertEquals(SIZE, downloads("trip.mp4").length());
        bar.setSelectedItemId(R.id.menuVideos);
        AppTestSupport.idle(100);
        // Returning to the videos tab clears the badge.
        assertEquals(null, badge(bar));
    }

    private static View badge(BottomNavigationViewEx bar) {
        // Item 0 of the bar is the videos tab; the badge is its QBadgeView child, and null means
        // there is no badge.
        ViewGroup videos = bar.getBottomNavigationItemView(0);
        for (int i = 0; i < videos.getChildCount(); i++) {
            if (videos.getChildAt(i) instanceof QBadgeView) {
                return videos.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tooLittleFreeSpaceStopsTheDownload() {
        // 100 MB free: less than the file and the 200 MB the app keeps free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1024 * 1024, 25 * 1024, 25 * 1024);
        copyLink("/videos/trip.mp4");
        ContentActivity content = AppTestSupport.startFromLauncher();
        content.findViewById(R.id.bDownloadFromClipboardLink).performClick();

        // The toast text starts with this prefix; String.valueOf handles the case where no toast
        // has been shown yet.
        AppTestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not enough free space: "));
        AppTestSupport.idle(1000);
        assertTrue(LibraryTestSupport.titles(content).isEmpty());
        assertFalse(downloads("trip.mp4").exists());
        // Exactly one request reached the server, so the download was not retried.
        assertEquals(1, mServer.requestCount());
    }

    @Test
    public void failedDownloadShowsTheDownloadFailedDialog() {
        copyLink("/videos/missing.mp4");
        ContentActivity content = AppTestSupport.startFromLauncher();
        content.findViewById(R.id.bDownloadFromClipboardLink).performClick();

        Dialog dialog = failedDialog();
        assertEquals("missing.mp4", ((TextView) dialog.findViewById(R.id.tvVideoTitle)).getText().toString());
        // The failed link is not added to the library.
        assertFalse(LibraryTestSupport.titles(content).contains("missing.mp4"));

        // closed without "Got it", it comes back when the app starts again
        dialog.dismiss();
        shadowOf(content).clearNextStartedActivities();
        AppTestSupport.startFromLauncher();
        dialog = failedDialog();
        assertEquals("missing.mp4", ((TextView) dialog.findViewById(R.id.tvVideoTitle)).getText().toString());
        dialog.findViewById(R.id.tvGotIt).performClick();
        assertFalse(dialog.isShowing());
        // The failed name stays under KEY_FAILED_TO_DOWNLOAD_NAME, which brought the dialog back
        // on relaunch, until Got it clears it.
        assertEquals(null, LibraryTestSupport.prefs().getString("KEY_FAILED_TO_DOWNLOAD_NAME", null));
    }

    private static Dialog failedDialog() {
        // Waits for a showing dialog that has a tvGotIt view, so other dialogs are not mistaken
        // for this one.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvGotIt) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cancelStopsRunningAndQueuedDownloadsAndKeepsTheRest() {
        // Three links are saved to the library as queued before the app starts.
        LibraryTestSupport.save(LibraryTestSupport.queued(mServer.url("/videos/first.mp4"), 1));
        LibraryTestSupport.save(LibraryTestSupport.queued(mServer.url("/videos/second.mp4"), 2));
        LibraryTestSupport.save(LibraryTestSupport.queued(mServer.url("/videos/third.mp4"), 3));
        // the queue left from an earlier session resumes when the app starts
        ContentActivity content = AppTestSupport.startFromLauncher();
        AppTestSupport.waitUntil(() -> ((TextView) row(content, "first.mp4").findViewById(R.id.tvDownloadInProgress)).getText().toString().startsWith("Downloading"));
        // While the first item downloads, the queued second item shows a cancel cross.
        assertEquals(View.VISIBLE, row(content, "second.mp4").findViewById(R.id.ibCrossButton).getVisibility());

        row(content, "second.mp4").findViewById(R.id.ibCrossButton).performClick();
        AppTestSupport.waitUntil(() -> !LibraryTestSupport.titles(content).contains("second.mp4"));
        // the running one from its item sheet
        row(content, "first.mp4").findViewById(R.id.ibContentOption).performClick();
        View sheet = content.findViewById(R.id.bottomItemMenu);
        AppTestSupport.waitUntil(sheet::isShown);
        // The sheet of a running download shows a wait notice and hides Share.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvWaitDownloadComplete).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.rlShare).getVisibility());
        sheet.findViewById(R.id.rlCancel).performClick();
        AppTestSupport.waitUntil(() -> !LibraryTestSupport.titles(content).contains("first.mp4"));

        // the link queued after them, which removing the cancelled ones must leave, downloads last
        mServer.finish();
        AppTestSupport.waitUntil(() -> row(content, "third.mp4").findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE);
        assertEquals(Collections.singletonList("third.mp4"), LibraryTestSupport.titles(content));
        // One stored item and one file on disk, so the cancelled downloads left neither library
        // entries nor files.
        assertEquals(1, LibraryTestSupport.stored().size());
        assertArrayEquals(new String[]{"third.mp4"}, downloads("").list());
    }

    @Test
    public void desktopVideoDownloadsFromTheList() throws IOException {
        // The signal URL is swapped here and restored in finally, so a failing check does not
        // leave it pointing at a stopped server.
        StandInServer desktops = StandInServer.start(null);
        String signalUrl = Constant.SIGNAL_SERVER_URL;
        Constant.SIGNAL_SERVER_URL = desktops.signalUrl();
        try {
            File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "desktop");
            folder.mkdirs();
            // The desktop's file is SIZE zero bytes, the same size the phone checks for after
            // download.
            Files.write(new File(folder, "Lecture.mp4").toPath(), new byte[SIZE]);
            AppTestSupport.signIn("google-user-7");
            // The desktop joins under the signed-in user's id, so its file shows in that user's
            // list.
            desktops.joinDesktop("google-user-7", "Office PC", folder);
            // the user turned off the offer to convert after a download
            LibraryTestSupport.prefs().edit().putBoolean("KEY_ASK_TO_CONVERT", false).apply();
            ContentActivity content = AppTestSupport.startFromLauncher();

            // A desktop row is titled without the file extension.
            row(content, "Lecture").findViewById(R.id.tvConvertToAudio).performClick();
            AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("This video will be downloaded to your phone and will take 0.39 MB disk space",
                    ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            AppTestSupport.waitUntil(() -> downloads("Lecture.mp4").length() == SIZE);
            AppTestSupport.waitUntil(() -> row(content, "Lecture").findViewById(R.id.ibCrossButton).getVisibility() == View.GONE
                    && row(content, "Lecture").findViewById(R.id.ivPlay).getVisibility() == View.VISIBLE);
            // With KEY_ASK_TO_CONVERT off, the convert sheet stays hidden even after waiting.
            AppTestSupport.idle(500);
            assertFalse(content.findViewById(R.id.bottomConvertDownloadMenu).isShown());
        } finally {
            Constant.SIGNAL_SERVER_URL = signalUrl;
            desktops.stop();
        }
    }
}
