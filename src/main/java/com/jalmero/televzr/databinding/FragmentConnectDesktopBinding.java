/*
 * Base binding type for fragment_connect_desktop. It exposes six views (a button, a page
 * indicator, a close icon, a ViewPager and two text views) and two bindable values, a logged-in
 * flag and a position. The setters are abstract and left to the implementing class; the getters
 * return the stored fields. Static inflate overloads default to DataBindingUtil's component and
 * inflate unattached without a parent. bind wraps an existing view of this layout.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import me.relex.circleindicator.CircleIndicator;

import com.jalmero.televzr.R;

public abstract class FragmentConnectDesktopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWaitDeskTop;

  /**
   * Defaults to false. On position 2, the implementation shows btnGoogle or tvWaitDeskTop
   * depending on this value.
   */
  @Bindable
  protected boolean mLoggedIn;

  /**
   * Defaults to 0. The implementation compares it with 2 to choose which views are visible.
   */
  @Bindable
  protected int mPosition;

  /**
   * The views arrive already cast by the implementing class. Being final, they stay the same for
   * the binding's lifetime.
   */
  protected FragmentConnectDesktopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnGoogle, CircleIndicator indicator, ImageView ivClose, ViewPager pager, TextView tvNext, TextView tvWaitDeskTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogle = btnGoogle;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.pager = pager;
    this.tvNext = tvNext;
    this.tvWaitDeskTop = tvWaitDeskTop;
  }

  /**
   * Implemented by the subclass, which stores the value, marks a dirty flag and requests a rebind.
   */
  public abstract void setLoggedIn(boolean loggedIn);

  public boolean getLoggedIn() {
    return mLoggedIn;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static FragmentConnectDesktopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectDesktopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentConnectDesktopBinding>inflate(inflater, R.layout.fragment_connect_desktop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConnectDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentConnectDesktopBinding>inflate(inflater, R.layout.fragment_connect_desktop, null, false, bindingComponent);
  }

  public static FragmentConnectDesktopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConnectDesktopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_connect_desktop.
    return (FragmentConnectDesktopBinding)bind(bindingComponent, view, R.layout.fragment_connect_desktop);
  }
}
