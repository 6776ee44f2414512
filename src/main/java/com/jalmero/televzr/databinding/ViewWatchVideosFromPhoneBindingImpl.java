/*
 * Routes the two clickable parts of the gallery-access banner to an
 * AllContentContract.EventListener. bBannerWatchVideos calls onAllowAccessToGalleryClick and
 * tvBannerLater calls onAllowAccessToGalleryLaterClick. The constructor maps eight views and
 * creates two numbered click callbacks. invalidateAll then schedules the first executeBindings,
 * which attaches them. On a click, _internalCallbackOnClick picks the method by source number and
 * reads mEvent at that moment, so setEvent can swap or clear the listener without a rebind.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ViewWatchVideosFromPhoneBindingImpl extends ViewWatchVideosFromPhoneBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are the views found by id. Slot 1 (bBannerWatchVideos) and slot 2
        // (tvBannerLater) are the clickable views and are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.ivBannerImage, 4);
        sViewsWithIds.put(R.id.ivGalleryIcon, 5);
        sViewsWithIds.put(R.id.tvBannerTitle, 6);
        sViewsWithIds.put(R.id.tvBannerTitle2, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ViewWatchVideosFromPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, from 0 (the root) to 7 (tvBannerTitle2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWatchVideosFromPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, tvBannerLater comes from slot 2
        // but is the fifth view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.bBannerWatchVideos.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerLater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that makes executeBindings attach the two callbacks.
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
        // Id 9 is the event variable, the same id notifyPropertyChanged uses in setEvent; any
        // other id returns false.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event) {
        this.mEvent = event;
        synchronized(this) {
            // Bit 0x1 is not the bit executeBindings tests, so setting an event attaches nothing
            // new; the callbacks read mEvent directly.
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
        // Copying and clearing the flags under the lock keeps a bit set by another thread for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;


        // True on the first pass and after invalidateAll. A pass caused only by setEvent (flags
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bBannerWatchVideos.setOnClickListener(mCallback17);
            this.tvBannerLater.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source other than 1 or 2 matches no case, so the click is dropped. Each case also does
        // nothing while mEvent is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onAllowAccessToGalleryClick();
                }
                break;
            }
            // Source 2 comes from tvBannerLater.
            case 2: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onAllowAccessToGalleryLaterClick();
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
