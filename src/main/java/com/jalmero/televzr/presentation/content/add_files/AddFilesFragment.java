/*
 * Shows the add-files screen and hands every user action to an injected AddFilesPresenter.
 * Injection happens in onAttach, and onViewCreated then attaches the view and wires the presenter
 * into the layout binding, the banner binding and a DeviceAdapter. The presenter's device stream
 * is active only between onStart and onStop, and the view is detached in onDestroy. The presenter
 * calls back into the view to fill or update the device list, to show an empty state, or to show a
 * "feature not available" dialog.
 */
package com.jalmero.televzr.presentation.content.add_files;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.databinding.FragmentAddFilesBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.content.add_files.common.DeviceAdapter;
import com.jalmero.televzr.presentation.service.DownloadingService;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class AddFilesFragment extends BaseFragment implements AddFilesContract.View {
    private FragmentAddFilesBinding mBinding;
    private DeviceAdapter mAdapter;

    @Inject
    AddFilesPresenter mPresenter;

    /**
     * The arguments Bundle is empty, so every instance starts the same way.
     */
    public static AddFilesFragment newInstance() {
        Bundle args = new Bundle();

        AddFilesFragment fragment = new AddFilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This must run before onViewCreated, which is the first place mPresenter is used.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_files, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before any binding gets it as an event target, so callbacks
        // that reach mView find this fragment.
        mPresenter.attachView(this);
        mBinding.setEvent(mPresenter);
        mBinding.bannerAddVideos.setEvent(mPresenter);
        // The adapter gets the presenter so that device rows can report events such as sync
        // changes back to it.
        mAdapter = new DeviceAdapter(mPresenter);
        mBinding.rDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rDevices.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart and disposing in onStop keeps device updates flowing only while
        // the fragment is visible.
        mPresenter.subscribeToSocket();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.unSubscribeFromSocket();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the presenter drops its view reference and managed
        // subscriptions while the fragment still exists.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Does nothing without a context, and both the close icon and the messenger button only
     * dismiss the dialog.
     */
    public void showMessengerDialog() {
        if (getContext() != null) {
            android.view.View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_send_to_messenger, null, false);
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(dialogLayout)
                    .create();

            dialogLayout.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
            dialogLayout.findViewById(R.id.btnMessenger).setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    @Override
    public void showFeatureIsNotAvailableDialog() {
        // Returns without showing anything when the fragment is no longer tied to an activity.
        if (getActivity() == null) {
            return;
        }
        // The dialog cannot be cancelled, so the "got it" button is the only way to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.LightDialog);
        builder.setTitle(getActivity().getResources().getString(R.string.dialog_title_feature_not_available))
                .setMessage(getActivity().getResources().getString(R.string.dialog_text_feature_not_available))
                .setCancelable(false)
                .setNegativeButton(getActivity().getResources().getString(R.string.got_it),
                        (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void updateDevices(List<Device> devices) {
        // Hides the empty-state layout and shows the list before replacing the adapter's data.
        mBinding.devicesLayout.setVisibility(android.view.View.GONE);
        mBinding.rDevices.setVisibility(android.view.View.VISIBLE);
        mAdapter.setData(devices);
    }

    @Override
    public void updateDevice(Device device) {
        // A device that is not in sync starts DownloadingService, unless the fragment has no
        // activity; the row is updated in both cases.
        if (!device.isSync() && getActivity() != null) {
            Intent intent = DownloadingService.getIntent(getContext());
            getActivity().startService(intent);
        }
        mAdapter.updateData(device);
    }

    @Override
    public void noDevices() {
        // The empty state appears only when the adapter holds no items, so an empty emission after
        // devices were shown leaves the list visible.
        if (mAdapter.getItemCount() == 0) {
            mBinding.devicesLayout.setVisibility(android.view.View.VISIBLE);
            mBinding.rDevices.setVisibility(android.view.View.GONE);
        }
    }
}
