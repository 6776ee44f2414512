package com.jalmero.ffmpeg.ffmpeg;

/**
 * Debug log of the ffmpeg module.
 */
public class Log {

    private static final String TAG = "FFmpeg";

    public static void d(Object message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }
}
