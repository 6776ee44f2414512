/*
 * Connects the view_connect_send_email layout to a ProfileContract listener through two click
 * callbacks, and both of them call goBack: button2 (source 1) passes 1 and imageButton (source 2)
 * passes 0. The constructor maps eight views and hands all of them to the parent's fields, so no
 * private view field is kept. invalidateAll sets dirty bit 0x2 and schedules executeBindings,
 * which clears the mask and attaches both callbacks. setEvent sets bit 0x1, notifies property 9
 * and requests a rebind. The listener is read only when a click is handled, and clicks are ignored
 * while it is null.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;

public class ViewConnectSendEmailBindingImpl extends ViewConnectSendEmailBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by id; slot 0 (root), slot 1 (button2) and slot 2 (imageButton) are
     * not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageConfetti, 3);
        sViewsWithIds.put(R.id.imageMail, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.text2, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;

    public ViewConnectSendEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 views, matching the highest slot index of 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewConnectSendEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; for example, email comes from slot 6 while
        // text1 comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.jalmero.televzr.utils.view.TextViewCustomFont) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalmero.televzr.utils.view.TextViewCustomFont) bindings[5]
            , (com.jalmero.televzr.utils.view.TextViewCustomFont) bindings[7]
            );
        // The tags are cleared on the root and on the two buttons, which are the views that
        // receive listeners.
        this.button2.setTag(null);
        this.imageButton.setTag(null);
        this.llSendEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 1);
        // Called after both callbacks exist, so the pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 bit, which executeBindings never
                // checks anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x1 bit that setEvent leaves behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false, and a value of the wrong type makes
        // the cast throw.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener Event) {
        // The listener is stored before the dirty bit, so the pass that follows sees the new
        // value.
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
        // Reading and clearing the mask in one locked step keeps bits set concurrently for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
        // After construction the mask is 0x2, so both listeners are attached on the first pass; a
        // later setEvent sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button2.setOnClickListener(mCallback97);
            this.imageButton.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // If mEvent is null here the click is dropped; otherwise the listener that is
                // current at click time is called.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // button2 passes 1, while imageButton passes 0 in case 2, so the listener can
                    // tell the two exits apart by this argument.
                    event.goBack(1);
                }
                break;
            }
            case 2: {
                com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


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
