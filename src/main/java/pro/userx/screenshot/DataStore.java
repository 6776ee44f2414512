/*
 * Saves session data as text files in the sessions directory and screenshots as JPEG files in the
 * screenshots directory, both under Config's root. Each record kind has one file, named kind
 * prefix plus session id plus .txt, with one Gson JSON object per line. Most kinds are appended
 * one line per call, while crash and activity are overwritten. The get, delete and list helpers
 * rebuild the same names, so prefixes must match across writers and readers. Read and write
 * failures are logged and swallowed, except in encodeFileBase64.
 */
package pro.userx.screenshot;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import pro.userx.Config;
import pro.userx.server.model.request.EventRecord;
import pro.userx.server.model.request.ScreenNameRequest;
import pro.userx.server.model.request.SwipeRequest;

public class DataStore {

    /**
     * Crash data is overwritten, so only the last crash saved for a session is kept.
     */
    public static long saveCrash(String sessionId, EventRecord crashRequest) {
        writeJson("crash" + sessionId, crashRequest);
        return crashRequest.timestamp;
    }

    public static void saveActivity(String sessionId, Object activity) {
        writeJson("activity" + sessionId, activity);
    }

    /**
     * Appended kinds add one JSON line per call and return the record's own timestamp.
     */
    public static long saveImage(String sessionId, EventRecord imageRequest) {
        appendJson("image" + sessionId, imageRequest);
        return imageRequest.timestamp;
    }

    /**
     * This rewrites the whole image file from the given strings, one per line, with no JSON
     * encoding, so it suits lists read back by getImages.
     */
    public static void saveImages(String sessionId, List images) {
        writeLines("image" + sessionId, images);
    }

    public static long saveClick(String sessionId, EventRecord clickRequest) {
        appendJson("click" + sessionId, clickRequest);
        return clickRequest.timestamp;
    }

    public static long saveScreenName(String sessionId, ScreenNameRequest screenName) {
        appendJson("screen_name" + sessionId, screenName);
        return screenName.timestamp;
    }

    public static long saveSwipe(String sessionId, SwipeRequest swipeRequest) {
        appendJson("swipe" + sessionId, swipeRequest);
        return swipeRequest.timestamp;
    }

    public static long saveClientParams(String sessionId, EventRecord screenParameters) {
        appendJson("client_params" + sessionId, screenParameters);
        return screenParameters.timestamp;
    }

    /**
     * Compresses to JPEG at quality 35 in memory and returns the file name without .jpg. It
     * returns null when a file of that name already exists or when any step throws.
     */
    public static String saveScreenshot(Bitmap screenshot, boolean searchSame) {
        String path = Config.getScreenshotsPath();

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = null;
        try {
            ByteArrayOutputStream outstr = new ByteArrayOutputStream();
            screenshot.compress(Bitmap.CompressFormat.JPEG, 35, outstr);

            byte[] barray = outstr.toByteArray();

            // The SHA-1 hex name is 40 characters. Identical compressed bytes map to the same
            // name, so the second save finds the file and returns null.
            if (searchSame)
                fileName = Utils.sha1Hex(barray);
            else
                fileName = UUID.randomUUID().toString();

            file = new File(path, fileName + ".jpg");
            // An existing file is never overwritten.
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    outstr.writeTo(fos);

                    fos.flush();
                } finally {
                    fos.close();
                }
            } else {
                fileName = null;
            }
            outstr.flush();
            outstr.close();
        } catch (Exception ex) {
            Logger.error("saveScreenshot", ex);
            fileName = null;
        }
        return fileName;
    }

    /**
     * Takes the full base name, with prefix already joined to the session id, and returns its
     * lines. The list is empty if the file is missing.
     */
    private static List readRecords(String sessionId) {
        String path = Config.getSessionsPath();
        File file = new File(path, sessionId + ".txt");
        return readLines(file);
    }

    public static List getClicks(String sessionId) {
        return readRecords("click" + sessionId);
    }

    public static List getSwipes(String sessionId) {
        return readRecords("swipe" + sessionId);
    }

    public static List getClientParams(String sessionId) {
        return readRecords("client_params" + sessionId);
    }

    public static List getScreenNames(String sessionId) {
        return readRecords("screen_name" + sessionId);
    }

    public static List getImages(String sessionId) {
        return readRecords("image" + sessionId);
    }

    /**
     * Returns the first line of the activity file, or an empty string when the file is missing or
     * empty.
     */
    public static Object getActivity(String sessionId) {
        List<String> list = readRecords("activity" + sessionId);
        return list.size() > 0 ? list.get(0).toString() : "";
    }

    public static Object readFirstLine(File file) {
        List<String> lines = readLines(file);
        return lines.size() > 0 ? lines.get(0).toString() : "";
    }

    public static List readFile(File file) {
        return readLines(file);
    }

    public static void deleteActivity(String sessionId) {
        deleteRecords("activity" + sessionId);
    }

    public static void deleteClicks(String sessionId) {
        deleteRecords("click" + sessionId);
    }

    public static void deleteSwipes(String sessionId) {
        deleteRecords("swipe" + sessionId);
    }

    public static void deleteClientParams(String sessionId) {
        deleteRecords("client_params" + sessionId);
    }

    public static void deleteScreenNames(String sessionId) {
        deleteRecords("screen_name" + sessionId);
    }

    public static void deleteImages(String sessionId) {
        deleteRecords("image" + sessionId);
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    /**
     * The argument is joined with .jpg, so it should be a name that saveScreenshot returned.
     */
    public static void deleteScreenshot(String sessionId) {
        String path = Config.getScreenshotsPath();

        File file = new File(path, sessionId + ".jpg");
        // Logs the name and whether the delete succeeded.
        Logger.debug(">>>>", sessionId + ";" + file.delete());
    }

    private static void deleteRecords(String sessionId) {
        String path = Config.getSessionsPath();
        File file = new File(path, sessionId + ".txt");
        Logger.debug(">>>>", sessionId + ";" + file.delete());
    }

    /**
     * Returns crash files whose names sort at or before crash plus exept plus .txt. The comparison
     * is by string, so with exept 100, crash1.txt and crash100.txt pass but crash12.txt does not.
     * A null exept returns every crash file.
     */
    public static List<File> getCrashFiles(String exept) {
        File root = new File(Config.getSessionsPath());
        return listFiles(root, false, "crash", exept);
    }

    public static List<File> getActivityFiles(String exept) {
        File root = new File(Config.getSessionsPath());
        return listFiles(root, false, "activity", exept);
    }

    /**
     * Walks breadth-first from the directory and collects entries whose names start with the
     * prefix and, when roundDot is set, sort no later than prefix plus roundDot plus .txt. A
     * missing directory gives an empty immutable list, and a plain file comes back alone,
     * unfiltered.
     */
    public static List<File> listFiles(File directory, boolean recurse, final String prefixExept, final String roundDot) {

        List<File> rslt = new ArrayList<File>();

        if (directory == null || !directory.exists()) {
            return Collections.emptyList();

        } else if (!directory.isDirectory()) {
            return Arrays.asList(directory);
        }

        List<File> search = new LinkedList<File>();
        search.add(directory);

        // Get files, or directories if need be.

        while (!search.isEmpty()) {
            File wd = search.remove(0);
            if (!wd.exists()) continue;

            // names with the prefix, limited to those not after prefix + roundDot + ".txt" when given
            File[] files = wd.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return name.startsWith(prefixExept) &&
                            (roundDot == null || name.compareTo(prefixExept + roundDot + ".txt") <= 0);
                }
            });
            // listFiles returns null when the directory cannot be read, so that case is skipped
            // like an empty one.
            if (files == null || files.length == 0) continue;

            for (File file : files) {

                rslt.add(file);

                // A subdirectory is searched only if recurse is set and its own name passed the
                // filter.
                if (file.isDirectory() && recurse) {
                    search.add(file);
                }
            }
        }

        // Sorting is by bare name, so files from different directories interleave by name alone.
        Collections.sort(rslt, new Comparator() {
            public int compare(Object o1, Object o2) {
                String p1 = ((File) o1).getName();
                String p2 = ((File) o2).getName();
                return p1.compareTo(p2);
            }
        });

        return rslt;
    }

    /**
     * Replaces the file's contents with the given lines, creating the sessions directory first if
     * needed.
     */
    private static void writeLines(String sessionId, List<String> data) {
        String path = Config.getSessionsPath();

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(path, sessionId + ".txt");

        FileWriter writer;
        try {
            writer = new FileWriter(file);

            for (String str : data) {
                writer.write(str);
                writer.write("\n");
            }
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            Logger.error("saveData", ex);
        }
    }

    /**
     * Replaces the file with a single JSON line, so a later read of the first line gets this
     * object.
     */
    private static void writeJson(String sessionId, Object object) {
        String path = Config.getSessionsPath();
        Gson gson = new Gson();

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(path, sessionId + ".txt");

        FileWriter writer;
        try {
            // Passing false truncates any previous content.
            writer = new FileWriter(file, false);
            try {
                writer.write(gson.toJson(object));
                writer.write("\n");

                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception ex) {
            Logger.error("putData", ex);
        }
    }

    private static void appendJson(String sessionId, Object object) {
        String path = Config.getSessionsPath();
        Gson gson = new Gson();

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(path, sessionId + ".txt");

        // Opening in append mode adds one newline-terminated JSON line per record, which readLines
        // later returns one per entry.
        FileWriter writer;
        try {
            // Writes the content to the file
            writer = new FileWriter(file, true);
            try {
                writer.write(gson.toJson(object));
                writer.write("\n");

                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception ex) {
            Logger.error("addData", ex);
        }
    }

    /**
     * Returns a mutable list of lines, empty when the file is missing. On a read error it keeps
     * the lines read before the failure.
     */
    private static List readLines(File file) {
        List<String> lines = new LinkedList<String>();

        BufferedReader bufferedReader = null;
        FileReader fileReader = null;

        try {
            if (file.exists()) {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                try {
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        lines.add(line);
                    }
                } finally {
                    fileReader.close();
                    bufferedReader.close();
                }
            }
        } catch (Exception ex) {
            Logger.error("readData", ex);
        }
        return lines;
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and returns Android Base64 in DEFAULT mode,
     * which inserts line breaks. I/O errors propagate to the caller.
     */
    public static String encodeFileBase64(String path) throws IOException {
        InputStream inputStream = null;
        inputStream = new FileInputStream(path);

        byte[] bytes;
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            inputStream.close();
        }

        bytes = output.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
