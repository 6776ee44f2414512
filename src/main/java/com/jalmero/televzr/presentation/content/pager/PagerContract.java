/*
 * Splits the pager screen into View callbacks the presenter drives, the EventListener the
 * presenter implements, and EventDelegate, which receives openProfile with a position.
 */
package com.jalmero.televzr.presentation.content.pager;

import com.jalmero.televzr.data.model.device.Device;

public interface PagerContract {
    interface View {

        void startDownloadingService();

        void startPurchaseScreen();

        void updateDevicesTabs(Device model);

        void setUserIcon(String url);
    }

    interface EventListener {

        void openProfile();
    }

    interface EventDelegate {

        void openProfile(int position);
    }
}
