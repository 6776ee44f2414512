/*
 * Declares the actions a player control surface reports: speed changes, previous and next video,
 * 10-second rewind or forward, pause and play, subtitles, orientation, sound, menu and screen-off
 * visibility, and item actions such as download, convert, rename, share, delete, save to gallery
 * and background play. The onDownloadClick and onConvertClick overloads differ only in whether a
 * ContentItem is passed.
 */
package com.jalmero.televzr.presentation.video.view;

import com.jalmero.televzr.data.model.content.ContentItem;

public interface PlaybackControlsListener {
    void setSpeed(boolean speedUp);

    void previousVideo();

    void handleMenuVisibility();

    void handleScreenOffVisibility();

    void rewindIn10Sec(boolean rewindNext);

    void handlePausePlayClick();

    void nextVideo();

    void handleSubtitles();

    void handleOrientation();

    void handleSound();

    void onDownloadClick();

    void onShuffleOffClick();

    void onAudioRepeatOffClick();

    void backToPreview();

    void onCloseConvertClick();

    void onAskToConvertChanged(boolean isConvertAsk);

    void onConvertClick(ContentItem contentItem);

    void onDownloadClick(ContentItem contentItem);

    void onJustPlayClick(ContentItem contentItem);

    void onRenameClick();

    void onConvertClick();

    void onShareClick();

    void onGotItClick();

    void onDeleteClick();

    void onPlayInBgChange(boolean isBgPlaying);

    void onPlayInBgClick();

    void onSaveToGalleryClick();
}
