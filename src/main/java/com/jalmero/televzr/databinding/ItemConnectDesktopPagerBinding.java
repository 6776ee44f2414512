/*
 * Holds typed references to the six views of item_connect_desktop_pager: the card, the step, info,
 * type and link text views, and the layout around the link. The layout declares no binding
 * variables, so callers set the view contents through these fields. The inflate overloads delegate
 * to DataBindingUtil.inflate with this layout and fill in the default DataBindingComponent or a
 * null parent when those are omitted. The bind overloads wrap a view that is already inflated.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;

public abstract class ItemConnectDesktopPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cPagerItem;

  @NonNull
  public final TextView link;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass resolves every view before calling; the fields are final and never reassigned
   * afterward.
   */
  protected ItemConnectDesktopPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cPagerItem, TextView link, ConstraintLayout linkLayout,
      TextView tvConnectInfo, TextView tvStep, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cPagerItem = cPagerItem;
    this.link = link;
    this.linkLayout = linkLayout;
    this.tvConnectInfo = tvConnectInfo;
    this.tvStep = tvStep;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemConnectDesktopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConnectDesktopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root immediately; with false, root only supplies
    // layout params.
    return DataBindingUtil.<ItemConnectDesktopPagerBinding>inflate(inflater, R.layout.item_connect_desktop_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemConnectDesktopPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConnectDesktopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached view; the caller is responsible for adding it to a parent.
    return DataBindingUtil.<ItemConnectDesktopPagerBinding>inflate(inflater, R.layout.item_connect_desktop_pager, null, false, bindingComponent);
  }

  public static ItemConnectDesktopPagerBinding bind(@NonNull View view) {
    // Reuses an inflated item_connect_desktop_pager view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConnectDesktopPagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemConnectDesktopPagerBinding) bind(bindingComponent, view, R.layout.item_connect_desktop_pager);
  }
}
