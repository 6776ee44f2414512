/*
 * Binds one audio list row: it shows the item's title and sends three click targets (the whole
 * row, the cross button and the more icon) to an AudioContract.Presenter. The constructor takes
 * the views from the inflated layout, makes three click listeners and forces a first pass through
 * invalidateAll. setItem and setPresenter set dirty bits and request a rebind. executeBindings
 * reads and clears the bits, attaches the listeners on a full invalidation and refreshes the title
 * when the item changed. _internalCallbackOnClick reads the presenter and item current at click
 * time.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that all three click listeners call back into this object
 * with their source ids.
 */
public class ItemAudioBindingImpl extends ItemAudioBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 are found by view id. Slots 0 to 3 are the root, the cross button, the title
     * and the more icon, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAudioLogo, 4);
        sViewsWithIds.put(R.id.vAudioIconOverlay, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.downloading_container, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.tvAudioDuration, 9);
        sViewsWithIds.put(R.id.vDurationDivider, 10);
        sViewsWithIds.put(R.id.tvAudioSize, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source ids: mCallback19 is 1 (row opens the audio), mCallback20 is 2 (cross cancels the
     * download), mCallback21 is 3 (more opens the options).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings fills 12 slots, 0 to 11, which the private constructor reads by index.
     */
    public ItemAudioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must line up with the parameter order of the ItemAudioBinding constructor, or the
     * wrong view or a ClassCastException results.
     */
    private ItemAudioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (com.jalmero.televzr.utils.view.RoundedImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (io.netopen.hotbitmapgg.library.view.RingProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the lookup tags once references are held; setRootTag ties this binding to the
        // root view.
        this.ibCrossButton.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudioTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them under flag
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (3 == variableId) {
            setPresenter((com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so setter calls made during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
        java.lang.String itemInfoTitle = null;
        com.jalmero.televzr.data.model.content.ContentInformation itemInfo = null;

        // With a null item or null info the title stays null, and null is written to tvAudioTitle.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                }


                if (itemInfo != null) {
                    // read item.info.title
                    itemInfoTitle = itemInfo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The root row gets mCallback19, so a tap handled by the row opens the audio, while
            // the cross and more buttons have their own listeners.
            this.ibCrossButton.setOnClickListener(mCallback20);
            this.ivMore.setOnClickListener(mCallback21);
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on an item change (0x1) or a full invalidation (0x8).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, itemInfoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies presenter and item into locals so the null check and the call see the
        // same presenter; with no presenter a click does nothing. Example: a tap on ivMore fires
        // mCallback21 with id 3, which calls onThreeDotsClick(item).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The item is not checked here; a null item is passed on as is.
                    presenter.openAudio(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onThreeDotsClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.cancelDownload(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
