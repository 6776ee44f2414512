/*
 * Binding for fragment_devices: it exposes the RecyclerView and a nested
 * ViewDeviceConnectionBinding for the included layout. The inflate overloads all reach
 * DataBindingUtil.inflate with the fragment_devices layout id, and use the default
 * DataBindingComponent when the caller gives none. The bind overloads attach to a view already
 * inflated from that layout. A concrete subclass supplies both views through the protected
 * constructor.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;

public abstract class FragmentDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rDevices;

  @NonNull
  public final ViewDeviceConnectionBinding vDevices;

  protected FragmentDevicesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rDevices, ViewDeviceConnectionBinding vDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rDevices = rDevices;
    this.vDevices = vDevices;
    // Registers vDevices as a child of this binding, so rebind requests from the included layout
    // go through this binding and it does not schedule its own pass.
    setContainedBinding(this.vDevices);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated detached, with no parent and attachToRoot false, so no container layout
    // params apply.
    return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, null, false, bindingComponent);
  }

  public static FragmentDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view is the root of fragment_devices.
    return (FragmentDevicesBinding)bind(bindingComponent, view, R.layout.fragment_devices);
  }
}
