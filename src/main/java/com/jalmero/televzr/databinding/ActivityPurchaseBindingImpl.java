/*
 * Implements the purchase-screen binding as a view lookup only. The constructor fills the view
 * fields from a 9-slot array built by mapBindings, clears the root tag and schedules one pass.
 * Because the layout declares no variables or expressions, the dirty bit is cleared in
 * executeBindings but nothing else is done.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only the id table is used.
        sIncludes = null;
        // Views with ids take slots 1 to 8; slot 0 is the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.rViewGotIt, 1);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rBottomSlide, 2);
        sViewsWithIds.put(com.jalmero.televzr.R.id.lBottomView, 3);
        sViewsWithIds.put(com.jalmero.televzr.R.id.bClose, 4);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vpPurchase, 5);
        sViewsWithIds.put(com.jalmero.televzr.R.id.indicator, 6);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rUnlock, 7);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvUnlock, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jalmero.televzr.presentation.purchase.common.ViewPurchaseGotIt) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // The root is kept privately because the public fields only cover the views that have ids.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; clearing it in executeBindings is the whole binding pass.
                mDirtyFlags = 0x1L;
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
    @android.support.annotation.RestrictTo(android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is enough to make hasPendingBindings report
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
