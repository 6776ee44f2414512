/*
 * Connects the view_connect_login_button layout to a ProfileContract listener through two click
 * callbacks: source id 1 on the CardView in slot 1 and source id 2 on ibClose. The constructor
 * maps fourteen views, passes thirteen to the parent, keeps the CardView privately and then calls
 * invalidateAll, so the first executeBindings attaches both callbacks. setEvent only sets dirty
 * bit 0x1 and requests a rebind. The listener is looked up when a click arrives: source 1 calls
 * onSignInClick(1) and source 2 calls goBack(0), and each is skipped while no listener is set. The
 * dirty mask is read and written only under the instance lock.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;

public class ViewConnectLoginButtonBindingImpl extends ViewConnectLoginButtonBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 3 to 13; slots 0 to 2 (root, card and close button) are not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageCircle, 3);
        sViewsWithIds.put(R.id.imageNotebook, 4);
        sViewsWithIds.put(R.id.imagePhone, 5);
        sViewsWithIds.put(R.id.btnCircle, 6);
        sViewsWithIds.put(R.id.circleYellow, 7);
        sViewsWithIds.put(R.id.circleGray, 8);
        sViewsWithIds.put(R.id.circleGraySmall, 9);
        sViewsWithIds.put(R.id.circleGreen, 10);
        sViewsWithIds.put(R.id.textMain, 11);
        sViewsWithIds.put(R.id.ivGoogleIcon, 12);
        sViewsWithIds.put(R.id.sign_in_button, 13);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback68;

    /**
     * The array holds 14 views: 0 is the root layout, 1 the card, 2 the close button and 3 to 13
     * come from the id map.
     */
    public ViewConnectLoginButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewConnectLoginButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the array order; for example, btnCircle
        // is slot 6, textMain slot 11 and signInButton slot 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jalmero.televzr.utils.view.TextViewCustomFont) bindings[11]
            );
        // Only the root, the close button and the card have their tags cleared, because these are
        // the views that receive listeners.
        this.cViewWithLoginButton.setTag(null);
        this.ibClose.setTag(null);
        // The card has no public field; it is kept only so that executeBindings can give it the
        // sign-in callback.
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 2);
        mCallback68 = new OnClickListener(this, 1);
        // Called last so that both callbacks exist before the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask rather than ORing it; a pending 0x1 bit is dropped, which is
        // harmless because executeBindings never checks it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setEvent, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; other ids return false, and a value that is not a
        // ProfileContract.EventListener makes the cast throw.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener Event) {
        // Assigned before the bit is set, so a pass that runs because of this call reads the new
        // listener.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a concurrent setEvent or
        // invalidateAll sets new bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
        // Only bit 0x2 from invalidateAll attaches listeners; a later setEvent needs no
        // reattachment because the callbacks read mEvent on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibClose.setOnClickListener(mCallback69);
            this.mboundView1.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // Example: before any setEvent, a tap on the card reaches this case, finds mEvent
                // null and returns without calling anything.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onSignInClick(1);
                }
                break;
            }
            case 2: {
                com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // The close button passes 0, which is the same argument the send-email
                    // layout's imageButton passes to goBack.
                    event.goBack(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
