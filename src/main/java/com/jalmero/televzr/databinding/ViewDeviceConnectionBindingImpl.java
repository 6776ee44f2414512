/*
 * Concrete device connection binding that wires button2's click to the current event listener. The
 * constructor maps two views with no id table, since both are found through layout tags. It then
 * creates one callback and calls invalidateAll, which sets bit 0x2. setEvent sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock and attaches
 * the callback only when bit 0x2 is set. On click, _internalCallbackOnClick reads mEvent at that
 * moment and calls connectDevicesClick if it is non-null.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;

public class ViewDeviceConnectionBindingImpl extends ViewDeviceConnectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views in this layout are located by layout tags, not by id.
        sViewsWithIds = null;
    }
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewDeviceConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout llSendEmail, 1 is button2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDeviceConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.button2.setTag(null);
        // llSendEmail is bindings[0], the root view itself, so this clears the root's mapping tag.
        this.llSendEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first executeBindings hands it to button2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings tests before attaching the click
                // callback.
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
        // Only id 9 is recognised; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 9 is the id of the "event" variable
        if (9 == variableId) {
            setEvent((DevicesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: the 0x2 flags left by construction become 0x3 here, and the next pass attaches the
     * listener and clears them. Later calls leave 0x1, which rewires nothing, because the callback
     * reads mEvent afresh on each click.
     */
    public void setEvent(@Nullable DevicesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read keeps a flag that is set in the meantime
            // from being lost.
            mDirtyFlags = 0;
        }
        DevicesContract.EventListener event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {

            this.button2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        boolean eventListenerJavaLangObjectNull = false;

        // sourceId is not consulted, so every click from the single callback takes this path. The
        // local copy means the null check and the call see the same listener, and a null listener
        // makes the click a no-op.
        DevicesContract.EventListener eventListener = mEvent;



        eventListenerJavaLangObjectNull = (eventListener) != (null);
        if (eventListenerJavaLangObjectNull) {




            eventListener.connectDevicesClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
