/*
 * Groups the three roles in the add-files screen's model-view-presenter split. The view shows
 * dialogs and device lists, the event listener takes user and device events, and the event
 * delegate opens other screens for the presenter.
 */
package com.jalmero.televzr.presentation.content.add_files;

import com.jalmero.televzr.data.model.device.Device;

import java.util.List;

public interface AddFilesContract {
    interface View {
        void showFeatureIsNotAvailableDialog();

        void updateDevices(List<Device> devices);

        void updateDevice(Device device);

        void noDevices();
    }

    interface EventListener {
        void onAddVideosClick();

        void onUsbClick();

        void onWebDavClick();

        void onBrowserClick();

        void loadVideoFromUrl();

        void syncStateChanged(Device device);

        void sendAmplitudeAnalytics(String eventDescription, String key, String value);
    }

    /**
     * The presenter calls this for navigation it cannot do itself, both opening another activity.
     */
    interface EventDelegate {

        void openConnectDeskTopActivity();

        void openLoadVideoFromUrlActivity();

    }
}
