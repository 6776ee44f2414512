/*
 * Typed handle for the device connection layout. It holds the button2 and llSendEmail views, an
 * event listener variable that subclasses store through setEvent, and static factories. The
 * inflate and bind overloads resolve R.layout.view_device_connection through
 * DataBindingUtil.inflate or ViewDataBinding.bind. When the caller passes no DataBindingComponent,
 * the default one is supplied.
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
import android.widget.RelativeLayout;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;

public abstract class ViewDeviceConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final RelativeLayout llSendEmail;

  /**
   * Null until setEvent runs; writes go through the abstract setter so the subclass can flag a
   * rebind and notify observers.
   */
  @Bindable
  protected DevicesContract.EventListener mEvent;

  /**
   * The views arrive already located by the subclass's mapping; this constructor only stores them.
   */
  protected ViewDeviceConnectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button2, RelativeLayout llSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.llSendEmail = llSendEmail;
  }

  public abstract void setEvent(@Nullable DevicesContract.EventListener event);

  @Nullable
  public DevicesContract.EventListener getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot true the inflated view is added under root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewDeviceConnectionBinding>inflate(inflater, R.layout.view_device_connection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert the returned root
   * view into a hierarchy.
   */
  @NonNull
  public static ViewDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewDeviceConnectionBinding>inflate(inflater, R.layout.view_device_connection, null, false, bindingComponent);
  }

  public static ViewDeviceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from view_device_connection.
   */
  public static ViewDeviceConnectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ViewDeviceConnectionBinding)bind(bindingComponent, view, R.layout.view_device_connection);
  }
}
