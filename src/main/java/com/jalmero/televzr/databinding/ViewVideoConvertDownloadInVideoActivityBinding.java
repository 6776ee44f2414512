/*
 * Declares the typed view handles and bindable variables for the
 * view_video_convert_download_in_video_activity layout. It exposes the same fifteen views and the
 * item and isShowing variables as the convert-download binding, but user actions go to a
 * PlaybackControlsListener instead of a router. The setters are abstract, so a subclass decides
 * which changes cause a rebind. The static inflate and bind overloads all resolve to
 * DataBindingUtil with this layout id and use the default component when none is given.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;

/**
 * Extends ViewDataBinding directly, so it shares no code with ViewVideoConvertDownloadBinding even
 * though the view fields match.
 */
public abstract class ViewVideoConvertDownloadInVideoActivityBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat askSwitch;
    @NonNull
    public final AppCompatImageView ivAudioIcon;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivItemImage;
    @NonNull
    public final AppCompatImageView ivVideoIcon;
    @NonNull
    public final ProgressBar pbAudio;
    @NonNull
    public final ProgressBar pbVideo;
    @NonNull
    public final TextView tvAskToConvert;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvAudioTitle;
    @NonNull
    public final TextView tvConvert;
    @NonNull
    public final TextView tvJustPlay;
    @NonNull
    public final TextView tvVideoSize;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final View vStick;
    // variables
    @Bindable
    protected ContentItem mItem;
    /**
     * isShowing is a primitive, so it reads false until set, while the two object variables read
     * null.
     */
    @Bindable
    protected boolean mIsShowing;
    /**
     * Receives the user actions for this layout, and getControlsListener returns whatever the
     * subclass setter last stored.
     */
    @Bindable
    protected PlaybackControlsListener mControlsListener;

    protected ViewVideoConvertDownloadInVideoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat askSwitch, AppCompatImageView ivAudioIcon, AppCompatImageView ivClose,
            AppCompatImageView ivItemImage, AppCompatImageView ivVideoIcon, ProgressBar pbAudio, ProgressBar pbVideo,
            TextView tvAskToConvert, TextView tvAudioSize, TextView tvAudioTitle, TextView tvConvert,
            TextView tvJustPlay, TextView tvVideoSize, TextView tvVideoTitle, View vStick) {
        // The views arrive already looked up by the subclass, and this class only keeps them in
        // the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.askSwitch = askSwitch;
        this.ivAudioIcon = ivAudioIcon;
        this.ivClose = ivClose;
        this.ivItemImage = ivItemImage;
        this.ivVideoIcon = ivVideoIcon;
        this.pbAudio = pbAudio;
        this.pbVideo = pbVideo;
        this.tvAskToConvert = tvAskToConvert;
        this.tvAudioSize = tvAudioSize;
        this.tvAudioTitle = tvAudioTitle;
        this.tvConvert = tvConvert;
        this.tvJustPlay = tvJustPlay;
        this.tvVideoSize = tvVideoSize;
        this.tvVideoTitle = tvVideoTitle;
        this.vStick = vStick;
    }

    // getters

    @Nullable
    public ContentItem getItem() {
        return mItem;
    }

    @Nullable
    public PlaybackControlsListener getControlsListener() {
        return mControlsListener;
    }

    public boolean getIsShowing() {
        return mIsShowing;
    }

    //bindable methods

    public abstract void setItem(@Nullable ContentItem newItem);

    /**
     * Left abstract so an implementation decides which dirty bit to set and whether to request a
     * rebind.
     */
    public abstract void setControlsListener(@Nullable PlaybackControlsListener newControlsListener);

    public abstract void setIsShowing(boolean isShowing);

    @NonNull
    public static ViewVideoConvertDownloadInVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: with false, the view comes back unattached
        // while root still supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVideoConvertDownloadInVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ViewVideoConvertDownloadInVideoActivityBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.jalmero.televzr.R.layout.view_video_convert_download_in_video_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoConvertDownloadInVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are ignored and the view stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVideoConvertDownloadInVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent component) {
        return (ViewVideoConvertDownloadInVideoActivityBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.jalmero.televzr.R.layout.view_video_convert_download_in_video_activity, null, false, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewVideoConvertDownloadInVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVideoConvertDownloadInVideoActivityBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes the view was inflated from this layout.
        return (ViewVideoConvertDownloadInVideoActivityBinding) bind(component, view,
                com.jalmero.televzr.R.layout.view_video_convert_download_in_video_activity);
    }
}
