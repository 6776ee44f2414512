/*
 * Maps the card, title, info, button and image views, shows the banner's title and info, and
 * forwards button clicks with the banner's value to the event listener. setItem and setEvent each
 * store their value, set dirty bit 0x1 or 0x2, notify property 1 or 9, and request a rebind.
 * executeBindings then swaps the flags to zero under the lock and updates only what those bits
 * cover. The text views depend on bit 0x1 and the full-refresh bit 0x4; the click listener depends
 * only on 0x4. A click is forwarded only when both event and item are set.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ItemDeviceConnectionBindingImpl extends ItemDeviceConnectionBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is located by id, at slot 4; the constructor takes slots 0 to 3 for the
        // card, title text, info text and button.
        sViewsWithIds.put(R.id.ivImg, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    // callback functions
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    private long mDirtyFlags = -1L;

    public ItemDeviceConnectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the five views the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceConnectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cImageContainer.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConnectInfo.setTag(null);
        this.tvConnectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both tests in executeBindings (0x4 and 0x5) include, so
                // every view is refreshed.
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
        // Id 1 routes to setItem and id 9 to setEvent, the same ids those setters pass to
        // notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setItem((com.jalmero.televzr.domain.common.BannerModel) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmero.televzr.domain.common.BannerModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is set although no test in executeBindings reads it alone, since clicks take
            // mEvent when they happen.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.domain.common.BannerModel Item = mItem;
        java.lang.String itemTitle = null;
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event = mEvent;
        java.lang.String itemInfo = null;

        // 0x5 means item (0x1) or full refresh (0x4). For example, after only setItem the flags
        // are 0x1, so the texts update but the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, so both text views are set to null and
                // show no text.
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                    // read item.info
                    itemInfo = Item.getInfo();
                }
        }
        // Only a full refresh attaches the listener; later item or event changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectInfo, itemInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.domain.common.BannerModel Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Fields are copied to locals so that a setter on another thread cannot null them between
        // the checks and the call.
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event = mEvent;
        // Event != null
        boolean EventJavaLangObjectNull = false;



        ItemJavaLangObjectNull = (Item) != (null);
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {
            if (ItemJavaLangObjectNull) {


                // Passes 1 and the banner's getWhichBanner value; if either the item or the event
                // is null, the click is dropped.
                Event.manageBanner(1, Item.getWhichBanner());
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
