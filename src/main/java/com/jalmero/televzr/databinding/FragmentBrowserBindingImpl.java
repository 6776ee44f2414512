/*
 * Concrete binding for the browser screen. mapBindings fills an 11-slot array: slot 0 is the root
 * CoordinatorLayout, slots 1 to 4 are the views with click handlers, and slots 5 to 10 are views
 * found only by id. Two dirty bits drive rebinding: 0x1 marks a presenter change and 0x2 a full
 * refresh. Only a full refresh attaches the four click listeners. Each listener carries a source
 * id from 1 to 4, which _internalCallbackOnClick maps to a presenter method, reading mPresenter
 * only when the click fires.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;
import com.jalmero.televzr.utils.view.NestedWebView;

public class FragmentBrowserBindingImpl extends FragmentBrowserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Ids of views that carry no expressions, mapped to slots 5 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: indexes 0 to 10, covering the tagged views and the entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (com.jalmero.televzr.utils.view.NestedWebView) bindings[7]
            );
        this.clearButton.setTag(null);
        this.homeIcon.setTag(null);
        // The root is kept in a private field because the parent class exposes no field for it.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIcon.setTag(null);
        this.webAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so that the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no included bindings, so resetting the local flags to the full-refresh bit
            // is all the invalidation needed.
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
        // With no child bindings, the local flags alone decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: presenter variable id
        if (3 == variableId) {
            setPresenter((BrowserContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BrowserContract.EventListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests only 0x2, so a presenter change
            // requests a pass without rewiring listeners. Clicks still reach the new presenter
            // because they read mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so every change callback is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.browser.BrowserContract.EventListener presenter = mPresenter;
        // Only a full refresh attaches listeners. Flags of 0x3 give 0x3 & 0x2, which is non-zero,
        // so the listeners are set; flags of 0x1 alone give zero and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(mCallback11);
            this.homeIcon.setOnClickListener(mCallback12);
            this.menuIcon.setOnClickListener(mCallback9);
            this.webAddress.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id falls
        // through and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.content.browser.BrowserContract.EventListener presenter = mPresenter;
                // The presenter is read into a local once, so a concurrent change cannot make it
                // null between the check and the call; a null presenter makes the click a no-op.
                if ((presenter) != (null)) {
                    presenter.openMenu();
                }
                break;
            }
            case 2: {
                com.jalmero.televzr.presentation.content.browser.BrowserContract.EventListener presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onWebAddressClick();
                }
                break;
            }
            case 3: {
                com.jalmero.televzr.presentation.content.browser.BrowserContract.EventListener presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.clearAddress();
                }
                break;
            }
            case 4: {
                com.jalmero.televzr.presentation.content.browser.BrowserContract.EventListener presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onHomeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
