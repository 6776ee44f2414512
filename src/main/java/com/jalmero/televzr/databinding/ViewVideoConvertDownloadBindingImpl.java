/*
 * Wires the convert-or-download layout to a ContentItem and a VideoConvertRouter. The setters for
 * item and event set dirty bits and request a rebind. executeBindings then shows the item's info
 * title in both title views and, on a full invalidation, attaches one checked-change callback and
 * three click callbacks. Those callbacks come back through the two _internalCallback methods,
 * which read mEvent and mItem at the moment the user acts. The dirty-flag word, guarded by the
 * object's lock, is the state shared between the setters and the binding pass.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.VideoConvertRouter;

/**
 * Implementing both callback Listener interfaces lets the switch's checked-change callback and the
 * three click callbacks all return to this class, keyed by source id.
 */
public class ViewVideoConvertDownloadBindingImpl extends ViewVideoConvertDownloadBinding implements
        com.jalmero.televzr.generated.callback.OnCheckedChangeListener.Listener,
        com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 15 are filled by resource id, and slots 0 to 6 come from the layout's binding
        // tags. That is why only those seven views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItemImage, 7);
        sViewsWithIds.put(R.id.ivVideoIcon, 8);
        sViewsWithIds.put(R.id.pbVideo, 9);
        sViewsWithIds.put(R.id.tvVideoSize, 10);
        sViewsWithIds.put(R.id.vStick, 11);
        sViewsWithIds.put(R.id.ivAudioIcon, 12);
        sViewsWithIds.put(R.id.pbAudio, 13);
        sViewsWithIds.put(R.id.tvAudioSize, 14);
        sViewsWithIds.put(R.id.tvAskToConvert, 15);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewVideoConvertDownloadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 is the total slot count: tagged views 0 to 6 plus the id-mapped views 7 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewVideoConvertDownloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order follows the superclass parameters. For example, bindings[4] is askSwitch,
        // bindings[1] is ivClose, bindings[3] is tvAudioTitle and bindings[2] is tvVideoTitle.
        super(bindingComponent, root, 0, (android.support.v7.widget.SwitchCompat) bindings[4],
                (android.support.v7.widget.AppCompatImageView) bindings[12],
                (android.support.v7.widget.AppCompatImageView) bindings[1],
                (android.support.v7.widget.AppCompatImageView) bindings[7],
                (android.support.v7.widget.AppCompatImageView) bindings[8],
                (android.widget.ProgressBar) bindings[13],
                (android.widget.ProgressBar) bindings[9],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[11]);
        // These are exactly the tagged views in slots 0 to 6, and clearing their tags removes the
        // binding markers once lookup is done.
        askSwitch.setTag(null);
        ivClose.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        tvAudioTitle.setTag(null);
        tvConvert.setTag(null);
        tvJustPlay.setTag(null);
        tvVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalmero.televzr.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback5 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, while 0x1 belongs to item and 0x4 to event.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 2 and 9 map to item, isShowing and event. A null passed for id 2 throws
        // NullPointerException when the Boolean is unboxed for setIsShowing.
        if (1 == variableId) {
            setItem((ContentItem) variable);
        } else if (2 == variableId) {
            setIsShowing((Boolean) variable);
        } else if (9 == variableId) {
            setEvent((VideoConvertRouter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable
            ContentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings pass recompute the title and reapply it to
            // both title views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setIsShowing(boolean IsShowing) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it, so no view changes here.
        this.mIsShowing = IsShowing;
    }

    public void setEvent(@Nullable
            VideoConvertRouter Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x4 alone triggers no view update in executeBindings. The router is read when a
            // callback fires, so the new one applies from the next user action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps any bits a concurrent setter sets, so
            // they are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        // item.info
        com.jalmero.televzr.data.model.content.ContentInformation itemInfo = null;
        // item.info.title
        java.lang.String itemInfoTitle = null;
        // event
        com.jalmero.televzr.presentation.base.VideoConvertRouter event = mEvent;

        // 0xb is 0x1|0x2|0x8, and 0x9 narrows it to item or full rebind. After setItem alone the
        // flags are 0x1, so the title is read but listeners are not reattached. After setEvent
        // alone the flags are 0x4, and nothing in this method runs.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // A null item or a null info leaves itemInfoTitle null, and that null is then
                // passed as the text of both title views.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                }

                if (itemInfo != null) {
                    // read item.info.title
                    itemInfoTitle = itemInfo.getTitle();
                }
            }
        }
        // The callbacks are fixed objects, so they are attached once per full rebind. The null
        // InverseBindingListener means switch changes leave only through mCallback3 and never
        // write back into a bound variable.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.askSwitch, mCallback3,
                    (android.databinding.InverseBindingListener) null);
            this.ivClose.setOnClickListener(mCallback2);
            this.tvConvert.setOnClickListener(mCallback5);
            this.tvJustPlay.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both the audio and the video title show the same item.info.title string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemInfoTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0,
            boolean callbackArg_1) {
        // event
        com.jalmero.televzr.presentation.base.VideoConvertRouter event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;

        // sourceId is not consulted because the switch is the only checked-change source. The new
        // checked state is forwarded when a router is set and dropped otherwise.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            event.onAskToConvertChanged(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 calls onCloseConvertClick, while ids 3 and 4 pass the current item, possibly null,
        // to the router. Every case does nothing while no router is set.
        switch (sourceId) {
            case 1: {
                // event
                com.jalmero.televzr.presentation.base.VideoConvertRouter event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onCloseConvertClick();
                }
                break;
            }
            case 3: {
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.base.VideoConvertRouter event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onConvertAfterDownloadClick(item);
                }
                break;
            }
            case 4: {
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.base.VideoConvertRouter event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onJustPlayClick(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
