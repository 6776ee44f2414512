/*
 * Binds the connect-desktop layout and derives the visibility of three views from two values, the
 * pager position and the logged-in state. Each setter stores its value, sets its own dirty flag,
 * notifies the property and requests a rebind. executeBindings then reads both values and
 * recomputes only the visibilities whose inputs changed. tvNext shows on positions below 2. On
 * position 2, exactly one of btnGoogle and tvWaitDeskTop shows, chosen by the logged-in state.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentConnectDesktopBindingImpl extends FragmentConnectDesktopBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivClose, indicator and pager, which executeBindings never touches, are found by id into
        // slots 4 to 6. Slots 1 to 3 hold the button and the two text views whose visibility is
        // set, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivClose, 4);
        sViewsWithIds.put(com.jalmero.televzr.R.id.indicator, 5);
        sViewsWithIds.put(com.jalmero.televzr.R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentConnectDesktopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConnectDesktopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnGoogle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvWaitDeskTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, so every visibility is computed on the first
                // executeBindings.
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
        // Id 6 sets loggedIn and id 8 sets position, matching the id each setter notifies; any
        // other id returns false.
        if (6 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoggedIn(boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            // Flag 0x1 means loggedIn changed, which affects only btnGoogle and tvWaitDeskTop.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Flag 0x2 means position changed, which affects all three views whose visibility is
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        boolean loggedIn = mLoggedIn;
        int position = mPosition;
        boolean positionInt2 = false;
        int positionInt2ViewGONEViewVISIBLE = 0;
        int positionInt2LoggedInViewGONEViewVISIBLE = 0;
        int positionInt2LoggedInViewVISIBLEViewGONE = 0;

        // The position-2 visibilities are recomputed on any flag. For example, position 2 with
        // loggedIn false gives btnGoogle VISIBLE and tvWaitDeskTop GONE; with loggedIn true the
        // two swap. Any other position hides both.
        if ((dirtyFlags & 0x7L) != 0) {



                // read position == 2
                positionInt2 = (position) == (2);
                // read position == 2 && !loggedIn ? View.VISIBLE : View.GONE
                positionInt2LoggedInViewVISIBLEViewGONE = ((positionInt2) && (!loggedIn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read position == 2 && loggedIn ? View.VISIBLE : View.GONE
                positionInt2LoggedInViewGONEViewVISIBLE = ((positionInt2) && (loggedIn)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // tvNext depends only on position, so it is skipped when only loggedIn changed (flags
            // 0x1). Any position below 2 shows it, and 2 or above hides it.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read position < 2 ? View.VISIBLE : View.GONE
                    positionInt2ViewGONEViewVISIBLE = ((position) < (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.btnGoogle.setVisibility(positionInt2LoggedInViewVISIBLEViewGONE);
            this.tvWaitDeskTop.setVisibility(positionInt2LoggedInViewGONEViewVISIBLE);
        }
        // Without this guard, a loggedIn-only change would give tvNext the default value 0 set
        // above, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvNext.setVisibility(positionInt2ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedIn
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
