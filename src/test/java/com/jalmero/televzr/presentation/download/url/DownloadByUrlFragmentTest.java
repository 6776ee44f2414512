/*
 * Tests the download-by-URL screen, opened from the add-files button and found as the fragment in
 * android.R.id.content. Typing a page URL keeps the preview hidden, the clear button empties the
 * field, and downloading with an empty field leaves the screen open. A media link shows the
 * preview; downloading it stores the item, closes the screen and shows the All tab. The same link
 * again is refused with an already-downloaded error, and the close button removes the screen.
 */
package com.jalmero.televzr.presentation.download.url;

import android.Manifest;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadByUrlFragmentTest {

    @Rule
    public final MockWebServer mServer = new MockWebServer();

    @Test
    public void typedVideoLinkIsDownloaded() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path returns 4096 zero bytes, enough to serve as the clip body.
                return new MockResponse().setBody(new Buffer().write(new byte[4096]));
            }
        });
        String link = mServer.url("/videos/clip.mp4").toString();
        ContentActivity content = AppTestSupport.startFromLauncher();
        shadowOf(content.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);

        DownloadByUrlFragment screen = openUrlScreen(content);
        View preview = screen.getView().findViewById(R.id.video_preview);
        View clear = screen.getView().findViewById(R.id.clearVideoUrlButton);
        EditText field = screen.getView().findViewById(R.id.videoUrl);
        field.setText("https://example.com/page.html");
        // A non-media page link shows the clear button but not the preview.
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        screen.getView().findViewById(R.id.bDownloadByUrl).performClick();
        // Downloading with an empty field must keep the screen added.
        AppTestSupport.idle(200);
        assertTrue(screen.isAdded());
        field.setText(link);
        assertEquals(View.VISIBLE, preview.getVisibility());

        screen.getView().findViewById(R.id.bDownloadByUrl).performClick();
        AppTestSupport.waitUntil(() -> stored(link) != null && stored(link).getContentStatus() == 3);
        // The screen is gone from android.R.id.content once the download is stored.
        assertNull(content.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(content.getSupportFragmentManager().findFragmentByTag(AllContentFragment.class.getSimpleName()).isVisible());

        // The same link again is refused as already downloaded; close leaves the screen.
        screen = openUrlScreen(content);
        ((EditText) screen.getView().findViewById(R.id.videoUrl)).setText(link);
        screen.getView().findViewById(R.id.bDownloadByUrl).performClick();
        TextInputLayout layout = screen.getView().findViewById(R.id.videoUrlLayout);
        AppTestSupport.waitUntil(() -> layout.getError() != null);
        assertEquals(content.getString(R.string.branch_video_already_downloaded), layout.getError().toString());
        screen.getView().findViewById(R.id.ivDownloadByUrlClose).performClick();
        assertFalse(screen.isAdded());
    }

    /**
     * Tapping the add-files button and then the by-URL entry, with an idle after each, puts the
     * screen in android.R.id.content, where this helper finds it.
     */
    private static DownloadByUrlFragment openUrlScreen(ContentActivity content) {
        content.findViewById(R.id.navAddFilesBtn).performClick();
        AppTestSupport.idle(100);
        content.findViewById(R.id.byUrlLayout).performClick();
        AppTestSupport.idle(100);
        return (DownloadByUrlFragment) content.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
