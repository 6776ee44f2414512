package com.jalmero.televzr.presentation.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.App;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.ReadableBytesUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * What the library tests share: rows put in the app's database and preferences as the app itself
 * leaves them, and the rows the videos list shows.
 */
public final class LibraryTestSupport {

    private LibraryTestSupport() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("televzr_shared", Context.MODE_PRIVATE);
    }

    public static String phoneName() {
        return ((App) RuntimeEnvironment.getApplication()).getDeviceName();
    }

    public static DataBaseInteractor dataBase() {
        return AppTestSupport.fromGraph(DataBaseInteractor.class);
    }

    public static void save(ContentItem item) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(item));
        realm.close();
    }

    public static void save(Device device) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(device));
        realm.close();
    }

    /** A file on the phone's external storage with the given bytes. */
    public static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** A video the phone's camera recorded, listed by the media store, which picks its file name. */
    public static File galleryVideo(String name) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[500]);
            }
            return file;
        }
    }

    /** A link queued for download, as the app stores it when the user taps Download. */
    public static ContentItem queued(String url, int priority) {
        ContentItem item = CreateContentItemUtils.createContentItemWithLink(url, 0, phoneName());
        item.setDownloadPriority(priority);
        return item;
    }

    /** A video the app downloaded from a link into the given file. */
    public static ContentItem downloaded(String url, File file) {
        ContentItem item = downloaded(CreateContentItemUtils.createContentItemWithLink(url, 0, phoneName()), file);
        item.getInfo().setAddedAt("2024-01-01T09:00:00.000Z");
        item.setDownloadPriority(1);
        return item;
    }

    /** A video of a feed, of the given length, the app downloaded into the given file. */
    public static ContentItem downloadedFromFeed(String title, File file, long durationMs) {
        String feed = "<rss><channel><item><title>" + title + "</title><pubDate>Mon, 02 Dec 2024 10:00:00 GMT</pubDate>"
                + "<duration>" + String.format("%02d:%02d", durationMs / 60000, durationMs / 1000 % 60) + "</duration>"
                + "<enclosure url=\"http://127.0.0.1/" + title + ".mp4\" type=\"video/mp4\"/></item></channel></rss>";
        return downloaded(CreateContentItemUtils.parseXml(feed, phoneName()), file);
    }

    /** The item with what the download service sets when it has downloaded it into the file. */
    private static ContentItem downloaded(ContentItem item, File file) {
        item.setContentStatus(3);
        item.setDownloadingProgress(100);
        item.setDownloadedPath(file.getAbsolutePath());
        item.setFileSize(file.length());
        item.setTotalSize(ReadableBytesUtils.humanReadableByteCount(file.length(), true));
        item.setDownloadedSize(item.getTotalSize());
        item.setDownloadedAt(System.currentTimeMillis());
        return item;
    }

    /** Stores a downloaded item through the app's database code, queued first as the app queues it. */
    public static ContentItem storeDownloaded(ContentItem item) {
        dataBase().saveOrUpdateContentItem(item).blockingGet();
        item.setContentStatus(3);
        dataBase().onDownloadingUpdateContentItem(item).blockingGet();
        return item;
    }

    /** A video a desktop program listed, not downloaded to the phone. */
    public static ContentItem fromDesktop(String device, String title, String url) {
        ContentItem item = new ContentItem();
        ContentInformation info = new ContentInformation();
        info.setTitle(title);
        info.setAddedAt("2024-06-01T10:00:00.000Z");
        item.setInfo(info);
        RealmList<StringModelRealm> files = new RealmList<>();
        files.add(new StringModelRealm(url));
        item.setFiles(files);
        item.setDevice(device);
        item.setType("video/mp4");
        item.setContentStatus(0);
        item.setItemCameFrom(0);
        item.setTotalSize("2.0 MB");
        CreateContentItemUtils.setAllPrimaryKeys(item, false);
        return item;
    }

    /** The videos the app's database holds. */
    public static List<ContentItem> stored() {
        Realm realm = Realm.getDefaultInstance();
        List<ContentItem> items = realm.copyFromRealm(realm.where(ContentItem.class).findAll());
        realm.close();
        return items;
    }

    /** The stored item whose file is the given link, or null. */
    public static ContentItem stored(String link) {
        for (ContentItem item : stored()) {
            if (link.equals(item.getFiles().get(0).getValue())) {
                return item;
            }
        }
        return null;
    }

    public static Device device(String name) {
        Device device = new Device();
        device.setId(name + "-id");
        device.setName(name);
        device.setSync(true);
        return device;
    }

    /** A user's pull: SwipeRefreshLayout shows its spinner and tells its listener, as at the end of the gesture. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The titles of the rows of the videos list, top first. */
    public static List<String> titles(ContentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rAllContent);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            if (row != null) {
                titles.add(((TextView) row.findViewById(R.id.description)).getText().toString());
            }
        }
        return titles;
    }

    /** The row of the videos list that shows the given title, scrolled into view. */
    public static View row(ContentActivity activity, String title) {
        AppTestSupport.waitUntil(() -> titles(activity).contains(title));
        RecyclerView list = activity.findViewById(R.id.rAllContent);
        return scrollTo(list, titles(activity).indexOf(title));
    }

    /** Scrolls the list to the row at the position, as a user does; null when it shows no video. */
    private static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return rowAt(list, position);
    }

    private static View rowAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View content = holder == null ? null : holder.itemView.findViewById(R.id.rContent);
        return content != null && content.getVisibility() == View.VISIBLE ? content : null;
    }
}
