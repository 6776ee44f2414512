/*
 * Holds typed references to the four named views of the view_add_videos layout, plus a bindable
 * AddFilesContract listener, and provides static factories that either inflate that layout or wrap
 * a view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_add_videos. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setEvent, which writes
 * mEvent and schedules a rebind, while getEvent only reads that field back.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

public abstract class ViewAddVideosBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button bBannerWatchVideos;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerTitle2;

  /**
   * Written only through the subclass's setEvent; it stays null until a listener is assigned, so
   * getEvent may return null.
   */
  @Bindable
  protected AddFilesContract.EventListener mEvent;

  protected ViewAddVideosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBannerWatchVideos, AppCompatImageView ivBannerImage,
      TextView tvBannerTitle, TextView tvBannerTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBannerWatchVideos = bBannerWatchVideos;
    this.ivBannerImage = ivBannerImage;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitle2 = tvBannerTitle2;
  }

  /**
   * Implemented by the subclass so that assigning the listener also marks the binding dirty and
   * requests a rebind, rather than only storing the field.
   */
  public abstract void setEvent(@Nullable AddFilesContract.EventListener event);

  @Nullable
  public AddFilesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
      ) {
    // The result is cast to this type, so the inflated layout must resolve to this binding class.
    return (ViewAddVideosBinding)DataBindingUtil.inflate(inflater, R.layout.view_add_videos, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewAddVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ViewAddVideosBinding)DataBindingUtil.inflate(inflater, R.layout.view_add_videos, null, false, bindingComponent);
  }

  public static ViewAddVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAddVideosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from view_add_videos instead of inflating a
    // new one.
    return (ViewAddVideosBinding)bind(bindingComponent, view, R.layout.view_add_videos);
  }
}
