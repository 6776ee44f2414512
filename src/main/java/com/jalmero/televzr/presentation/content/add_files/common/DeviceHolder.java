/*
 * Binds one device row: it derives offline and mobile flags from the device, picks the icon from
 * them, pushes status, listener and device into the data binding, and wires the sync switch.
 * Tapping the switch changes the bound device and reports it through the listener. The last sync
 * time, if set, is shown as relative elapsed text.
 */
package com.jalmero.televzr.presentation.content.add_files.common;

import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.databinding.ItemDevicesNewBinding;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;
import com.jalmero.televzr.utils.TimeUtil;

class DeviceHolder extends RecyclerView.ViewHolder {
    private ItemDevicesNewBinding mBinding;

    DeviceHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    void setup(Device device, AddFilesContract.EventListener listener) {
        // A device counts as offline when sync is off or its action is "leave"; the null check
        // keeps a missing action from throwing.
        boolean isOffline = !device.isSync() ||
                (device.getAction() != null && device.getAction().equals("leave"));
        boolean isMobile = device.getType() != null && device.getType().equals("mobile");
        mBinding.ivDeviceIcon.setImageResource(getIcon(isMobile, isOffline));
        mBinding.setStatus(isOffline);
        mBinding.setEvent(listener);
        mBinding.setDevice(device);
        // A click listener is not called by the setChecked call below, so binding a row does not
        // report a change. A tap stamps the current time and copies the switch state into the
        // device before notifying.
        mBinding.sSync.setOnClickListener(v -> {
            device.setSyncTime(System.currentTimeMillis());
            device.setSync(mBinding.sSync.isChecked());
            listener.syncStateChanged(device);
        });
        mBinding.sSync.setChecked(device.isSync());
        // A sync time of zero hides the label; otherwise the milliseconds elapsed since it are
        // formatted.
        if (device.getSyncTime() != 0) {
            mBinding.tvSync.setVisibility(View.VISIBLE);
            long pastTime = System.currentTimeMillis() - device.getSyncTime();
            mBinding.tvSync.setText(String.format(
                    mBinding.getRoot().getContext().getString(R.string.synchronized_text),
                    TimeUtil.timeSynchronization(TimeUtil.toRelative(pastTime))
            ));
        } else mBinding.tvSync.setVisibility(View.GONE);
    }

    @DrawableRes
    private int getIcon(boolean isMobile, boolean isOffline) {
        // Offline rows use the plain icons and online rows the _black variants.
        if (isOffline) {
            return isMobile ? R.drawable.ic_phone : R.drawable.ic_pc;
        } else {
            return isMobile ? R.drawable.ic_phone_black : R.drawable.ic_pc_black;
        }
    }
}
