/*
 * Groups the interfaces linking the connect-desktop screen and its presenter: the events the
 * presenter handles and the user setter the view offers.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import com.jalmero.televzr.data.model.user.User;

public interface ConnectDeskTopContract {

    interface EventDelegate {


    }

    interface EventListener {
        void onNextClick(int pos);
        void onLoginClick();
        void sendAmplitudeAnalytics(int pageName);
    }

    interface View {
        void setUser(User user);
    }
}
