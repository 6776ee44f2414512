package com.jalmero.televzr.presentation.base;

import com.jalmero.televzr.data.model.content.ContentItem;

/**
 * Интерфейс для связи конвертации видео
 */
public interface VideoConvertRouter {

    /**
     * Изменился флаг «спрашивать о конвертации»
     *
     * @param isChecked checkbox value
     */
    void onAskToConvertChanged(boolean isChecked);

    /**
     * Начать конвертацию после скачивания
     *
     * @param contentItem контент для конвертации
     */
    void onConvertAfterDownloadClick(ContentItem contentItem);

    /**
     * Начать конвертацию
     *
     * @param contentItem контент для конвертации
     */
    void onConvertClick(ContentItem contentItem);

    /**
     * Просто плеер
     *
     * @param contentItem контент для проигрывания
     */
    void onJustPlayClick(ContentItem contentItem);

    /**
     * Unlike the other actions, this one receives no ContentItem.
     */
    void onCloseConvertClick();
}
