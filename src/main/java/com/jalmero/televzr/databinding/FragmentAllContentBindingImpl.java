/*
 * Concrete binding for the all-content layout that maps three views and stores two variables but
 * binds nothing to any view. The constructor maps the root RelativeLayout, the SwipeRefreshLayout
 * and the RecyclerView into a three-slot array, then invalidates. executeBindings only takes and
 * clears the dirty flags. setItem and setEvent store their arguments without touching the flags,
 * so setting them neither schedules a rebind nor notifies a property change.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FragmentAllContentBindingImpl extends FragmentAllContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe wrapper and the list are found by id at slots 1 and 2; slot 0 is the tagged
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.swiper, 1);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rAllContent, 2);
    }

    public FragmentAllContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAllContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag on the root layout field, which is the view from slot 0.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setItem and id 9 to setEvent. Other ids return false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        // Only stores the value, so hasPendingBindings keeps whatever it reported before.
        this.mItem = Item;
    }
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
