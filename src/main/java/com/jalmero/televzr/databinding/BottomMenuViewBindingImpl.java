/*
 * Binds the bottom menu layout to a ContentItem and a ContentRouter, and turns two button clicks
 * into router calls. The constructor maps the inflated views into a seven-slot array and hands
 * them to the superclass. It then creates two click callbacks keyed 1 and 2 and marks the binding
 * dirty. executeBindings attaches those callbacks only on a full invalidation. On each click,
 * _internalCallbackOnClick reads mEvent and mItem at that moment, so later setItem or setEvent
 * calls take effect without reattaching listeners. mDirtyFlags, guarded by synchronizing on this,
 * is the state shared by the setters and executeBindings.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class BottomMenuViewBindingImpl extends BottomMenuViewBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id take slots 3 to 6 of the bindings array. Slots 0 to 2 hold
        // views found by tag, which the private constructor reads as the root RelativeLayout, the
        // Button and the ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vViewClipBoardDownloading, 3);
        sViewsWithIds.put(R.id.lBottomViewClipBoardItem, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvVideoName, 6);
    }
    /**
     * The ImageButton in slot 1 has no public field in the superclass, so it is kept here; its
     * click is routed as source id 1.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mNavigationHideCallback;
    @Nullable
    private final android.view.View.OnClickListener mDownloadCallback;

    public BottomMenuViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the total slot count, indices 0 to 6, covering both tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomMenuViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Drops the tags that mapBindings used to locate the tagged views, so these views end up
        // with no tag.
        this.bDownloadFromClipboardLink.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.rBottomNavigationViewClipboard.setTag(null);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, so that executeBindings has non-null
        // listeners to attach.
        mNavigationHideCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mDownloadCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings only acts on bit 0x4, so that
                // bit alone schedules a full pass.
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
        if (1 == variableId) {
            // Variable id 1 is cast to ContentItem, so a value of another type throws
            // ClassCastException here.
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.ContentRouter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings does no work for that bit. The new item is picked
            // up the next time the download button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.ContentRouter Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running at the same time
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.presentation.content.ContentRouter event = mEvent;
        // Example: after only setItem, dirtyFlags is 0x1, the test fails and no view is touched.
        // After invalidateAll it is 0x4 and both listeners are set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bDownloadFromClipboardLink.setOnClickListener(mDownloadCallback);
            this.mboundView1.setOnClickListener(mNavigationHideCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.content.ContentRouter event = null;
        boolean eventNonNull = false;
        com.jalmero.televzr.data.model.content.ContentItem item = null;

        // The ids match those given in the constructor. In either case a null event means the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    event.navigationHideBottomView();
                }
                break;
            }
            case 2: {
                // item
                item = mItem;
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    // item may be null here; it is passed to the router as is.
                    event.clickDownloadFromClipboard(item);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): event
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
