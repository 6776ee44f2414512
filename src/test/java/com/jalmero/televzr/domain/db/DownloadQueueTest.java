/*
 * Exercises the download queue through DataBaseInteractor from the DI graph, with links queued as
 * the download-by-link screen queues them. Four tests check, in turn, which item
 * getNextContentItemToDownload picks, that a desktop item waits for a signed-in user, what
 * deleting one item does, and what cancelling all downloads does. Status codes are compared as
 * plain numbers: 2 is set for an item in progress and 3 for a downloaded one, while 7 and 9 are
 * the values expected after cancelling and deleting.
 */
package com.jalmero.televzr.domain.db;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.fromDesktop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The download queue kept in the database, through DataBaseInteractor as the DI graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {

    private DataBaseInteractor mDataBase;

    @Before
    public void setUp() {
        mDataBase = AppTestSupport.fromGraph(DataBaseInteractor.class);
    }

    @Test
    public void nextItemIsCancelledThenInProgressThenLowestPriority() {
        // Priorities are expected to follow save order, 1, 2 and 3, so the first link is next
        // while nothing else differs.
        ContentItem first = queueLink("first");
        ContentItem second = queueLink("second");
        ContentItem third = queueLink("third");
        assertEquals(1, first.getDownloadPriority());
        assertEquals(3, third.getDownloadPriority());
        assertEquals("first", next().getInfo().getTitle());

        // Marking the second item in progress puts it ahead of the first's lower priority number.
        second.setContentStatus(2);
        mDataBase.onDownloadingUpdateContentItem(second).blockingGet();
        assertEquals("second", next().getInfo().getTitle());

        // A cancelled item is picked ahead of both, and comes back with status 7 and priority 0.
        mDataBase.cancelDownloadContentItem(third).blockingAwait();
        ContentItem cancelled = next();
        assertEquals("third", cancelled.getInfo().getTitle());
        assertEquals(7, cancelled.getContentStatus());
        assertEquals(0, cancelled.getDownloadPriority());
    }

    @Test
    public void desktopItemWaitsForSignedInUser() {
        // A desktop item is saved while no user is signed in, so the queue returns null.
        mDataBase.saveOrUpdateContentItem(fromDesktop("Desktop", "from desktop", "http://desktop.test/1.mp4")).blockingGet();
        assertNull(mDataBase.getNextContentItemToDownload().blockingGet());

        AppTestSupport.signIn("user-1");
        assertEquals("from desktop", next().getInfo().getTitle());
    }

    @Test
    public void deleteRemovesOnlyTheChosenItem() {
        ContentItem kept = queueLink("kept");
        ContentItem deleted = queueLink("deleted");
        // The link is read before deletion, because the item is gone from the database afterwards.
        String link = deleted.getFiles().get(0).getValue();
        // Before deletion the link does not count as downloaded; after deletion it does, with the
        // item's status set to 9.
        assertFalse(mDataBase.checkIfDownloadedByLink(link).blockingGet());

        assertTrue(mDataBase.deleteContentItem(deleted).blockingGet());
        assertEquals(9, deleted.getContentStatus());
        assertNull(mDataBase.getItemByKey(deleted.getPrimaryKey()));
        assertTrue(mDataBase.checkIfDownloadedByLink(link).blockingGet());
        assertTrue(mDataBase.isContentItemInDb(kept).blockingGet());
    }

    @Test
    public void cancelAllKeepsDownloadedAndStopsDesktopDownload() {
        ContentItem waiting = queueLink("waiting");
        ContentItem downloaded = queueLink("downloaded");
        downloaded.setContentStatus(3);
        mDataBase.onDownloadingUpdateContentItem(downloaded).blockingGet();
        // The item returned by saveOrUpdateContentItem is kept, because its primary key is read in
        // the final assertion.
        ContentItem desktop = mDataBase.saveOrUpdateContentItem(fromDesktop("Desktop", "desktop", "http://desktop.test/2.mp4")).blockingGet();
        desktop.setContentStatus(2);
        mDataBase.onDownloadingUpdateContentItem(desktop).blockingGet();

        // Cancel all is expected to remove the waiting link, keep the downloaded item at status 3
        // and set the desktop download in progress to 7.
        assertTrue(mDataBase.isCancelAllDownloading().blockingGet());
        assertNull(mDataBase.getItemByKey(waiting.getPrimaryKey()));
        assertEquals(3, mDataBase.getItemByKey(downloaded.getPrimaryKey()).getContentStatus());
        assertEquals(7, mDataBase.getItemByKey(desktop.getPrimaryKey()).getContentStatus());
    }

    private ContentItem next() {
        return mDataBase.getNextContentItemToDownload().blockingGet();
    }

    /** A link queued as the download-by-link screen queues it. */
    private ContentItem queueLink(String title) {
        // The title rides in the URL after &title=, and the tests read it back as the item's
        // title.
        ContentItem item = CreateContentItemUtils.createContentItemWithLink(
                "http://files.test/" + title + ".mp4&title=" + title, 0, "Phone");
        return mDataBase.saveOrUpdateContentItem(item).blockingGet();
    }
}
