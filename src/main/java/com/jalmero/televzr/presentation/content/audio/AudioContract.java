/*
 * Contract for the audio list screen. The presenter drives the View through list updates, the
 * empty state, the banner, filter and device reporting, and item removal. The Presenter receives
 * user actions and exposes two PublishSubject streams that the view subscribes to. EventDelegate
 * and EventListener carry item-menu, deletion and video-navigation events to other objects.
 * AudioFragment implements View, and AudioModule binds a ContentRouter as EventDelegate.
 */
package com.jalmero.televzr.presentation.content.audio;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.content.all.common.FilterType;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface AudioContract {
    interface View {
        void updateAudioList(List<ContentItem> items);

        List<ContentItem> getData();

        void hideAudioBanner();

        void showEmptyState();

        void updateFilterType(FilterType type);

        void updateSelectedDevice(String selectedDevice);

        String getDeviceName();

        void setContent(ContentItem item, boolean addedYoutube);

        void hideDownadloadingView(ContentItem item);

        void cancelDownloading();

        void deleteItem(ContentItem mItem);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * AudioFragment passes true here when it has no activity or lacks WRITE_EXTERNAL_STORAGE,
         * and false once that permission is granted.
         */
        void loadAudio(boolean loadOnServer);

        void addNewItem(ContentItem item);

        void onThreeDotsClick(ContentItem pathContent);

        void openAudio(ContentItem content);

        void cancelDownload(ContentItem mItem);

        void onResume();

        void sendAnalitics();

        void onLaterClick();

        void openVideos();

        void onOpenVideosClick();

        void updateFilterState(String selectedItem);

        void updateFilterState(FilterType filterType);

        void onRename(ContentItem item, String newName);

        /**
         * AudioFragment ignores the emitted Boolean and asks its host activity, if it is a
         * NavigationListener, to go to videos.
         */
        PublishSubject<Boolean> getNeedToVideos();

        PublishSubject<Boolean> getCreateFile();
        
    }

    interface EventListener {
        void deleteAudio(ContentItem item);
    }

    interface EventDelegate {
        void onThreeDotsClick(ContentItem contentItem);

        void openVideo(boolean show, boolean b);

        void setAudioListener(EventListener audioListener);
    }
}
