/*
 * Builds ContentItem records from three sources: a link string that may carry extra "&"-separated
 * parameters, a file on local storage, and an XML document with an "enclosure" element. Each
 * builder fills the same parts in the same order: a one-entry files list, a ContentInformation
 * with title and addedAt, then device, status and an itemCameFrom code (1 for links and XML, 2 for
 * local video, 3 for local audio). Only after that does it call setAllPrimaryKeys. That order
 * matters because the keys are built from device, title, addedAt and author, so those values must
 * already be set.
 */
package com.jalmero.televzr.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

public class CreateContentItemUtils {

    public static ContentItem createContentItemWithLink(String videoUrl, int itemIndex, String deviceName) {

        String superPrettyUrl = videoUrl;

        int onclickIndex = videoUrl.indexOf("&link=");

        if (onclickIndex>0){
            videoUrl = videoUrl.substring(0, onclickIndex);
        }

        ContentItem contentItem = new ContentItem();
        contentItem.setFiles(getFiles(videoUrl));
        contentItem.setContentStatus(DOWNLOAD_STATUS_NEED_DOWNLOAD);
        // Sets a title derived from the full string and an addedAt of the current time; the
        // parameter loop below may replace the title.
        ContentInformation contentInformation = getInformation(superPrettyUrl);
        contentItem.setInfo(contentInformation);

        // Only the first item of a batch reads mime, title and img from the string. For example,
        // the piece "title=Clip" sets the title "Clip". The first piece is normally the bare URL,
        // which matches none of the prefixes.
        if (0 == itemIndex) {
            String[] props = superPrettyUrl.split("&");
            for (int i = 0; i < props.length; i++) {
                if (props[i].startsWith("mime=")) {
                    contentItem.setType(props[i].replace("mime=", ""));
                } else if (props[i].startsWith("title=")) {
                    contentInformation.setTitle(props[i].replace("title=", ""));
                } else if (props[i].startsWith("img=")) {
                    contentInformation.setThumbBig(props[i].replace("img=", ""));
                }
            }
        }

        contentItem.setDevice(deviceName);
        contentItem.setItemCameFrom(1);
        // Runs after the parameter loop, so the keys use any overriding title.
        setAllPrimaryKeys(contentItem, false);
        return contentItem;
    }

    /**
     * Builds the item exactly like createContentItemWithLink, then adds a duration and a file
     * size. Duration is read on the calling thread before the Single is built. The file size is
     * fetched only when the returned Single is subscribed.
     */
    public static Single<ContentItem> createContentItemWithLinkAudio(Context context, String videoUrl, int itemIndex, String deviceName) {

        String superPrettyUrl = videoUrl;

        int onclickIndex = videoUrl.indexOf("&link=");

        if (onclickIndex>0){
            videoUrl = videoUrl.substring(0, onclickIndex);
        }

        ContentItem contentItem = new ContentItem();
        contentItem.setFiles(getFiles(videoUrl));
        contentItem.setContentStatus(DOWNLOAD_STATUS_NEED_DOWNLOAD);
        ContentInformation contentInformation = getInformation(superPrettyUrl);
        contentItem.setInfo(contentInformation);

        if (0 == itemIndex) {
            String[] props = superPrettyUrl.split("&");
            for (int i = 0; i < props.length; i++) {
                if (props[i].startsWith("mime=")) {
                    contentItem.setType(props[i].replace("mime=", ""));
                } else if (props[i].startsWith("title=")) {
                    contentInformation.setTitle(props[i].replace("title=", ""));
                } else if (props[i].startsWith("img=")) {
                    contentInformation.setThumbBig(props[i].replace("img=", ""));
                }
            }
        }

        contentItem.setDevice(deviceName);
        contentItem.setItemCameFrom(1);
        setAllPrimaryKeys(contentItem, false);

        final MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            // Metadata is read from the full string, while the size below is fetched from the cut
            // URL stored in the files list.
            metaRetriever.setDataSource(superPrettyUrl, new HashMap<String, String>());
            String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // An empty or missing duration is stored as 0 ms.
            long timeInMillisec = android.text.TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
            contentItem.getInfo().setDuration(timeInMillisec);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // getFileSize runs on the io scheduler, and its result is delivered on the main
            // thread. There it is stored on the item, and the same item is emitted. Exceptions
            // thrown inside the callable reach the subscriber as a Single error. The surrounding
            // catch only covers building the chain.
            return Single.fromCallable(() -> {
                return DownloadingUtils.getFileSize(contentItem.getFiles().get(0).getValue());
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((aLong) -> {
                        contentItem.setFileSize(aLong);
                        return Single.just(contentItem);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return Single.just(contentItem);
        }
    }

    private static ContentInformation getInformation(String videoUrl) {
        ContentInformation contentInformation = new ContentInformation();
        String title = VideoLinkUtils.getFileNameFromLink(videoUrl);
        contentInformation.setTitle(title);
        contentInformation.setAddedAt(TelevzrDateUtils.getCurrentTime());
        return contentInformation;
    }

    /**
     * Wraps one path or URL as the single entry of the files list; getFiles(...).get(0) elsewhere
     * depends on that entry.
     */
    private static RealmList<StringModelRealm> getFiles(String videoUrl) {
        RealmList<StringModelRealm> list = new RealmList<>();
        StringModelRealm stringModelRealm = new StringModelRealm();
        stringModelRealm.setValue(videoUrl);
        list.add(stringModelRealm);
        return list;
    }

    /**
     * The files list and downloadedPath both hold the same local path. Only audio items get a
     * numeric fileSize, while both kinds get the SI text totalSize, e.g. 1500000 bytes becomes
     * "1.5M". With a null path, title and addedAt stay unset, so the keys hold the text "null" in
     * their place.
     */
    public static ContentItem createContentItemFromLocalPath(String path, String deviceName, Context context, boolean isAudioContent, int contentStatus) {
        ContentItem contentItem = new ContentItem();
        contentItem.setFiles(getFiles(path));
        contentItem.setDownloadedPath(path);
        contentItem.setContentStatus(contentStatus);
        contentItem.setDevice(deviceName);
        contentItem.setItemCameFrom(isAudioContent ? 3 : 2);
        final ContentInformation contentInformation = new ContentInformation();
        contentItem.setInfo(contentInformation);

        if (path != null) {
            File file = new File(path);

            if (isAudioContent) {
                contentItem.setFileSize(file.length());
            }
            contentInformation.setTitle(file.getName());
            contentInformation.setAddedAt(TelevzrDateUtils.getTimeFromFile(file));
            contentInformation.setDuration(getDuration(file, context));
            // The file's own path is used as the thumbnail source.
            contentInformation.setThumbBig(file.getAbsolutePath());
            contentItem.setTotalSize(ReadableBytesUtils.humanReadableByteCount(file.length(), true));
        }
        CreateContentItemUtils.setAllPrimaryKeys(contentItem, isAudioContent);
        return contentItem;
    }

    /**
     * Returns the duration in milliseconds as a double, or 0 when the retriever cannot open the
     * file or reports nothing.
     */
    private static double getDuration(File file, Context context) {
        double duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(file));
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Released in finally, so a non-numeric value or a failed read still frees the retriever.
            duration = android.text.TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Runs a pull parser over the whole string and keeps the text of the most recent TEXT event in
     * text. At each END_TAG it copies that text into the field named by the tag. The last matching
     * element wins, so a later "title" overwrites an earlier one. An "enclosure" start tag sets
     * the file URL and mime type. An "image" start tag sets the thumbnail from href. A "pubDate"
     * end tag stamps the current time instead of parsing its text. The method returns null when
     * parsing or reading fails.
     */
    public static ContentItem parseXml(String xml, String deviceName) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xml));
            int eventType = xpp.getEventType();
            String text = null;
            ContentItem contentItem = new ContentItem();
            ContentInformation info = new ContentInformation();
            contentItem.setInfo(info);
            // One StringModelRealm is reused, so a later enclosure with a url replaces the value
            // stored by an earlier one.
            StringModelRealm stringModelRealm = new StringModelRealm();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (xpp.getName() != null && xpp.getName().equals("enclosure")) {
                            String url = xpp.getAttributeValue(null, "url");

                            if (url != null && !url.isEmpty()) {
                                stringModelRealm.setValue(url);
                                RealmList<StringModelRealm> realmList = new RealmList<>();
                                realmList.add(stringModelRealm);
                                contentItem.setFiles(realmList);
                            }

                            String type = xpp.getAttributeValue(null, "type");

                            if (type != null && !type.isEmpty()) {
                                contentItem.setType(type);
                            }

                            contentItem.setInfo(info);
                        }

                        if (xpp.getName() != null && xpp.getName().equals("image")) {
                            info.setThumbBig(xpp.getAttributeValue(null, "href"));
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if (xpp.getName() != null && xpp.getName().equals("enclosure")) {
                        }
                        text = xpp.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (xpp.getName() != null && xpp.getName().equals("pubDate")) {
                            info.setAddedAt(TelevzrDateUtils.getCurrentTime());
                        }

                        if (xpp.getName() != null && xpp.getName().equals("description")) {
                            info.setDescription(text);
                        }

                        if (xpp.getName() != null && xpp.getName().equals("name")) {
                            info.setAuthor(text);
                        }

                        if (xpp.getName() != null && xpp.getName().equals("title")) {
                            info.setTitle(text);
                        }

                        if (xpp.getName() != null && xpp.getName().equals("duration")) {
                            info.setDuration(TimeUtil.getTimeMillis(text));
                        }
                        break;
                }
                // Advancing at the end of each pass means the first event, read before the loop,
                // is also handled.
                eventType = xpp.next();
            }

            // Keys are set after the whole document is read, so they use the final title and
            // author.
            contentItem.setDevice(deviceName);
            CreateContentItemUtils.setAllPrimaryKeys(contentItem, false);
            contentItem.setContentStatus(DOWNLOAD_STATUS_NEED_DOWNLOAD);
            contentItem.setItemCameFrom(1);
            return contentItem;
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills each key only when it is still null, so calling this again leaves existing keys alone.
     * The item key is device+title+addedAt and the info key is addedAt+author+title, with "Audio"
     * appended for audio so the two kinds stay distinct. Null parts concatenate as the text
     * "null". When the item key contains it and a title exists, every "null" in both keys becomes
     * the title. For example, a null device, title "Song" and addedAt "T" give "nullSongT", which
     * becomes "SongSongT".
     */
    public static void setAllPrimaryKeys(ContentItem contentItem, boolean isAudio) {
        String typeOfFile = isAudio ? "Audio" : "";
        if (contentItem.getPrimaryKey() == null) {
            contentItem.setPrimaryKey(contentItem.getDevice() + contentItem.getInfo().getTitle() + contentItem.getInfo().getAddedAt() + typeOfFile);
        }

        if (contentItem.getInfo().getPrimaryKey() == null) {
            contentItem.getInfo().setPrimaryKey(contentItem.getInfo().getAddedAt() + contentItem.getInfo().getAuthor() + contentItem.getInfo().getTitle() + typeOfFile);
        }
        try {
            if (contentItem.getPrimaryKey().contains("null") && contentItem.getInfo().getTitle() != null) {
                contentItem.setPrimaryKey(contentItem.getPrimaryKey().replace("null", contentItem.getInfo().getTitle()));
                contentItem.getInfo().setPrimaryKey(contentItem.getInfo().getPrimaryKey().replace("null", contentItem.getInfo().getTitle()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
