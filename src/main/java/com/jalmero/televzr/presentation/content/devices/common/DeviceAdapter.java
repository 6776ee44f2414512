/*
 * Shows a merged list of devices in a RecyclerView, building each row from the item_devices layout
 * through DeviceHolder and giving every holder the same event listener. setData merges incoming
 * devices into the stored list: an entry that equals() matches replaces the stored one in place,
 * and any other entry is appended. updateData replaces entries whose name matches. Both methods
 * notify only the positions they touched, not the whole dataset.
 */
package com.jalmero.televzr.presentation.content.devices.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {

    private List<Device> mData;
    private DevicesContract.EventListener mListener;

    public DeviceAdapter(DevicesContract.EventListener listener) {
        this.mListener = listener;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_devices, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        holder.setup(mData.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        // The list is created lazily by the first setData, so the adapter reports 0 rows until
        // then.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<Device> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++){
                // Null devices and devices without a name are dropped, so every stored entry has a
                // non-null name, which updateData relies on when it calls getName().equals.
                if(data.get(i)!=null && data.get(i).getName()!=null) {
                    if (mData.contains(data.get(i))) {
                        // Every stored position equal to the incoming device is replaced and
                        // notified, not just the first.
                        for (int j = 0; j < mData.size(); j++) {
                            if (mData.get(j).equals(data.get(i))) {
                                mData.set(j, data.get(i));
                                notifyItemChanged(j);               }
                        }
                    } else {
                        mData.add(data.get(i));
                        // The new entry is the last element, so with 3 stored devices the append
                        // makes 4 and position 3 is reported as inserted.
                        notifyItemInserted(mData.size() - 1);
                    }
                }
            }
        }
    }

    public void updateData(Device newDevice) {
        if (mData != null && newDevice!=null && newDevice.getName()!=null) {
            for (int i = 0; i < mData.size(); i++) {
                // Matching here is by name rather than equals(), and every row with that name is
                // replaced.
                if (mData.get(i).getName().equals(newDevice.getName())) {
                    mData.set(i, newDevice);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
