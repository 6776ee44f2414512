/*
 * Provides typed access to the views of R.layout.activity_video_info, plus static inflate and bind
 * methods. One field is the binding of an included convert-and-download layout; the constructor
 * registers it as contained, so it rebinds with this binding. A concrete subclass supplies the
 * views after locating them in the inflated tree.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalmero.televzr.R;

/**
 * Only three fields: the nested binding, a FrameLayout container and an overlay view.
 */
public abstract class ActivityVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewVideoConvertDownloadBinding bottomConvertDownloadMenu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View vMenuOverlay;

  protected ActivityVideoInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewVideoConvertDownloadBinding bottomConvertDownloadMenu, FrameLayout container,
      View vMenuOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConvertDownloadMenu = bottomConvertDownloadMenu;
    // Without this registration the nested binding would not be treated as part of this binding's
    // rebinding.
    setContainedBinding(this.bottomConvertDownloadMenu);
    this.container = container;
    this.vMenuOverlay = vMenuOverlay;
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityVideoInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned root is not attached to any parent.
    return (ActivityVideoInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_video_info, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from R.layout.activity_video_info and looks up the binding for that
   * layout.
   */
  public static ActivityVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityVideoInfoBinding)bind(bindingComponent, view, R.layout.activity_video_info);
  }
}
