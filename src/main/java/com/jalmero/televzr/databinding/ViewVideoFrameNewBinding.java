/*
 * Declares the typed handle for the view_video_frame_new layout. It holds public final fields for
 * the layout's views, four child bindings for included layouts, and two bindable variables: a
 * ContentItem and a PlaybackControlsListener. A concrete subclass supplies the views through the
 * protected constructor and implements the two setters. This class only stores those values and
 * links the child bindings so that they rebind through this one. Callers get an instance from the
 * static inflate overloads, which inflate the layout, or the bind overloads, which wrap a root
 * that is already inflated; each overload that takes no component falls back to DataBindingUtil's
 * default one.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.common.GuideView;
import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

/**
 * Extends ViewDataBinding, which supplies the dirty tracking and rebind machinery; this class adds
 * no binding logic of its own.
 */
public abstract class ViewVideoFrameNewBinding extends ViewDataBinding {

    /**
     * This field and bottomMenu hold the bindings of included layouts rather than plain views. Its
     * type is the abstract binding that ViewVideoConvertDownloadInVideoActivityBindingImpl
     * implements, so the panel's item and listener can be set through it.
     */
    @NonNull
    public final ViewVideoConvertDownloadInVideoActivityBinding bottomConvertDownloadMenu;
    @NonNull
    public final ViewVideoBottomMenuBinding bottomMenu;
    @NonNull
    public final ConstraintLayout clGuideRoot;
    @NonNull
    public final ConstraintLayout clTouchRewindBackRoot;
    @NonNull
    public final ConstraintLayout clTouchRewindForwardRoot;
    /**
     * Typed as ExoPlayer's SimpleExoPlayerView, so callers can hand it a player without a lookup
     * or a cast.
     */
    @NonNull
    public final SimpleExoPlayerView exoPlayer;
    /**
     * The Guideline fields are exposed like any other view, so code can reach their layout
     * parameters directly.
     */
    @NonNull
    public final Guideline guideCenterVertical;
    @NonNull
    public final Guideline guideControlBottom;
    @NonNull
    public final Guideline guideControlTop;
    @NonNull
    public final Guideline guideExoBottom;
    @NonNull
    public final Guideline guideFwdEnd;
    @NonNull
    public final Guideline guideFwdStart;
    @NonNull
    public final Guideline guidePlayEnd;
    @NonNull
    public final Guideline guidePlayStart;
    @NonNull
    public final Guideline guidePrevEnd;
    @NonNull
    public final Guideline guidePrevStart;
    @NonNull
    public final Guideline guideRewFwdEnd;
    @NonNull
    public final Guideline guideRewFwdStart;
    @NonNull
    public final Guideline guideRewPrevEnd;
    @NonNull
    public final Guideline guideRewPrevStart;
    @NonNull
    public final Guideline guideTimeBarTop;
    @NonNull
    public final Guideline guideVideoTitleBottom;
    @NonNull
    public final Guideline guideVideoTitleCenter;
    /**
     * A view type from this app, held with its own type rather than as a plain View.
     */
    @NonNull
    public final GuideView guideView;
    @NonNull
    public final Guideline guidelineSoundInfo;
    @NonNull
    public final Guideline guidelineTouchRewindBackEnd;
    @NonNull
    public final Guideline guidelineTouchRewindForwardStart;
    @NonNull
    public final AppCompatImageView ivAudioImage;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final AppCompatImageView ivDownloadAction;
    @NonNull
    public final AppCompatImageView ivDownloadInfoDone;
    @NonNull
    public final AppCompatImageView ivFullScreen;
    @NonNull
    public final AppCompatImageView ivHeadphones;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivNextVideo;
    @NonNull
    public final AppCompatImageView ivPlayPause;
    @NonNull
    public final AppCompatImageView ivPreviousVideo;
    @NonNull
    public final AppCompatImageView ivRepeat;
    @NonNull
    public final AppCompatImageView ivRewindBack;
    @NonNull
    public final AppCompatImageView ivRewindForward;
    @NonNull
    public final AppCompatImageView ivShuffle;
    @NonNull
    public final AppCompatImageView ivSound;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final AppCompatImageView ivStatusBg;
    @NonNull
    public final AppCompatImageView ivSubtitles;
    @NonNull
    public final AppCompatImageView ivTouchRewindBack;
    @NonNull
    public final AppCompatImageView ivTouchRewindForward;
    /**
     * Another included layout's binding, linked as a child in the constructor.
     */
    @NonNull
    public final ViewVideoLandscapeControlsBinding landscapeControls;
    /**
     * A third-party ring progress view, exposed with its own type so its specific methods can be
     * called.
     */
    @NonNull
    public final RingProgressBar pbDownload;
    /**
     * A third-party DiscreteScrollView; callers set its adapter and listeners directly through
     * this field.
     */
    @NonNull
    public final DiscreteScrollView picker;
    @NonNull
    public final ConstraintLayout portraitControls;
    @NonNull
    public final ConstraintLayout portraitToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlDownloadInfoRoot;
    @NonNull
    public final RelativeLayout rlProgressRoot;
    /**
     * The fourth included binding; the constructor links it as a child like the other three.
     */
    @NonNull
    public final ViewVideoScreenOffPopupBinding screenOffDialog;
    @NonNull
    public final SwitchCompat switchBgPlay;
    /**
     * ExoPlayer's DefaultTimeBar, held with its own type so callers can use its position and
     * listener methods.
     */
    @NonNull
    public final DefaultTimeBar tmbProgress;
    @NonNull
    public final TextView tvBackgroundPlayInfo;
    @NonNull
    public final TextView tvDownloadInfo;
    @NonNull
    public final TextView tvDownloadInfoDuration;
    @NonNull
    public final TextView tvHeadPhonesDescription;
    @NonNull
    public final TextView tvHeadPhonesTitle;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvRemained;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView tvTouchRewindBack;
    @NonNull
    public final TextView tvTouchRewindForward;
    @NonNull
    public final AppCompatTextView tvVideoTitle;
    @NonNull
    public final View vButtonsOverlay;
    @NonNull
    public final View vMenuOverlay;
    @NonNull
    public final View vTouchRewind;
    /**
     * A third-party fading-edge container, exposed with its own type.
     */
    @NonNull
    public final FadingEdgeLayout vVideoTitleFade;
    @Bindable
    protected ContentItem mItem;
    /**
     * Like mItem, this is assigned only through the abstract setter, and getControlsListener
     * returns it as is.
     */
    @Bindable
    protected PlaybackControlsListener mControlsListener;

    /**
     * The subclass must pass the views in exactly this parameter order, each already cast; an
     * argument in the wrong place would store the wrong view in a field. _localFieldCount tells
     * the base class how many observable fields the subclass watches.
     */
    protected ViewVideoFrameNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewVideoConvertDownloadInVideoActivityBinding bottomConvertDownloadMenu
        , ViewVideoBottomMenuBinding bottomMenu
        , ConstraintLayout clGuideRoot
        , ConstraintLayout clTouchRewindBackRoot
        , ConstraintLayout clTouchRewindForwardRoot
        , SimpleExoPlayerView exoPlayer
        , Guideline guideCenterVertical
        , Guideline guideControlBottom
        , Guideline guideControlTop
        , Guideline guideExoBottom
        , Guideline guideFwdEnd
        , Guideline guideFwdStart
        , Guideline guidePlayEnd
        , Guideline guidePlayStart
        , Guideline guidePrevEnd
        , Guideline guidePrevStart
        , Guideline guideRewFwdEnd
        , Guideline guideRewFwdStart
        , Guideline guideRewPrevEnd
        , Guideline guideRewPrevStart
        , Guideline guideTimeBarTop
        , Guideline guideVideoTitleBottom
        , Guideline guideVideoTitleCenter
        , GuideView guideView
        , Guideline guidelineSoundInfo
        , Guideline guidelineTouchRewindBackEnd
        , Guideline guidelineTouchRewindForwardStart
        , AppCompatImageView ivAudioImage
        , AppCompatImageView ivBack
        , AppCompatImageView ivDownload
        , AppCompatImageView ivDownloadAction
        , AppCompatImageView ivDownloadInfoDone
        , AppCompatImageView ivFullScreen
        , AppCompatImageView ivHeadphones
        , AppCompatImageView ivMenu
        , AppCompatImageView ivNextVideo
        , AppCompatImageView ivPlayPause
        , AppCompatImageView ivPreviousVideo
        , AppCompatImageView ivRepeat
        , AppCompatImageView ivRewindBack
        , AppCompatImageView ivRewindForward
        , AppCompatImageView ivShuffle
        , AppCompatImageView ivSound
        , AppCompatImageView ivStatus
        , AppCompatImageView ivStatusBg
        , AppCompatImageView ivSubtitles
        , AppCompatImageView ivTouchRewindBack
        , AppCompatImageView ivTouchRewindForward
        , ViewVideoLandscapeControlsBinding landscapeControls
        , RingProgressBar pbDownload
        , DiscreteScrollView picker
        , ConstraintLayout portraitControls
        , ConstraintLayout portraitToolbar
        , ProgressBar progressBar
        , RelativeLayout rlDownloadInfoRoot
        , RelativeLayout rlProgressRoot
        , ViewVideoScreenOffPopupBinding screenOffDialog
        , SwitchCompat switchBgPlay
        , DefaultTimeBar tmbProgress
        , TextView tvBackgroundPlayInfo
        , TextView tvDownloadInfo
        , TextView tvDownloadInfoDuration
        , TextView tvHeadPhonesDescription
        , TextView tvHeadPhonesTitle
        , TextView tvPosition
        , TextView tvRemained
        , TextView tvSpeed
        , TextView tvTouchRewindBack
        , TextView tvTouchRewindForward
        , AppCompatTextView tvVideoTitle
        , View vButtonsOverlay
        , View vMenuOverlay
        , View vTouchRewind
        , FadingEdgeLayout vVideoTitleFade
    ) {
        // The base class must be set up before any child binding is linked to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomConvertDownloadMenu = bottomConvertDownloadMenu;
        // Links the included layout's binding as a child of this one, so its rebind requests go
        // through this binding. The field is assigned first because the link is made with the
        // stored value.
        setContainedBinding(this.bottomConvertDownloadMenu);
        this.bottomMenu = bottomMenu;
        setContainedBinding(this.bottomMenu);
        this.clGuideRoot = clGuideRoot;
        this.clTouchRewindBackRoot = clTouchRewindBackRoot;
        this.clTouchRewindForwardRoot = clTouchRewindForwardRoot;
        this.exoPlayer = exoPlayer;
        this.guideCenterVertical = guideCenterVertical;
        this.guideControlBottom = guideControlBottom;
        this.guideControlTop = guideControlTop;
        this.guideExoBottom = guideExoBottom;
        this.guideFwdEnd = guideFwdEnd;
        this.guideFwdStart = guideFwdStart;
        this.guidePlayEnd = guidePlayEnd;
        this.guidePlayStart = guidePlayStart;
        this.guidePrevEnd = guidePrevEnd;
        this.guidePrevStart = guidePrevStart;
        this.guideRewFwdEnd = guideRewFwdEnd;
        this.guideRewFwdStart = guideRewFwdStart;
        this.guideRewPrevEnd = guideRewPrevEnd;
        this.guideRewPrevStart = guideRewPrevStart;
        this.guideTimeBarTop = guideTimeBarTop;
        this.guideVideoTitleBottom = guideVideoTitleBottom;
        this.guideVideoTitleCenter = guideVideoTitleCenter;
        this.guideView = guideView;
        this.guidelineSoundInfo = guidelineSoundInfo;
        this.guidelineTouchRewindBackEnd = guidelineTouchRewindBackEnd;
        this.guidelineTouchRewindForwardStart = guidelineTouchRewindForwardStart;
        this.ivAudioImage = ivAudioImage;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivDownloadAction = ivDownloadAction;
        this.ivDownloadInfoDone = ivDownloadInfoDone;
        this.ivFullScreen = ivFullScreen;
        this.ivHeadphones = ivHeadphones;
        this.ivMenu = ivMenu;
        this.ivNextVideo = ivNextVideo;
        this.ivPlayPause = ivPlayPause;
        this.ivPreviousVideo = ivPreviousVideo;
        this.ivRepeat = ivRepeat;
        this.ivRewindBack = ivRewindBack;
        this.ivRewindForward = ivRewindForward;
        this.ivShuffle = ivShuffle;
        this.ivSound = ivSound;
        this.ivStatus = ivStatus;
        this.ivStatusBg = ivStatusBg;
        this.ivSubtitles = ivSubtitles;
        this.ivTouchRewindBack = ivTouchRewindBack;
        this.ivTouchRewindForward = ivTouchRewindForward;
        this.landscapeControls = landscapeControls;
        // Links the landscape controls binding as a child, the same way as the two bindings above.
        setContainedBinding(this.landscapeControls);
        this.pbDownload = pbDownload;
        this.picker = picker;
        this.portraitControls = portraitControls;
        this.portraitToolbar = portraitToolbar;
        this.progressBar = progressBar;
        this.rlDownloadInfoRoot = rlDownloadInfoRoot;
        this.rlProgressRoot = rlProgressRoot;
        this.screenOffDialog = screenOffDialog;
        // Links the fourth and last included binding; the other view fields only need to be
        // stored.
        setContainedBinding(this.screenOffDialog);
        this.switchBgPlay = switchBgPlay;
        this.tmbProgress = tmbProgress;
        this.tvBackgroundPlayInfo = tvBackgroundPlayInfo;
        this.tvDownloadInfo = tvDownloadInfo;
        this.tvDownloadInfoDuration = tvDownloadInfoDuration;
        this.tvHeadPhonesDescription = tvHeadPhonesDescription;
        this.tvHeadPhonesTitle = tvHeadPhonesTitle;
        this.tvPosition = tvPosition;
        this.tvRemained = tvRemained;
        this.tvSpeed = tvSpeed;
        this.tvTouchRewindBack = tvTouchRewindBack;
        this.tvTouchRewindForward = tvTouchRewindForward;
        this.tvVideoTitle = tvVideoTitle;
        this.vButtonsOverlay = vButtonsOverlay;
        this.vMenuOverlay = vMenuOverlay;
        this.vTouchRewind = vTouchRewind;
        this.vVideoTitleFade = vVideoTitleFade;
    }

    /**
     * Left to the concrete subclass; getControlsListener returns whatever that implementation
     * stores in mControlsListener.
     */
    public abstract void setControlsListener(@Nullable PlaybackControlsListener controlsListener);

    @Nullable
    public ContentItem getItem() {
        // Returns the stored field directly; reading it neither triggers nor waits for a rebind.
        return mItem;
    }

    /**
     * Implemented by the concrete subclass, which decides how the new item reaches the views.
     */
    public abstract void setItem(@Nullable ContentItem item);

    @Nullable
    public PlaybackControlsListener getControlsListener() {
        return mControlsListener;
    }

    @NonNull
    public static ViewVideoFrameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, LayoutInflater uses root only to build
        // layout params, and the root view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoFrameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates view_video_frame_new and returns its binding, which callers see only as this
        // abstract type.
        return (ViewVideoFrameNewBinding)DataBindingUtil.<ViewVideoFrameNewBinding>inflate(inflater, R.layout.view_video_frame_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewVideoFrameNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoFrameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root view has no parent-made layout
        // params and the caller must add getRoot() to a container itself.
        return (ViewVideoFrameNewBinding)DataBindingUtil.<ViewVideoFrameNewBinding>inflate(inflater, R.layout.view_video_frame_new, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from view_video_frame_new, using the default
     * component.
     */
    public static ViewVideoFrameNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoFrameNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed so the base class maps the view against view_video_frame_new.
        return (ViewVideoFrameNewBinding)bind(bindingComponent, view, R.layout.view_video_frame_new);
    }
}
