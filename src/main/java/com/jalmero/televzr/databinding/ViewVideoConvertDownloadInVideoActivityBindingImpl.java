/*
 * Binds a convert-or-play panel. It maps the inflated views into slots, attaches the click and
 * checked-change callbacks once, fills the audio and video titles from the bound item, and
 * forwards user actions to a PlaybackControlsListener. Each setter records its value, sets a dirty
 * bit under the object lock and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views each bit covers. The callbacks read the listener and item when
 * an event fires, so a listener set later takes effect without any view being rebound.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

/**
 * Acts as its own click and checked-change target; each callback wrapper hands back the source id
 * it was built with, and the two _internalCallback methods switch on that id.
 */
public class ViewVideoConvertDownloadInVideoActivityBindingImpl extends ViewVideoConvertDownloadInVideoActivityBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener, com.jalmero.televzr.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table to pass to mapBindings.
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the bindings array; slots 0 to 6, which hold the root
        // and the views that carry bindings, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ViewVideoConvertDownloadInVideoActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one, so every index the private constructor reads
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewVideoConvertDownloadInVideoActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then hands the views to the base class by slot; the
        // parameter order is not slot order, for example slot 4, the switch, comes first.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the bound views once they are captured, leaving those tags free for
        // other use.
        this.askSwitch.setTag(null);
        this.ivClose.setTag(null);
        // The root is kept here because the base class takes no parameter for it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvConvert.setTag(null);
        this.tvJustPlay.setTag(null);
        this.tvVideoTitle.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        // The ids given to the wrappers pick the branch in the callback methods: 3 is the convert
        // text (built just above), 4 the just-play text, 1 the close icon and 2 the switch.
        mCallback16 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.jalmero.televzr.generated.callback.OnCheckedChangeListener(this, 2);
        // Forces the first full bind by setting bit 0x8, which makes executeBindings attach the
        // listeners and fill the titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone already selects every block in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this includes the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 2 and 5 map to item, isShowing and controlsListener, and any other id returns
        // false so the caller knows the variable is not part of this layout. For id 2 the value is
        // unboxed, so it must be a non-null Boolean.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (2 == variableId) {
            setIsShowing((Boolean) variable);
        }
        else if (5 == variableId) {
            setControlsListener((com.jalmero.televzr.presentation.video.view.PlaybackControlsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; together with 0x8 it forms the 0x9 mask that refreshes both
            // titles.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under id 1, the same id setVariable uses for the item.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShowing(boolean isShowing) {
        // Only stores the flag. No dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mIsShowing = isShowing;
    }
    @Override
    public void setControlsListener(@Nullable com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener) {
        this.mControlsListener = controlsListener;
        synchronized(this) {
            // Bit 0x4 marks the listener, but executeBindings tests only 0x8 and 0x9, so no view
            // changes; the callbacks pick up the new listener the next time they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter running at the same time sets
        // its bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoTitle = null;
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.data.model.content.ContentInformation itemInfo = null;
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;

        // Example: after setItem alone the bits are 0x1, and 0x1 & 0x9 is non-zero, so both titles
        // refresh while the 0x8 listener block is skipped. A null item or null info gives a null
        // title.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.info
            itemInfo = item != null ? item.getInfo() : null;
            // read item.info.title
            itemInfoTitle = itemInfo != null ? itemInfo.getTitle() : null;
        }
        // This block runs only on a full bind, so the listeners are attached once. The null
        // inverse listener means the switch's state is never written back into a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.askSwitch, mCallback14, (android.databinding.InverseBindingListener)null);
            this.ivClose.setOnClickListener(mCallback13);
            this.tvConvert.setOnClickListener(mCallback15);
            this.tvJustPlay.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemInfoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemInfoTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
        boolean controlsListenerJavaLangObjectNull = false;
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;

        // The fields are copied to locals first, so the null check and the call see the same
        // listener. Id 3 calls onConvertClick, 4 calls onJustPlayClick and 1 calls
        // onCloseConvertClick; each branch does nothing while no listener is set, and any other id
        // is ignored.
        switch(sourceId) {
            case 3: {
                // controlsListener != null
                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onConvertClick(item);
                }
                break;
            }
            case 4: {
                // controlsListener != null
                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onJustPlayClick(item);
                }
                break;
            }
            case 1: {
                // controlsListener != null
                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.onCloseConvertClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is never checked because only the switch's wrapper, id 2, routes here; the new
     * checked state reaches the listener only if one is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean isChecked = callbackArg_1;
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
        boolean controlsListenerJavaLangObjectNull = false;

        // controlsListener != null
        controlsListenerJavaLangObjectNull = (controlsListener) != (null);
        if (controlsListenerJavaLangObjectNull) {
            controlsListener.onAskToConvertChanged(isChecked);
        }
    }
    // Listeners
    @Nullable
    private final com.jalmero.televzr.generated.callback.OnClickListener mCallback15;
    @Nullable
    private final com.jalmero.televzr.generated.callback.OnCheckedChangeListener mCallback14;
    @Nullable
    private final com.jalmero.televzr.generated.callback.OnClickListener mCallback16;
    @Nullable
    private final com.jalmero.televzr.generated.callback.OnClickListener mCallback13;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
}
