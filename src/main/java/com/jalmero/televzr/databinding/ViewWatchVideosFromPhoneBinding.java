/*
 * Holds the views of the watch-videos-from-phone banner layout and a bindable
 * AllContentContract.EventListener, leaving setEvent to the subclass. Every static inflate and
 * bind overload targets R.layout.view_watch_videos_from_phone. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). The subclass routes clicks on
 * bBannerWatchVideos and tvBannerLater to the event listener.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalmero.televzr.presentation.content.all.AllContentContract;

public abstract class ViewWatchVideosFromPhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button bBannerWatchVideos;

    @NonNull
    public final android.support.constraint.Guideline guideline;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivBannerImage;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivGalleryIcon;

    @NonNull
    public final android.widget.TextView tvBannerLater;

    @NonNull
    public final android.widget.TextView tvBannerTitle;

    @NonNull
    public final android.widget.TextView tvBannerTitle2;

    /**
     * The subclass calls this listener on clicks; while it is null, both banner controls do
     * nothing.
     */
    @Bindable
    protected AllContentContract.EventListener mEvent;

    /**
     * All seven views arrive already located and in this parameter order, and the subclass casts
     * its bindings slots to match that order.
     */
    protected ViewWatchVideosFromPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button bBannerWatchVideos
        , android.support.constraint.Guideline guideline
        , android.support.v7.widget.AppCompatImageView ivBannerImage
        , android.support.v7.widget.AppCompatImageView ivGalleryIcon
        , android.widget.TextView tvBannerLater
        , android.widget.TextView tvBannerTitle
        , android.widget.TextView tvBannerTitle2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bBannerWatchVideos = bBannerWatchVideos;
        this.guideline = guideline;
        this.ivBannerImage = ivBannerImage;
        this.ivGalleryIcon = ivGalleryIcon;
        this.tvBannerLater = tvBannerLater;
        this.tvBannerTitle = tvBannerTitle;
        this.tvBannerTitle2 = tvBannerTitle2;
    }
    public abstract void setEvent(@Nullable AllContentContract.EventListener event);
    @Nullable
    public AllContentContract.EventListener getEvent() {
        return mEvent;
    }

    @NonNull
    public static ViewWatchVideosFromPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWatchVideosFromPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return (ViewWatchVideosFromPhoneBinding)DataBindingUtil.<ViewWatchVideosFromPhoneBinding>inflate(inflater, com.jalmero.televzr.R.layout.view_watch_videos_from_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewWatchVideosFromPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWatchVideosFromPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (ViewWatchVideosFromPhoneBinding)DataBindingUtil.<ViewWatchVideosFromPhoneBinding>inflate(inflater, com.jalmero.televzr.R.layout.view_watch_videos_from_phone, null, false, bindingComponent);
    }
    public static ViewWatchVideosFromPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewWatchVideosFromPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ViewWatchVideosFromPhoneBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.view_watch_videos_from_phone);
    }
}
