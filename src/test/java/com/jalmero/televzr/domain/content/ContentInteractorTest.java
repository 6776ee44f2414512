/*
 * Takes ContentInteractor and DataBaseInteractor from the DI graph and subscribes to the item
 * updates for "Desktop". It feeds two libraries of that desktop through updateContent. After the
 * first, both items are stored and shown. Between the two updates one item is marked downloaded
 * with status 3, and the second library is expected to replace the stored items while keeping the
 * downloaded one.
 */
package com.jalmero.televzr.domain.content;

import android.util.Pair;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.domain.db.DataBaseInteractor;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.fromDesktop;
import static org.junit.Assert.assertEquals;

/**
 * What the signal server's libraries and devices become, through ContentInteractor as the DI graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentInteractorTest {

    @Test
    public void desktopLibraryReplacesStoredItemsButKeepsDownloadedOnes() {
        ContentInteractor content = AppTestSupport.fromGraph(ContentInteractor.class);
        DataBaseInteractor dataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
        // Subscribed before the first update, so each list emitted after it is recorded.
        TestObserver<List<ContentItem>> shown = content.subscribeToUpdatingContentItems("Desktop").test();

        content.updateContent(new Pair<>("Desktop", Arrays.asList(item("gone"), item("downloaded")))).blockingAwait();
        assertEquals(Arrays.asList("downloaded", "gone"), titles(dataBase.getAllContentItems(false, "Desktop").blockingGet()));
        // The latest emitted list must already hold both items.
        assertEquals(2, shown.values().get(shown.valueCount() - 1).size());

        // item("downloaded") builds the same primary key again, so the stored copy can be looked
        // up by it.
        ContentItem downloaded = dataBase.getItemByKey(item("downloaded").getPrimaryKey());
        downloaded.setContentStatus(3);
        dataBase.onDownloadingUpdateContentItem(downloaded).blockingGet();
        // The second library has neither "gone" nor "downloaded", yet only "gone" is expected to
        // leave.
        content.updateContent(new Pair<>("Desktop", Arrays.asList(item("new")))).blockingAwait();
        assertEquals(Arrays.asList("downloaded", "new"), titles(dataBase.getAllContentItems(false, "Desktop").blockingGet()));
    }

    /** An item of a desktop's lib.json as the content mapper hands it on. */
    private static ContentItem item(String title) {
        return fromDesktop("Desktop", title, "http://desktop.test/" + title + ".mp4");
    }

    private static List<String> titles(List<ContentItem> items) {
        List<String> titles = new ArrayList<>();
        for (ContentItem item : items) {
            titles.add(item.getInfo().getTitle());
        }
        // Sorted so the comparison does not depend on the order the database returns.
        titles.sort(null);
        return titles;
    }
}
