/*
 * Splash screen that waits 2.5 seconds, resolves a Branch deep-link session and then routes to the
 * content screen. onCreate resets both filter states and flags a pending session start. onStart
 * starts the timer once and refreshes settings from the server. After the timer, initBranch either
 * routes at once (no connection, Branch error or no canonical url) or fetches the canonical url,
 * parses it into a content item and runs permission and database checks before routing. Every path
 * ends in goNextActivity, which stores the analytics id, may toggle log access, and opens the
 * content screen through the router.
 */
package com.jalmero.televzr.presentation.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalmero.televzr.App;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.branch.BranchResponseInit;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.utils.ConnectionUtils;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.VideoLinkUtils;

import dagger.android.AndroidInjection;

import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {


    /**
     * Marker ids that goNextActivity replaces with the first-launch timestamp. A stored analytics
     * id equal to either one may still be overwritten.
     */
    public static final String FROM_BRANCH = "100";
    public static final String NOT_FROM_BRANCH = "101";
    @Inject
    SettingsInteractor mSettingsInteractor;
    @Inject
    SplashRouter mRouter;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;
    @Inject
    FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    @Inject
    RetrofitManager mRetrofitManager;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;
    @Inject
    DataBaseInteractor mDataBaseInteractor;
    /**
     * Holds the subscriptions tied to this screen and is cleared in onDestroy, so pending
     * callbacks stop once the activity is gone.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Kept so that onStart, which runs again each time the activity comes back to the front,
     * starts the timer only once.
     */
    private Disposable mTimerDisposable;
    /**
     * Never reset, so the taps count over the whole time the splash is shown.
     */
    private int mTurnLogsByTripleDoubleClick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSharedPreferencesInteractor.setIntActionWithKey("KEY_VIDEO_FILTER_STATE",
                0).subscribe();
        mSharedPreferencesInteractor.setIntActionWithKey("KEY_AUDIO_FILTER_STATE",
                0).subscribe();
        // Read in initBranch, which clears the flag and sends the Session Start event once.
        mSharedPreferencesInteractor.setNeedSendSessionStart(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Counts two-finger taps; more than two toggles admin mode on leaving the splash
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == 6 && ev.getPointerCount() == 2) {
            mTurnLogsByTripleDoubleClick++;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mTimerDisposable == null) {
            // Emits a single value after 2500 ms, which starts initBranch. Because the disposable
            // sits in mDisposables, destroying the activity first cancels it.
            mTimerDisposable = Observable.timer(2500L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulersObservable())
                    .subscribe(aLong -> SplashActivity.this.initBranch(), EmptyAction.ERROR, EmptyAction.COMPLETE);
            mDisposables.add(mTimerDisposable);
        }

        // Runs on every onStart, separately from the Branch flow. Its result does not take part in
        // routing.
        mDisposables.add(mSettingsInteractor.getSettingsFromServer(Constant.SETTINGS_URL)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR)
        );
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    private void initBranch() {
        Branch branch = Branch.getInstance();

        // With no connection the Branch session is skipped: a toast is shown and the route code is
        // 6 with NOT_FROM_BRANCH.
        if (ConnectionUtils.isConnectionAvailable(this)) {

            // The intent's data uri is passed, so a link that opened the app is resolved into
            // referringParams.
            branch.initSession((referringParams, error) -> {
                if (error == null) {

                    try {
                        // getBoolean throws when the key is missing or is not a boolean. A session
                        // without a link then leaves DEFAULT_BROWSER_URL unchanged.
                        boolean observerOrLink = referringParams.getBoolean("+clicked_branch_link");
                        if (observerOrLink) {
                            Constant.DEFAULT_BROWSER_URL = "https://google.com/";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // If any of these three steps throws, the steps after it are skipped,
                    // including applyLink. The checks below still run.
                    try {
                        mSharedPreferencesInteractor.saveIsFirstForSession(true);
                        mSharedPreferencesInteractor.saveIsFirstSession(referringParams.getBoolean("+is_first_session"));
                        applyLink(referringParams);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // isNull is true for an absent key and for a JSON null, so a false flag means
                    // the key has a value.
                    boolean canonicalURL = referringParams.isNull("$canonical_url");
                    boolean quickCode = referringParams.isNull("quickCode");
                    boolean userId = referringParams.isNull("userID");

                    if (!quickCode) {
                        BranchResponseInit branchResponseInit = new Gson().fromJson(referringParams.toString(), BranchResponseInit.class);
                        // Not held in mDisposables: the sign-in goes on after the splash has closed.
                        mRetrofitManager.loginUserFromBranch(branchResponseInit.getQuickCode())
                                .compose(RxSchedulers.applySchedulersComletable())
                                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR);
                    }

                    if (!userId) {
                        BranchResponseInit branchResponseInit = new Gson().fromJson(referringParams.toString(), BranchResponseInit.class);
                        // blockingGet waits on this thread for the stored id. The Branch user id
                        // is written only while the stored value is empty, so an existing id is
                        // never overwritten.
                        String installationKey = mSharedPreferencesInteractor.getActionByKey("INSTALLATION_ID").blockingGet();
                        if (installationKey.isEmpty()) {
                            mDisposables.add(mSharedPreferencesInteractor.setActionWithKey("INSTALLATION_ID", branchResponseInit.getUserID())
                                    .compose(RxSchedulers.applySchedulersComletable())
                                    .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
                        }
                    }

                    // Only a session with a canonical url goes on to fetch content; otherwise the
                    // route code is 4 with FROM_BRANCH.
                    if (!canonicalURL) {

                        mDisposables.add(mSharedPreferencesInteractor.setActionWithKey("ON_BOARDING_EVENT", "onboarding-branch")
                                .compose(RxSchedulers.applySchedulersComletable())
                                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
                        mSharedPreferencesInteractor.saveIsFirstSession(true);
                        App.setFirstLaunchBranch("branch");
                        BranchResponseInit branchResponseInit = new Gson().fromJson(referringParams.toString(), BranchResponseInit.class);
                        if (mSharedPreferencesInteractor.getIsFirstRun()) {
                            mTelevzrAnalytics.sendAmplitudeProperty("branch_user", "yes");
                        }
                        // Reinstall is checked only when no Firstrun is pending, so a launch sends
                        // at most one of the two. Each flag is cleared before its event is sent.
                        if (mSharedPreferencesInteractor.isNeedSendFirstrun()) {
                            mSharedPreferencesInteractor.setNeedSendFirstrun(false);
                            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Firstrun", new ArrayList<>());
                        } else if (mSharedPreferencesInteractor.isNeedSendReinstall()) {
                            mSharedPreferencesInteractor.setNeedSendReinstall(false);
                            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Reinstall", new ArrayList<>());
                        }
                        if (mSharedPreferencesInteractor.isNeedSendSessionStart()) {
                            mSharedPreferencesInteractor.setNeedSendSessionStart(false);
                            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Session Start", new ArrayList<>());
                        }

                        // The response goes to processBranch. A failed request routes with code 3
                        // and the Branch aiid.
                        mDisposables.add(mRetrofitManager.sendBranch(branchResponseInit.getCanonicalUrl())
                                .compose(RxSchedulers.applySchedulersSingle())
                                .subscribe(responseBody -> processBranch(branchResponseInit, responseBody),
                                        throwable -> {
                                            goNextActivity(3, branchResponseInit.getAiid());
                                        }));

                    } else {
                        goNextActivity(4, FROM_BRANCH);
                    }
                } else {
                    // A Branch error routes with code 5 and NOT_FROM_BRANCH.
                    goNextActivity(5, NOT_FROM_BRANCH);

                }
            }, getIntent().getData(), this);
        } else {
            Toast.makeText(this, getString(R.string.please_enable_internet), Toast.LENGTH_SHORT).show();
            goNextActivity(6, NOT_FROM_BRANCH);
        }
    }


    /**
     * Reads the whole body as a string and parses it as XML into a content item, using the device
     * name. A null result routes with code 1.
     */
    private void processBranch(BranchResponseInit branchResponseInit, ResponseBody responseBody) throws IOException {

        ContentItem contentItem;
        String responseBodyString = responseBody.string();
        Log.d("getItemCameFrom", "6");
        contentItem = CreateContentItemUtils.parseXml(responseBodyString, ((App) getApplication()).getDeviceName());
        Log.d("getItemCameFrom", "5");
        if (contentItem != null) {
            progressContentItem(branchResponseInit, contentItem);
        } else {
            goNextActivity(1, branchResponseInit.getAiid());
        }
    }

    /**
     * The session flags are updated and the clipboard is checked before the file test. When isHttp
     * is true, a toast is shown and the route code is 0.
     */
    private void progressContentItem(BranchResponseInit branchResponseInit, ContentItem contentItem) {
        updateSharedPreferences();
        VideoLinkUtils.checkFromBranchClipBoard(this);
        if (isHttp(contentItem)) {
            if (getApplicationContext() != null) {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
            goNextActivity(0, branchResponseInit.getAiid());
        } else {

            // Permission granted leads to the database check, denied routes with code 1, and an
            // error routes with code 2.
            mDisposables.add(mFileReadWritePermissionInteractor.asSingle()
                    .compose(RxSchedulers.applySchedulersSingle())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            SplashActivity.this.checkContentItem(branchResponseInit, contentItem);
                        } else {
                            SplashActivity.this.goNextActivity(1, branchResponseInit.getAiid());
                        }
                    }, throwable -> SplashActivity.this.goNextActivity(2, branchResponseInit.getAiid())));
        }
    }

    /**
     * The first Branch content on this install clears the first-branch flag and marks the session
     * first; every later one marks it not first. For example, a first call saves first-branch
     * false and first-session true, and a second call saves first-session false.
     */
    private void updateSharedPreferences() {
        if (mSharedPreferencesInteractor.getIsFirstBranch()) {
            mSharedPreferencesInteractor.saveIsFirstBranch(false);
            mSharedPreferencesInteractor.saveIsFirstSession(true);
        } else {
            mSharedPreferencesInteractor.saveIsFirstSession(false);
        }
    }

    private boolean isHttp(ContentItem contentItem) {
        return contentItem.getFiles() == null
                || contentItem.getFiles().isEmpty()
                || !contentItem.getFiles().get(0).getValue().toLowerCase().startsWith("http");
    }

    private void checkContentItem(BranchResponseInit branchResponseInit, ContentItem contentItem) {
        // If the item is already stored, the saved link is cleared and a toast is shown. If not, a
        // rate-banner step of 5 is moved to 6. Both cases route with code 1, and a query error
        // routes with code 2.
        mDisposables.add(mDataBaseInteractor.isContentItemExists(contentItem)
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        mSharedPreferencesInteractor.saveLink("");
                        Toast.makeText(this, R.string.branch_video_already_downloaded, Toast.LENGTH_SHORT).show();
                    } else {
                        Integer step = mSharedPreferencesInteractor.getIntActionByKey("RATE_BANNER_STEP").blockingGet();
                        if (step == 5) {
                            mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 6).subscribe();
                        }
                    }
                    SplashActivity.this.goNextActivity(1, branchResponseInit.getAiid());
                }, throwable -> SplashActivity.this.goNextActivity(2, branchResponseInit.getAiid())));
    }

    // Builds the homepage link from the "link" parameter of the canonical url and saves it
    private void applyLink(JSONObject referringParams) throws JSONException, UnsupportedEncodingException {
        // Throws JSONException when "homepage" or "$canonical_url" is missing; the caller then
        // skips the save.
        String homepageUrl = referringParams.getString("homepage");
        String linkCanonical = referringParams.getString("$canonical_url");
        // Takes everything after "link=". For "…?link=https%3A%2F%2Fwww.a.com%2Fv&x=1" this gives
        // "https%3A%2F%2Fwww.a.com%2Fv&x=1". If "link=" is absent, indexOf gives -1 and the cut
        // starts at index 4.
        String linksUrl = linkCanonical.substring(linkCanonical.indexOf("link=") + 5);
        String rawLink = linksUrl.indexOf("&") >= 0 ? linksUrl.substring(0, linksUrl.indexOf("&")) : linksUrl;
        String url = URLDecoder.decode(rawLink, "UTF-8");
        String preparedLink = url.substring(url.indexOf("://") + 3);

        String linkWithoutWww = preparedLink.replaceAll("www\\.", "");
        String urlHost = linkWithoutWww.indexOf("/") >= 0 ? linkWithoutWww.substring(0, linkWithoutWww.indexOf("/")) : linkWithoutWww;
        String link = homepageUrl + "#url=http://" + preparedLink + "&utm_source=" + urlHost + "&utm_medium=televzr_mob_app&utm_campaign=televzr_android";
        mSharedPreferencesInteractor.saveLink(link);
    }

    /**
     * i is not read here; each caller passes its own value for its path.
     */
    private void goNextActivity(int i, String aiid) {
        // After these two steps aiid is either a real Branch aiid or the first-launch timestamp as
        // a string.
        if (aiid == null || aiid.isEmpty()) {
            aiid = NOT_FROM_BRANCH;
        }

        if (aiid.equals(NOT_FROM_BRANCH) || aiid.equals(FROM_BRANCH)) {
            aiid = mSharedPreferencesInteractor.getFirstLaunchTimestamp().blockingGet().toString();
        }


        // More than two counted taps flips LOG_ACCESS: 0 becomes 1, and any other value becomes 0.
        if (mTurnLogsByTripleDoubleClick > 2) {
            Integer logAccess = mSharedPreferencesInteractor.getIntActionByKey("LOG_ACCESS").blockingGet();
            if (logAccess == 0) {
                logAccess = 1;
            } else {
                logAccess = 0;
            }


            mDisposables.add(mSharedPreferencesInteractor.setIntActionWithKey("LOG_ACCESS", logAccess)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR)
            );

            Toast.makeText(this, logAccess == 0 ? "Admin mode disabled" : "Admin mode enabled", Toast.LENGTH_SHORT).show();
        }

        // The analytics id is written only when none is stored or the stored one is a marker. In
        // that case the next screen opens after the write completes or fails; otherwise it opens
        // at once.
        final String oldAiid = mSharedPreferencesInteractor.getActionByKey("AIID_ANALYTICS").blockingGet();
        if (oldAiid.isEmpty() || oldAiid.equals(NOT_FROM_BRANCH) || oldAiid.equals(FROM_BRANCH)) {
            mDisposables.add(mSharedPreferencesInteractor.setActionWithKey("AIID_ANALYTICS", aiid)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(SplashActivity.this::openNextActivity, throwable -> openNextActivity()));

        } else {
            openNextActivity();
        }
    }

    private void openNextActivity() {
        // Only on the first entry: FIRST_ENTER is cleared, and if initBranch marked this launch as
        // coming from Branch, the content screen opens with the fixed url. The return skips the
        // default open.
        if (mSharedPreferencesInteractor.getBooleanActionByKey("FIRST_ENTER").blockingGet()) {
            mDisposables.add(mSharedPreferencesInteractor.setBooleanActionByKey("FIRST_ENTER", false)
                    .compose(RxSchedulers.applySchedulersComletable())
                    .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR)
            );
            if (!TextUtils.isEmpty(App.getFirstLaunchBranch())) {
                mRouter.openContentActivity("https://google.com/");
                return;
            }
        }
        mRouter.openContentActivity();
    }

    /**
     * NotificationsJob uses this to build the intent for a notification tap.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }


}
