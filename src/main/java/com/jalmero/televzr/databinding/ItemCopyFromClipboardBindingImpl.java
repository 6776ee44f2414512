/*
 * Finds the card, image button, text and image views in the inflated tree, wires a click listener
 * onto the button and forwards clicks to the event listener. Setting the event does four things:
 * it stores the value, marks dirty bit 0x1, notifies property 9 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock. Only the
 * full-refresh bit 0x2 attaches the click listener, because the handler reads mEvent when the
 * click happens rather than capturing it. A click with no event set does nothing.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ItemCopyFromClipboardBindingImpl extends ItemCopyFromClipboardBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the text view to slot 2 and the image to slot 3 of the bindings array by view
        // id; the constructor reads slots 0 and 1 for the card and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClipBoardInfo, 2);
        sViewsWithIds.put(R.id.imageSearch, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // callback functions
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCopyFromClipboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 views into an array indexed by slot, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCopyFromClipboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmero.televzr.utils.view.TextViewCustomFont) bindings[2]
            );
        // Tags on the card and button are cleared once those views are held in fields.
        this.cImageContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the click listener to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone covers the listener setup that a
                // full pass needs.
                mDirtyFlags = 0x2L;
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
        // Variable id 9 is the event; any other id is reported as not handled by returning false.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 9 that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during binding sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event = mEvent;
        // An event change (bit 0x1) needs no view update because clicks read mEvent directly; only
        // a full refresh sets the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event = mEvent;
        // Event != null
        boolean EventJavaLangObjectNull = false;



        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {


            // Passes the fixed arguments 3 and -1. Copying mEvent into a local first means a
            // concurrent setEvent(null) cannot null it between the check and the call.
            Event.manageBanner(3, -1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
