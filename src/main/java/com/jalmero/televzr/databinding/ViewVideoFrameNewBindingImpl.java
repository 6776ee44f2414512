/*
 * Connects a video player screen layout to a ContentItem and a PlaybackControlsListener. The
 * constructor fills a 75-slot view array through mapBindings and hands it to
 * ViewVideoFrameNewBinding. It then creates sixteen listener wrappers and calls invalidateAll.
 * Setters and changes in the four included bindings set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, passes the listener down to the includes and
 * attaches the wrappers to their views. Taps and switch changes come back through
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, which forward to whichever
 * listener is set at that moment, or do nothing when none is.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements both Listener interfaces so that this one object receives every click and
 * checked-change event from its wrappers. The integer source id given to each wrapper tells the
 * events apart.
 */
public class ViewVideoFrameNewBindingImpl extends ViewVideoFrameNewBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener, com.jalmero.televzr.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the four included layouts for mapBindings. Its size of 75 equals the slot count
     * passed to mapBindings in the public constructor. The highest slot used anywhere is 74, so a
     * new view needs slot 75 and both 75s raised to 76.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 21 to 74, which is 54 entries. Slot 0 is the root,
     * slots 17 to 20 come from sIncludes, and slots 1 to 16 appear in neither table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(75);
        // Registers all four includes under the root view at slot 0. The nth name, nth slot and
        // nth layout id belong together, so view_video_bottom_menu lands in slot 17 and
        // view_video_convert_download_in_video_activity in slot 20. The three arrays must be
        // edited in step.
        sIncludes.setIncludes(0, 
            new String[] {"view_video_bottom_menu", "view_video_screen_off_popup", "view_video_landscape_controls", "view_video_convert_download_in_video_activity"},
            new int[] {17, 18, 19, 20},
            new int[] {com.jalmero.televzr.R.layout.view_video_bottom_menu,
                com.jalmero.televzr.R.layout.view_video_screen_off_popup,
                com.jalmero.televzr.R.layout.view_video_landscape_controls,
                com.jalmero.televzr.R.layout.view_video_convert_download_in_video_activity});
        // Each put ties an id to the slot that the private constructor later casts. Changing a
        // number here without changing the matching bindings[...] cast hands the wrong view to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.progress_bar, 21);
        sViewsWithIds.put(com.jalmero.televzr.R.id.portraitToolbar, 22);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivStatusBg, 23);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivStatus, 24);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideExoBottom, 25);
        sViewsWithIds.put(com.jalmero.televzr.R.id.exoPlayer, 26);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivAudioImage, 27);
        sViewsWithIds.put(com.jalmero.televzr.R.id.picker, 28);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvBackgroundPlayInfo, 29);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidelineTouchRewindBackEnd, 30);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidelineTouchRewindForwardStart, 31);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vTouchRewind, 32);
        sViewsWithIds.put(com.jalmero.televzr.R.id.pbDownload, 33);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivDownloadAction, 34);
        sViewsWithIds.put(com.jalmero.televzr.R.id.rlDownloadInfoRoot, 35);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivDownloadInfoDone, 36);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvDownloadInfo, 37);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvDownloadInfoDuration, 38);
        sViewsWithIds.put(com.jalmero.televzr.R.id.portraitControls, 39);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideVideoTitleCenter, 40);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideVideoTitleBottom, 41);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideControlTop, 42);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideControlBottom, 43);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideCenterVertical, 44);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideTimeBarTop, 45);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidePrevStart, 46);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidePrevEnd, 47);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideRewPrevStart, 48);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideRewPrevEnd, 49);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidePlayStart, 50);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidePlayEnd, 51);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideRewFwdStart, 52);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideRewFwdEnd, 53);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideFwdStart, 54);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideFwdEnd, 55);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vVideoTitleFade, 56);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvVideoTitle, 57);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tmbProgress, 58);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvPosition, 59);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvRemained, 60);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vMenuOverlay, 61);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vButtonsOverlay, 62);
        sViewsWithIds.put(com.jalmero.televzr.R.id.clTouchRewindBackRoot, 63);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivTouchRewindBack, 64);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvTouchRewindBack, 65);
        sViewsWithIds.put(com.jalmero.televzr.R.id.clTouchRewindForwardRoot, 66);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivTouchRewindForward, 67);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvTouchRewindForward, 68);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guideView, 69);
        sViewsWithIds.put(com.jalmero.televzr.R.id.guidelineSoundInfo, 70);
        sViewsWithIds.put(com.jalmero.televzr.R.id.clGuideRoot, 71);
        sViewsWithIds.put(com.jalmero.televzr.R.id.ivHeadphones, 72);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvHeadPhonesTitle, 73);
        // Slot 74 is the last one, one below the 75 used for the array size.
        sViewsWithIds.put(com.jalmero.televzr.R.id.tvHeadPhonesDescription, 74);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The listener wrappers follow a fixed pattern: the field suffix minus 25 gives the source id
     * the wrapper is built with. For example, mCallback39 carries id 14, and the click switch maps
     * id 14 to onShuffleOffClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback28 is the only checked-change wrapper, with id 3. That is why case 3 does not
     * appear in the click switch.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 75-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ViewVideoFrameNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the superclass matches the four local field ids, 0 to 3, handled in
     * onFieldChange. Each cast below depends on the layout keeping that view type at that slot.
     * Otherwise construction fails with a ClassCastException.
     */
    private ViewVideoFrameNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.jalmero.televzr.databinding.ViewVideoConvertDownloadInVideoActivityBinding) bindings[20]
            , (com.jalmero.televzr.databinding.ViewVideoBottomMenuBinding) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[71]
            , (android.support.constraint.ConstraintLayout) bindings[63]
            , (android.support.constraint.ConstraintLayout) bindings[66]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[26]
            , (android.support.constraint.Guideline) bindings[44]
            , (android.support.constraint.Guideline) bindings[43]
            , (android.support.constraint.Guideline) bindings[42]
            , (android.support.constraint.Guideline) bindings[25]
            , (android.support.constraint.Guideline) bindings[55]
            , (android.support.constraint.Guideline) bindings[54]
            , (android.support.constraint.Guideline) bindings[51]
            , (android.support.constraint.Guideline) bindings[50]
            , (android.support.constraint.Guideline) bindings[47]
            , (android.support.constraint.Guideline) bindings[46]
            , (android.support.constraint.Guideline) bindings[53]
            , (android.support.constraint.Guideline) bindings[52]
            , (android.support.constraint.Guideline) bindings[49]
            , (android.support.constraint.Guideline) bindings[48]
            , (android.support.constraint.Guideline) bindings[45]
            , (android.support.constraint.Guideline) bindings[41]
            , (android.support.constraint.Guideline) bindings[40]
            , (com.jalmero.televzr.presentation.common.GuideView) bindings[69]
            , (android.support.constraint.Guideline) bindings[70]
            , (android.support.constraint.Guideline) bindings[30]
            , (android.support.constraint.Guideline) bindings[31]
            , (android.support.v7.widget.AppCompatImageView) bindings[27]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[34]
            , (android.support.v7.widget.AppCompatImageView) bindings[36]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[72]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[24]
            , (android.support.v7.widget.AppCompatImageView) bindings[23]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[64]
            , (android.support.v7.widget.AppCompatImageView) bindings[67]
            , (com.jalmero.televzr.databinding.ViewVideoLandscapeControlsBinding) bindings[19]
            , (io.netopen.hotbitmapgg.library.view.RingProgressBar) bindings[33]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalmero.televzr.databinding.ViewVideoScreenOffPopupBinding) bindings[18]
            , (android.support.v7.widget.SwitchCompat) bindings[3]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.support.v7.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[32]
            , (com.bosphere.fadingedgelayout.FadingEdgeLayout) bindings[56]
            );
        // Clears the tags of the sixteen views that get listeners and of the root. setRootTag then
        // marks the root, so the root's tag is set last.
        this.ivBack.setTag(null);
        this.ivDownload.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivMenu.setTag(null);
        this.ivNextVideo.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPreviousVideo.setTag(null);
        this.ivRepeat.setTag(null);
        this.ivRewindBack.setTag(null);
        this.ivRewindForward.setTag(null);
        this.ivShuffle.setTag(null);
        this.ivSound.setTag(null);
        this.ivSubtitles.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only as a local field and is not passed
        // to the superclass.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlProgressRoot.setTag(null);
        this.switchBgPlay.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        // Each wrapper is created once and reused across rebinds. Its second argument is the
        // sourceId that the callback switches below dispatch on.
        mCallback39 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 14);
        mCallback30 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 5);
        // The switch's checked-change wrapper. Its id 3 is the one value never used by a click
        // wrapper.
        mCallback28 = new com.jalmero.televzr.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback32 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 12);
        mCallback40 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 15);
        mCallback38 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 13);
        mCallback26 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 16);
        mCallback35 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 10);
        mCallback36 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 11);
        mCallback33 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 9);
        // Runs last, so every view and wrapper exists before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding, here and in all four includes. The dirty value is replaced
     * with 0x40 rather than OR-ed with it. That also replaces the all-ones starting value at
     * construction. Because 0x40 & 0x60 and 0x40 & 0x40 are both nonzero, both branches in
     * executeBindings run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated before requestRebind. This way they already have pending
        // work when this binding's pass reaches executeBindingsOn for each of them.
        bottomMenu.invalidateAll();
        screenOffDialog.invalidateAll();
        landscapeControls.invalidateAll();
        bottomConvertDownloadMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as any level has work. Own flags are checked first under the lock, then
     * the four includes in turn. It returns false only when all five are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMenu.hasPendingBindings()) {
            return true;
        }
        if (screenOffDialog.hasPendingBindings()) {
            return true;
        }
        if (landscapeControls.hasPendingBindings()) {
            return true;
        }
        if (bottomConvertDownloadMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable ids 1 and 5. A value of the wrong type makes the cast throw
     * ClassCastException. A null passes the cast and clears the variable. Any other id changes
     * nothing and returns false, so the caller can tell the variable does not belong to this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.content.ContentItem) variable);
        }
        // 5: controlsListener
        else if (5 == variableId) {
            setControlsListener((com.jalmero.televzr.presentation.video.view.PlaybackControlsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item used by the download button. Callback 4 reads mItem at tap time, so a new
     * item takes effect on the next tap. The 0x10 bit and notifyPropertyChanged(1) record the
     * change and announce it to observers of property id 1.
     */
    @Override
    public void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the listener and sets bit 0x20. On the next pass, 0x20 & 0x60 = 0x20, so the listener
     * is pushed into all four includes. 0x20 & 0x40 = 0, so the click wrappers are not
     * re-attached. They need no re-attaching, because each reads mControlsListener when tapped.
     */
    @Override
    public void setControlsListener(@Nullable com.jalmero.televzr.presentation.video.view.PlaybackControlsListener ControlsListener) {
        this.mControlsListener = ControlsListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four includes so that they observe one shared lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomMenu.setLifecycleOwner(lifecycleOwner);
        this.screenOffDialog.setLifecycleOwner(lifecycleOwner);
        this.landscapeControls.setLifecycleOwner(lifecycleOwner);
        this.bottomConvertDownloadMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow field order, not slot order. Field 0 is the screen-off popup in slot
     * 18, field 1 the convert/download menu in slot 20, field 2 the landscape controls in slot 19
     * and field 3 the bottom menu in slot 17. Any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenOffDialog((com.jalmero.televzr.databinding.ViewVideoScreenOffPopupBinding) object, fieldId);
            case 1 :
                return onChangeBottomConvertDownloadMenu((com.jalmero.televzr.databinding.ViewVideoConvertDownloadInVideoActivityBinding) object, fieldId);
            case 2 :
                return onChangeLandscapeControls((com.jalmero.televzr.databinding.ViewVideoLandscapeControlsBinding) object, fieldId);
            case 3 :
                return onChangeBottomMenu((com.jalmero.televzr.databinding.ViewVideoBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeScreenOffDialog(com.jalmero.televzr.databinding.ViewVideoScreenOffPopupBinding ScreenOffDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the convert/download menu. It responds only to fieldId 0.
     */
    private boolean onChangeBottomConvertDownloadMenu(com.jalmero.televzr.databinding.ViewVideoConvertDownloadInVideoActivityBinding BottomConvertDownloadMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the landscape controls. It responds only to fieldId 0.
     */
    private boolean onChangeLandscapeControls(com.jalmero.televzr.databinding.ViewVideoLandscapeControlsBinding LandscapeControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the bottom menu. It responds only to fieldId 0.
     */
    private boolean onChangeBottomMenu(com.jalmero.televzr.databinding.ViewVideoBottomMenuBinding BottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two masked steps, then runs the four includes' own pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs while binding
            // is under way therefore sets a fresh bit and requests another pass, and its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.data.model.content.ContentItem item = mItem;
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
        // 0x60 combines the listener bit 0x20 with the invalidate-all bit 0x40. After
        // setControlsListener alone the flags are 0x20, and 0x20 & 0x60 = 0x20, so this block
        // runs. A null listener is passed down as null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bottomConvertDownloadMenu.setControlsListener(controlsListener);
            this.bottomMenu.setControlsListener(controlsListener);
            this.landscapeControls.setControlsListener(controlsListener);
            this.screenOffDialog.setControlsListener(controlsListener);
        }
        // Runs only after invalidateAll, since 0x40 is the one bit no setter sets. Wrappers are
        // therefore attached on the first pass and after a full invalidation, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback26);
            this.ivDownload.setOnClickListener(mCallback29);
            this.ivFullScreen.setOnClickListener(mCallback36);
            this.ivMenu.setOnClickListener(mCallback27);
            this.ivNextVideo.setOnClickListener(mCallback35);
            this.ivPlayPause.setOnClickListener(mCallback33);
            this.ivPreviousVideo.setOnClickListener(mCallback31);
            this.ivRepeat.setOnClickListener(mCallback37);
            this.ivRewindBack.setOnClickListener(mCallback32);
            this.ivRewindForward.setOnClickListener(mCallback34);
            this.ivShuffle.setOnClickListener(mCallback39);
            this.ivSound.setOnClickListener(mCallback41);
            this.ivSubtitles.setOnClickListener(mCallback38);
            this.rlProgressRoot.setOnClickListener(mCallback30);
            // Passes null as the inverse listener, so the switch reports changes through
            // mCallback28 only, with no two-way binding of its checked state.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBgPlay, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback28, (android.databinding.InverseBindingListener)null);
            this.tvSpeed.setOnClickListener(mCallback40);
        }
        // The includes run after this binding's own views on every pass, whatever bits were set.
        // Any listener pushed above is applied in the same pass.
        executeBindingsOn(bottomMenu);
        executeBindingsOn(screenOffDialog);
        executeBindingsOn(landscapeControls);
        executeBindingsOn(bottomConvertDownloadMenu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each tap by the wrapper's source id. Every case reads mControlsListener into a
        // local once, so the null check and the call use the same reference even if
        // setControlsListener replaces the field in between. With no listener set, the tap is
        // ignored. Ids 3 and any value above 16 match no case and do nothing.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.backToPreview();
                }
                break;
            }
            // Id 2 comes from ivMenu.
            case 2: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.handleMenuVisibility();
                }
                break;
            }
            // Id 4 comes from ivDownload and passes the current mItem, which may be null, along
            // with the tap.
            case 4: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // item
                com.jalmero.televzr.data.model.content.ContentItem item = mItem;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.onDownloadClick(item);
                }
                break;
            }
            // Id 5 comes from rlProgressRoot. It uses the no-argument onDownloadClick, unlike id
            // 4.
            case 5: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.onDownloadClick();
                }
                break;
            }
            // Id 6 comes from ivPreviousVideo.
            case 6: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.previousVideo();
                }
                break;
            }
            // Id 7 comes from ivRewindBack. Its false argument is the only thing that sets it
            // apart from id 9.
            case 7: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.rewindIn10Sec(false);
                }
                break;
            }
            // Id 8 comes from ivPlayPause.
            case 8: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.handlePausePlayClick();
                }
                break;
            }
            // Id 9 comes from ivRewindForward and passes true to the same rewind method as id 7.
            case 9: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.rewindIn10Sec(true);
                }
                break;
            }
            // Id 10 comes from ivNextVideo.
            case 10: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.nextVideo();
                }
                break;
            }
            // Id 11 comes from ivFullScreen and is forwarded as an orientation change.
            case 11: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.handleOrientation();
                }
                break;
            }
            // Id 12 comes from ivRepeat.
            case 12: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.onAudioRepeatOffClick();
                }
                break;
            }
            // Id 13 comes from ivSubtitles.
            case 13: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.handleSubtitles();
                }
                break;
            }
            // Id 14 comes from ivShuffle.
            case 14: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.onShuffleOffClick();
                }
                break;
            }
            // Id 15 comes from tvSpeed and always passes true.
            case 15: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.setSpeed(true);
                }
                break;
            }
            // Id 16 comes from ivSound. It is the highest click id.
            case 16: {
                // localize variables for thread safety
                // controlsListener
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;



                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {


                    controlsListener.handleSound();
                }
                break;
            }
        }
    }
    /**
     * Handles the one checked-change wrapper, so sourceId and the CompoundButton are not examined.
     * The listener is read into a local once, as in the click cases. With no listener set, the
     * change is dropped and the switch keeps its new state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controlsListener
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
        // controlsListener != null
        boolean controlsListenerJavaLangObjectNull = false;



        controlsListenerJavaLangObjectNull = (controlsListener) != (null);
        if (controlsListenerJavaLangObjectNull) {




            // Forwards only the new checked state of switchBgPlay.
            controlsListener.onPlayInBgChange(callbackArg_1);
        }
    }
}
