/*
 * Binds one Device into a row through data binding. It works out a status flag that drives both
 * the icon and the bound layout, and it wires the sync switch so a click writes the new state and
 * time back into the device before telling the listener. It also shows how long ago the device
 * last synced. Because setup resets the switch, its listener and the sync text, it must run on
 * every bind so a recycled row shows nothing from an earlier device.
 */
package com.jalmero.televzr.presentation.content.devices.common;

import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.databinding.ItemDevicesBinding;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;
import com.jalmero.televzr.utils.TimeUtil;

class DeviceHolder extends RecyclerView.ViewHolder {

    private ItemDevicesBinding mBinding;

    DeviceHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    void setup(Device device, DevicesContract.EventListener listener) {

        // Status is true when the device is not synced or its action is "leave"; a synced device
        // with action "leave" still gives true.
        final boolean status = !device.isSync() || (device.getAction()!=null && device.getAction().equals("leave"));
        // Only a type of exactly "mobile" picks the phone icons; a null or other type picks the pc
        // icons.
        final boolean isBlackIcon = device.getType() != null && device.getType().equals("mobile");

        mBinding.ivDeviceIcon.setImageResource(getIcon(isBlackIcon, status));
        mBinding.setStatus(status);
        mBinding.setEvent(listener);
        mBinding.setDevice(device);

        // The click handler changes the bound Device object itself, stamping the current time and
        // copying the switch state, so the listener receives the updated instance.
        mBinding.sSync.setOnClickListener(v -> {
            device.setSyncTime(System.currentTimeMillis());
            device.setSync(mBinding.sSync.isChecked());
            listener.syncStateChanged(device);
        });

        // setChecked does not fire the click listener set above, so binding a row never reports a
        // sync change.
        mBinding.sSync.setChecked(device.isSync());

        // A sync time of 0 is taken as never synced, which hides the text. Otherwise the elapsed
        // milliseconds since the sync are formatted by TimeUtil.
        if (device.getSyncTime()!=0){
            long lastSyncTime = System.currentTimeMillis() - device.getSyncTime();
            mBinding.tvSync.setVisibility(View.VISIBLE);
            mBinding.tvSync.setText(String.format(mBinding.getRoot().getContext().getString(R.string.synchronized_text)
                    , TimeUtil.timeSynchronization(TimeUtil.toRelative(lastSyncTime))));
        } else {
            mBinding.tvSync.setVisibility(View.GONE);
        }
    }

    @DrawableRes
    private int getIcon(boolean isBlackIcon, boolean status) {
        // Status true gives ic_phone or ic_pc, and false gives the _black variant of the same
        // device kind.
        return status ? isBlackIcon ? R.drawable.ic_phone : R.drawable.ic_pc
                : isBlackIcon ? R.drawable.ic_phone_black : R.drawable.ic_pc_black;
    }
}
