/*
 * Typed handle for the video bottom menu layout: nine view fields filled once by the constructor,
 * a bindable PlaybackControlsListener written through the abstract setControlsListener, and static
 * factories. The inflate and bind overloads resolve R.layout.view_video_bottom_menu through
 * DataBindingUtil.inflate or ViewDataBinding.bind. They supply the default DataBindingComponent
 * when none is given. Callers create an instance through a factory and then set the controls
 * listener; getControlsListener returns null until then.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;

public abstract class ViewVideoBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final RelativeLayout rlConvert;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvDeleteVideo;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSaveSpace;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoConvert;

  @NonNull
  public final View vDivider;

  /**
   * Written only by subclasses through setControlsListener, so each change can be flagged for
   * rebinding and reported to observers.
   */
  @Bindable
  protected PlaybackControlsListener mControlsListener;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this parameter order; the casts it makes must match these types.
   */
  protected ViewVideoBottomMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout renameLayout, RelativeLayout rlConvert,
      LinearLayout shareLayout, TextView tvDeleteVideo, TextView tvRename, TextView tvSaveSpace,
      TextView tvShare, TextView tvVideoConvert, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renameLayout = renameLayout;
    this.rlConvert = rlConvert;
    this.shareLayout = shareLayout;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvRename = tvRename;
    this.tvSaveSpace = tvSaveSpace;
    this.tvShare = tvShare;
    this.tvVideoConvert = tvVideoConvert;
    this.vDivider = vDivider;
  }

  public abstract void setControlsListener(@Nullable PlaybackControlsListener controlsListener);

  @Nullable
  public PlaybackControlsListener getControlsListener() {
    return mControlsListener;
  }

  /**
   * With attachToRoot true the menu is placed under root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewVideoBottomMenuBinding>inflate(inflater, R.layout.view_video_bottom_menu, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for the detached form that uses the default component.
   */
  @NonNull
  public static ViewVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ViewVideoBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewVideoBottomMenuBinding>inflate(inflater, R.layout.view_video_bottom_menu, null, false, bindingComponent);
  }

  public static ViewVideoBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from view_video_bottom_menu.
   */
  public static ViewVideoBottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ViewVideoBottomMenuBinding)bind(bindingComponent, view, R.layout.view_video_bottom_menu);
  }
}
