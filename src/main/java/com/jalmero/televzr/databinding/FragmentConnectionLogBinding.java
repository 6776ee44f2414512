/*
 * Exposes the two TextViews of the fragment_connection_log layout as typed fields and offers every
 * way to get a binding for it. Each inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and falls back to the default DataBindingComponent when the caller passes none. The
 * bind overloads wrap a view that was already inflated from the same layout. A concrete subclass
 * finds the views and hands them in through the protected constructor.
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
import android.widget.TextView;

import com.jalmero.televzr.R;

public abstract class FragmentConnectionLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyToClipBoard;

  @NonNull
  public final TextView tvConnectionLog;

  /**
   * The views arrive already located by the subclass, and the fields are final, so they are set
   * once here and never reassigned.
   */
  protected FragmentConnectionLogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView copyToClipBoard, TextView tvConnectionLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyToClipBoard = copyToClipBoard;
    this.tvConnectionLog = tvConnectionLog;
  }

  @NonNull
  public static FragmentConnectionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentConnectionLogBinding>inflate(inflater, R.layout.fragment_connection_log, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentConnectionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentConnectionLogBinding>inflate(inflater, R.layout.fragment_connection_log, null, false, bindingComponent);
  }

  public static FragmentConnectionLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConnectionLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds when the view is the root of fragment_connection_log, since bind builds
    // the binding that matches the view's own layout.
    return (FragmentConnectionLogBinding)bind(bindingComponent, view, R.layout.fragment_connection_log);
  }
}
