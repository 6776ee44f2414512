/*
 * Declares three nested interfaces for the video info screen. EventListener mixes commands such as
 * deleteItem and playNextVideo with getters and setters for stored settings such as playback speed
 * and background play. View holds playback and playlist operations along with getters for the
 * current item and background state, and EventDelegate holds screen-level actions. VideoRouter
 * implements EventDelegate and forwards orientation, sharing, gallery and status bar calls to its
 * activity. openShareDialog and saveVideoToGallery appear in both EventListener and EventDelegate
 * with the same item parameter, so a handler can pass them on unchanged.
 */
package com.jalmero.televzr.presentation.video.info;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.BaseView;
import com.jalmero.televzr.presentation.video.info.common.VideoOrientationCallback;

import java.util.List;

public interface VideoInfoContract {
    interface EventListener {
        void openVideo(String url, String type);

        void deleteItem(ContentItem item);
        void onDeleteDownloadClick(ContentItem item);

        void playNextVideo();

        void playPreviousVideo();

        void backToPreview();

        void closeApp();

        void rotateScreen(int orientation, boolean isNeedChangeOrientation);

        void onShuffleOn(List<ContentItem> contentItems);

        void onShuffleOff();

        void onRename(ContentItem currentContentItem, String title);

        void sendAnalytics(String category, String action, String label);

        void savePlaybackSpeed(float speed);

        void setSubscriptionNotVisited();

        /**
         * Pairs with savePlaybackSpeed, just as isPlayInBg pairs with setPlayInBg and
         * isSoundGuideShown with setSoundGuideShown.
         */
        float getPlaybackSpeed();

        void setPlayInBg(boolean playInBg, boolean needShow);

        boolean isPlayInBg();

        boolean isSoundGuideShown();

        void setSoundGuideShown();

        void sendAmplitudeAnalytics(String category, String action, String label);

        void onAskToConvertChanged(boolean isNotification);

        void setOrientationEnabled(boolean isLocked);

        void openShareDialog(ContentItem contentItem);

        void saveVideoToGallery(ContentItem contentItem);

        void convertVideoToAudio(ContentItem contentItem);

        void onConvertClick(ContentItem contentItem);

    }

    /**
     * Besides commands, the view answers getCurrentContentItem and getBackgroundState, so callers
     * can read its state back.
     */
    interface View extends BaseView {

        void play();

        void setPlaylist(List<ContentItem> list);

        void setItem(ContentItem contentItem);

        void fileDeleted(boolean deleted);

        boolean getBackgroundState();

        void setCurrentPosition(int position);

        void playNextPreviousVideo(ContentItem currentContentItem);

        void rewindIn10Sec(boolean next);

        void backToPreview();

        void saveWatchTime();

        void showMessageVideoIsNotAvailable(int kind_of_error);

        void startStartNotification(boolean isPlay, boolean isMusicMode);

        ContentItem getCurrentContentItem();

        void showErrorToast();

        void updateListAfterShuffleChange(List<ContentItem> contentItems);

        void goBack();

        void startPurchaseScreen(int contextScreen);

        void startConverterService(ContentItem contentItem);

        void convertOrShowUnlock(ContentItem contentItem);

        void setPlayBackState(boolean pause);

    }

    interface EventDelegate {

        void setStatusBarTranslucent();

        void exitApplication();

        void openShareDialog(ContentItem item);

        void saveVideoToGallery(ContentItem item);

        /**
         * In VideoRouter this flag becomes the active argument of the activity's
         * setSpecificOrientation.
         */
        void setScreenOrientation(int orientation, boolean isNeedChangeOrientation);

        /**
         * VideoRouter passes this value on as the enabled argument of the activity's
         * setOrientationChangeEnabled.
         */
        void setOrientationChangeEnabled(boolean isLocked);

        void setOrientationListener(VideoOrientationCallback callback);

        void showAd(int event);
    }
}
