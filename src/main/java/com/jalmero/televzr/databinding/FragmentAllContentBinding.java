/*
 * Declares the views of the all-content screen, plus two bindable variables (an item and an event
 * listener), and offers static inflate and bind entry points. The views are a RecyclerView, its
 * SwipeRefreshLayout wrapper and a root RelativeLayout. Each inflate and bind overload ends in the
 * library with R.layout.fragment_all_content, using the default component when none is given. The
 * concrete subclass supplies the views through the protected constructor and implements the two
 * setters; the getters only return the stored values.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public abstract class FragmentAllContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rAllContent;
  /**
   * This root is the RelativeLayout view field, separate from the root parameters of the inflate
   * overloads.
   */
  @NonNull
  public final RelativeLayout root;
  @NonNull
  public final SwipeRefreshLayout swiper;
  /**
   * Set through setItem; in this class, only getItem reads it.
   */
  @Bindable
  protected ContentItem mItem;
  @Bindable
  protected AllContentContract.EventListener mEvent;

  protected FragmentAllContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rAllContent, RelativeLayout root, SwipeRefreshLayout swiper) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this screen.
    super(_bindingComponent, _root, _localFieldCount);
    this.rAllContent = rAllContent;
    this.root = root;
    this.swiper = swiper;
  }

  /**
   * Abstract so that each concrete binding decides whether setting the item schedules a rebind.
   */
  public abstract void setItem(@Nullable ContentItem Item);

  @Nullable
  public ContentItem getItem() {
    return mItem;
  }

  public abstract void setEvent(@Nullable AllContentContract.EventListener Event);

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAllContentBinding)DataBindingUtil.<FragmentAllContentBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_all_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentAllContentBinding)DataBindingUtil.<FragmentAllContentBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_all_content, null, false, bindingComponent);
  }

  public static FragmentAllContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding the library builds for the given view.
    return (FragmentAllContentBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.fragment_all_content);
  }
}
