/*
 * Screen that lists devices in a RecyclerView and shows a separate empty-state view when there are
 * none. After injection in onAttach, onViewCreated attaches the fragment to the presenter and
 * wires the presenter into the adapter and the empty-state view. onStart and onStop open and close
 * the presenter's socket subscription. The presenter then calls back through updateDevices,
 * noDevices and updateDevice.
 */
package com.jalmero.televzr.presentation.content.devices;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.databinding.FragmentDevicesBinding;
import com.jalmero.televzr.presentation.content.devices.common.DeviceAdapter;
import com.jalmero.televzr.presentation.service.DownloadingService;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class DevicesFragment extends Fragment implements DevicesContract.View {
  @Inject DevicesPresenter mPresenter;
  private FragmentDevicesBinding mBinding;
  private DeviceAdapter mAdapter;

  public static DevicesFragment newInstance() {
    return new DevicesFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection fills mPresenter here, and onViewCreated dereferences it afterwards.
    AndroidSupportInjection.inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_devices, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is attached before onStart subscribes to the socket, so presenter callbacks have a
    // view to reach.
    mPresenter.attachView(this);
    mAdapter = new DeviceAdapter(mPresenter);

    mBinding.rDevices.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.rDevices.setAdapter(mAdapter);
    mBinding.vDevices.setEvent(mPresenter);
  }

  @Override public void onStart() {
    super.onStart();
    mPresenter.subscribeToSocket();
  }

  @Override public void onStop() {
    super.onStop();
    mPresenter.unSubscribeFromSocket();
  }

  @Override
  public void updateDevices(List<Device> devices) {
    mBinding.vDevices.getRoot().setVisibility(View.GONE);
    mBinding.rDevices.setVisibility(View.VISIBLE);
    mAdapter.setData(devices);
  }

  @Override
  public void noDevices() {
    // Switches to the empty view only when the adapter holds nothing: with three devices already
    // shown, an empty or failed socket update leaves those three visible.
    if (mAdapter.getItemCount() == 0) {
      mBinding.vDevices.getRoot().setVisibility(View.VISIBLE);
      mBinding.rDevices.setVisibility(View.GONE);
    }
  }

  @Override
  public void updateDevice(Device device) {
    // An unsynced device starts DownloadingService, which is skipped when the fragment has no
    // activity; the adapter is updated either way.
    if (!device.isSync() && getActivity() != null) {
        getActivity().startService(DownloadingService.getIntent(getContext()));
    }
    mAdapter.updateData(device);
  }

  @Override
  public void onDestroy() {
    // Detaching first disposes the presenter's tracked subscriptions before the fragment is
    // destroyed.
    mPresenter.detachView();
    super.onDestroy();
  }
}
