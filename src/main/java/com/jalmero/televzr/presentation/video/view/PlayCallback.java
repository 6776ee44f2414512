/*
 * Declares callbacks for playing a link with a size and title, toggling subtitles, 10-second
 * seeking, and downloading or renaming a ContentItem.
 */
package com.jalmero.televzr.presentation.video.view;

import com.jalmero.televzr.data.model.content.ContentItem;

public interface PlayCallback {
    void onPlay(String link, int MBsize, String title);

    void onSubtitlesClick();

    void onPrev10Sec();

    void onNext10Sec();

    void onDownload(ContentItem contentItem);

    void onRename(ContentItem contentItem);
}
