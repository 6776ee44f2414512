/*
 * Groups the interfaces the profile screen talks through. EventListener holds user actions,
 * EventDelegate lets the host supply the Google API client and open other screens, and View is
 * what the presenter calls on ProfileFragment, which implements it.
 */
package com.jalmero.televzr.presentation.info.profile;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalmero.televzr.data.model.user.User;

public interface ProfileContract {
    interface EventListener {
        void onBackClick();
        void onSignInClick(int from);
        void onAboutClick();
        void onHowToUseClick();
        void logOut();
        void connectionLog();
        void goBack(int from);
    }

    interface EventDelegate {
        GoogleApiClient getGoogleApiClient();
        void loadContentScreen();
        void openDetailScreen(int what);
        void openConnectionLogScreen(String log);
    }

    /**
     * Implemented by ProfileFragment, which handles sign-in, panel switching, logout and starting
     * services for these calls.
     */
    interface View {
        void signInClicked(int from);
        void setUser(User user);
        void setSuccessSentEmail(String video);
        void sendGoogleAuthAnaliticsButtonClick();
        void sendAnaliticsButtonClick();
        void logOut();
        void goBack();
        void subscribe();
        void startDownloadingService();
    }
}
