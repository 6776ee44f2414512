package com.jalmero.televzr.presentation.content;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemSheetTest {

    private File mFile;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // an earlier link download: like the clip it has no thumbnail, and must outlive what is done to the clip
        ContentItem other = downloaded("http://example.com/other.mp4", file("Televzr/other.mp4", 1000));
        other.getInfo().setAddedAt("2023-12-31T09:00:00.000Z");
        save(other);
        mFile = file("Televzr/clip.mp4", 1000);
        save(downloaded("http://example.com/clip.mp4", mFile));
        // a messenger that takes shared videos
        ComponentName messenger = new ComponentName("com.example.messenger", "com.example.messenger.ShareActivity");
        // Without a registered activity, no app could take the share intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(messenger);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        // The filter matches ACTION_SEND in the default category with any video type, which is
        // what the share intent uses.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(messenger, filter);
    }

    private static View openSheet(ContentActivity content, String title) {
        // Opens the sheet from the row's option button and waits until it is shown.
        row(content, title).findViewById(R.id.ibContentOption).performClick();
        View sheet = content.findViewById(R.id.bottomItemMenu);
        AppTestSupport.waitUntil(sheet::isShown);
        return sheet;
    }

    @Test
    public void shareRenameAndDelete() {
        ContentActivity content = AppTestSupport.startFromLauncher();

        View sheet = openSheet(content, "clip.mp4");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rlShare).getVisibility());
        // For a finished download Share is shown and Cancel hidden, the reverse of a running one.
        assertEquals(View.GONE, sheet.findViewById(R.id.rlCancel).getVisibility());
        sheet.findViewById(R.id.rlShare).performClick();
        Intent share = AppTestSupport.nextStartedActivity(content);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared file is passed through this content provider authority as a content URI, not
        // as a file path.
        assertEquals("com.jalmero.televzr_player.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Televzr/clip.mp4"));

        sheet = openSheet(content, "clip.mp4");
        sheet.findViewById(R.id.rlRename).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.newNameText)).setText("beach");
        // The name is entered without an extension and the extension is kept: "beach" becomes
        // "beach.mp4".
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(200);
        File renamed = new File(mFile.getParentFile(), "beach.mp4");
        assertTrue(renamed.exists());
        assertFalse(mFile.exists());
        row(content, "beach.mp4");
        // Titles are sorted, so the comparison does not depend on storage order.
        assertEquals(Arrays.asList("beach.mp4", "other.mp4"), storedTitles());
        // The stored downloaded path now points at the renamed file.
        assertTrue(stored().stream().anyMatch(item -> renamed.getAbsolutePath().equals(item.getDownloadedPath())));

        sheet = openSheet(content, "beach.mp4");
        sheet.findViewById(R.id.rlDelete).performClick();
        AppTestSupport.waitUntil(() -> !titles(content).contains("beach.mp4"));
        AppTestSupport.waitUntil(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(renamed.exists());
        // Only the other item is left in storage.
        assertEquals(Arrays.asList("other.mp4"), storedTitles());
    }

    /**
     * Titles of all stored items, sorted alphabetically.
     */
    private static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        for (ContentItem item : stored()) {
            titles.add(item.getInfo().getTitle());
        }
        Collections.sort(titles);
        return titles;
    }
}
