/*
 * Connects the view_add_videos layout to an AddFilesContract listener through one click callback
 * on the button. The constructor maps the layout into a five-slot array, passes four views to the
 * parent's fields, keeps the root privately and then calls invalidateAll. A dirty bitmask records
 * pending work: setEvent sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings clears the mask and attaches the callback only when 0x2 was set. The listener is
 * read when a click arrives, not during binding, so one set after the first pass is still used.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;

public class ViewAddVideosBindingImpl extends ViewAddVideosBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 4 are located by id; slot 0 (root) and slot 1 (button) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBannerImage, 2);
        sViewsWithIds.put(R.id.tvBannerTitle2, 3);
        sViewsWithIds.put(R.id.tvBannerTitle, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;

    /**
     * mapBindings fills an array of 5 views in which slot 0 is the root ConstraintLayout, slot 1
     * the button and slots 2 to 4 come from sViewsWithIds.
     */
    public ViewAddVideosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAddVideosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; note slot 4 goes to tvBannerTitle and slot 3 to
        // tvBannerTitle2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bBannerWatchVideos.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind(view) on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // Runs after the callback is created because the rebind it schedules attaches that
        // callback; it also replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never tests
        // 0x1, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so right after setEvent this returns true even though the next
            // pass attaches nothing new.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before marking bit 0x1, so any pass triggered by the rebind request
     * already sees the new value.
     */
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setEvent arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener event = mEvent;
        // Example: after construction the mask is 0x2, so the callback is attached once; a later
        // setEvent leaves only 0x1, so this block is skipped and the attached callback stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bBannerWatchVideos.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one callback (id 1) exists; clicks made while no
        // listener is set are dropped.
        com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onAddVideosClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
