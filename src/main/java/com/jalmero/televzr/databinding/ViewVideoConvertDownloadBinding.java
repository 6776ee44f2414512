/*
 * Declares the typed view handles and the three bindable variables for the
 * view_video_convert_download layout. The setters are abstract, so a subclass decides how each
 * change leads to a rebind. The constructor only stores views a subclass has already looked up,
 * and callers reach them through the public final fields. All the static inflate and bind
 * overloads resolve to DataBindingUtil with this layout id, and the overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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
import com.jalmero.televzr.presentation.base.VideoConvertRouter;

/**
 * Holds one non-null reference for each view that code outside the layout needs, while
 * ViewDataBinding supplies the rebind scheduling.
 */
public abstract class ViewVideoConvertDownloadBinding extends ViewDataBinding {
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
    @Bindable
    protected boolean mIsShowing;
    @Bindable
    protected VideoConvertRouter mEvent;

    protected ViewVideoConvertDownloadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat askSwitch, AppCompatImageView ivAudioIcon, AppCompatImageView ivClose,
            AppCompatImageView ivItemImage, AppCompatImageView ivVideoIcon, ProgressBar pbAudio, ProgressBar pbVideo,
            TextView tvAskToConvert, TextView tvAudioSize, TextView tvAudioTitle, TextView tvConvert,
            TextView tvJustPlay, TextView tvVideoSize, TextView tvVideoTitle, View vStick) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks
        // for change notifications.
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
    public VideoConvertRouter getEvent() {
        return mEvent;
    }

    public boolean getIsShowing() {
        return mIsShowing;
    }

    //bindable methods

    public abstract void setItem(@Nullable ContentItem newItem);

    public abstract void setEvent(@Nullable VideoConvertRouter newEvent);

    public abstract void setIsShowing(boolean isShowing);

    @NonNull
    public static ViewVideoConvertDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: with false, the view comes back unattached
        // while root still supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVideoConvertDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds because the layout resource is fixed to view_video_convert_download.
        return (ViewVideoConvertDownloadBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.jalmero.televzr.R.layout.view_video_convert_download, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVideoConvertDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not applied and the view is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVideoConvertDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent component) {
        return (ViewVideoConvertDownloadBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater,
                com.jalmero.televzr.R.layout.view_video_convert_download, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewVideoConvertDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewVideoConvertDownloadBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent component) {
        // Passing the layout id lets the library choose the binding that matches this view.
        return (ViewVideoConvertDownloadBinding) bind(component, view,
                com.jalmero.televzr.R.layout.view_video_convert_download);
    }
}
