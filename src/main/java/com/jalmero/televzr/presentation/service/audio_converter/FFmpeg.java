package com.jalmero.televzr.presentation.service.audio_converter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalmero.ffmpeg.ffmpeg.Log;
import com.jalmero.televzr.data.model.content.ContentItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts a video's sound to an mp3 with the ffmpeg executable. The app keeps its own copy of the
 * executable in its files directory, copied from FFMPEG_SOURCE_PATH.
 */
public class FFmpeg {

    /**
     * Where the executable is copied from.
     */
    public static String FFMPEG_SOURCE_PATH = "/usr/bin/ffmpeg";

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static FFmpeg sInstance;

    private final File mBinary;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Process> mProcesses = Collections.synchronizedList(new ArrayList<>());

    private FFmpeg(Context context) {
        mBinary = new File(context.getFilesDir(), "ffmpeg");
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FFmpeg(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Copies the executable into the files directory if it is not there, and tells whether it can
     * run.
     */
    public boolean isSupported() {
        if (!mBinary.exists()) {
            try (InputStream in = new FileInputStream(FFMPEG_SOURCE_PATH);
                 OutputStream out = new FileOutputStream(mBinary)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Log.d(e);
                mBinary.delete();
                return false;
            }
        }
        mBinary.setExecutable(true);
        return mBinary.canExecute();
    }

    /**
     * Runs on the caller's thread until ffmpeg ends. On success the sound, as mp3, takes the place
     * of the video at the item's downloaded path, which AudioConverterService then gives the .mp3
     * extension; on failure the video stays as it was. The listener is called on the main thread.
     */
    public void executeConverting(ContentItem item, AudioConverterListener listener) {
        File video = new File(item.getDownloadedPath());
        File output = new File(video.getPath() + ".tmp");
        mMainHandler.post(listener::onStart);

        boolean success = false;
        try {
            Process process = new ProcessBuilder(mBinary.getAbsolutePath(), "-nostdin", "-y",
                    "-i", video.getAbsolutePath(), "-vn", "-f", "mp3", output.getAbsolutePath())
                    .redirectErrorStream(true)
                    .start();
            mProcesses.add(process);
            // ffmpeg reports "Duration: h:mm:ss.xx" of the input, then "time=h:mm:ss.xx" as it goes
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                double duration = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = DURATION.matcher(line);
                    if (duration == 0 && matcher.find()) {
                        duration = getSeconds(matcher);
                    }
                    matcher = TIME.matcher(line);
                    if (duration > 0 && matcher.find()) {
                        float progress = (float) Math.min(100, getSeconds(matcher) * 100 / duration);
                        mMainHandler.post(() -> listener.onProgress(progress));
                    }
                }
            }
            success = process.waitFor() == 0;
            mProcesses.remove(process);
        } catch (IOException | InterruptedException e) {
            Log.d(e);
        }

        if (success && output.renameTo(video)) {
            mMainHandler.post(listener::onSuccess);
        } else {
            output.delete();
            mMainHandler.post(listener::onFailed);
        }
    }

    public boolean killRunningProcesses() {
        synchronized (mProcesses) {
            for (Process process : mProcesses) {
                process.destroy();
            }
            mProcesses.clear();
        }
        return true;
    }

    public void deleteFFmpegBin() {
        mBinary.delete();
    }

    private static double getSeconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
