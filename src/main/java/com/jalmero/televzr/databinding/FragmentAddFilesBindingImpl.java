/*
 * Wires the add-files layout to an AddFilesContract.EventListener, turning taps on four option
 * rows into listener calls, and drives the included add-videos banner binding alongside itself.
 * The constructor maps 23 slots, one of them an included binding, creates four click callbacks
 * keyed 1 to 4, and invalidates everything. executeBindings attaches the callbacks when bit 0x4 is
 * set and always flushes the banner. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the banner. mDirtyFlags, locked on this, is shared by the setters, the banner change
 * hook and executeBindings.
 */
package com.jalmero.televzr.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FragmentAddFilesBindingImpl extends FragmentAddFilesBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots in all. The banner's layout is included inside the view at slot 1,
        // and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"view_add_videos"},
            new int[] {6},
            new int[] {com.jalmero.televzr.R.layout.view_add_videos});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 7 to 22. Slots 0 to 5 hold tagged views: the scroll view, the
        // constraint layout and the four clickable rows.
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivUrlIcon, 7);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvUrlTitle, 8);
        sViewsWithIds.put(com.jalmero.televzr.R.id.divider1, 9);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivBrowserIcon, 10);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvBrowserTitle, 11);
        sViewsWithIds.put(com.jalmero.televzr.R.id.divider2, 12);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivWebIcon, 13);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvWebTitle, 14);
        sViewsWithIds.put(com.jalmero.televzr.R.id.divider3, 15);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivUsbIcon, 16);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvUsbTitle, 17);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvConnectedDevicesTitle, 18);
        sViewsWithIds.put(com.jalmero.televzr.R.id.devicesLayout, 19);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivDevicesIcon, 20);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvDevicesTitle, 21);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rDevices, 22);
    }
    /**
     * The root NestedScrollView at slot 0 has no public field, so it is kept here.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The callback ids are 1 for load URL, 2 for browser, 3 for WebDAV and 4 for USB;
     * _internalCallbackOnClick switches on the same numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mUsbCallback;
    @Nullable
    private final android.view.View.OnClickListener mBrowserCallback;
    @Nullable
    private final android.view.View.OnClickListener mWebDavCallback;
    @Nullable
    private final android.view.View.OnClickListener mLoadUrlCallback;

    public FragmentAddFilesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddFilesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, for the banner binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jalmero.televzr.databinding.ViewAddVideosBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.byUrlLayout.setTag(null);
        this.byUsbLayout.setTag(null);
        this.byWebLayout.setTag(null);
        this.fromBrowserLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mUsbCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mBrowserCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        mWebDavCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mLoadUrlCallback = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the four row listeners and flushes the banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is needed here, because the banner is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        // Forwarding means a full invalidation also re-runs every binding of the banner, not just
        // the listener wiring.
        bannerAddVideos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending for the whole screen, even when this
        // binding's own flags are 0.
        if (bannerAddVideos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException on the cast.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings only checks 0x4, so the listeners are not
            // reattached. The new listener is still reached, because clicks read mEvent directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the banner observes LiveData under the same lifecycle as
        // this binding.
        bannerAddVideos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the banner binding; any other id reports no change.
            case 0 :
                return onChangeBannerAddVideos((com.jalmero.televzr.databinding.ViewAddVideosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerAddVideos(com.jalmero.televzr.databinding.ViewAddVideosBinding BannerAddVideos, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change in the banner. It sets bit 0x1 and returns true so
            // that a rebind follows, which flushes the banner in executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener event = mEvent;
        // Example: after only setEvent, dirtyFlags is 0x2, the four listeners stay as they are and
        // only the banner step below runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.byUrlLayout.setOnClickListener(mLoadUrlCallback);
            this.byUsbLayout.setOnClickListener(mUsbCallback);
            this.byWebLayout.setOnClickListener(mWebDavCallback);
            this.fromBrowserLayout.setOnClickListener(mBrowserCallback);
        }
        // Runs on every pass whatever the flags, so the banner's own pending changes are flushed
        // each time this binding executes.
        executeBindingsOn(bannerAddVideos);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.content.add_files.AddFilesContract.EventListener event = null;
        boolean eventNonNull = false;

        // Each case reads mEvent once into a local, so a concurrent setEvent cannot make it null
        // between the check and the call; a null listener means the tap is ignored.
        switch(sourceId) {
            case 4: {
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    event.onUsbClick();
                }
                break;
            }
            case 2: {
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    event.onBrowserClick();
                }
                break;
            }
            case 3: {
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    event.onWebDavClick();
                }
                break;
            }
            case 1: {
                // event
                event = mEvent;
                // event != null
                eventNonNull = (event) != (null);

                if (eventNonNull) {

                    event.loadVideoFromUrl();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerAddVideos
        flag 1 (0x2L): event
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
