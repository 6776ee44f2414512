/*
 * Binds the browser-search fragment layout: a ConstraintLayout root, an address field, a
 * suggestions list, a clear icon and one EventListener variable. One reusable click callback is
 * created in the constructor and attached to the clear icon on the first bind. When clicked, the
 * callback reads the current listener and calls onClearClick. Setting a new listener only marks a
 * flag, because the listener is looked up at click time.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBrowserSearchBindingImpl extends FragmentBrowserSearchBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etWebAddress and rvSuggestions are found by id into slots 2 and 3. The root and the
        // clear icon, in slots 0 and 1, are the views whose tags are cleared after mapping.
        sViewsWithIds.put(com.jalmero.televzr.R.id.etWebAddress, 2);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rvSuggestions, 3);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public FragmentBrowserSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.clSearchContainer.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is the id that setListener notifies. Passing an object of another type makes the
        // cast throw ClassCastException, and any other id returns false.
        if (7 == variableId) {
            setListener((com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract.EventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 records a listener change. executeBindings does not act on it, and the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        // Only the full-rebind flag 0x2, set by invalidateAll, attaches the click callback. For
        // example, after setListener alone the flags are 0x1 and no view is touched.
        com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract.EventListener listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivClear.setOnClickListener(mCallback105);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract.EventListener listener = mListener;



        // With no listener set, a click on the clear icon does nothing. sourceId is not checked,
        // because the only callback created here uses id 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClearClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
