/*
 * Holds the devices shown in a RecyclerView and merges incoming devices into that list, binding
 * each row through DeviceHolder with one shared event listener. setData adds new devices and
 * replaces equal ones, firing insert or change notifications, while updateData replaces rows
 * matched by name. Until setData first runs the list is null and the adapter reports zero items.
 */
package com.jalmero.televzr.presentation.content.add_files.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {

    private List<Device> mData;
    private AddFilesContract.EventListener mListener;

    public DeviceAdapter(AddFilesContract.EventListener listener) {
        mListener = listener;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_devices_new, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        holder.setup(mData.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Merges instead of replacing: null entries and entries with a null name are skipped, an entry
     * not yet present by equals is appended and announced at the new last index, and an equal
     * entry overwrites each matching slot. With [A, B] and input [B2, C], where B2 equals B, index
     * 1 changes and C is inserted at 2.
     */
    public void setData(List<Device> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null || data.get(i).getName() == null) continue;
                if (!mData.contains(data.get(i))) {
                    mData.add(data.get(i));
                    notifyItemInserted(mData.size() - 1);
                } else {
                    for (int j = 0; j < mData.size(); j++)
                        if (mData.get(j).equals(data.get(i))) {
                            mData.set(j, data.get(i));
                            notifyItemChanged(j);
                        }
                }
            }
    }

    /**
     * Matches by name, not equals, replacing each row with that name; it does nothing before
     * setData has created the list.
     */
    public void updateData(Device device) {
        if (mData != null) {
            if (device == null || device.getName() == null) return;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getName().equals(device.getName())) {
                    mData.set(i, device);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
