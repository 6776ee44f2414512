/*
 * Concrete binding for fragment_paywall_free with a single click listener on tvMonth that calls
 * onGotItClick on the presenter. The constructor maps three slots, hands the views to the
 * superclass and calls invalidateAll, so the first executeBindings sees flag 0x2 and attaches the
 * listener. setPresenter only sets flag 0x1, notifies property 3 and requests a rebind; the click
 * path reads the presenter each time and skips the call while it is null.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract;

public class FragmentPaywallFreeBindingImpl extends FragmentPaywallFreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, at slot 2; slot 1 is tvMonth and slot 0 the root
        // layout.
        sViewsWithIds.put(R.id.ivFreeImage, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback58;

    public FragmentPaywallFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, and executeBindings only tests 0x2.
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
        // 3 is the presenter id also passed to notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setPresenter((PaywallFreeContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PaywallFreeContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Read and reset together, so a flag set during binding waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaywallFreeContract.Presenter presenter = mPresenter;
        // True after invalidateAll (flags 0x2), false after only setPresenter (flags 0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvMonth.setOnClickListener(mCallback58);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a presenter set after binding still gets clicks.
        PaywallFreeContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no switch on sourceId, every click from mCallback58 reaches here, and the call is
        // skipped while the presenter is null.
        if (presenterJavaLangObjectNull) {


            presenter.onGotItClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
