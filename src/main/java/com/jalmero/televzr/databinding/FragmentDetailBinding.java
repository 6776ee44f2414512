/*
 * Exposes the back ImageButton and the two TextViews of the fragment_detail layout as typed fields
 * and offers every way to get a binding for it. Each inflate overload reaches
 * DataBindingUtil.inflate with the fragment_detail layout id, using the default
 * DataBindingComponent when none is given. The bind overloads wrap a view that was already
 * inflated from that layout. A concrete subclass finds the three views and passes them to the
 * protected constructor.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalmero.televzr.R;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * The order of the arguments must match the order of the fields; the subclass passes the views
   * already cast to these types.
   */
  protected FragmentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, TextView tvDetailInfo, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tvDetailInfo = tvDetailInfo;
    this.tvDetailTitle = tvDetailTitle;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDetailBinding>inflate(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDetailBinding>inflate(inflater, R.layout.fragment_detail, null, false, bindingComponent);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast only succeeds when the view is the root of fragment_detail.
    return (FragmentDetailBinding)bind(bindingComponent, view, R.layout.fragment_detail);
  }
}
