/*
 * Turns a successful Google sign-in into a saved user record, then asks the web-socket interactor
 * to send a desktop-link email built from that user's token and the stored installation id. It
 * also sends onboarding page views and login events to the analytics wrapper. The activity calls
 * handleSignInResult after it has fetched an OAuth token, and it calls the page-view method each
 * time the pager settles on a page. The view reference is set by attachView and cleared by
 * detachView.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConnectDeskTopActivtyPresenter implements BasePresenter<ConnectDeskTopContract.View>, ConnectDeskTopContract.EventListener {

    private ConnectDeskTopContract.View mView;
    private final SharedPreferencesInteractor mSharedPreferencesInteractor;
    private ConnectDeskTopContract.EventListener mRouter;
    private WebSocketInteractor mWebSocketInteractor;
    private TelevzrAnalytics mTelevzrAnalytics;

    @Inject
    public ConnectDeskTopActivtyPresenter(SharedPreferencesInteractor sharedPreferencesInteractor, WebSocketInteractor webSocketInteractor, TelevzrAnalytics televzrAnalytics) {
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mWebSocketInteractor = webSocketInteractor;
        mTelevzrAnalytics = televzrAnalytics;
    }


    /**
     * Does nothing unless the result is a success and carries an account, so a failed or empty
     * sign-in saves nothing and sends no email.
     */
    void handleSignInResult(GoogleSignInResult result, String token, int pos) {
        if (result.isSuccess()) {
            // Signed in successfully.
            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null) {
                User user = new User();
                user.setId(acct.getId());
                user.setName(acct.getDisplayName());

                user.setToken(token);

                user.setEmail(acct.getEmail());

                // A missing photo URL is stored as an empty string, so the picture field always
                // holds a string.
                if (acct.getPhotoUrl() == null) {
                    user.setPicture("");
                } else {
                    user.setPicture(acct.getPhotoUrl().toString());
                }

                // The email request is built inside the save's success callback, so it runs only
                // after the user is stored and uses the token read back from the saved user; if
                // the save completes without emitting a user, no email is requested.
                RxUtils.manage(this, mSharedPreferencesInteractor.saveUser(user)
                        .compose(RxSchedulers.applySchedulersMaybe())
                        .subscribe(user1 -> {
                                    // For example, token "abc" and installation id "42" give the
                                    // query
                                    // "?type=android_link_to_desktop&token=google:abc&uid=42".
                                    // blockingGet waits for the id lookup before the request is
                                    // built.
                                    mWebSocketInteractor.sendEmail(com.jalmero.televzr.Constant.CONNECT_DESKTOP_SEND_EMAIL_URL + "?type=android_link_to_desktop&token=google:"
                                            + user1.getToken() + "&uid="
                                            + mSharedPreferencesInteractor.getActionByKey("INSTALLATION_ID").blockingGet())
                                            .compose(RxSchedulers.applySchedulersSingle())
                                            .subscribe(aBoolean -> {
                                                if (aBoolean) {
                                                }
                                            }, EmptyAction.ERROR);

                                }, EmptyAction.ERROR,
                                EmptyAction.COMPLETE));

            }
        }
    }


    /**
     * Whatever its arguments, this sends a "Login" event with a single auth_point pair that marks
     * the login as coming from this screen.
     */
    void sendAmplitudeAnalytics(String category, String action, String label) {
        List<Pair<String,String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("auth_point", "while connecting desktop"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Login", pairs);
    }

    void sendAnalytics(String category, String action, String label) {
    }

    /**
     * Maps the pager index to an event name: 0 gives "Onboarding 1", 1 gives "Onboarding 2", and
     * any other value, including 2 or a negative number, gives "Onboarding 3"; each event has an
     * empty property list.
     */
    @Override
    public void sendAmplitudeAnalytics(int pageName) {
        switch (pageName) {
            case 0:
                mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Connect Desktop - Onboarding 1", new ArrayList<>());
                break;
            case 1:
                mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Connect Desktop - Onboarding 2", new ArrayList<>());
                break;
            default:
                mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Connect Desktop - Onboarding 3", new ArrayList<>());
        }

    }

    @Override
    public void attachView(ConnectDeskTopContract.View view) {
        mView = view;
    }

    /**
     * Clearing the reference means the presenter no longer holds the activity once it is gone.
     */
    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onNextClick(int currentPos) {
    }

    @Override
    public void onLoginClick() {
    }
}
