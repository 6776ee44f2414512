/*
 * Binding for fragment_video: it exposes the VideoFrameView and carries two bindable values, a
 * ContentItem and a VideoInfoContract.EventListener. The setters are abstract, so the concrete
 * subclass decides how a new value is stored and applied. The getters here just return the fields,
 * which stay null until something assigns them. The inflate overloads go through
 * DataBindingUtil.inflate with the fragment_video layout id and the default component when none is
 * given, and bind wraps an already inflated view.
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

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;
import com.jalmero.televzr.presentation.video.view.VideoFrameView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoFrameView videoFrameView;

  @Bindable
  protected ContentItem mItem;

  /**
   * The listener that layout expressions can call for user events; it is nullable, like the item.
   */
  @Bindable
  protected VideoInfoContract.EventListener mEvent;

  protected FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, VideoFrameView videoFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFrameView = videoFrameView;
  }

  /**
   * Abstract: the concrete subclass decides how a new item is recorded and pushed to the views.
   */
  public abstract void setItem(@Nullable ContentItem item);

  @Nullable
  public ContentItem getItem() {
    return mItem;
  }

  public abstract void setEvent(@Nullable VideoInfoContract.EventListener event);

  @Nullable
  public VideoInfoContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentVideoBinding>inflate(inflater, R.layout.fragment_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return DataBindingUtil.<FragmentVideoBinding>inflate(inflater, R.layout.fragment_video, null, false, bindingComponent);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from fragment_video.
    return (FragmentVideoBinding)bind(bindingComponent, view, R.layout.fragment_video);
  }
}
