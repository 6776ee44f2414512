/*
 * Groups five included sub-layouts under item_content_with_banners: clipboard copy, device
 * connection, the main content, local videos and rate-us. Each is exposed as its own nested
 * binding. The constructor registers every nested binding as contained by this one, and the
 * concrete subclass relies on that when it invalidates, checks and executes them together. The
 * inflate and bind overloads follow the same pattern as the other bindings, filling in the default
 * DataBindingComponent and a null parent when those are omitted.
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

import com.jalmero.televzr.R;

public abstract class ItemContentWithBannersBinding extends ViewDataBinding {
  @NonNull
  public final ItemCopyFromClipboardBinding vClipBoard;

  @NonNull
  public final ItemDeviceConnectionBinding vConnectDevice;

  @NonNull
  public final ItemAllContentBinding vContent;

  @NonNull
  public final ViewWatchVideosFromPhoneBinding vLocalVideos;

  @NonNull
  public final ItemLikeAppBinding vRateUs;

  /**
   * Every nested binding must already exist; each is stored and then registered in the same step.
   */
  protected ItemContentWithBannersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemCopyFromClipboardBinding vClipBoard,
      ItemDeviceConnectionBinding vConnectDevice, ItemAllContentBinding vContent,
      ViewWatchVideosFromPhoneBinding vLocalVideos, ItemLikeAppBinding vRateUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClipBoard = vClipBoard;
    // Registration follows each assignment so the field is set before it is passed on; a nested
    // binding left unregistered would not be tied to this parent.
    setContainedBinding(this.vClipBoard);
    this.vConnectDevice = vConnectDevice;
    setContainedBinding(this.vConnectDevice);
    this.vContent = vContent;
    setContainedBinding(this.vContent);
    this.vLocalVideos = vLocalVideos;
    setContainedBinding(this.vLocalVideos);
    this.vRateUs = vRateUs;
    setContainedBinding(this.vRateUs);
  }

  @NonNull
  public static ItemContentWithBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentWithBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot false with a non-null root uses root only for layout params.
    return DataBindingUtil.<ItemContentWithBannersBinding>inflate(inflater, R.layout.item_content_with_banners, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemContentWithBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentWithBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached result; the caller adds it to a parent.
    return DataBindingUtil.<ItemContentWithBannersBinding>inflate(inflater, R.layout.item_content_with_banners, null, false, bindingComponent);
  }

  public static ItemContentWithBannersBinding bind(@NonNull View view) {
    // Wraps an already inflated item_content_with_banners view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContentWithBannersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemContentWithBannersBinding) bind(bindingComponent, view, R.layout.item_content_with_banners);
  }
}
