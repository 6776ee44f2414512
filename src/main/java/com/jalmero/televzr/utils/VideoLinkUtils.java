package com.jalmero.televzr.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Tells media links by their file extension, names and previews them, and reads links from the
 * clipboard. A link has an extension when its path, or one of its parameters, ends with it:
 * "http://a/b.mp4?x=1" and "http://a/get?filename=c.mp3" both do.
 */
public class VideoLinkUtils {

    private static final String[] AUDIO_FORMATS = {"mp3", "m4a", "aac", "ogg", "oga", "opus", "wav", "flac", "wma"};

    public static boolean checkForVideo(String url, Context context) {
        return checkForVideo(url, context.getResources().getStringArray(R.array.clipboard_video_formats));
    }

    public static boolean checkForVideo(String url, String[] formats) {
        return hasFormat(url, formats);
    }

    public static boolean checkForAudio(String url, Context context) {
        return hasFormat(url, AUDIO_FORMATS);
    }

    private static boolean hasFormat(String url, String[] formats) {
        if (url == null) {
            return false;
        }
        for (String part : url.toLowerCase(Locale.US).split("[?&#]")) {
            for (String format : formats) {
                if (part.endsWith("." + format.toLowerCase(Locale.US))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The decoded last path segment, e.g. "My%20Clip.mp4" for "http://a/My%20Clip.mp4?x=1" gives
     * "My Clip.mp4"; a link without one is returned whole.
     */
    public static String getFileNameFromLink(String url) {
        String path = url.split("[?&#]")[0];
        String name = Uri.decode(path.substring(path.lastIndexOf('/') + 1));
        return name.isEmpty() ? url : name;
    }

    /**
     * A frame of the video at the link, or null when it has none; an unreadable link throws.
     */
    public static Bitmap getThumblineImage(String url) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    /**
     * Hands a video link found in the clipboard to the presenter, which offers to download it.
     */
    public static void startDownLoadFromClipBoard(Context context, AllContentContract.EventListener presenter) {
        String link = getClipBoardLink(context);
        if (link != null && checkForVideo(link, context)) {
            presenter.startChekingDownloadedClipboard(link, 0);
        }
    }

    /**
     * A launch from a Branch link already brings its video, so a video link left in the clipboard
     * is cleared and not offered again.
     */
    public static void checkFromBranchClipBoard(Activity activity) {
        String link = getClipBoardLink(activity);
        if (link != null && checkForVideo(link, activity)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * The clipboard's text without white space when it is an http(s) link, otherwise null.
     */
    private static String getClipBoardLink(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (text == null) {
            return null;
        }
        String link = text.toString().replaceAll("\\s", "");
        return link.toLowerCase(Locale.US).startsWith("http") ? link : null;
    }
}
