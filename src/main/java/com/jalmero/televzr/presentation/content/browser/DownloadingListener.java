/*
 * Declares two no-argument callbacks marking the start of a download and of an audio download.
 */
package com.jalmero.televzr.presentation.content.browser;

public interface DownloadingListener {
    void onStartDownloading();

    void onStartDownloadingAudio();
}
