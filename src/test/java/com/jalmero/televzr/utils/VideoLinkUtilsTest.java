/*
 * Checks that VideoLinkUtils.checkForVideo and checkForAudio classify a link by the file extension
 * in its URL. The extension is matched regardless of case, is still found when followed by a query
 * or fragment, and is also found in a filename query parameter. An extension with extra letters,
 * "mp4" used as a path folder, a link of the other media kind and a null link all give false.
 */
package com.jalmero.televzr.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoLinkUtilsTest {

    @Test
    public void videoAndAudioLinksAreToldByTheirExtension() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(VideoLinkUtils.checkForVideo("https://cdn.example.com/v/Clip.MP4", context));
        assertTrue(VideoLinkUtils.checkForVideo("https://cdn.example.com/v/clip.webm?token=1&x=2", context));
        assertTrue(VideoLinkUtils.checkForVideo("https://cdn.example.com/get?id=7&filename=clip.mkv", context));
        // The extension must end exactly: ".mp4x" is rejected even though it starts with mp4.
        assertFalse(VideoLinkUtils.checkForVideo("https://cdn.example.com/v/clip.mp4x", context));
        assertFalse(VideoLinkUtils.checkForVideo("https://example.com/mp4/page.html", context));
        assertFalse(VideoLinkUtils.checkForVideo("https://cdn.example.com/v/song.mp3", context));
        // A null link yields false instead of throwing.
        assertFalse(VideoLinkUtils.checkForVideo(null, context));

        assertTrue(VideoLinkUtils.checkForAudio("https://cdn.example.com/a/Song.MP3", context));
        assertTrue(VideoLinkUtils.checkForAudio("https://cdn.example.com/get?id=7&filename=track.m4a", context));
        assertTrue(VideoLinkUtils.checkForAudio("https://cdn.example.com/a/track.ogg#t=10", context));
        assertFalse(VideoLinkUtils.checkForAudio("https://cdn.example.com/v/clip.mp4", context));
        assertFalse(VideoLinkUtils.checkForAudio("https://example.com/mp3-charts", context));
        assertFalse(VideoLinkUtils.checkForAudio(null, context));
    }
}
