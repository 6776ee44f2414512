/*
 * Connects the screen-off popup's only button, bGotIt, to PlaybackControlsListener.onGotItClick.
 * The constructor maps the four views, creates one click callback, and calls invalidateAll to
 * schedule a first executeBindings, which attaches that callback to bGotIt. The click handler
 * reads mControlsListener at click time, so a later setControlsListener takes effect without a
 * rebind. mDirtyFlags is read and written under synchronized(this) and only tracks whether a
 * rebind is pending.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ViewVideoScreenOffPopupBindingImpl extends ViewVideoScreenOffPopupBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivIcon and tvMessage are looked up by id. The root sits in slot 0, and bGotIt in
        // slot 1 is found without this table.
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ViewVideoScreenOffPopupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is bGotIt, 2 is ivIcon and 3 is tvMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoScreenOffPopupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bGotIt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // The callback is created first, so the pass this schedules has it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that makes executeBindings attach the button callback.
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
        // Id 5 is the controlsListener variable, the same id passed to notifyPropertyChanged
        // below; any other id returns false.
        if (5 == variableId) {
            setControlsListener((com.jalmero.televzr.presentation.video.view.PlaybackControlsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlsListener(@Nullable com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener) {
        this.mControlsListener = controlsListener;
        synchronized(this) {
            // Bit 0x1 does not reach the 0x2 test in executeBindings, so nothing is reattached;
            // the click handler reads the new field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set concurrently for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;


        if ((dirtyFlags & 0x2L) != 0) {
            this.bGotIt.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
        // controlsListener != null
        boolean controlsListenerJavaLangObjectNull = false;

        // sourceId is not checked because there is only one callback (source 1, on bGotIt). A null
        // listener makes the click a no-op.
        controlsListenerJavaLangObjectNull = (controlsListener) != (null);
        if (controlsListenerJavaLangObjectNull) {
            controlsListener.onGotItClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
