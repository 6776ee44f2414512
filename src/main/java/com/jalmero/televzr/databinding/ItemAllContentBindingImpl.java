/*
 * Binds one row of the all-content list: it fills the title, title colour, thumbnail and duration
 * from a ContentItem, and sends eight click targets to an AllContentContract.EventListener. The
 * constructor picks the row's views out of the inflated layout, creates one click listener per
 * target and marks everything invalid so that a first binding pass runs. The setters store item,
 * event or position, set a bit in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits and refreshes only the views whose mask matches. Clicks come back through
 * _internalCallbackOnClick, which reads the item, event and position current at click time.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the eight per-view listeners made in the
 * constructor calls back into this object with its own source id.
 */
public class ItemAllContentBindingImpl extends ItemAllContentBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 10 to 31 of the bindings array for views that only need
     * a reference. Slots 0 to 9 are not in this table; they hold the root and the nine views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rContent, 10);
        sViewsWithIds.put(R.id.cImageContainer, 11);
        sViewsWithIds.put(R.id.vBackTwo, 12);
        sViewsWithIds.put(R.id.pbWatched, 13);
        sViewsWithIds.put(R.id.ibDownload, 14);
        sViewsWithIds.put(R.id.ibDownloaded, 15);
        sViewsWithIds.put(R.id.ivSaved, 16);
        sViewsWithIds.put(R.id.tvDownloadedSize, 17);
        sViewsWithIds.put(R.id.ibSize, 18);
        sViewsWithIds.put(R.id.ivSize, 19);
        sViewsWithIds.put(R.id.tvSize, 20);
        sViewsWithIds.put(R.id.llStatus, 21);
        sViewsWithIds.put(R.id.tvDownloadInProgress, 22);
        sViewsWithIds.put(R.id.llDownloading, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.ivCheckDone, 25);
        sViewsWithIds.put(R.id.llConvertProgress, 26);
        sViewsWithIds.put(R.id.convertProgress, 27);
        sViewsWithIds.put(R.id.ivConvertIcon, 28);
        sViewsWithIds.put(R.id.ivConvertAudioIcon, 29);
        sViewsWithIds.put(R.id.ivStatusBg, 30);
        sViewsWithIds.put(R.id.ivStatus, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each of these eight listener fields is built once with a distinct source id from 1 to 8. The
     * id, not the number in the field name, selects the branch in _internalCallbackOnClick; for
     * example, mCallback60 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Works from a root view that is already inflated; mapBindings collects 32 view references
     * (slots 0 to 31) into the array that the private constructor reads by index.
     */
    public ItemAllContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot that view was given, and the order of the arguments must
     * match the parent constructor. A wrong index hands the wrong view to ItemAllContentBinding,
     * or throws ClassCastException when the types differ. The 0 means no observable fields are
     * tracked.
     */
    private ItemAllContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[11]
            , (com.jalmero.televzr.utils.view.CircleProgressBar) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[29]
            , (android.support.v7.widget.AppCompatImageView) bindings[28]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.support.v7.widget.AppCompatImageView) bindings[31]
            , (android.support.v7.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[13]
            , (io.netopen.hotbitmapgg.library.view.RingProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the root and the nine bound views once their references are
        // held; setRootTag then ties this binding to the root so it can be found from that view.
        this.description.setTag(null);
        this.ibContentOption.setTag(null);
        this.ibCrossButton.setTag(null);
        this.ivContentIcon.setTag(null);
        this.ivPlay.setTag(null);
        this.llDownload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConvertToAudio.setTag(null);
        this.tvTime.setTag(null);
        this.vRedOffline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 8);
        // Source ids by view: 1 ivContentIcon, 2 llDownload, 3 vRedOffline, 4 ibCrossButton, 5
        // ivPlay, 6 ibContentOption, 7 description, 8 tvConvertToAudio.
        mCallback65 = new OnClickListener(this, 6);
        mCallback64 = new OnClickListener(this, 5);
        mCallback66 = new OnClickListener(this, 7);
        mCallback62 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Must come after the listeners are created, because the first pass it schedules attaches
        // them to the views under flag 0x8.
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
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener) variable);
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
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
        int position = mPosition;
        java.lang.String itemInfoThumbBig = null;
        double itemInfoDurationDouble = 0;
        int itemContentDeviceStatus = 0;
        java.lang.String itemInfoTitle = null;
        int itemContentStatus = 0;
        com.jalmero.televzr.data.model.content.ContentInformation itemInfo = null;

        // Item values are read only when the item (0x1) or a full invalidation (0x8) is pending.
        // For example, flags of 0x2 from setEvent alone give 0x2 & 0x9 = 0, so nothing is read or
        // written.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item, or an item whose info is null, keeps the defaults: null title and
                // thumbnail, both statuses 0 and duration 0.0. These defaults are still pushed to
                // the views below.
                if (item != null) {
                    // read item.contentDeviceStatus
                    itemContentDeviceStatus = item.getContentDeviceStatus();
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.contentStatus
                    itemContentStatus = item.getContentStatus();
                }


                if (itemInfo != null) {
                    // read item.info.thumbBig
                    itemInfoThumbBig = itemInfo.getThumbBig();
                    // read item.info.title
                    itemInfoTitle = itemInfo.getTitle();
                    // read item.info.duration
                    itemInfoDurationDouble = itemInfo.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemInfoTitle);
            // The colour depends on the pair of device status and content status, both passed
            // through unchanged.
            com.jalmero.televzr.utils.BindingText.bindTextColor(this.description, itemContentDeviceStatus, itemContentStatus);
            // The thumbnail binding and the time label receive the same duration value read from
            // item.info.
            com.jalmero.televzr.utils.BindingImage.bindImage(this.ivContentIcon, itemInfoThumbBig, itemInfoDurationDouble);
            com.jalmero.televzr.utils.BindingText.bindTextDuration(this.tvTime, itemInfoDurationDouble);
        }
        // Listeners are attached only on a full invalidation, so a view keeps the same listener
        // object. Changing event, item or position changes what a click does, not which listener
        // the view holds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.description.setOnClickListener(mCallback66);
            this.ibContentOption.setOnClickListener(mCallback65);
            this.ibCrossButton.setOnClickListener(mCallback63);
            this.ivContentIcon.setOnClickListener(mCallback60);
            this.ivPlay.setOnClickListener(mCallback64);
            this.llDownload.setOnClickListener(mCallback61);
            this.tvConvertToAudio.setOnClickListener(mCallback67);
            this.vRedOffline.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the fields into locals first so the null check and the call see the
        // same listener, and does nothing when no event listener is set. Ids 1, 5 and 7 all open
        // the video with false; ids 3 and 4 both cancel the download.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.openVideo(item, false);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // position
                int position = mPosition;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // The only branch that passes the position, using whatever value setPosition
                    // last stored.
                    event.onConvertToAudioClick(item, position);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onThreeDotsClick(item);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.openVideo(item, false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.openVideo(item, false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.cancelDownload(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.cancelDownload(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // event
                com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // The download area starts a download of the current item with false as the
                    // second argument; the item is passed on even if it is null.
                    event.downloadItem(item, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): event
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
