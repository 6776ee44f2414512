/*
 * Shows a dialog that renames a content item's file on disk, then brings the video MediaStore
 * entry and the caller up to date. build picks the file path and prefills the edit text with the
 * name calculated from it. On RENAME it renames the file, rewrites the MediaStore path and calls
 * RenameListener.onRename with the new path. calculateFileName and calculateNewPath hold the
 * string rules, and each falls back to a simpler result whenever a substring step throws.
 */
package com.jalmero.televzr.presentation.content.renameDialog;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;

import java.io.File;

public class RenameDialog {

    public static void build(final Context context, final ContentItem content, RenameListener listener) {
        // With no content there is nothing to rename, so no dialog is shown.
        if (content == null) {
            return;
        }

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null,false);

        String path = "";
        // The first file's value is used only when it is a path under /storage/. A missing file
        // list or entry leaves the path empty, which then falls through to the downloaded path.
        try {
            path = content.getFiles().get(0).getValue();
        } catch (Exception e) {}
        if (!path.contains("/storage/")) {
            path = content.getDownloadedPath();
        }

        String fileName = calculateFileName(path);

        AppCompatEditText newNameText = rootView.findViewById(R.id.newNameText);
        AppCompatImageView cleatBtn = rootView.findViewById(R.id.clearBtn);

        newNameText.setText(fileName);
        newNameText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The clear button is shown only while the field holds text.
                        if (s.toString().isEmpty()) {
                            cleatBtn.setVisibility(View.GONE);
                        } else {
                            cleatBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );

        cleatBtn.setOnClickListener(
                v -> {
                    newNameText.setText("");
                    cleatBtn.setVisibility(View.GONE);
                }
        );

        // The lambda below needs an effectively final variable, and path is reassigned above.
        final String p = path;

        new AlertDialog.Builder(context)
                .setTitle("Enter new name")
                .setView(rootView)
                .setPositiveButton(
                        "RENAME",
                        (dialog, which) -> {
                            File from = new File(p);
                            String newPath = calculateNewPath(p, newNameText.getText().toString(), content);
                            File to = new File(newPath);
                            // If the file can't be renamed, MediaStore and the listener are left
                            // untouched.
                            if (!from.renameTo(to)) {
                                return;
                            }
                            if (p.contains("/storage/")) {
                                renameFile(context, p, newPath);
                            } else {
                                renameFile(context, content.getDownloadedPath(), newPath);
                            }
                            listener.onRename(content, newPath);
                            dialog.dismiss();
                        }
                )
                .setNegativeButton(
                        "CANCEL",
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                )
                .create()
                .show();
    }

    /**
     * Rewrites the DATA column of each external video MediaStore row whose DATA equals oldPath, so
     * media queries find the file under its new path. Other media tables are not touched, and
     * errors are only printed.
     */
    private static void renameFile(Context context, String oldPath, String newPath) {
        try {
            Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DATA, newPath);
            mContentResolver.update(mediaUri, contentValues, MediaStore.Video.Media.DATA + "=?", new String[]{oldPath});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Worked example: /storage/emulated/0/Movies/clip.final.mp4 gives the segment clip.final.mp4,
     * which is cut at the first dot to clip. A segment containing title= returns whatever follows
     * it. With no dot, substring(0, -1) throws and the whole segment is returned. A null path ends
     * in the outer catch and comes back as null.
     */
    private static String calculateFileName(String path) {
        try {
            // Вычленяем имя вместе с расширением
            String pathWithExt = path.substring(path.lastIndexOf("/") + 1);
            if (pathWithExt.contains("title=")) {
                return pathWithExt.substring(pathWithExt.indexOf("title=") + 6);
            }
            try {
                return pathWithExt.substring(0, pathWithExt.indexOf("."));
            } catch (Exception e) {
                return pathWithExt;
            }
        } catch (Exception e) {
            return path;
        }
    }

    /**
     * Keeps the directory and the extension after the last dot and puts newName between them:
     * /storage/x/clip.final.mp4 with newName trip gives /storage/x/trip.mp4. Paths outside
     * /storage/ are rebuilt from the downloaded path instead.
     */
    private static String calculateNewPath(String path, String newName, ContentItem content) {
        if (!path.contains("/storage/")) {
            try {
                String pathWithoutFileName = content.getDownloadedPath().substring(0, content.getDownloadedPath().lastIndexOf("/")) + "/";
                try {
                    String nameWithExt = content.getDownloadedPath().substring(pathWithoutFileName.length());
                    return pathWithoutFileName + newName + nameWithExt.substring(nameWithExt.lastIndexOf("."));
                } catch (Exception e) {
                    return pathWithoutFileName + newName;
                }
            } catch (Exception e) {
                // A downloaded path with no slash makes the first substring throw, and the
                // downloaded path comes back unchanged.
                return content.getDownloadedPath();
            }
        } else {
            try {
                String pathWithoutFileName = path.substring(0, path.lastIndexOf("/") + 1);
                try {
                    String nameWithExt = path.substring(pathWithoutFileName.length());
                    // With no dot, substring(-1) throws and newName is used without an extension.
                    return pathWithoutFileName + newName + nameWithExt.substring(nameWithExt.lastIndexOf("."));
                } catch (Exception e) {
                    return pathWithoutFileName + newName;
                }
            } catch (Exception e) {
                return path;
            }
        }
    }
}
