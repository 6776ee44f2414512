/*
 * Binds the devices fragment layout: a root LinearLayout that holds an included device-connection
 * layout and a RecyclerView. The constructor maps the three views by index, passes the
 * RecyclerView and the included binding to the parent class, and then marks everything dirty.
 * Change notices from the included binding arrive through onFieldChange and set flag 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the flags and runs the included binding's pending
 * work. Pending state, invalidation and the lifecycle owner are all forwarded to the included
 * binding, so the two stay in step.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentDevicesBindingImpl extends FragmentDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout that contains the include, index 1
        // receives the included view_device_connection binding, and index 2 is the RecyclerView
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_device_connection"},
            new int[] {1},
            new int[] {com.jalmero.televzr.R.layout.view_device_connection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.rDevices, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDevicesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from these slot tables, and the private
        // constructor then casts each entry to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.jalmero.televzr.databinding.ViewDeviceConnectionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the flags are reset only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also reaches its views.
        vDevices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when either this binding or the included one still has dirty flags.
        if (vDevices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vDevices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, which is the only observed field (the
                // count of 1 is passed to super).
                return onChangeVDevices((com.jalmero.televzr.databinding.ViewDeviceConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVDevices(com.jalmero.televzr.databinding.ViewDeviceConnectionBinding VDevices, int fieldId) {
        // Only field id 0 marks this binding dirty; any other property id from the included
        // binding returns false and schedules nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's own executeBindings runs when it has pending changes.
        executeBindingsOn(vDevices);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vDevices
        flag 1 (0x2L): null
    flag mapping end*/
}
