/*
 * Binds the item_browser_search_suggestion layout to a BrowserSearch value and a
 * BrowserSearchAdapter.BrowserSearchListener, and exposes the favicon image, link text and title
 * text as final view fields. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout. The shorter overloads fill in the default DataBindingComponent, and the two-argument
 * ones also pass a null parent with attachToRoot false. The bind overloads wrap a view that is
 * already inflated. The item and listener setters are abstract, so the concrete subclass can mark
 * what changed and schedule a rebind, while the getters just read the protected fields.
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
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.browser_search.BrowserSearch;
import com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter;

public abstract class ItemBrowserSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavicon;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current suggestion, possibly null; written by the subclass setter, which also flags it dirty
   * before requesting a rebind.
   */
  @Bindable
  protected BrowserSearch mItem;

  /**
   * Receives clicks on the row; stored alongside mItem and read by the subclass when a click
   * arrives.
   */
  @Bindable
  protected BrowserSearchAdapter.BrowserSearchListener mListener;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is the number of observed
   * fields handed to ViewDataBinding, and it is 0 for this layout.
   */
  protected ItemBrowserSearchSuggestionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFavicon, TextView tvLink, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavicon = ivFavicon;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and request a rebind; assigning mItem directly would skip
   * the view update.
   */
  public abstract void setItem(@Nullable BrowserSearch item);

  @Nullable
  public BrowserSearch getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable BrowserSearchAdapter.BrowserSearchListener listener);

  @Nullable
  public BrowserSearchAdapter.BrowserSearchListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemBrowserSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowserSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null but attachToRoot is false, the parent only supplies layout params and
    // the caller must add the returned root view itself.
    return DataBindingUtil.<ItemBrowserSearchSuggestionBinding>inflate(inflater, R.layout.item_browser_search_suggestion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBrowserSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBrowserSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false attachToRoot return a detached view with no parent layout params.
    return DataBindingUtil.<ItemBrowserSearchSuggestionBinding>inflate(inflater, R.layout.item_browser_search_suggestion, null, false, bindingComponent);
  }

  public static ItemBrowserSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBrowserSearchSuggestionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemBrowserSearchSuggestionBinding) bind(bindingComponent, view, R.layout.item_browser_search_suggestion);
  }
}
