/*
 * Binds the video-info layout: a RelativeLayout root, a FrameLayout, an overlay View and an
 * included convert/download sub-layout whose binding is held as bottomConvertDownloadMenu. No
 * variables are bound. The work here keeps the included binding in step: invalidation, pending
 * checks and the lifecycle owner are forwarded to it, its change reports set a dirty flag, and
 * executeBindings runs its pending bindings.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityVideoInfoBindingImpl extends ActivityVideoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_video_convert_download, and that binding is placed at
        // slot 1 of the four-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_video_convert_download"},
            new int[] {1},
            new int[] {com.jalmero.televzr.R.layout.view_video_convert_download});
        // These two views are found by id: container goes to slot 2 and vMenuOverlay to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.container, 2);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vMenuOverlay, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, and onFieldChange treats field 0 as
        // the included binding.
        super(bindingComponent, root, 1
            , (com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind. Assigning it replaces the all-ones value set by
                // the field initializer.
                mDirtyFlags = 0x2L;
        }
        bottomConvertDownloadMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (bottomConvertDownloadMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted without being stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomConvertDownloadMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomConvertDownloadMenu((com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomConvertDownloadMenu(com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding BottomConvertDownloadMenu, int fieldId) {
        // Only field id 0 sets flag 0x1. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the run, so changes that arrive during it
        // set fresh flags. The included binding runs whichever flag was set.
        executeBindingsOn(bottomConvertDownloadMenu);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomConvertDownloadMenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
