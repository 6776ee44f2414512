/*
 * Declares the contracts of the all-content screen. View lists operations on the screen,
 * EventListener lists the events sent from it, and EventDelegate lists navigation actions such as
 * opening profiles, videos, feedback and rating. EventDelegate.setAllContentListener hands the
 * delegate an EventListener, which links the two sides. Only method signatures appear here, so the
 * behaviour lives in the implementations.
 */
package com.jalmero.televzr.presentation.content.all;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.BaseView;
import com.jalmero.televzr.presentation.content.all.common.FilterType;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface AllContentContract {
    interface View extends BaseView {
        void setContent(ContentItem item, boolean isDownloadFinished);

        void showDeviceOfflineDialog();

        void updateSelectedDevice(String device);

        void deleteItem(ContentItem item);

        void updateFilterType(FilterType filterType);

        void updateItems();

        /**
         * Takes a list index, unlike updateItems, which has no argument.
         */
        void updateItem(int position);

        void showDownloadDialog(ContentItem item);

        void startConverterService(ContentItem item);

        void startPurchaseScreen(int purchaseType, ContentItem item);

        /**
         * Takes a list position, while the EventListener method of the same name takes a
         * timeStamp.
         */
        void convertOrShowUnlock(ContentItem item, int position);

        void showConvertingProgress(int progress);

        void scrollToVideo(ContentItem item);

        boolean isScreenDownloaded();

        /**
         * Unlike most members of View, getData and getDeviceName return values, letting the other
         * side read the current list and device name.
         */
        List<ContentItem> getData();

        String getDeviceName();

        void onContentItemsUpdateComplete();

        void hideDownadloadingView(ContentItem item);

    }

    interface EventListener {

        void startChekingDownloadedClipboard(String url, int quality);

        /**
         * Overloaded: the filter state can be given as a String or as a FilterType.
         */
        void updateFilterState(String action);

        void updateFilterState(FilterType action);

        void cancelDownload(ContentItem item);

        void onCrossClick(ContentItem content);

        void downloadItem(ContentItem contentItem, boolean isAudio);

        void onHandleDownloadEvent();

        void sendAmplitudeEventsAnalytics(boolean value);

        void manageBanner(int rateStep, int action);

        int getRateViewStep();

        boolean hasToShowRateBanner();

        void onConvertToAudioClick(ContentItem content, int timeStamp);

        void onThreeDotsClick(ContentItem content);

        void openVideo(ContentItem content, boolean isTablet);

        void scrollToVideo(ContentItem content);

        void onNegativeRateClick(int rateStep);

        void onPositiveRateClick(int rateStep);

        void onRename(ContentItem content, String newName);

        void updateData();

        /**
         * Returns PublishSubject streams, so a subscriber only sees the Boolean values emitted
         * after it subscribes.
         */
        PublishSubject<Boolean> getShowPopup();

        PublishSubject<Boolean> getShowFeedbackDialog();

        void convertOrShowUnlock(ContentItem item, int timeStamp);

        void deleteVideo(ContentItem current_content);

        void convertVideoToAudio(ContentItem current_content, int timeStamp);

        void closeConverterClicked();

        void onAllowAccessToGalleryClick();

        void onAllowAccessToGalleryLaterClick();

        boolean hasToShowBannerByKey(String screen_key, boolean isTablet);

        void sendAnalytics(String key, String screen, String action);
    }

    interface SubscribeListener {
    }

    interface EventDelegate {
        void closeConverter();

        void hideOnDeleteOrPauseBottom();

        void onBrowseClick();

        /**
         * EventListener declares onCrossClick and onThreeDotsClick with the same ContentItem
         * parameter, so a listener can forward these calls unchanged.
         */
        void onCrossClick(ContentItem content);

        void onThreeDotsClick(ContentItem content);

        void openProfileView(int profileId, int hashCode);

        void openVideo(boolean firstFlag, boolean secondFlag);

        /**
         * The only member that gives EventDelegate a reference back to an EventListener.
         */
        void setAllContentListener(EventListener listener);

        void openSendFeedBack();

        void openRateApp();

        void showAd(int indexOf);

        void openDialogForClipboardLink(String data, int hashCode, boolean flag);

    }
}
