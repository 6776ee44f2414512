/*
 * Maps the row layout, name, status, icon, switch and sync views. It shows the device name and
 * picks the online or offline string and circle background from the status flag. setStatus and
 * setDevice store their value, set dirty bit 0x1 or 0x2, notify property 12 or 11 and request a
 * rebind, while setEvent only stores the listener. executeBindings swaps the flags to zero under
 * the lock, then refreshes the status views on 0x9 and the name on 0xa. No click listener is
 * attached to any view.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ItemDevicesBindingImpl extends ItemDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, sync text and switch are found by id at slots 3 to 5; slots 0 to 2 hold the
        // root row, the device name and the status text.
        sViewsWithIds.put(R.id.ivDeviceIcon, 3);
        sViewsWithIds.put(R.id.tvSync, 4);
        sViewsWithIds.put(R.id.sSync, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows the flags to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDevicesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the six views the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevice.setTag(null);
        this.tvOnlineStatus.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the name, status text and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; the tests 0x9 and 0xa both include it, so a full pass
                // refreshes both the name and the status.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 11 and 9 route to status, device and event respectively; any other id returns
        // false.
        if (12 == variableId) {
            setStatus((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setDevice((com.jalmero.televzr.data.model.device.Device) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.devices.DevicesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.jalmero.televzr.data.model.device.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.devices.DevicesContract.EventListener Event) {
        // Only stores the listener, with no dirty bit, notification or rebind, which matches
        // executeBindings never reading it.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Status = mStatus;
        com.jalmero.televzr.data.model.device.Device Device = mDevice;
        java.lang.String deviceName = null;
        android.graphics.drawable.Drawable tvOnlineStatusAndroidDrawableStatusBackgroundCircleGrayAndroidDrawableStatusBackgroundCircleGreen = null;
        java.lang.String tvOnlineStatusAndroidStringStatusOfflineAndroidStringStatusOnline = null;

        // 0x9 means status (0x1) or full refresh (0x8). safeUnbox turns a null status into false,
        // so an unset status gets the green circle and the online string.
        if ((dirtyFlags & 0x9L) != 0) {


                    // read android.databinding.ViewDataBinding.safeUnbox(Status)
                    boolean androidDatabindingViewDataBindingSafeUnboxStatus = ViewDataBinding.safeUnbox(Status);
                if ((dirtyFlags & 0x9L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxStatus) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(Status) ? @drawable/background_circle_gray : @drawable/background_circle_green
                    tvOnlineStatusAndroidDrawableStatusBackgroundCircleGrayAndroidDrawableStatusBackgroundCircleGreen = ((androidDatabindingViewDataBindingSafeUnboxStatus) ? (getDrawableFromResource(tvOnlineStatus, R.drawable.background_circle_gray)) : (getDrawableFromResource(tvOnlineStatus, R.drawable.background_circle_green)));
                    // read safeUnbox(Status) ? @string/offline : @string/online
                    tvOnlineStatusAndroidStringStatusOfflineAndroidStringStatusOnline = ((androidDatabindingViewDataBindingSafeUnboxStatus) ? (tvOnlineStatus.getResources().getString(R.string.offline)) : (tvOnlineStatus.getResources().getString(R.string.online)));
            }
        // 0xa means device (0x2) or full refresh (0x8); for example, after setDevice alone the
        // flags are 0x2, so only the name is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Device != null) {
                    // read device.name
                    deviceName = Device.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, deviceName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Background and text come from the same status branch, so status true always pairs
            // the gray circle with the offline string and false pairs green with online.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOnlineStatus, tvOnlineStatusAndroidDrawableStatusBackgroundCircleGrayAndroidDrawableStatusBackgroundCircleGreen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineStatus, tvOnlineStatusAndroidStringStatusOfflineAndroidStringStatusOnline);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): device
        flag 2 (0x4L): event
        flag 3 (0x8L): null
        flag 4 (0x10L): @drawable/background_circle_green
        flag 5 (0x20L): @drawable/background_circle_gray
        flag 6 (0x40L): @string/online
        flag 7 (0x80L): @string/offline
    flag mapping end*/
}
