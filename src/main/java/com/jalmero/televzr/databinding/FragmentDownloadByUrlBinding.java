/*
 * Declares the binding type for the download-by-URL fragment layout. The toolbar, preview image,
 * URL input and its layout, clear button and error image are exposed as public final fields, and
 * the bound presenter is held in mPresenter. Subclasses supply setPresenter, which must store the
 * value in mPresenter for getPresenter to return it. The static inflate and bind overloads all
 * resolve to DataBindingUtil with the fragment_download_by_url layout, and they substitute the
 * default binding component when none is passed.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentDownloadByUrlBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView clearVideoUrlButton;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView errorImage;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.jalmero.televzr.utils.view.RoundedImageView videoPreview;
    @NonNull
    public final android.support.design.widget.TextInputEditText videoUrl;
    @NonNull
    public final android.support.design.widget.TextInputLayout videoUrlLayout;
    @Bindable
    protected com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * view arguments arrive already cast by the caller and are stored unchanged.
     */
    protected FragmentDownloadByUrlBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView clearVideoUrlButton, android.support.v7.widget.AppCompatImageView errorImage, android.support.v7.widget.Toolbar toolbar, com.jalmero.televzr.utils.view.RoundedImageView videoPreview, android.support.design.widget.TextInputEditText videoUrl, android.support.design.widget.TextInputLayout videoUrlLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearVideoUrlButton = clearVideoUrlButton;
        this.errorImage = errorImage;
        this.toolbar = toolbar;
        this.videoPreview = videoPreview;
        this.videoUrl = videoUrl;
        this.videoUrlLayout = videoUrlLayout;
    }
    /**
     * The implementation in this package stores the presenter and schedules a rebind, so the text
     * listener picks up the new value.
     */
    public abstract void setPresenter(@Nullable com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter presenter);
    @Nullable
    public com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentDownloadByUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownloadByUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDownloadByUrlBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_download_by_url, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDownloadByUrlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This is the same as inflating with a null parent and attachToRoot false, so the caller
        // must add the root view to a parent itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownloadByUrlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDownloadByUrlBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_download_by_url, null, false, bindingComponent);
    }
    public static FragmentDownloadByUrlBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDownloadByUrlBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from fragment_download_by_url, because the base bind
        // picks the binding class by that layout id.
        return (FragmentDownloadByUrlBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.fragment_download_by_url);
    }
}
