/*
 * Concrete binding for fragment_paywall: it finds views by slot index, wires two click listeners,
 * and forwards clicks to the presenter. The constructor maps the inflated tree into a 23-slot
 * array, hands the views to the superclass, then calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. executeBindings later clears the flags and, when 0x2 was set, attaches
 * listeners to tvMonth and vYearBg. Setting a presenter marks flag 0x1, notifies property 3 and
 * requests a rebind, yet listener wiring does not depend on it. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2, which calls onMonthClick or onYearClick on the
 * current presenter and does nothing while it is null.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallContract;

public class FragmentPaywallBindingImpl extends FragmentPaywallBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 3 to 22 of the bindings array; slots 0, 1 and 2 are absent
     * and come back in the constructor as the root layout, tvMonth and vYearBg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideSaveSpaceTop, 3);
        sViewsWithIds.put(R.id.guideSaveSpaceBottom, 4);
        sViewsWithIds.put(R.id.guideFullHQTop, 5);
        sViewsWithIds.put(R.id.guideFullHQBottom, 6);
        sViewsWithIds.put(R.id.guideButtonsTop, 7);
        sViewsWithIds.put(R.id.guideButtonsBottom, 8);
        sViewsWithIds.put(R.id.vBgSaveSpace, 9);
        sViewsWithIds.put(R.id.ivSaveSpace, 10);
        sViewsWithIds.put(R.id.tvSaveSpaceTitle, 11);
        sViewsWithIds.put(R.id.ivIconVideo, 12);
        sViewsWithIds.put(R.id.tvGb, 13);
        sViewsWithIds.put(R.id.ivArrow, 14);
        sViewsWithIds.put(R.id.ivMusic, 15);
        sViewsWithIds.put(R.id.tvMb, 16);
        sViewsWithIds.put(R.id.vBgFullHq, 17);
        sViewsWithIds.put(R.id.ivHgIcon, 18);
        sViewsWithIds.put(R.id.tvHqTitle, 19);
        sViewsWithIds.put(R.id.tvHqMessage, 20);
        sViewsWithIds.put(R.id.tvYearTitle, 21);
        sViewsWithIds.put(R.id.tvYearMessage, 22);
    }
    /**
     * Root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created with source id 1 and set on tvMonth; mCallback57 uses id 2 and is set on vYearBg.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;

    public FragmentPaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index 22 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: guideButtonsBottom
        // comes first from slot 8, while tvMonth is slot 1 and vYearBg slot 2; 0 local fields
        // matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (View) bindings[17]
            , (View) bindings[9]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMonth.setTag(null);
        this.vYearBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x2 and schedules the first executeBindings,
        // which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit; executeBindings only tests 0x2, so the
                // outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, presenter or full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the presenter variable id, the same id passed to notifyPropertyChanged; any other
        // id returns false to tell the caller this layout has no such variable.
        if (3 == variableId) {
            // A non-Presenter object throws ClassCastException here, while null passes through.
            setPresenter((PaywallContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PaywallContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost in between.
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
            // Copying and clearing under the lock means a flag set during this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaywallContract.Presenter presenter = mPresenter;
        // Example: after invalidateAll the flags are 0x2, so the listeners are set; after only
        // setPresenter they are 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvMonth.setOnClickListener(mCallback56);
            this.vYearBg.setOnClickListener(mCallback57);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The presenter is read at click time, so one set after binding still receives clicks.
        PaywallContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source id 1 comes from tvMonth and 2 from vYearBg; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onMonthClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onYearClick();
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
