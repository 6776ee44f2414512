/*
 * Binds the video bottom-menu layout to a PlaybackControlsListener. The constructor maps the
 * inflated views into an 11-slot array, creates four click callbacks with source ids 1 to 4, and
 * marks everything dirty. executeBindings attaches those callbacks to the convert, rename, share
 * and slot-4 views, but only on a full invalidation. Each click arrives in
 * _internalCallbackOnClick, which switches on the source id and forwards to whatever listener is
 * held when the click happens. The listener field and the dirty-flag word are the shared state,
 * and the flags are always read and written under the object's lock.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;

/**
 * Implementing the callback Listener lets each of the four OnClickListener objects route back into
 * this class, identified by the int id it was created with.
 */
public class ViewVideoBottomMenuBindingImpl extends ViewVideoBottomMenuBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that need a field but carry no binding expression are found by resource id and
        // placed in slots 5 to 10; slots 0 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVideoConvert, 5);
        sViewsWithIds.put(R.id.tvSaveSpace, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
        sViewsWithIds.put(R.id.tvRename, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
        sViewsWithIds.put(R.id.tvDeleteVideo, 10);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewVideoBottomMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an 11-element array, one slot per
        // indexed view, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewVideoBottomMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags once lookup is done removes the binding markers from the views, and
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.renameLayout.setTag(null);
        this.rlConvert.setTag(null);
        this.shareLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass wires all four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: a pending 0x1 bit is dropped, which is harmless because
            // executeBindings never reads 0x1 and the listener is read at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts, and any other id returns false. A
        // non-null value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setControlsListener((PlaybackControlsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setControlsListener(@Nullable com.jalmero.televzr.presentation.video.view.PlaybackControlsListener ControlsListener) {
        this.mControlsListener = ControlsListener;
        synchronized (this) {
            // Bit 0x1 records the listener change, but executeBindings only acts on 0x2. A new
            // listener therefore needs no view update, because the callbacks read
            // mControlsListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock means bits set by a setter during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // controlsListener
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;

        // The callback objects are fixed at construction, so attaching them once per full rebind
        // is enough. On a pass after setControlsListener alone, the flags are 0x1 and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback4);
            this.renameLayout.setOnClickListener(mCallback2);
            this.rlConvert.setOnClickListener(mCallback1);
            this.shareLayout.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1, 2, 3 and 4 call onConvertClick, onRenameClick, onShareClick and
        // onDeleteClick. Each case reads the current listener and does nothing while it is null,
        // so clicks before setControlsListener are ignored.
        switch (sourceId) {
            case 4: {
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onDeleteClick();
                }
                break;
            }
            case 1: {
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onConvertClick();
                }
                break;
            }
            case 3: {
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onShareClick();
                }
                break;
            }
            case 2: {
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onRenameClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
