/*
 * Deletes downloaded files and their ".tmp" partial files, creates the app's folders on external
 * storage, and measures file sizes. After a successful delete, the media scanner is told about the
 * path so its index can drop the entry.
 */
package com.jalmero.televzr.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * Returns true only when the file existed and was deleted. It returns false for a null or
     * empty path, a missing file, a failed delete or an exception.
     */
    public static boolean checkIfDirectoryExistDelete(String videoOnLocalPath, Context context) {
        if (videoOnLocalPath == null || videoOnLocalPath.isEmpty()) {
            return false;
        }
        File file = new File(videoOnLocalPath);
        try {
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    Log.d("deleteLogger", "directory deleted");
                    MediaScannerConnection.scanFile(context, new String[]{videoOnLocalPath}, null, null);
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks in the Televzr folder for a file whose name starts with the given text and ends in
     * ".tmp". Only the first match is deleted, and its result is returned. The method returns true
     * when nothing matches. If the folder is missing, listFiles returns null, the loop throws, and
     * the result is false.
     */
    public static boolean checkTempFileIfDirectoryExistDelete(String videoOnLocalPath, Context context) {
        String path = Environment.getExternalStorageDirectory() + File.separator + "Televzr" + File.separator;
        File directory = new File(path);
        try {

            for (File file : directory.listFiles()) {
                if (file.isFile()) {
                    if (file.getName().startsWith(videoOnLocalPath) && file.getName().endsWith(".tmp")) {
                        String absolutePath = file.getAbsolutePath();
                        boolean delete = file.delete();
                        if (delete) {
                            Log.d("deleteLogger", "directory deleted");
                            MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null, null);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the File in the cache dir even when creating it failed.
     */
    public static File createDirectoryIfNeededForConnectionLog(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Tries the path itself first, then the path plus ".tmp". It returns after the first
     * successful delete, so at most one of the two is removed.
     */
    public static void checkIfTempDirectoryExistDelete(String videoOnLocalPath) {

        File file = new File(videoOnLocalPath);
        try {
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    Log.d("delete", "directory deleted");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        file = new File(videoOnLocalPath + ".tmp");
        try {
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    Log.d("delete", "directory deleted");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mkdir creates only the last folder, which is enough here because external storage is its
     * parent.
     */
    public static String createDirectoryIfNeeded() {
        String path = Environment.getExternalStorageDirectory() + File.separator + "Televzr";
        File directory = new File(path);
        try {
            if (!directory.exists()) {
                boolean mkdir = directory.mkdir();
                if (mkdir) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * mkdirs also creates a missing Televzr parent for the Music folder.
     */
    public static String createMusicDirectoryIfNeeded() {
        String path = Environment.getExternalStorageDirectory() + File.separator + "Televzr" + File.separator + "Music";
        File directory = new File(path);
        try {
            if (!directory.exists()) {
                boolean mkdir = directory.mkdirs();
                if (mkdir) {
                    System.out.println("Directory created");
                } else {
                    System.out.println("Directory is not created");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Bytes divided by 1024 twice, e.g. 1572864 bytes gives 1.5. A missing file has length 0 and
     * gives 0.
     */
    public static float getFileSizeMb(String filePath) {
        File file = new File(filePath);
        return (file.length() * 1f / 1024f / 1024f);
    }
}
