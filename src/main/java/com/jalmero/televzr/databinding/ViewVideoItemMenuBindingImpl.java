/*
 * Concrete binding for the video item menu: it maps the inflated views into fields, writes the
 * item title into tvVideoTitle, and routes clicks on six rows to the ContentRouter. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Click listeners are
 * attached once, on the initial pass, and each calls _internalCallbackOnClick with its own source
 * id; that method reads the current mItem and mEvent at click time, so replacing the event needs
 * no rebind.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can hand its
 * source id back to this object.
 */
public class ViewVideoItemMenuBindingImpl extends ViewVideoItemMenuBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 8 to 19 are located by id, while slots 0
     * to 7 are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.ivVideoImage, 9);
        sViewsWithIds.put(R.id.vDivider, 10);
        sViewsWithIds.put(R.id.tvVideoConvert, 11);
        sViewsWithIds.put(R.id.tvSaveSpace, 12);
        sViewsWithIds.put(R.id.tvWaitDownloadComplete, 13);
        sViewsWithIds.put(R.id.vDivider2, 14);
        sViewsWithIds.put(R.id.tvVideoRename, 15);
        sViewsWithIds.put(R.id.tvVideoShare, 16);
        sViewsWithIds.put(R.id.tvVideoDelete, 17);
        sViewsWithIds.put(R.id.tvVideoCancel, 18);
        sViewsWithIds.put(R.id.tvDownload, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each callback carries a fixed source id: mCallback78 has 1 (convert), 79 has 2 (rename), 80
     * has 3 (share), 81 has 4 (delete), 82 has 5 (cancel) and 83 has 6 (download).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // dirty flags: 0x1 item, 0x4 event, 0x8 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVideoItemMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewVideoItemMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast takes the slot for its view, for example slot 9
        // for the image and slot 1 for the title.
        super(bindingComponent, root, 0
            , (com.jalmero.televzr.utils.view.RoundedImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCancel.setTag(null);
        this.rlConvert.setTag(null);
        this.rlDelete.setTag(null);
        this.rlDownload.setTag(null);
        this.rlRename.setTag(null);
        this.rlShare.setTag(null);
        this.tvVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        // Schedules the first executeBindings with only 0x8 set; that pass attaches the listeners
        // and also writes the title, because 0x8 falls inside the 0x9 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending item or event bits are replaced by 0x8,
                // which still covers both the title and the listeners.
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
        // 1: item, 2: isShowing, 9: event
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        else if (2 == variableId) {
            // Unboxes the argument, so null for id 2 throws NullPointerException; a value of the
            // wrong type for any of the three ids throws ClassCastException.
            setIsShowing((Boolean) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.ContentRouter) variable);
        }
        else {
            variableSet = false;
        }
            // False for any other id tells the caller that this layout has no such variable.
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property id 1 and requests a rebind. Several setter calls before the
     * rebind runs only OR their bits together, giving one executeBindings pass.
     */
    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * does not read mIsShowing.
     */
    public void setIsShowing(boolean IsShowing) {
        this.mIsShowing = IsShowing;
    }
    /**
     * Bit 0x4 is recorded, but executeBindings tests only 0x9 and 0x8, so a new event updates no
     * view; clicks still see it because the callback reads mEvent directly.
     */
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.ContentRouter Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and zeroing the flags in one locked step means a setter racing with this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one item and one event even if the setters run
        // meanwhile.
        com.jalmero.televzr.data.model.content.ContentItem Item = mItem;
        com.jalmero.televzr.presentation.content.ContentRouter Event = mEvent;
        // read item.getInfo().getTitle()
        java.lang.String itemTitle = null;
        // 0x9 is the item bit 0x1 plus the initial bit 0x8. For example, after only setItem the
        // flags are 0x1: 0x1 & 0x9 = 0x1 recomputes the title, while 0x1 & 0x8 = 0 skips
        // reattaching the listeners.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item != null
            boolean itemJavaLangObjectNull = false;
            // read item.getInfo() != null
            boolean itemInfoJavaLangObjectNull = false;
            // read item
            com.jalmero.televzr.data.model.content.ContentItem item = Item;
            // read item != null
            itemJavaLangObjectNull = (item) != (null);
            // A null item or a null getInfo() leaves itemTitle null, and that null is still passed
            // to the title view rather than the update being skipped.
            if (itemJavaLangObjectNull) {
                // read item.getInfo()
                com.jalmero.televzr.data.model.content.ContentInformation itemInfo = item.getInfo();
                // read item.getInfo() != null
                itemInfoJavaLangObjectNull = (itemInfo) != (null);
                if (itemInfoJavaLangObjectNull) {
                    itemTitle = itemInfo.getTitle();
                }
            }
        }
        // Runs only on the initial pass or after invalidateAll; the listeners stay attached across
        // later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlCancel.setOnClickListener(mCallback82);
            this.rlConvert.setOnClickListener(mCallback78);
            this.rlDelete.setOnClickListener(mCallback81);
            this.rlDownload.setOnClickListener(mCallback83);
            this.rlRename.setOnClickListener(mCallback79);
            this.rlShare.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // item
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.presentation.content.ContentRouter eventOnConvertClickItem = null;
        // event
        com.jalmero.televzr.presentation.content.ContentRouter event = mEvent;
        // event != null
        eventJavaLangObjectNull = (event) != (null);


        // Ids match those given to the listeners in the constructor. An id outside 1 to 6 matches
        // no case and does nothing. A null event drops the click, while a null item is still
        // forwarded to the router.
        switch(sourceId) {
            case 1: {
                // event.onConvertClick(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.onConvertClick(item);
                }
                break;
            }
            case 2: {
                // event.renameItem(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.renameItem(item);
                }
                break;
            }
            case 3: {
                // event.shareItem(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.shareItem(item);
                }
                break;
            }
            case 4: {
                // event.navigationDeleteDownload(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.navigationDeleteDownload(item);
                }
                break;
            }
            case 5: {
                // event.navigationCancelDownload(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.navigationCancelDownload(item);
                }
                break;
            }
            case 6: {
                // event.navigationDownloadItem(item)

                if (eventJavaLangObjectNull) {
                    eventOnConvertClickItem = event;
                    eventOnConvertClickItem.navigationDownloadItem(item);
                }
                break;
            }
        }
    }
}
