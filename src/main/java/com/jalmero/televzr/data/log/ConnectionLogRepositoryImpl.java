/*
 * Keeps a connection log as text lines in the file connection_log.txt. appendLog adds one line,
 * and getLogs returns either the newest lines or the whole file, each line preceded by a newline.
 * FileUtils resolves the file on every read and write. Write errors are printed and read errors
 * are ignored, so a file that cannot be read gives an empty string.
 */
package com.jalmero.televzr.data.log;

import android.content.Context;
import android.util.Log;

import com.jalmero.televzr.domain.log.ConnectionLogRepository;
import com.jalmero.televzr.utils.FileUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionLogRepositoryImpl implements ConnectionLogRepository {
    public static final int USER = 0;
    public static final int ADMIN = 1;

    private Context mContext;

    @Inject
    ConnectionLogRepositoryImpl(Context context) {
        mContext = context;
    }

    @Override
    public Single<String> getLogs(int type) {
        // Single.just takes a value that already exists, so the file is read at once on the
        // calling thread when getLogs is called, not at subscription.
        return Single.just(readFromFile(type));
    }

    @Override
    public Completable appendLog(String text) {
        // fromAction waits for subscription, and each subscription appends the line again.
        return Completable.fromAction(() -> this.write(text));
    }

    private void write(String logType) {
        try {
            // Opening with append set to true keeps the earlier lines.
            FileWriter fileWriter = new FileWriter(checkFileConnectionLog(mContext).
                    getAbsolutePath(), true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            try {
                bufferedWriter.write(logType + "\n");
            } finally {
                bufferedWriter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File checkFileConnectionLog(Context context) {
        return FileUtils.createDirectoryIfNeededForConnectionLog(context,
                "connection_log.txt");
    }

    private String readFromFile(int type) {
        String text = "";
        String temp;
        FileReader fileReader;
        List<String> temList = new ArrayList<>();
        try {
            fileReader = new FileReader(checkFileConnectionLog(mContext).getAbsolutePath());
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            try {
                while ((temp = bufferedReader.readLine()) != null) {
                    temList.add(temp);
                }
            } finally {
                fileReader.close();
            }
            if (type <= temList.size() && type != temList.size()) {
                for (int i = temList.size() - type; i < temList.size(); i++) {
                    text += "\n" + temList.get(i);
                }
            } else {
                for (int j = 0; j < temList.size(); j++) {
                    text += "\n" + temList.get(j);
                }
            }
        } catch (IOException ignored) {
        }
        // This log call runs whether or not the read succeeded, under the fixed tag shown.
        Log.d("FileNotFoundException", text + "");
        return text;
    }
}
