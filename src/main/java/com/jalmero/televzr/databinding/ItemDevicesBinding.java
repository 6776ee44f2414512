/*
 * Exposes typed fields for the views of the item_devices layout, plus three bindable variables: a
 * Boolean status, a Device and a devices event listener. Instances come from the inflate overloads
 * or from bind on an existing view, using DataBindingUtil's default component where none is
 * passed. The subclass decides how each setter updates the name, status text and status
 * background. The getters only return the fields.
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;

public abstract class ItemDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final Switch sSync;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvSync;

  /**
   * Boxed, so it may be null; the concrete subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mStatus;

  /**
   * Device whose name fills tvDevice; while it is null, the name text is set to null.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Stored for the row, but in the concrete subclass setting it triggers no refresh.
   */
  @Bindable
  protected DevicesContract.EventListener mEvent;

  protected ItemDevicesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceIcon, Switch sSync, TextView tvDevice,
      TextView tvOnlineStatus, TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
    this.sSync = sSync;
    this.tvDevice = tvDevice;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvSync = tvSync;
  }

  /**
   * Implementations store the status and schedule the status text and background to be refreshed.
   */
  public abstract void setStatus(@Nullable Boolean newStatus);

  /**
   * Implementations store the device and schedule the name text to be refreshed.
   */
  public abstract void setDevice(@Nullable Device newDevice);

  public abstract void setEvent(@Nullable DevicesContract.EventListener event);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @Nullable
  public Boolean getStatus() {
    return mStatus;
  }

  @Nullable
  public DevicesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes item_devices is mapped to this binding class; attachToRoot decides whether
    // the view joins root.
    return (ItemDevicesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_devices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return (ItemDevicesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_devices, null, false, bindingComponent);
  }

  public static ItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDevicesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_devices instead of inflating a new one.
    return (ItemDevicesBinding)bind(bindingComponent, view, R.layout.item_devices);
  }
}
