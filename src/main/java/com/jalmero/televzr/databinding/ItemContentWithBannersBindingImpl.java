/*
 * Concrete binding that has no variables of its own and drives five included bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach all five
 * children, so one parent pass runs every child's bindings. onFieldChange maps a local field index
 * to a child and sets that child's dirty bit when the child reports field id 0. Bits 0x1 to 0x10
 * track the children and 0x20 marks a full invalidation.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemContentWithBannersBindingImpl extends ItemContentWithBannersBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 6 slots. setIncludes(0, ...) places all five includes under slot 0, the root
        // LinearLayout, at slots 1 to 5, each tied to its layout and tag.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_watch_videos_from_phone", "item_all_content", "item_like_app", "item_device_connection", "item_copy_from_clipboard"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.jalmero.televzr.R.layout.view_watch_videos_from_phone, com.jalmero.televzr.R.layout.item_all_content, com.jalmero.televzr.R.layout.item_like_app, com.jalmero.televzr.R.layout.item_device_connection, com.jalmero.televzr.R.layout.item_copy_from_clipboard});
        // No view is looked up by id; every reference comes from the includes or the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContentWithBannersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContentWithBannersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per child. Their ids in onFieldChange (0 local videos, 1 rate-us, 2
        // connect device, 3 clipboard, 4 content) follow a different order from the binding slots.
        super(bindingComponent, root, 5
            , (com.jalmero.televzr.databinding.ItemCopyFromClipboardBinding) bindings[5]
            , (com.jalmero.televzr.databinding.ItemDeviceConnectionBinding) bindings[4]
            , (com.jalmero.televzr.databinding.ItemAllContentBinding) bindings[2]
            , (com.jalmero.televzr.databinding.ViewWatchVideosFromPhoneBinding) bindings[1]
            , (com.jalmero.televzr.databinding.ItemLikeAppBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Children keep their own flags, so each is invalidated explicitly after the
                // parent bit 0x20 is set.
                mDirtyFlags = 0x20L;
        }
        vLocalVideos.invalidateAll();
        vContent.invalidateAll();
        vRateUs.invalidateAll();
        vConnectDevice.invalidateAll();
        vClipBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child; the first one with pending work returns
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vLocalVideos.hasPendingBindings()) {
            return true;
        }
        if (vContent.hasPendingBindings()) {
            return true;
        }
        if (vRateUs.hasPendingBindings()) {
            return true;
        }
        if (vConnectDevice.hasPendingBindings()) {
            return true;
        }
        if (vClipBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent, so all five observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vLocalVideos.setLifecycleOwner(lifecycleOwner);
        vContent.setLifecycleOwner(lifecycleOwner);
        vRateUs.setLifecycleOwner(lifecycleOwner);
        vConnectDevice.setLifecycleOwner(lifecycleOwner);
        vClipBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVLocalVideos((com.jalmero.televzr.databinding.ViewWatchVideosFromPhoneBinding) object, fieldId);
            case 1 :
                return onChangeVRateUs((com.jalmero.televzr.databinding.ItemLikeAppBinding) object, fieldId);
            case 2 :
                return onChangeVConnectDevice((com.jalmero.televzr.databinding.ItemDeviceConnectionBinding) object, fieldId);
            case 3 :
                return onChangeVClipBoard((com.jalmero.televzr.databinding.ItemCopyFromClipboardBinding) object, fieldId);
            case 4 :
                return onChangeVContent((com.jalmero.televzr.databinding.ItemAllContentBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeVLocalVideos(com.jalmero.televzr.databinding.ViewWatchVideosFromPhoneBinding VLocalVideos, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (any property of the child) counts; other ids return false and set
            // no bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVRateUs(com.jalmero.televzr.databinding.ItemLikeAppBinding VRateUs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVConnectDevice(com.jalmero.televzr.databinding.ItemDeviceConnectionBinding VConnectDevice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVClipBoard(com.jalmero.televzr.databinding.ItemCopyFromClipboardBinding VClipBoard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVContent(com.jalmero.televzr.databinding.ItemAllContentBinding VContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken but not tested: every pass visits all five children. For
            // example, a change in vContent sets 0x10, and the next pass still calls
            // executeBindingsOn on all of them.
            mDirtyFlags = 0;
        }
        // Order of child execution: local videos, content, rate-us, connect device, clipboard.
        executeBindingsOn(vLocalVideos);
        executeBindingsOn(vContent);
        executeBindingsOn(vRateUs);
        executeBindingsOn(vConnectDevice);
        executeBindingsOn(vClipBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vLocalVideos
        flag 1 (0x2L): vRateUs
        flag 2 (0x4L): vConnectDevice
        flag 3 (0x8L): vClipBoard
        flag 4 (0x10L): vContent
        flag 5 (0x20L): null
    flag mapping end*/
}
