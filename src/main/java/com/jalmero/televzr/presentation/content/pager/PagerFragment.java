/*
 * Hosts a ViewPager with four fixed tabs and appends a tab for each named device the presenter
 * reports from its socket stream. The fragment attaches itself to PagerPresenter in onViewCreated
 * and binds it as the layout's event object. onStart loads the user icon and opens the device
 * subscription, and onStop closes that subscription. EventBus events switch tabs by fixed index,
 * which relies on the tab order built in onViewCreated.
 */
package com.jalmero.televzr.presentation.content.pager;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.event.BannerViewsEvent;
import com.jalmero.televzr.data.model.event.ConvertAudioEvent;
import com.jalmero.televzr.databinding.FragmentPagerBinding;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.content.pager.common.ContentFragmentPagerAdapter;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.utils.CircleTransform;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;

public class PagerFragment extends Fragment implements PagerContract.View {

    @Inject
    PagerPresenter mPresenter;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    /**
     * Created in onViewCreated and null before then, which the EventBus handlers check.
     */
    private ContentFragmentPagerAdapter mContentFragmentPagerAdapter;
    private FragmentPagerBinding mBinding;

    public static PagerFragment newInstance() {
        return new PagerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // attachView starts the presenter's download subscription, which may call
        // startDownloadingService on this fragment.
        mPresenter.attachView(this);
        mBinding.setEvent(mPresenter);

        // This order fixes the indices used below: 0 all, 1 audio, 2 downloaded, 3 gallery; device
        // tabs come after these.
        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.all));
        tabs.add(getString(R.string.audio));
        tabs.add(getString(R.string.downloaded_pager));
        tabs.add(getString(R.string.gallery));

        // getChildFragmentManager keeps the page fragments nested under this fragment's lifecycle.
        mContentFragmentPagerAdapter = new ContentFragmentPagerAdapter(getChildFragmentManager(), tabs);

        mBinding.vpPager.setAdapter(mContentFragmentPagerAdapter);
        mBinding.tlPager.setupWithViewPager(mBinding.vpPager);
        mBinding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.getUserIcon();
        mPresenter.subscribeToSocket();
        // Registered here and unregistered in onStop, so the @Subscribe handlers run only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the attachView call made in onViewCreated.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setUserIcon(String pathToImage) {

        // The default icon is shown while loading and when the load fails.
        Glide.with(getContext())
                .load(pathToImage)
                .transform(new CircleTransform(getContext()))
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .into(mBinding.ivUserIcon);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Disposes the device stream opened in onStart, so each start holds one live subscription.
        mPresenter.unSubscribeFromSocket();
    }

    @Override
    public void updateDevicesTabs(Device model) {
        // Each reported device adds a page after the four fixed tabs.
        mContentFragmentPagerAdapter.addPage(model.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionBannerEvent(BannerViewsEvent bannerViewsEvent) {

        // Index 3 is the gallery tab. The all-videos flag is checked only when this branch is not
        // taken, and it moves the pager to index 0.
        if (mContentFragmentPagerAdapter != null && bannerViewsEvent.isHasToScrollToLocalVideos()) {
            mBinding.vpPager.setCurrentItem(3);
        } else if (bannerViewsEvent.isHasToScrollToAllVideos()) {
            mBinding.vpPager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConvertAudioEvent(ConvertAudioEvent convertAudioEvent) {
        // An item from CONTENT_LOCAL_AUDIO switches to the audio tab at index 1. Any other item,
        // or no adapter yet, shows the failure toast while an activity exists.
        if (mContentFragmentPagerAdapter != null && convertAudioEvent.getContentItem().getItemCameFrom() == CONTENT_LOCAL_AUDIO) {

            mBinding.vpPager.setCurrentItem(1);
        } else if (getActivity() != null) {
            Toast.makeText(getActivity(), "Failed to convert this video. It's format is not supported or doesn't exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startDownloadingService() {
        Intent downloadIntent = DownloadingService.getIntent(getContext());
        getActivity().startService(downloadIntent);
    }

    @Override
    public void startPurchaseScreen() {
    }
}
