/*
 * Implements the pager binding: it maps nine views, wires the user icon to a single click
 * callback, and tracks changes with three flag bits. setEvent sets bit 0x2 and invalidateAll sets
 * 0x4, while setItem only stores the item. executeBindings attaches the click listener only when
 * 0x4 is set. A click lands in _internalCallbackOnClick, which reads the current event listener
 * and calls openProfile when it is not null, so swapping the listener needs no rebind.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPagerBindingImpl extends FragmentPagerBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are found by id. Slot 0 is the root CoordinatorLayout and slot 1 is the
        // user icon, and the constructor handles both directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.appBar, 2);
        sViewsWithIds.put(com.jalmero.televzr.R.id.toolbarPager, 3);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivSearch, 4);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivBookmark, 5);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivNotification, 6);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tlPager, 7);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vpPager, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots and no includes; indexes 0 to 8 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order: ivBookmark is
        // slot 5, ivNotification 6, ivSearch 4 and ivUserIcon 1.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings attaches the
        // user-icon listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings acts on.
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
        // Id 1 is the item and id 9 is the event listener. Any other id returns false.
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        // Only stores the reference. No flag is set and nothing is notified, so an item change
        // schedules no rebind.
        this.mItem = Item;
    }

    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is set and a rebind is requested, but executeBindings tests only 0x4, so
            // that pass just clears the flag. For example, 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 9 as setVariable, so observers of this binding see the listener change.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count of 0 is passed to super), so this never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener event = mEvent;

        // The listener object is fixed, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivUserIcon.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback96;
    /**
     * sourceId is not checked because only the callback with id 1 exists, so each call here comes
     * from the user icon.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            // A click with no listener set does nothing; otherwise the listener opens the profile.
            event.openProfile();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
