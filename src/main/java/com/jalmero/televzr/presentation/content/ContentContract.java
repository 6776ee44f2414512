/*
 * Groups the three roles of the content screen. View shows the user and a device popup. Presenter
 * is the part the view attaches to and asks to load the user or show the filter. EventListener is
 * the navigation side the presenter calls into. Loads reach a view only after takeView, and
 * dropView stops them.
 */
package com.jalmero.televzr.presentation.content;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.user.User;

import java.util.List;

public interface ContentContract {
    interface View {
        void updateUser(User user);

        void setDefaultUser();

        void showPopup(List<Device> devices);
    }

    interface Presenter {
        void takeView(View view);

        void dropView();

        void loadUser();

        void onFilterClick();
    }

    interface EventListener {

        void onAvatarClick();

        void onBrowseClick(String link);

        void onVideoClick();

        void onAudioClick();

        void onSettingsClick();

        void onDevicesClick();

        void navigationOpenVideo(ContentItem item);

        void navigationDownloadItem(ContentItem item);

        void navigationHideBottomView();

        void navigationDeleteDownload(ContentItem item);

        void onBrowseClick();

        void navigationResolveDownloadItem(ContentItem item);

        void openBrowser(String link);

        void navigationCancelDownload(ContentItem downloadItem);

        int getCurrentTab();
    }
}
