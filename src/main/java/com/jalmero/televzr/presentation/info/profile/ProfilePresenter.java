/*
 * Drives a profile screen. On attach it loads the stored user into the view. It turns a successful
 * Google sign-in into a saved User and then asks the websocket interactor to send a link email. On
 * log-out it clears the stored user, sets a refresh flag, may restart downloads and unsubscribes
 * from the socket. Rx work is split between RxUtils.manage, registered under this presenter, and
 * the mDisposables composite, and detachView releases both. Navigation goes through the event
 * delegate and UI reactions go to mView, so attachView must run before any handler that touches
 * the view.
 */
package com.jalmero.televzr.presentation.info.profile;

import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.log.GetLogsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfilePresenter implements BasePresenter<ProfileContract.View>, ProfileContract.EventListener {

    private ProfileContract.EventDelegate mEventDelegate;
    private ProfileContract.View mView;
    /**
     * Holds subscriptions from logOut, handleSignInResult and setSwitchCheched. detachView uses
     * clear(), not dispose(), so the same composite still accepts subscriptions after a later
     * attach.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private WebSocketInteractor mWebSocketInteractor;
    private TelevzrAnalytics mTelevzrAnalytics;
    private DataBaseInteractor mDataBaseInteractor;
    private GetLogsInteractor getLogsInteractor;

    @Inject
    ProfilePresenter(
            ProfileContract.EventDelegate eventDelegate,
            WebSocketInteractor webSocketInteractor,
            DataBaseInteractor dataBaseInteractor,
            TelevzrAnalytics mTelevzrAnalytics,
            SharedPreferencesInteractor sharedPreferencesInteractor,
            GetLogsInteractor getLogsInteractor) {
        mEventDelegate = eventDelegate;
        mWebSocketInteractor = webSocketInteractor;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        this.mTelevzrAnalytics = mTelevzrAnalytics;
        mDataBaseInteractor = dataBaseInteractor;
        this.getLogsInteractor = getLogsInteractor;
    }

    @Override
    public void attachView(ProfileContract.View view) {
        mView = view;
        // An error shows the screen as signed out by passing null. An empty Maybe only reaches
        // EmptyAction.COMPLETE, so setUser is not called at all.
        RxUtils.manage(this, mSharedPreferencesInteractor.getUser()
                .compose(RxSchedulers.applySchedulersMaybe())
                .subscribe(
                        user -> mView.setUser(user),
                        throwable -> mView.setUser(null),
                        EmptyAction.COMPLETE));
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
        mDisposables.clear();
    }

    @Override
    public void onSignInClick(int requestCode) {
        mView.signInClicked(requestCode);
    }

    @Override
    public void logOut() {
        // Success and error both call mView.logOut, so the screen leaves the signed-in state even
        // if clearing the user fails. The three steps below start at once and do not wait for this
        // one.
        RxUtils.manage(this, mSharedPreferencesInteractor.saveUser(null)
                .compose(RxSchedulers.applySchedulersMaybe())
                .subscribe(
                        user -> mView.logOut(),
                        throwable -> mView.logOut(),
                        EmptyAction.COMPLETE));
        mDisposables.add(mSharedPreferencesInteractor.setBooleanActionByKey("USER_LOG_OUT_UPDATE_CONTENTS", true)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(
                        EmptyAction.COMPLETE,
                        EmptyAction.ERROR));

        // Only a true result restarts the download service through the view. False or an error
        // does nothing.
        mDisposables.add(mDataBaseInteractor.isCancelAllDownloading()
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(b -> {
                    if (b) {
                        mView.startDownloadingService();
                    }
                }, EmptyAction.ERROR));

        // Unlike the other steps, no scheduler transformer is applied here, so the stream runs on
        // whatever scheduler the interactor gives it.
        RxUtils.manage(this, mWebSocketInteractor.unSubscribeFromSocket().subscribe());
    }

    @Override
    public void onBackClick() {
        mView.goBack();
    }

    @Override
    public void onAboutClick() {
        // Detail screens are chosen by number: 1 here and 2 in onHowToUseClick.
        mEventDelegate.openDetailScreen(1);
    }

    @Override
    public void onHowToUseClick() {
        mEventDelegate.openDetailScreen(2);
    }

    @Override
    public void goBack(int mAuthPoint) {
        // Only auth point 1 sends the plain button event. Every other value, such as 0 or 2, sends
        // the Google auth event, and both paths then go back.
        if (mAuthPoint == 1) {
            mView.sendAnaliticsButtonClick();
        } else {
            mView.sendGoogleAuthAnaliticsButtonClick();
        }
        mView.goBack();
    }

    @Override
    public void connectionLog() {
        // Logs load on the computation scheduler and are handed to the delegate on the main thread
        // to open the log screen. Errors are dropped.
        RxUtils.manage(this, getLogsInteractor.asSingle(200)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logs -> mEventDelegate.openConnectionLogScreen(logs),
                        EmptyAction.ERROR
                ));
    }


    /**
     * Does nothing if the result failed or has no account. A null photo URL is stored as an empty
     * picture string. The email request is built only after the user has been saved, setUser has
     * been called and the view has been told to subscribe.
     */
    void handleSignInResult(GoogleSignInResult result, String token, int mAuthPoint) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null) {
                User mUser = new User();
                mUser.setId(acct.getId());
                mUser.setName(acct.getDisplayName());
                mUser.setToken(token);
                mUser.setEmail(acct.getEmail());
                mUser.setPicture(acct.getPhotoUrl() == null ? "" : acct.getPhotoUrl().toString());
                RxUtils.manage(this, mSharedPreferencesInteractor.saveUser(mUser)
                        .compose(RxSchedulers.applySchedulersMaybe())
                        .subscribe(user -> {
                            mView.setUser(user);
                            mView.subscribe();
                            // blockingGet waits for the installation id on the callback's thread
                            // while the URL is built, and the cast expects the stored value to be
                            // a String. For example, token "abc" and id "X" give the query
                            // "?type=android_link_to_desktop&token=google:abc&uid=X".
                            mDisposables.add(mWebSocketInteractor.sendEmail(
                                    com.jalmero.televzr.Constant.PROFILE_SEND_EMAIL_URL + "?type=android_link_to_desktop&token=google:"
                                            + user.getToken() +
                                            "&uid=" + (String) mSharedPreferencesInteractor.getActionByKey("INSTALLATION_ID").blockingGet())
                                    .compose(RxSchedulers.applySchedulersSingle())
                                    .subscribe(isSuccess -> {
                                        // The conditions come down to auth point 0 with a view
                                        // still present. Points 1 and 2 send the email without
                                        // showing the confirmation.
                                        if (isSuccess &&
                                                mAuthPoint != 2 &&
                                                mAuthPoint == 0 &&
                                                mView != null) {
                                            mView.setSuccessSentEmail(user.getEmail());
                                        }
                                    }, EmptyAction.ERROR));
                        }, EmptyAction.ERROR, EmptyAction.COMPLETE));
            }
        }
    }


    /**
     * Ignores all three arguments and always sends "Logout" with an empty parameter list.
     */
    void sendAnalytics(String triggeredFrom, String email, String googleToken) {
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Logout", new ArrayList<>());
    }

    void sendAmplitudeAnalytics(String triggeredFrom, String authPoint, String googleToken) {
        List<Pair<String, Object>> params = new ArrayList<>();
        // Maps "1" to main menu and "2" to settings. Any other string, such as "0", is reported as
        // connecting desktop.
        switch (authPoint) {
            case "1":
                params.add(new Pair<String, Object>("auth_point", "main menu"));
                break;
            case "2":
                params.add(new Pair<String, Object>("auth_point", "settings"));
                break;
            default:
                params.add(new Pair<String, Object>("auth_point", "while connecting desktop"));
                break;
        }
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Login", params);
    }

    GoogleApiClient getGoogleApiClient() {
        return mEventDelegate.getGoogleApiClient();
    }

    /**
     * Blocks the calling thread until the preference Single emits. The overload below supplies a
     * default for an unset key.
     */
    boolean isSwitchCheched(String key) {
        return mSharedPreferencesInteractor.getBooleanActionByKey(key).blockingGet();
    }

    boolean isSwitchCheched(String key, boolean defaultValue) {
        return mSharedPreferencesInteractor.getBooleanActionByKey(key, defaultValue).blockingGet();
    }

    void setSwitchCheched(String key, boolean value) {
        // The write is not awaited and its errors are ignored. It is kept in mDisposables, so
        // detachView cancels a write that is still pending.
        mDisposables.add(mSharedPreferencesInteractor.setBooleanActionByKey(key, value)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(
                        EmptyAction.COMPLETE,
                        EmptyAction.ERROR));
    }
}
