/*
 * Runs the main content screen: an injected router and presenter drive a data-bound layout with
 * video, audio and explore tabs, a side drawer, and two slide-up sheets, one for item actions and
 * one for converting a finished download. onCreate starts and binds the web-socket service, starts
 * the downloading service, and sends first-run, reinstall and session analytics by clearing
 * preference flags before each send. Between onStart and onStop the activity is registered on the
 * EventBus and subscribed to download-finished updates, so download, device-connection and
 * navigation events reach it only while started. Filter callbacks keep mCurrentFilterType,
 * mSelectedDevice and the filter label in step, and feedback and rating dialogs are added as
 * fragments into the fragment container.
 */
package com.jalmero.televzr.presentation.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmero.televzr.App;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentInformation;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.event.BottomNavigationEvent;
import com.jalmero.televzr.data.model.event.DeviceConnectionEvent;
import com.jalmero.televzr.data.model.event.DownloadFailedEvent;
import com.jalmero.televzr.data.model.event.DownloadFinishEvent;
import com.jalmero.televzr.data.model.event.DownloadStartedEvent;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.databinding.ActivityContentBinding;
import com.jalmero.televzr.databinding.BottomMenuViewBinding;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.presentation.content.browser.DownloadingListener;
import com.jalmero.televzr.presentation.content.dialogMessager.DialogFeedback;
import com.jalmero.televzr.presentation.content.dialogMessager.DialogMessagerFragment;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRait;
import com.jalmero.televzr.presentation.content.popupFilter.FilterPopup;
import com.jalmero.televzr.presentation.content.popupFilter.FilterStateListener;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.WebSocketService;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewActivity;
import com.jalmero.televzr.utils.AnimationUtils;
import com.jalmero.televzr.utils.CircleTransform;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.FileUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;
import com.jalmero.televzr.utils.VideoLinkUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;

public class ContentActivity extends BaseActivity
        implements ContentContract.View,
        NavigationListener,
        BottomDialogListener,
        DownloadingListener,
        DialogAssessment.AssessmentResultListener,
        FilterPopup.FilterChoiceListener, FilterStateListener, DialogAssessment.RatingListener {

    @Inject
    DownloadInteractor mDownloadInteractor;
    @Inject
    BillingWrapper mBillingWrapper;
    @Inject
    ContentRouter mRouter;
    /**
     * Set by mConnection: true once the web-socket service binder arrives, false when the system
     * reports the connection lost.
     */
    boolean mIsBounded;
    /**
     * Service instance taken from the binder in onServiceConnected; it stays null until that
     * callback runs, including when binding in onCreate fails.
     */
    WebSocketService mWebSocketService;
    @Inject
    ContentContract.Presenter mPresenter;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;
    @Inject
    BillingWrapper bp;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;
    /**
     * Extra holding the start URL that newIntent stores and onCreate hands to the router's init.
     */
    public static final String EXTRA_START_URL = "com.jalmero.televzr.presentation.content.EXTRA_START_URL";

    private ActivityContentBinding mBinding;

    /**
     * Device name of the last "connected" snackbar; while it is non-null, further connect events
     * are dropped, and a 5-second timer sets it back to null.
     */
    private String connectingDevice;
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Last count given to updateVideoCounter; showCounter rebuilds the badge from it when it is
     * above zero.
     */
    private int mVideoCount;
    /**
     * Badge on the first bottom-navigation item; isCounterShown says whether updateVideoCounter
     * may reuse it or must create a new one.
     */
    private Badge mVideoCounter;
    private boolean isCounterShown;


    private boolean mUpdateDownloadFinished = true;
    private boolean isUserLoggedIn = false;
    /**
     * Active filter mode, handed to FilterPopup so the popup opens on the current choice; changed
     * by the choice callbacks and by onStateChanged.
     */
    private FilterType mCurrentFilterType = FilterType.ALL;
    /**
     * Device picked under the DESKTOP filter; starts empty and is shown, possibly shortened, in
     * the filter label.
     */
    private String mSelectedDevice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the router, presenter and interactors are set
        // before the rest of onCreate uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_content);
        // The router is told the activity was created before it is initialised with the start URL.
        mRouter.created();

        // getStringExtra returns null when the intent was not built with this extra; the value
        // goes to the router unchanged.
        String startUrl = getIntent().getStringExtra(EXTRA_START_URL);
        mRouter.init(startUrl);
        mPresenter.takeView(this);
        mBinding.setPresenter(mPresenter);

        // Both the filter label and the filter icon lead to the same presenter call.
        mBinding.tvFilter.setOnClickListener(v -> {
            mPresenter.onFilterClick();
        });
        mBinding.ivFilter.setOnClickListener(v -> {
            mPresenter.onFilterClick();
        });

        // Without an active subscription the what's-new screen is launched over this one on every
        // creation.
        if (!bp.isSubscriptionPurchased()) {
            startActivity(WhatsNewActivity.newIntent(this));
        }

        // The first-run flag is cleared here, so the branch_user property can be sent at most
        // once, and only when the first-branch flag is also set.
        if (mSharedPreferencesInteractor.getIsFirstRun()) {
            if (mSharedPreferencesInteractor.getIsFirstBranch()) {
                mTelevzrAnalytics.sendAmplitudeProperty("branch_user","no");
            }
            mSharedPreferencesInteractor.setIsFirstRun(false);
        }
        // Firstrun and Reinstall never go out in the same creation: a pending Firstrun wins and a
        // pending Reinstall waits for a later creation. Each flag is cleared before its event is
        // sent.
        if (mSharedPreferencesInteractor.isNeedSendFirstrun()) {
            mSharedPreferencesInteractor.setNeedSendFirstrun(false);
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Firstrun", new ArrayList<>());
        }
        else if (mSharedPreferencesInteractor.isNeedSendReinstall()) {
            mSharedPreferencesInteractor.setNeedSendReinstall(false);
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Reinstall", new ArrayList<>());
        }
        // Session Start is checked independently of the Firstrun/Reinstall pair.
        if (mSharedPreferencesInteractor.isNeedSendSessionStart()) {
            mSharedPreferencesInteractor.setNeedSendSessionStart(false);
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Session Start", new ArrayList<>());
        }

        mBinding.setEvent(mRouter);
        mBinding.bottomMenuView.setEvent(mRouter);

        // The web-socket service is both started and bound; onDestroy unbinds and stops it. Any
        // exception here is only printed, leaving mWebSocketService null.
        try {
            Intent bindIntent = new Intent(this, WebSocketService.class);
            startService(bindIntent);
            bindService(bindIntent, mConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mRouter.sendEventsAnalytics();

        // Item 0 of this bar is the video tab, 1 audio and 2 explore, matching the indexes used by
        // needToVideos, onStartDownloadingAudio and needToBrowser.
        mBinding.bnve.enableAnimation(false);
        mBinding.bnve.enableShiftingMode(false);
        mBinding.bnve.enableItemShiftingMode(true);
        mBinding.bnve.setCurrentItem(0);
        mBinding.bnve.setIconSize(22f, 22f);

        // Tab selection: videos shows the filter icon, audio hides it and snaps the item sheet
        // shut, explore snaps it shut via hideBottomMenu. Returning true accepts the selection.
        mBinding.bnve.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuVideos:
                    mBinding.ivFilter.setVisibility(View.VISIBLE);
                    mRouter.onVideoClick();
                    break;
                case R.id.menuAudio:
                    mBinding.ivFilter.setVisibility(View.INVISIBLE);
                    // Same snap-close as hideBottomMenu, done inline: no animation, overlay
                    // hidden, sheet moved down by its own height so a later slide-in starts from
                    // below.
                    if (mBinding.bottomItemMenu.getIsShowing()) {
                        mBinding.bottomItemMenu.getRoot().setVisibility(View.GONE);
                        mBinding.vMenuOverlay.setVisibility(View.GONE);
                        mBinding.bottomItemMenu.setIsShowing(false);
                        mBinding.bottomItemMenu.getRoot().setTranslationY(mBinding.bottomItemMenu.getRoot().getHeight());
                        mBinding.vMenuOverlay.setAlpha(0f);
                    }
                    try {
                        mRouter.onAudioClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.menuExplore:
                    hideBottomMenu();
                    mRouter.onBrowseClick();
                    break;
            }
            return true;
        });
        // Tapping the dim overlay closes the item sheet with its animation, but only while that
        // sheet is showing.
        mBinding.vMenuOverlay.setOnClickListener(v -> {
            if (mBinding.bottomItemMenu.getIsShowing()) {
                handleItemAnimation();
            }
        });
        // Both sheets start hidden; their isShowing flags are what onBackPressed, the overlay and
        // the event handlers read to decide what to close.
        mBinding.bottomItemMenu.setIsShowing(false);
        mBinding.bottomItemMenu.setEvent(mRouter);
        mBinding.bottomConvertDownloadMenu.setIsShowing(false);
        mBinding.bottomConvertDownloadMenu.setEvent(mRouter);

        // The media entry starts selected; each drawer entry closes the drawer and swaps the
        // selected state and icons of the two entries.
        mBinding.navMediaButton.setSelected(true);
        mBinding.navMediaButton.setOnClickListener(v -> {
            mBinding.bnve.setCurrentItem(0);
            closeLeftNavMenu();
            mBinding.navMediaButton.setSelected(true);
            mBinding.navAddFilesBtn.setSelected(false);
            mBinding.mediaIcon.setImageResource(R.drawable.ic_media);
            mBinding.addFilesIcon.setImageResource(R.drawable.ic_add);
        });
        mBinding.navAddFilesBtn.setOnClickListener(v -> {
            mRouter.openAddFilesFragment();
            closeLeftNavMenu();
            mBinding.navAddFilesBtn.setSelected(true);
            mBinding.navMediaButton.setSelected(false);
            mBinding.mediaIcon.setImageResource(R.drawable.ic_media_active);
            mBinding.addFilesIcon.setImageResource(R.drawable.ic_add_active);
        });

        // The downloading service is started once per creation; a failure is only printed.
        try {
            startService(DownloadingService.getIntent(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed-download title kept in preferences is shown again on every creation until the
        // user taps "Got it" in showDownloadFailed, which clears it.
        if (!TextUtils.isEmpty(mSharedPreferencesInteractor.getFailedToDownloadName())) {
            showDownloadFailed(mSharedPreferencesInteractor.getFailedToDownloadName());
        }

        // Sets up the drawer button and asks the presenter for the current user.
        initSideNavBar();
    }

    /**
     * Hides the whole app bar, including the filter label and icon.
     */
    public void hideContentWithToolbar() {
        mBinding.appbarContent.setVisibility(View.GONE);
    }

    /**
     * The filter icon shows only when the title contains "Video", case-sensitive: "Videos" shows
     * it, "Audio" hides it. A null title throws.
     */
    public void showContentWithToolbar(String title) {
        if (title.contains("Video")) {
            mBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivFilter.setVisibility(View.INVISIBLE);
        }
        mBinding.tvFilter.setText(title);
        mBinding.appbarContent.setVisibility(View.VISIBLE);
    }

    /**
     * Snap-closes the item sheet without animation and resets translation and overlay alpha to
     * their hidden values, so the next handleItemAnimation slides in from below.
     */
    private void hideBottomMenu() {
        if (mBinding.bottomItemMenu.getIsShowing()) {
            mBinding.bottomItemMenu.getRoot().setVisibility(View.GONE);
            mBinding.vMenuOverlay.setVisibility(View.GONE);
            mBinding.bottomItemMenu.setIsShowing(false);
            mBinding.bottomItemMenu.getRoot().setTranslationY(mBinding.bottomItemMenu.getRoot().getHeight());
            mBinding.vMenuOverlay.setAlpha(0f);
        }
    }

    private void initSideNavBar() {
        mBinding.appbarLayout.menuIcon.setOnClickListener(view -> openLeftNavMenu());
        updateNavSideBar();
    }

    /**
     * Called on creation and on each resume; the drawer header is filled when the presenter calls
     * updateUser or setDefaultUser.
     */
    private void updateNavSideBar() {
        mPresenter.loadUser();
    }

    /**
     * Marks the user as logged in; Glide shows the default image while loading, on error and for a
     * null picture, cropped to a circle.
     */
    @Override
    public void updateUser(User user) {
        isUserLoggedIn = true;
        mBinding.loginUserName.setText(user.getName());
        Glide.with(this)
                .load(user.getPicture())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .fallback(R.drawable.img_default)
                .transform(new CircleTransform(this))
                .into(mBinding.userAvatar);
    }

    /**
     * Device names are collected in list order; the popup also gets the current filter and
     * selected device so it opens on the active choice. An empty device list gives an empty name
     * list.
     */
    @Override
    public void showPopup(List<Device> devices) {
        ArrayList<String> deviceNames = new ArrayList<>();
        for (Device device : devices) {
            deviceNames.add(device.getName());
        }
        FilterPopup.build(findViewById(R.id.content), this, mCurrentFilterType, deviceNames, mSelectedDevice);
    }

    /**
     * Resets the drawer header to the login prompt and default avatar and clears the logged-in
     * flag.
     */
    @Override
    public void setDefaultUser() {
        isUserLoggedIn = false;
        mBinding.loginUserName.setText(R.string.login);
        mBinding.userAvatar.setImageResource(R.drawable.img_default);
    }

    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    public static Intent newIntent(Context context, String startUrl) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra(EXTRA_START_URL, startUrl);
        return intent;
    }

    /**
     * EventBus registration lives between onStart and onStop, so sticky download events posted
     * while stopped are delivered on the next start. The download-finished subscription is tracked
     * by RxUtils under this activity and released in onStop; its errors are ignored.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        RxUtils.manage(
                this,
                mDownloadInteractor.subscribeToDownloadFinished()
                        .compose(RxSchedulers.applySchedulersObservable())
                        .subscribe(this::onDownloadFinished, EmptyAction.ERROR)
        );
    }

    /**
     * Binding callbacks for the web-socket service started in onCreate; only the flag and service
     * reference are updated.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WebSocketService.WebSocketBinder binder = (WebSocketService.WebSocketBinder) service;
            mWebSocketService = binder.getService();
            mIsBounded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIsBounded = false;
        }
    };

    /**
     * Closes the open sheets only when the item sheet is showing and the bottom menu's item
     * belongs to the same device as the event's item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BottomNavigationEvent event) {
        if (mBinding.bottomItemMenu.getIsShowing()) {
            if (mBinding.bottomMenuView.getItem().getDevice().equals(event.getContentItem().getDevice())) {
                hideBottomNavigation();
            }
        }
    }

    /**
     * A positive count updates the router; the sticky event is then removed so it is not replayed
     * on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadStartedEvent event) {
        if (event.getCount() > 0) {
            mRouter.setVideosCount(event.getCount());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * The sticky event is removed before handling so a later onStart does not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadFinishEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        onDownloadFinished(event.getItem());
    }

    /**
     * super, router resume and user reload all run inside one try; an exception is printed and
     * skips the remaining steps.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            mRouter.onResume();
            updateNavSideBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the assessment dialog as a fragment on the back stack, named by its class, so back
     * removes it. commitAllowingStateLoss does not throw after state is saved, but the addition
     * may then be lost on restore.
     */
    @Override
    public void openAssessmentDialog() {
        DialogAssessment createNewPass = new DialogAssessment();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fragment_enter,
                        R.animator.fragment_exit,
                        R.animator.fragment_enter,
                        R.animator.fragment_exit)
                .add(R.id.fragmentContainer, createNewPass, createNewPass.getClass().getSimpleName())
                .addToBackStack(createNewPass.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Same fragment transaction as openAssessmentDialog, for the feedback dialog.
     */
    private void openFeedbackDialog() {
        DialogFeedback createNewPass = new DialogFeedback();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fragment_enter,
                        R.animator.fragment_exit,
                        R.animator.fragment_enter,
                        R.animator.fragment_exit)
                .add(R.id.fragmentContainer, createNewPass, createNewPass.getClass().getSimpleName())
                .addToBackStack(createNewPass.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Same fragment transaction as openAssessmentDialog, for the rating dialog.
     */
    private void openRaitDialog() {
        DialogRait createNewPass = new DialogRait();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fragment_enter,
                        R.animator.fragment_exit,
                        R.animator.fragment_enter,
                        R.animator.fragment_exit)
                .add(R.id.fragmentContainer, createNewPass, createNewPass.getClass().getSimpleName())
                .addToBackStack(createNewPass.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Mirrors onStart: leaves the EventBus and drops Rx subscriptions registered for this
     * activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        RxUtils.unsubscribe(this);
    }

    /**
     * Back closes the convert sheet first, then the item sheet, then falls through to default.
     * With both open, the first press closes convert, the second the item sheet, the third leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.bottomConvertDownloadMenu.getIsShowing()) {
            handleConvertAnimation();
            return;
        }
        if (mBinding.bottomItemMenu.getIsShowing()) {
            handleItemAnimation();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases billing, unbinds and stops the web-socket service started in onCreate, detaches the
     * presenter and destroys the router before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        mBillingWrapper.release();
        mBillingWrapper = null;
        mDisposables.clear();
        unbindService(mConnection);
        stopService(new Intent(this, WebSocketService.class));
        App.setFirstLaunchBranch("");
        mPresenter.dropView();
        mRouter.destroy();
        super.onDestroy();
    }

    /**
     * Shows the failure dialog with the item's title, then removes the sticky event so it is not
     * shown again on the next start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFailedToDowloadEvent(DownloadFailedEvent event) {
        showDownloadFailed(event.getItem().getInfo().getTitle());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * A connect shows a beige snackbar once per 5-second window: any further connect event in that
     * window, from any device, is dropped. A failed connection always shows a red snackbar. Five
     * lines leave room for the two-line failure text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceConnectionEvent event) {
        if (event.isConnect()) {
            if (connectingDevice == null) {
                connectingDevice = event.getDeviceName();
                Snackbar customSnackBar = Snackbar.make(mBinding.content, "" + event.getDeviceName() + " successfully connected", Snackbar.LENGTH_SHORT);
                Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) customSnackBar.getView();
                snackBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDarkBeige));
                TextView textView = snackBarLayout.findViewById(R.id.snackbar_text);
                textView.setMaxLines(5);
                customSnackBar.show();
                // Resets connectingDevice after 5 seconds so the next connect event shows a
                // snackbar again.
                Observable.timer(5, TimeUnit.SECONDS)
                        .compose(RxSchedulers.applySchedulersObservable())
                        .subscribe(l -> connectingDevice = null, EmptyAction.ERROR, EmptyAction.COMPLETE);
            }
        } else {
            Snackbar customSnackBar = Snackbar.make(mBinding.content, " Device connection failed. Please connect both \ndevices in same Wi-Fi network", Snackbar.LENGTH_SHORT);
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) customSnackBar.getView();
            snackBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorLightRed));
            TextView textView = snackBarLayout.findViewById(R.id.snackbar_text);
            textView.setMaxLines(5);
            customSnackBar.show();
        }
    }


    /**
     * Audio items and items not in the downloaded state are skipped, as is everything when the
     * user turned off the convert prompt. The convert sheet is refreshed with the item, but slides
     * open only when closed and the video tab is current.
     */
    public void onDownloadFinished(ContentItem item) {
        if (item.getType().contains("audio")) {
            return;
        }
        if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED && mSharedPreferencesInteractor.askToConvert()) {
            setItemConvertView(item);
            if (!mBinding.bottomConvertDownloadMenu.getIsShowing()) {
                if ( mRouter.getCurrentTab() == ContentRouter.TAB_VIDEO) {
                    handleConvertAnimation();
                }
            }
        }
    }

    /**
     * Loads the item into both sheets without opening either.
     */
    void onCrossClicked(ContentItem item) {
        setItemBottomView(item);
    }

    /**
     * Picks the action rows by source and status, checking local video first whatever its status,
     * then downloading, then downloaded, otherwise delete only plus share and rename for local
     * audio. During download, convert stays visible but not clickable with a wait note. The final
     * toggle closes the sheet if it was already open.
     */
    void onThreeDotsClicked(ContentItem item) {
        setItemBottomView(item);
        if (item.getItemCameFrom() == CONTENT_LOCAL_VIDEO) {

            mBinding.bottomItemMenu.rlDownload.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlShare.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlRename.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlCancel.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlDelete.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setClickable(true);
            mBinding.bottomItemMenu.tvWaitDownloadComplete.setVisibility(View.GONE);
            Log.d("TEST DOTS CLICK", "LOCAL");

        } else if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {

            mBinding.bottomItemMenu.rlDownload.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlShare.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlRename.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlCancel.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlDelete.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlConvert.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setClickable(false);
            mBinding.bottomItemMenu.tvWaitDownloadComplete.setVisibility(View.VISIBLE);
            Log.d("TEST DOTS CLICK", "DOWNLOAD IN PROCESS");

        } else if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {

            mBinding.bottomItemMenu.rlDownload.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlShare.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlRename.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlCancel.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlDelete.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setClickable(true);
            mBinding.bottomItemMenu.tvWaitDownloadComplete.setVisibility(View.GONE);
            Log.d("TEST DOTS CLICK", "DOWNLOADED");

        } else {

            mBinding.bottomItemMenu.rlDownload.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlShare.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlRename.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlCancel.setVisibility(View.GONE);
            mBinding.bottomItemMenu.rlDelete.setVisibility(View.VISIBLE);
            mBinding.bottomItemMenu.rlConvert.setClickable(false);
            mBinding.bottomItemMenu.rlConvert.setVisibility(View.GONE);
            mBinding.bottomItemMenu.tvWaitDownloadComplete.setVisibility(View.GONE);
            Log.d("TEST DOTS CLICK", "ELSE " + item.getContentStatus());
            if (item.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
                mBinding.bottomItemMenu.rlShare.setVisibility(View.VISIBLE);
                mBinding.bottomItemMenu.rlRename.setVisibility(View.VISIBLE);
            }
        }
        handleItemAnimation();
    }

    /**
     * Flips the showing flag first and animates to match it. The sheet is made visible at
     * animation start so the slide-in can be seen, and set GONE at end or cancel when hiding.
     * Hiding moves it down by its own height; the overlay fades between 0 and 1.
     */
    void handleConvertAnimation() {
        mBinding.bottomConvertDownloadMenu.setIsShowing(!mBinding.bottomConvertDownloadMenu.getIsShowing());
        final boolean show = mBinding.bottomConvertDownloadMenu.getIsShowing();
        mBinding.bottomConvertDownloadMenu.getRoot().animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.bottomConvertDownloadMenu.getRoot().setVisibility(View.VISIBLE);
                    }
                })
                .translationY(show ? 0f : mBinding.bottomConvertDownloadMenu.getRoot().getHeight())
                .start();

        mBinding.vMenuOverlay.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(show ? 1f : 0f)
                .start();
    }

    /**
     * Same toggle-and-animate as handleConvertAnimation, for the item sheet. Both sheets share one
     * overlay, so closing one also fades out the overlay under the other.
     */
    private void handleItemAnimation() {
        mBinding.bottomItemMenu.setIsShowing(!mBinding.bottomItemMenu.getIsShowing());

        final boolean show = mBinding.bottomItemMenu.getIsShowing();
        mBinding.bottomItemMenu.getRoot().animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.bottomItemMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.bottomItemMenu.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.bottomItemMenu.getRoot().setVisibility(View.VISIBLE);
                    }
                })
                .translationY(show ? 0f : mBinding.bottomItemMenu.getRoot().getHeight())
                .start();

        mBinding.vMenuOverlay.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.vMenuOverlay.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(show ? 1f : 0f)
                .start();
    }

    /**
     * Dismissing the dialog other than by "Got it" leaves the saved name in preferences, so
     * onCreate shows the dialog again next time.
     */
    private void showDownloadFailed(String name) {
        View view = getLayoutInflater().inflate(R.layout.dialog_download_failed, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();

        ((TextView) view.findViewById(R.id.tvVideoTitle)).setText(name);

        view.findViewById(R.id.tvGotIt).setOnClickListener(v -> {
            mSharedPreferencesInteractor.saveFailedToDownloadName(null);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The clipboard view's download control is disabled before it animates shut, so it takes no
     * clicks while closing. The item sheet is closed too, if showing.
     */
    void hideBottomNavigation() {
        if (mBinding.bottomMenuView.rBottomNavigationViewClipboard.getVisibility() == View.VISIBLE) {
            mBinding.bottomMenuView.vViewClipBoardDownloading.setEnabled(false);
            AnimationUtils.closeBottomViewWithAnimation(
                    mBinding.bottomMenuView.vViewClipBoardDownloading,
                    mBinding.bottomMenuView.lBottomViewClipBoardItem,
                    mBinding.bottomMenuView.rBottomNavigationViewClipboard);
        }
        if (mBinding.bottomItemMenu.getIsShowing()) {
            handleItemAnimation();
        }
    }

    /**
     * Ignored within 5000 ms of the router's last download time: last at 10000, now 13000,
     * difference 3000, so nothing is shown. Only type 0 opens the clipboard view; other types only
     * restyle it.
     */
    void showClipboardBottomDialog(String text, int type, boolean fromBrowser) {
        if ((System.currentTimeMillis() - mRouter.getLastDownloadTime()) < 5000) {
            return;
        }
        final BottomMenuViewBinding bottomMenuView = mBinding.bottomMenuView;
        initDarkThemeBottomDialog(bottomMenuView);
        if (type == 0) {
            bottomMenuView.rBottomNavigationViewClipboard.setVisibility(View.VISIBLE);
            bottomMenuView.bDownloadFromClipboardLink.setVisibility(View.VISIBLE);
            ContentItem item = createContentItemWithLink(text, type);
            item.setDownloadFromBrowser(fromBrowser);
            bottomMenuView.setItem(item);
            ContentInformation info = item.getInfo();
            // Without an info title, the name is taken from the link itself.
            if (info != null && info.getTitle() != null) {
                bottomMenuView.tvVideoName.setText(info.getTitle());
            } else {
                bottomMenuView.tvVideoName.setText(VideoLinkUtils.getFileNameFromLink(text));
            }
            AnimationUtils.openBottomViewWithAnimation(
                    bottomMenuView.vViewClipBoardDownloading,
                    bottomMenuView.lBottomViewClipBoardItem);
        }
    }

    /**
     * Sets the item on both sheet bindings, loads the thumbnail with a dark fallback, and flushes
     * bindings so the views are current before any animation starts.
     */
    private void setItemBottomView(ContentItem item) {
        mBinding.bottomMenuView.setItem(item);
        mBinding.bottomItemMenu.setItem(item);
        Glide.with(this)
                .load(item.getInfo().getThumbBig())
                .error(new ColorDrawable(Color.parseColor("#171717")))
                .into(mBinding.bottomItemMenu.ivVideoImage);
        mBinding.executePendingBindings();
    }

    /**
     * The audio size is estimated as 20% of the downloaded video's size: a 50 MB video shows 10 MB
     * audio.
     */
    private void setItemConvertView(ContentItem item) {
        mBinding.bottomConvertDownloadMenu.setItem(item);
        float videoSize = FileUtils.getFileSizeMb(item.getDownloadedPath());
        mBinding.bottomConvertDownloadMenu.tvVideoSize.setText(getString(R.string.video_size_format, videoSize));
        mBinding.bottomConvertDownloadMenu.tvAudioSize.setText(getString(R.string.audio_size_format, videoSize * 0.2f));
        Glide.with(this)
                .load(item.getInfo().getThumbBig())
                .into(mBinding.bottomConvertDownloadMenu.ivItemImage);
        mBinding.executePendingBindings();
    }

    /**
     * The created item carries this device's name from the App.
     */
    private ContentItem createContentItemWithLink(String text, int type) {
        return CreateContentItemUtils.createContentItemWithLink(
                text, type, ((App) getApplication()).getDeviceName());
    }

    /**
     * Stores the choice that onDownloadFinished reads before opening the convert sheet.
     */
    public void onAskToConvertChanged(boolean askToConvert) {
        mSharedPreferencesInteractor.setAskToConvert(askToConvert);
    }

    /**
     * Animates the convert sheet shut if open, then snap-closes the item sheet.
     */
    public void hideConverterPopup() {
        if (mBinding.bottomConvertDownloadMenu.getIsShowing()) {
            handleConvertAnimation();
        }
        hideBottomMenu();
    }

    /**
     * Opens the side drawer from the start edge.
     */
    public void openLeftNavMenu() {
        mBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Closes the side drawer at the start edge.
     */
    public void closeLeftNavMenu() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows or removes the bottom navigation bar; GONE also frees its layout space.
     */
    public void showBottomView(boolean show) {
        if (show) {
            mBinding.bnve.setVisibility(View.VISIBLE);
        } else {
            mBinding.bnve.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new badge view bound to the navigation item at the given position.
     */
    private Badge addBadgeAt(int position, int number) {
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(41, 2, true)
                .bindTarget(mBinding.bnve.getBottomNavigationItemView(position));
    }

    /**
     * The first call, and the first after hideVideoCounter, creates a new badge on item 0; later
     * calls only change its number. The count is stored for showCounter.
     */
    public void updateVideoCounter(int videoCount) {
        if (isCounterShown) {
            mVideoCounter.setBadgeNumber(videoCount);
        } else {
            mVideoCounter = addBadgeAt(0, videoCount);
        }
        isCounterShown = true;
        mVideoCount = videoCount;
    }

    /**
     * Rebuilds the badge from the stored count when it is above zero; isCounterShown is left
     * unchanged.
     */
    public void showCounter(){
        if (mVideoCount > 0) {
            mVideoCounter = addBadgeAt(0,mVideoCount);
        }
    }

    /**
     * Clears the flag so the next updateVideoCounter creates a fresh badge; a missing badge is
     * only logged.
     */
    public void hideVideoCounter() {
        isCounterShown = false;
        if(mVideoCounter!=null){
            mVideoCounter.hide(false);
        }else{
            Log.d("ContentActivity","badge null");
        }
    }

    /**
     * Selects the video tab.
     */
    @Override
    public void needToVideos() {
        mBinding.bnve.setCurrentItem(0);
    }

    /**
     * Opens the messenger URL through the router, then selects the explore tab.
     */
    @Override
    public void needToBrowser() {
        mRouter.onBrowseClick(getString(R.string.messenger_url));
        mBinding.bnve.setCurrentItem(2);
    }

    /**
     * Adds the messenger dialog fragment the same way openAssessmentDialog adds its fragment.
     */
    @Override
    public void show() {
        DialogMessagerFragment dialogMessagerFragment = new DialogMessagerFragment();

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.fragment_enter,
                        R.animator.fragment_exit,
                        R.animator.fragment_enter,
                        R.animator.fragment_exit)
                .add(R.id.fragmentContainer, dialogMessagerFragment, dialogMessagerFragment.getClass().getSimpleName())
                .addToBackStack(dialogMessagerFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Restyles the clipboard view with dark-theme colours and the add-to-download title before it
     * is shown.
     */
    private void initDarkThemeBottomDialog(BottomMenuViewBinding bottomMenuView) {
        bottomMenuView.lBottomViewClipBoardItem.setBackgroundColor(getResources().getColor(R.color.colorDarkBackground));
        bottomMenuView.title.setTextColor(getResources().getColor(R.color.color_light_grey_text));
        bottomMenuView.tvVideoName.setTextColor(getResources().getColor(R.color.color_light_grey_text));
        bottomMenuView.title.setText(getResources().getString(R.string.add_to_download));
    }

    /**
     * A positive rating is logged, then the rating dialog opens.
     */
    @Override
    public void onAssessmentResultLike() {
        ArrayList<Pair> parameters = new ArrayList<>();
        parameters.add(new Pair("rating", "positive"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Feedback - Offer Click", parameters);
        openRaitDialog();
    }

    /**
     * A negative rating is logged, then the feedback dialog opens.
     */
    @Override
    public void onAssessmentResultHate() {
        ArrayList<Pair> parameters = new ArrayList<>();
        parameters.add(new Pair("rating", "negative"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Feedback - Offer Click", parameters);
        openFeedbackDialog();
    }

    /**
     * No rating choice opens the feedback dialog without an analytics event.
     */
    @Override
    public void onAssessmentResultNone() {
        openFeedbackDialog();
    }

    /**
     * Each fixed filter choice stores its type, sets the label text and forwards the choice to the
     * router.
     */
    @Override
    public void onAllChoice() {
        mCurrentFilterType = FilterType.ALL;
        mBinding.tvFilter.setText(R.string.all_videos);
        mRouter.onAllChoice();
    }

    @Override
    public void onLocalChoice() {
        mCurrentFilterType = FilterType.LOCAL;
        mBinding.tvFilter.setText(R.string.filter_gallery);
        mRouter.onLocalChoice();
    }

    @Override
    public void onDownloadedChoice() {
        mCurrentFilterType = FilterType.DOWNLOADED;
        mBinding.tvFilter.setText(R.string.filter_downloaded);
        mRouter.onDownloadedChoice();
    }

    /**
     * Names over 25 characters become their first 22 plus "...", 25 in all: a 30-character name
     * shows 22 characters and the dots; a 25-character name stays whole.
     */
    @Override
    public void onDesktopChoice(String currentDevice) {
        mCurrentFilterType = FilterType.DESKTOP;
        mSelectedDevice = currentDevice;
        String result = currentDevice;
        if (result.length() > 25) {
            result = result.substring(0, 22) + "...";
        }
        mBinding.tvFilter.setText(result);
        mRouter.onDesktopChoice(mSelectedDevice);
    }

    /**
     * Resyncs the label from the type without telling the router; DESKTOP reuses the stored device
     * with the same 25/22 shortening.
     */
    @Override
    public void onStateChanged(FilterType type) {
        mCurrentFilterType = type;
        switch (type) {
            case ALL:
                mBinding.tvFilter.setText(R.string.all_videos);
                break;
            case DOWNLOADED:
                mBinding.tvFilter.setText(R.string.filter_downloaded);
                break;
            case LOCAL:
                mBinding.tvFilter.setText(R.string.filter_gallery);
                break;
            case DESKTOP:
                String result = mSelectedDevice;
                if (result.length() > 25) {
                    result = result.substring(0, 22) + "...";
                }
                mBinding.tvFilter.setText(result);
                break;
        }
    }

    /**
     * Ignored unless the DESKTOP filter is active, so under other filters mSelectedDevice keeps
     * its older value.
     */
    @Override
    public void onSelectedDeviceChanged(String currentDevice) {
        if (mCurrentFilterType == FilterType.DESKTOP) {
            mSelectedDevice = currentDevice;
            String result = currentDevice;
            if (result.length() > 25) {
                result = result.substring(0, 22) + "...";
            }
            mBinding.tvFilter.setText(result);
        }
    }

    /**
     * Switches to the video tab and tells the router so the video content is shown.
     */
    @Override
    public void onStartDownloading() {
        mBinding.bnve.setCurrentItem(0);
        mRouter.onVideoClick();
    }

    /**
     * Switches to the audio tab and tells the router so the audio content is shown.
     */
    @Override
    public void onStartDownloadingAudio() {
        mBinding.bnve.setCurrentItem(1);
        mRouter.onAudioClick();
    }

    /**
     * The cast to int drops the fraction: a rating of 4.5 is logged as 4.
     */
    @Override
    public void onRating(float rate) {
        ArrayList<Pair> parameters = new ArrayList<>();
        parameters.add(new Pair("rating", (int)rate));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Feedback - Set Rating", parameters);
    }
}
