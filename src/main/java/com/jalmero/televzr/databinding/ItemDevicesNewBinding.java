/*
 * Declares the typed holder for the device-row layout. It holds five view references, three
 * bindable values (a nullable Boolean status, a Device and an AddFilesContract.EventListener) and
 * static factories that either inflate R.layout.item_devices_new or wrap a view already inflated
 * from it. The setters are abstract, so a subclass decides how each value reaches the views; the
 * getters here just return the protected fields those setters fill. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding's bind with this layout id, and uses the default
 * binding component when the caller gives none.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

public abstract class ItemDevicesNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final Switch sSync;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvSync;

  /**
   * Boxed Boolean, so it can be null; readers must not assume it holds true or false.
   */
  @Bindable
  protected Boolean mStatus;

  @Bindable
  protected Device mDevice;

  @Bindable
  protected AddFilesContract.EventListener mEvent;

  /**
   * Only stores the view references the subclass pulls out of the inflated hierarchy;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDevicesNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDeviceIcon, Switch sSync, TextView tvDevice,
      TextView tvOnlineStatus, TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
    this.sSync = sSync;
    this.tvDevice = tvDevice;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvSync = tvSync;
  }

  /**
   * Implemented by the subclass, which decides whether the new value marks views for refresh.
   */
  public abstract void setStatus(@Nullable Boolean status);

  @Nullable
  public Boolean getStatus() {
    return mStatus;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setEvent(@Nullable AddFilesContract.EventListener event);

  @Nullable
  public AddFilesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemDevicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters for the row's root view.
    return (ItemDevicesNewBinding)DataBindingUtil.<ItemDevicesNewBinding>inflate(inflater, R.layout.item_devices_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDevicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return (ItemDevicesNewBinding)DataBindingUtil.<ItemDevicesNewBinding>inflate(inflater, R.layout.item_devices_new, null, false, bindingComponent);
  }

  public static ItemDevicesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDevicesNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_devices_new, using ViewDataBinding's static bind
    // with this layout id.
    return (ItemDevicesNewBinding)bind(bindingComponent, view, R.layout.item_devices_new);
  }
}
