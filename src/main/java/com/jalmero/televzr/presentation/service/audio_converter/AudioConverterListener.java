package com.jalmero.televzr.presentation.service.audio_converter;

/**
 * Callbacks of one conversion, on the main thread.
 */
public interface AudioConverterListener {

    void onStart();

    void onSuccess();

    void onFailed();

    /**
     * @param progress percent done, 0..100
     */
    void onProgress(float progress);
}
