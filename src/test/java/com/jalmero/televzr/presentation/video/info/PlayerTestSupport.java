package com.jalmero.televzr.presentation.video.info;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService;
import com.jalmero.televzr.presentation.video.VideoActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * What the player tests share: media files made with ffmpeg (clip.mp4, a 60 s video; tune.mp3, a 30 s tune) stored
 * as the app stores a finished download or conversion, and the player opened as the app opens it.
 */
public final class PlayerTestSupport {

    private PlayerTestSupport() {
    }

    /** A copy of a test media file at the given path; its duration is registered as the platform would read it. */
    public static File mediaFile(File file, String resource, long durationMs) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = PlayerTestSupport.class.getResourceAsStream("/com/jalmero/televzr/presentation/video/" + resource)) {
            Files.copy(in, file.toPath());
        }
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(durationMs));
        return file;
    }

    /** A video downloaded from a feed link, stored as the download service leaves it, watched up to the given time. */
    public static ContentItem storeDownloadedVideo(String title, long watched) throws IOException {
        File file = mediaFile(new File(Environment.getExternalStorageDirectory(), "Televzr/" + title + ".mp4"),
                "clip.mp4", 60000);
        ContentItem item = LibraryTestSupport.downloadedFromFeed(title, file, 60000);
        item.getInfo().setWatched(watched);
        return LibraryTestSupport.storeDownloaded(item);
    }

    /** A downloaded video converted to MP3, stored as the audio converter leaves it. */
    public static ContentItem storeConvertedAudio(String title) throws IOException {
        File file = mediaFile(new File(Environment.getExternalStorageDirectory(), "Televzr/" + title + ".mp3"),
                "tune.mp3", 30000);
        ContentItem item = LibraryTestSupport.downloadedFromFeed(title, file, 30000);
        item.setItemCameFrom(3);
        LibraryTestSupport.dataBase().updateContentItemAudio(item).blockingAwait();
        return item;
    }

    /** Taps the play icon of the first video of the library and opens the player it starts. */
    public static ActivityController<VideoActivity> playFirstVideo(ContentActivity content) {
        RecyclerView list = content.findViewById(R.id.rAllContent);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ivPlay).performClick();
        return openPlayer(startedPlayer(content));
    }

    /** The intent of the player the given screen starts (what it starts before, such as what's new or a permission request, is passed over). */
    public static Intent startedPlayer(Activity from) {
        Intent next;
        do {
            next = AppTestSupport.nextStartedActivity(from);
        } while (next.getComponent() == null || !VideoActivity.class.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Opens the player as the system does for the intent, and waits until its media is prepared. */
    public static ActivityController<VideoActivity> openPlayer(Intent intent) {
        AppTestSupport.bindMediaBrowserService(BackGroundPlayingService.class);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        AppTestSupport.waitUntil(() -> fragment(controller.get()) != null
                && player(controller.get()).getPlaybackState() == Player.STATE_READY);
        return controller;
    }

    public static VideoInfoFragment fragment(VideoActivity video) {
        return (VideoInfoFragment) video.getSupportFragmentManager()
                .findFragmentByTag(VideoInfoFragment.class.getSimpleName());
    }

    /** The player the screen plays on. */
    public static SimpleExoPlayer player(VideoActivity video) {
        return fragment(video).mPlayerHolder.getExoPlayer();
    }

    /** The titles of the playlist the screen plays from, in its order. */
    public static List<String> playlist(VideoActivity video) {
        List<String> titles = new ArrayList<>();
        for (ContentItem item : fragment(video).mPresenter.getCurrentList()) {
            titles.add(item.getInfo().getTitle());
        }
        return titles;
    }

    public static String title(VideoActivity video) {
        return ((TextView) video.findViewById(R.id.tvVideoTitle)).getText().toString();
    }

    /** The stored item of the given title. */
    public static ContentItem stored(String title) {
        for (ContentItem item : LibraryTestSupport.dataBase().getAllContentItems(false, "").blockingGet()) {
            if (title.equals(item.getInfo().getTitle())) {
                return item;
            }
        }
        return null;
    }
}
