/*
 * Shows a device's content list in a swipe-to-refresh RecyclerView and reacts to download,
 * conversion, deletion and banner events. Screen flags read from the arguments in onCreate decide
 * how the list is filled and which events matter. Two injected presenters do the work: mPresenter
 * handles user actions and is bound to the layout, and mSubscriberPresenter subscribes to the
 * socket between onStart and onStop and loads items. Presenters call back through the View methods
 * to add, update or remove rows in the adapter. EventBus is registered only while started, and Rx
 * subscriptions stay in mDisposables until onDestroy.
 */
package com.jalmero.televzr.presentation.content.all;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.event.BannerViewsEvent;
import com.jalmero.televzr.data.model.event.ConvertAudioEvent;
import com.jalmero.televzr.data.model.event.ConvertCompletedEvent;
import com.jalmero.televzr.data.model.event.DownloadingEvent;
import com.jalmero.televzr.data.model.event.VideoDeletedEvent;
import com.jalmero.televzr.databinding.FragmentAllContentBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.content.BottomDialogListener;
import com.jalmero.televzr.presentation.content.all.common.AllContentAdapter;
import com.jalmero.televzr.presentation.content.all.common.AllContentItemAdapterListener;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.presentation.content.popupFilter.FilterPopup;
import com.jalmero.televzr.presentation.content.popupFilter.FilterStateListener;
import com.jalmero.televzr.presentation.content.renameDialog.RenameListener;
import com.jalmero.televzr.presentation.service.AudioConverterService;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.VideoLinkUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

public class AllContentFragment extends BaseFragment
        implements AllContentContract.View, AllContentItemAdapterListener, FilterPopup.FilterChoiceListener, RenameListener {
    /**
     * Request codes passed to startActivityForResult and checked in onActivityResult; they must
     * stay distinct from each other.
     */
    public static final int PURCHASE_RESULT = 101;
    public static final int AUDIO_SUBSCRIPTION_RESULT = 201;
    public static final String DEVICE_NAME_KEY = "DEVICE_NAME_KEY";
    public static final String DOWNLOADED_SCREEN_KEY = "DOWNLOADED_SCREEN_KEY";
    public static final String LOCAL_SCREEN_KEY = "LOCAL_SCREEN_KEY";
    public static final String AUDIO_SCREEN_KEY = "AUDIO_SCREEN_KEY";
    @Inject
    AllContentPresenter mPresenter;
    @Inject
    AllContentSubscriberPresenter mSubscriberPresenter;
    @Inject
    BillingWrapper mBillingWrapper;
    AllContentAdapter mAdapter;
    private FragmentAllContentBinding mBinding;
    private LinearLayoutManager mContentItemLinearLayoutManager;
    private String mDeviceName;
    private boolean mIsDownloadedScreen;
    boolean mIsLocalVideoScreen;
    boolean mIsAudioScreenKey;
    private int mActionForPurchase;
    /**
     * Static, so the jump to the browser screen happens at most once per process, not once per
     * fragment instance.
     */
    private static boolean firstLaunch = true;
    private ContentItem mItemContinueAfterPurchase;
    /**
     * Row index of the item shown in the downloading view; -1 means none, and scrollToVideo
     * ignores negative values.
     */
    private int mDownloadingPosition = -1;
    /**
     * Conversion waiting on the unlock screen, stored by convertOrShowUnlock and used or cleared
     * in onActivityResult.
     */
    private ContentItem itemToConvert = null;
    private int positionToConvert = -1;

    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores every option in the arguments Bundle, which onCreate reads back, so the values
     * survive when the system recreates the fragment.
     */
    public static AllContentFragment newInstance(
            final String deviceName,
            final boolean isAudioScreen,
            final boolean downloadedScreen,
            final boolean localVideoScreen) {

        final AllContentFragment fragment = new AllContentFragment();
        final Bundle bundle = new Bundle();

        bundle.putString(DEVICE_NAME_KEY, deviceName);
        bundle.putBoolean(DOWNLOADED_SCREEN_KEY, downloadedScreen);
        bundle.putBoolean(LOCAL_SCREEN_KEY, localVideoScreen);
        bundle.putBoolean(AUDIO_SCREEN_KEY, isAudioScreen);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDeviceName = getArguments().getString(DEVICE_NAME_KEY);
        mIsDownloadedScreen = getArguments().getBoolean(DOWNLOADED_SCREEN_KEY);
        mIsLocalVideoScreen = getArguments().getBoolean(LOCAL_SCREEN_KEY);
        mIsAudioScreenKey = getArguments().getBoolean(AUDIO_SCREEN_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_content, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presenters are attached before the adapter is built because the adapter takes mPresenter
        // and rows may call it.
        mPresenter.attachView(this);
        mSubscriberPresenter.attachView(this);
        mBinding.setEvent(mPresenter);

        mAdapter = new AllContentAdapter(mPresenter, this);
        // The adapter is in transfer mode only when the screen is neither local videos nor
        // downloaded content.
        mAdapter.setTransferScreen(!(mIsLocalVideoScreen || isScreenDownloaded()));
        mBinding.rAllContent.setItemAnimator(null);
        mContentItemLinearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rAllContent.setLayoutManager(mContentItemLinearLayoutManager);

        mBinding.rAllContent.setAdapter(mAdapter);

        final AllContentFragment fragment = this;

        // A pull clears the list, asks for a fresh load, then blocks further pulls for three
        // seconds so repeated swipes cannot stack reloads.
        mBinding.swiper.setOnRefreshListener(() -> {
            fragment.mAdapter.clearData();
            fragment.mSubscriberPresenter.refreshContentItems(fragment.mIsLocalVideoScreen, fragment.mIsAudioScreenKey);
            fragment.setSwipeToRefreshUnable();
        });

        // start a download if the clipboard holds a usable link
        VideoLinkUtils.startDownLoadFromClipBoard(getContext(), mPresenter);

        // An empty device name together with the first start in this process sends the user to the
        // browser screen once.
        if (TextUtils.isEmpty(mDeviceName) && firstLaunch) {
            mPresenter.goToBrowserFragment();
            firstLaunch = false;
        }

        // Both subscriptions go into mDisposables so onDestroy can cancel them once the view is
        // gone.
        mDisposables.add(mPresenter.getShowPopup()
                .subscribe(ignored -> {
                    if (fragment.getActivity() instanceof BottomDialogListener)
                        ((BottomDialogListener) fragment.getActivity()).show();
                })
        );

        mDisposables.add(mPresenter.getShowFeedbackDialog()
                .subscribe(ignored -> ((BottomDialogListener) fragment.getActivity()).openAssessmentDialog())
        );
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mDeviceName", mDeviceName);
        outState.putBoolean("mIsDownloadedScreen", mIsDownloadedScreen);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // State is restored only when onCreate left mDeviceName null; otherwise the arguments win.
        if (savedInstanceState != null && mDeviceName == null) {
            mDeviceName = savedInstanceState.getString("mDeviceName");
            mIsDownloadedScreen = savedInstanceState.getBoolean("mIsDownloadedScreen");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screens other than the downloaded screen hide the downloading view on start, while the
        // downloaded screen empties its list so it can be filled again.
        if (!mIsDownloadedScreen) {
            mBinding.setItem(null);
        } else {
            mAdapter.clearData();
        }

        // Registering delivers any pending sticky conversion or deletion events right away, so the
        // adapter must already exist.
        EventBus.getDefault().register(this);

        if (mPresenter.checkUserRegisteration()) {
            mAdapter.clearData();
        }

        // The spinner shows only for an audio screen with no data yet; setContent turns it off
        // when items arrive on that screen.
        if(mIsAudioScreenKey && mAdapter.getData() == null) {
            mBinding.swiper.setRefreshing(true);
            mSubscriberPresenter.subscribeToSocket(mIsLocalVideoScreen, mIsAudioScreenKey);
        } else {
            mSubscriberPresenter.subscribeToSocket(mIsLocalVideoScreen, mIsAudioScreenKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.setSetShouldCleanDataFalse();
        mAdapter.updateFirstItemWithBanners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sticky events are dropped before unregistering so old conversion or deletion events are
        // not replayed on the next onStart.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        mSubscriberPresenter.unSubscribeFromSocket();
        mAdapter.setDownloadingItemStatus(0);
    }

    @Override
    public void scrollToVideo(final ContentItem item) {
        if (mDownloadingPosition >= 0) mBinding.rAllContent.smoothScrollToPosition(mDownloadingPosition);
    }

    @Override
    public void onContentItemsUpdateComplete() {
        mBinding.swiper.setRefreshing(false);
    }

    @Override
    public boolean isScreenDownloaded() {
        return mIsDownloadedScreen;
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Audio items are ignored. If reading the type throws, the exception is logged and the event
     * is handled as a video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadingEvent downloadingEvent) {
        try {
            if(downloadingEvent.getContentItem().getType().contains("audio")) return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Events flagged as plain updates skip the presenter's download handling and only refresh
        // the row.
        if (!downloadingEvent.isJustUpdate()) mPresenter.onHandleDownloadEvent();
        // An empty device name accepts events from every device; otherwise only the matching
        // device's items are shown.
        if (!mIsDownloadedScreen && mAdapter != null
                && (mDeviceName.equals(downloadingEvent.getContentItem().getDevice()) || mDeviceName.isEmpty())) {

            // Check on errors
            if (downloadingEvent.getContentItem().getItemCameFrom() != 0
                    && downloadingEvent.getContentItem().getContentStatus() == DOWNLOAD_STATUS_FAILED) {
                mAdapter.deleteItem(downloadingEvent.getContentItem());

                if (getContext() != null) Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

            } else {
                mAdapter.addData(downloadingEvent.getContentItem(), mIsDownloadedScreen, false);
                Log.d("TEST ALLCONT DOWN EV", downloadingEvent.getContentItem().getInfo().getTitle());
                if (downloadingEvent.getContentItem().getInfo().getThumbBig() != null) {
                    Log.d("TEST ALLCONT DOWN EV IM", downloadingEvent.getContentItem().getInfo().getThumbBig());
                }
            }

            if (downloadingEvent.getContentItem().getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) mPresenter.hideBottomBar();

        }
    }

    /**
     * Sticky, so a conversion update posted while the fragment was stopped still reaches the list
     * on the next register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConvertAudioEvent(@NonNull ConvertAudioEvent convertAudioEvent) {

        convertAudioEvent.getContentItem().setConverting(false);
        mAdapter.addData(convertAudioEvent.getContentItem(), isScreenDownloaded(), false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConvertCompletedAudioEvent(@NonNull ConvertCompletedEvent convertCompletedEvent) {
        // The completion event is removed at once so it is handled and reported to analytics only
        // once.
        EventBus.getDefault().removeStickyEvent(convertCompletedEvent);
        mAdapter.notifyDataSetChanged();

        mPresenter.sendAmplitudeEventsAnalytics(convertCompletedEvent.isLocal());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionBannerEvent(@NonNull BannerViewsEvent bannerViewsEvent) {
        // Only events asking for a first-row update refresh the banners and reload the local or
        // audio list for that screen type.
        if (mAdapter != null && bannerViewsEvent.isHasToUpdateFirstItem()) {
            mAdapter.updateFirstItemWithBanners();

            if (mIsLocalVideoScreen) {
                mSubscriberPresenter.showLocalVideos();
            } else if(mIsAudioScreenKey) {
                mSubscriberPresenter.showAudio();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVideoDeletedEvent(@NonNull VideoDeletedEvent videoDeletedEvent) {
        if (mAdapter != null) {
            mAdapter.deleteItem(videoDeletedEvent.getDeletedItem());
        }
    }

    @Override
    public void deleteItem(final ContentItem item) {
        if (mAdapter != null) {
            mAdapter.deleteItem(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Continues the download that startPurchaseScreen saved, but only after a successful
        // purchase.
        if (resultCode == Activity.RESULT_OK && requestCode == PURCHASE_RESULT) {
            mPresenter.downloadItemAfterPurchase(false,
                    mItemContinueAfterPurchase);

        }

        if ( requestCode == AUDIO_SUBSCRIPTION_RESULT) {
            if (resultCode == Activity.RESULT_CANCELED) {
                mPresenter.closeConverterClicked();
            } else {
                // Returns early when no conversion is pending (null item or position -1).
                // Otherwise the pending fields are cleared whatever the result was.
                if (itemToConvert == null || positionToConvert == -1) return;

                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.convertVideoToAudio(itemToConvert, positionToConvert);
                }

                itemToConvert = null;
                positionToConvert = -1;
            }
        }
    }

    @Override
    public void startPurchaseScreen(final int action, final ContentItem item) {
        if (mContext == null) return;
        mActionForPurchase = action;
        mItemContinueAfterPurchase = item;
    }

    @Override
    public List<ContentItem> getData() {
        return mAdapter.getData();
    }

    @Override
    public void updateItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Without a subscription, the item and position are saved and the unlock screen opens;
     * onActivityResult then either converts or closes the converter. With a subscription,
     * conversion starts at once.
     */
    @Override
    public void convertOrShowUnlock(ContentItem item, int position) {
        if (mBillingWrapper != null && !mBillingWrapper.isSubscriptionPurchased()) {
            mPresenter.setSubscriptionNotVisited();
            itemToConvert = item;
            positionToConvert = position;

            // the unlock screen mode depends on the position marker
            int unlockMode;

            // The position doubles as a marker: -1 gives mode 2, -2 gives mode 0, and any real row
            // index gives mode 1.
            if (position == -1) {
                unlockMode = 2;
            } else if (position == -2) {
                unlockMode = 0;
            } else {
                unlockMode = 1;
            }

            Intent i = UnlockConverterActivity.newIntent(getActivity(), unlockMode);

            startActivityForResult(i, AUDIO_SUBSCRIPTION_RESULT);

        } else {
            mPresenter.convertVideoToAudio(item, position);
        }

        // The confirmation is logged in both branches. An item with no files throws inside the
        // try, and only the log entry is lost.
        if (item != null) {
            try {
                mPresenter.sendAmplitudeEventsAnalytics("audio_converting",
                        "audio_convert_confirmed",
                        ((StringModelRealm)item.getFiles().get(0)).getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setContent(ContentItem item, boolean showNewAddedMessage) {
        // Audio items are skipped here, the same way onEvent skips them.
        if(item.getType() != null && item.getType().contains("audio")) return;

        // If the adapter is still null, it is built with the same RecyclerView setup as in
        // onViewCreated.
        if (mAdapter == null) {
            mAdapter = new AllContentAdapter(mPresenter, this);
            mBinding.rAllContent.setItemAnimator(null);
            mContentItemLinearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.rAllContent.setLayoutManager(mContentItemLinearLayoutManager);
            mBinding.rAllContent.setAdapter(mAdapter);
        }

        if (mIsAudioScreenKey) {
            mBinding.swiper.setRefreshing(false);
        }

        item.getInfo().getThumbBig();
        mAdapter.addData(item, mIsDownloadedScreen, showNewAddedMessage);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        // Clearing cancels pending callbacks, such as the swipe re-enable timer or the size
        // lookup, so they do not touch the view after destroy.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void showOrUpdateDownloadingContentItem(final ContentItem item, int position) {
        if (!mIsDownloadedScreen) {
            Log.d("TEST_SHOW_OR_UPDATE", item.getInfo().getTitle());
            mDownloadingPosition = position;
            // The layout is rebound only when a different item arrives, which avoids rebinding the
            // same item on every progress tick.
            if (mBinding.getItem() == null || (mBinding.getItem() != null && !mBinding.getItem().equals(item))) {
                mBinding.setItem(item);
            }
        }
    }

    @Override
    public void scrollToTop() {
        mBinding.rAllContent.scrollToPosition(0);
    }

    @Override
    public void hideDownadloadingView(ContentItem item) {
        if (mBinding.getItem() != null && mBinding.getItem().equals(item)) {
            mBinding.setItem(null);
        }
        // The row stays while the item still needs downloading or is in progress; any other status
        // removes it from the list.
        if (mAdapter != null && item.getContentStatus() != DOWNLOAD_STATUS_NEED_DOWNLOAD && item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
            mAdapter.deleteItem(item);
        }
    }

    /**
     * Disables pull-to-refresh and turns it back on three seconds later; the timer runs on the io
     * scheduler and the re-enable runs on the main thread.
     */
    final void setSwipeToRefreshUnable() {
        mBinding.swiper.setEnabled(false);
        final AllContentFragment fragment = this;
        mDisposables.add(Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (fragment.mBinding.swiper != null) fragment.mBinding.swiper.setEnabled(true);
                }, EmptyAction.ERROR, EmptyAction.COMPLETE));
    }

    @Override
    public void showConvertingProgress(int position) {
        // Negative positions, such as the -1 and -2 markers used by convertOrShowUnlock, have no
        // row to redraw and are ignored.
        if (position >= 0) {
            mAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void startConverterService(ContentItem item) {
        AudioConverterService.launch(getActivity(), item.getPrimaryKey(), item.getDownloadedPath(), item.getContentStatus());
    }

    /**
     * Reloads at once and again 700 ms later; the second pass runs on the UI thread and is skipped
     * if the fragment has left its activity.
     */
    @Override
    public void updateItems() {
        mAdapter.clearData();
        mSubscriberPresenter.refreshContentItems(mIsLocalVideoScreen, mIsAudioScreenKey);
        setSwipeToRefreshUnable();

        new Timer().schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        // this code will be executed after 0.7 seconds
                        getActivity().runOnUiThread(() -> {
                            mAdapter.clearData();
                            mSubscriberPresenter.refreshContentItems(mIsLocalVideoScreen, mIsAudioScreenKey);
                            setSwipeToRefreshUnable();
                        });
                    }
                },
                700
        );
    }

    /**
     * Formats to at most two decimals and parses back; commas are turned into dots so locales with
     * a comma separator still parse. Example: 1.4567 becomes "1.46", or "1,46", and then 1.46f.
     */
    float roundTwoDecimals(float d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Float.valueOf(twoDForm.format(d).replaceAll(",", "."));
    }

    @Override
    public void showDownloadDialog(final ContentItem item) {
        // If the first file is not a valid URL, url stays null. The null then throws inside the
        // callable, is caught there, and the size becomes 0.
        URL url = null;
        try {
            if (item.getFiles().get(0) != null)
                url = new URL(((StringModelRealm) item.getFiles().get(0)).getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        final URL finalUrl = url;

        AllContentFragment fragment = this;
        // Only the Content-Length header is read, off the main thread, and the connection is
        // closed in finally. Example: 15728640 bytes / 1024 / 1024 = 15.0, so the dialog shows
        // 15.0 MB.
        mDisposables.add(Single.fromCallable(() -> {
            try {
                URLConnection connection = finalUrl.openConnection();
                try {
                    return connection.getContentLength();
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            } catch (NullPointerException e) {
                return 0;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                        {
                            final String message = "This video will be downloaded to your phone and will take " + roundTwoDecimals(result / 1024f / 1024f) + " MB disk space";

                            // The dialog is built only while the fragment still has a context,
                            // because the result can arrive after it is detached.
                            if (fragment.getContext() != null)
                                new AlertDialog.Builder(fragment.getContext())
                                        .setTitle("Download video?")
                                        .setMessage(message)
                                        .setPositiveButton("DOWNLOAD", (dialog, which) -> fragment.mPresenter.downloadItem(item, false))
                                        .setNegativeButton("CANCEL", (dialog, i) -> dialog.dismiss())
                                        .create()
                                        .show();
                        }

                ));
    }

    @Override
    public void showDeviceOfflineDialog() {
        if(getContext() == null) return;
        new AlertDialog.Builder(getContext())
                .setTitle("Error")
                .setMessage("Device offline")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void updateFilterType(FilterType type) {
        // The filter state is forwarded only to activities that implement FilterStateListener;
        // with other hosts the call does nothing.
        if (getActivity() instanceof FilterStateListener) {
            ((FilterStateListener)getActivity()).onStateChanged(type);
        }
    }

    @Override
    public void updateSelectedDevice(String deviceName) {
        if (getActivity() instanceof FilterStateListener) {
            ((FilterStateListener)getActivity()).onSelectedDeviceChanged(deviceName);
        }
    }

    /**
     * Each filter choice updates the adapter's visible rows and the presenter's saved state
     * together so they stay in sync.
     */
    @Override
    public void onAllChoice() {
        mAdapter.filterBy(FilterType.ALL);
        mPresenter.updateFilterState(FilterType.ALL);
    }

    @Override
    public void onLocalChoice() {
        mAdapter.filterBy(FilterType.LOCAL);
        mPresenter.updateFilterState(FilterType.LOCAL);
    }

    @Override
    public void onDownloadedChoice() {
        mAdapter.filterBy(FilterType.DOWNLOADED);
        mPresenter.updateFilterState(FilterType.DOWNLOADED);
    }

    @Override
    public void onDesktopChoice(String deviceName) {
        mAdapter.filterBy(deviceName);
        mPresenter.updateFilterState(deviceName);
    }

    /**
     * The adapter row is renamed right away, so the new name shows without waiting for a reload.
     */
    @Override
    public void onRename(ContentItem item, String newName) {
        mPresenter.onRename(item, newName);
        mAdapter.updateItem(item, newName);
    }

}
