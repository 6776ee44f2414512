/*
 * Shows one device's audio items in a RecyclerView and keeps them in step with the presenter,
 * EventBus events and the filter and rename UI. The injected presenter is attached in
 * onViewCreated and detached in onDestroy. It answers through the View methods, which feed
 * AudioAdapter and the swipe-refresh indicator. EventBus registration lasts from onStart to
 * onStop, so conversion, deletion and download events change the list only while the fragment is
 * started. Filter choices and renames go to the adapter first and are then reported to the
 * presenter.
 */
package com.jalmero.televzr.presentation.content.audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.event.ConvertAudioEvent;
import com.jalmero.televzr.data.model.event.DownloadingEvent;
import com.jalmero.televzr.data.model.event.VideoDeletedEvent;
import com.jalmero.televzr.databinding.FragmentAudioBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.content.NavigationListener;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.presentation.content.audio.common.AudioAdapter;
import com.jalmero.televzr.presentation.content.popupFilter.FilterPopup;
import com.jalmero.televzr.presentation.content.popupFilter.FilterStateListener;
import com.jalmero.televzr.presentation.content.renameDialog.RenameListener;
import com.jalmero.televzr.presentation.service.DownloadingService;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

public class AudioFragment extends BaseFragment implements AudioContract.View, FilterPopup.FilterChoiceListener, RenameListener {

    /**
     * Key under which newInstance stores the device name that onCreate reads back.
     */
    private static final String DEVICE_NAME_KEY = "DEVICE_NAME_KEY";

    @Inject
    AudioContract.Presenter mPresenter;

    private AudioAdapter mAudioAdapter;

    private FragmentAudioBinding mBinding;
    private String mDeviceName;
    /**
     * Set when a load starts and cleared only in updateAudioList; if the view is rebuilt in
     * between, onViewCreated starts the load again.
     */
    private boolean isRefreshing;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public AudioFragment() {}

    /**
     * Use this rather than the bare constructor: onCreate calls getString on getArguments(), which
     * throws a NullPointerException when no arguments were set.
     */
    public static AudioFragment newInstance(String deviceName) {

        Bundle b = new Bundle();
        b.putString(DEVICE_NAME_KEY, deviceName);

        AudioFragment fragment = new AudioFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceName = getArguments().getString(DEVICE_NAME_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding outlives the view, so a later onCreateView on the same instance returns the
        // existing root instead of inflating again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio, container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.swipeRefresh.setRefreshing(false);
        // attachView and setPresenter run before any loadAudio call in this method, so the
        // presenter has a view to answer to.
        mPresenter.attachView(this);
        mBinding.setPresenter(mPresenter);
        if (null != mAudioAdapter) {
            mAudioAdapter.setPresenter(mPresenter);
        }
        // A load that was still pending when the previous view went away is started again with the
        // indicator shown.
        if (isRefreshing) {
            mBinding.swipeRefresh.setRefreshing(true);
            mPresenter.loadAudio(checkPermission());
        }
        // With saved state and an existing adapter this block is skipped. The adapter, layout
        // manager, first load and refresh listener are set only when no adapter exists yet.
        if (savedInstanceState == null || mAudioAdapter == null) {
            mAudioAdapter = new AudioAdapter(mPresenter);
            mBinding.rvAudio.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.rvAudio.setAdapter(mAudioAdapter);
            mBinding.swipeRefresh.setRefreshing(true);
            isRefreshing = true;
            check();
            mPresenter.loadAudio(checkPermission());
            // Each pull-to-refresh reloads with a fresh permission check and marks a load as
            // pending.
            mBinding.swipeRefresh.setOnRefreshListener(() -> {
                mPresenter.loadAudio(checkPermission());
                isRefreshing = true;
            });
        }
        // These subscriptions last until the next onViewCreated or onDestroy clears mDisposables.
        mDisposables.clear();
        mDisposables.add(mPresenter.getNeedToVideos()
                .subscribe(object -> {
                    if (getActivity() instanceof NavigationListener) {
                        ((NavigationListener) getActivity()).needToVideos();
                    }
                }));
        mDisposables.add(mPresenter.getCreateFile()
                .subscribe(any -> {
                    // The marker file sits at the root of external storage and is named "version_"
                    // followed by Settings.Secure.ANDROID_ID and ".tmp".
                    String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                    final File myFile = new File(dir, "version_" + android_id + ".tmp");
                    // create the marker file if it is not there yet
                    if (!myFile.exists()) {
                        try {
                            FileOutputStream writer = new FileOutputStream(myFile);
                            try {
                                // The file holds a single space; later emissions test only whether
                                // it exists, so an existing file is never rewritten.
                                byte[] data = " ".getBytes();
                                writer.write(data);
                            } finally {
                                // Closing in finally releases the stream even if write throws. Any
                                // exception from opening, writing or closing is caught and
                                // printed, so it never reaches the subscription as an error.
                                writer.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Returns true when there is no activity or WRITE_EXTERNAL_STORAGE is not granted, and false
     * once it is granted. Every loadAudio call in this class passes this result as its
     * loadOnServer argument.
     */
    private boolean checkPermission() {
        if (getActivity() == null) return true;
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called only when the adapter is first set up; it reports analytics if write permission is
     * missing and does not request that permission.
     */
    private void check() {
        if (getActivity() == null) return;
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mPresenter.sendAnalitics();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both @Subscribe handlers marked sticky also receive, at registration, the last such
        // event already posted, so they can run again on every onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Only items whose origin equals CONTENT_LOCAL_AUDIO are added, both to the adapter and to the
     * presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConvertAudioEvent(ConvertAudioEvent event) {
        if (event.getContentItem().getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            mAudioAdapter.addNewItem(event.getContentItem());
            mPresenter.addNewItem(event.getContentItem());
        }
    }
    

    @Override
    public void onDestroy() {
        // Subscriptions are dropped before detaching, so no subject emission reaches the fragment
        // after the presenter lets go of the view.
        mDisposables.clear();
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void updateAudioList(List<ContentItem> items) {
        mBinding.emptyState.setVisibility(View.GONE);
        mAudioAdapter.updateData(items);
        mBinding.swipeRefresh.setRefreshing(false);
        isRefreshing = false;
    }

    @Override
    public List<ContentItem> getData() {
        return mAudioAdapter.getData();
    }

    @Override
    public void hideAudioBanner() {
        mBinding.bannerConvert.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        mBinding.swipeRefresh.setRefreshing(false);
        mAudioAdapter.updateData(new ArrayList<>());
        mBinding.emptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateFilterType(FilterType type) {
        // Forwarded only when the host activity implements FilterStateListener; otherwise the
        // change is dropped.
        if (getActivity() instanceof FilterStateListener) {
            ((FilterStateListener) getActivity()).onStateChanged(type);
        }
    }

    @Override
    public void updateSelectedDevice(String selectedDevice) {
        if (getActivity() instanceof FilterStateListener) {
            ((FilterStateListener) getActivity()).onSelectedDeviceChanged(selectedDevice);
        }
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * addedYoutube is ignored; the item is always appended through the adapter.
     */
    @Override
    public void setContent(ContentItem item, boolean addedYoutube) {
        mAudioAdapter.addNewItem(item);
    }

    /**
     * An item is removed only when its status is neither DOWNLOAD_STATUS_NEED_DOWNLOAD nor
     * DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS, so items still waiting or downloading stay listed.
     */
    @Override
    public void hideDownadloadingView(ContentItem item) {
        if (null != mAudioAdapter) {
            if (item.getContentStatus() != DOWNLOAD_STATUS_NEED_DOWNLOAD && item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                mAudioAdapter.deleteItem(item);
            }
        }
    }

    /**
     * mContext is inherited from BaseFragment; the service is started only while an activity is
     * attached.
     */
    @Override
    public void cancelDownloading() {
        if (getActivity() != null) {
            getActivity().startService(DownloadingService.getIntent(mContext));
        }
    }

    @Override
    public void deleteItem(ContentItem item) {
        if (null != mAudioAdapter) {
            mAudioAdapter.deleteItem(item);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVideoDeletedEvent(VideoDeletedEvent event) {
        if (null != mAudioAdapter) {
            mAudioAdapter.deleteItem(event.getDeletedItem());
        }
    }

    /**
     * Each filter choice first filters the adapter's list, then reports the same choice to the
     * presenter.
     */
    @Override
    public void onAllChoice() {
        mAudioAdapter.filterBy(FilterType.ALL);
        mPresenter.updateFilterState(FilterType.ALL);
    }

    @Override
    public void onLocalChoice() {
        mAudioAdapter.filterBy(FilterType.LOCAL);
        mPresenter.updateFilterState(FilterType.LOCAL);
    }

    @Override
    public void onDownloadedChoice() {
        mAudioAdapter.filterBy(FilterType.DOWNLOADED);
        mPresenter.updateFilterState(FilterType.DOWNLOADED);
    }

    /**
     * Desktops are filtered by name through the String overloads of filterBy and updateFilterState
     * rather than by a FilterType.
     */
    @Override
    public void onDesktopChoice(String desktopName) {
        mAudioAdapter.filterBy(desktopName);
        mPresenter.updateFilterState(desktopName);
    }

    /**
     * The presenter gets the rename first, then the adapter shows the new name at once without
     * waiting for a reload.
     */
    @Override
    public void onRename(ContentItem item, String newName) {
        mPresenter.onRename(item, newName);
        mAudioAdapter.updateItem(item, newName);
    }
    
    /**
     * Not sticky, so only downloads posted while the fragment is started are seen. Items whose
     * type lacks "audio" are skipped. If reading the type throws, for example on a null type, the
     * error is printed and the item still goes on to the status check. Failed downloads are never
     * added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadingEvent event) {
        try {
            if (!(event.getContentItem().getType().contains("audio"))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (event.getContentItem().getContentStatus() != DOWNLOAD_STATUS_FAILED) {
            mAudioAdapter.addNewItem(event.getContentItem());
        }
    }
}
