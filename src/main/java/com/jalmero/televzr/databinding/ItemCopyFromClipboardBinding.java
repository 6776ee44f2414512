/*
 * Exposes typed fields for the card, image and custom-font text views of the
 * item_copy_from_clipboard layout, plus one bindable listener variable. Callers get an instance in
 * one of two ways: by inflating the layout through an inflate overload, or by wrapping an already
 * inflated view with bind. Each overload that takes no component passes DataBindingUtil's default
 * one. The concrete subclass decides how setting the listener reaches the views, while getEvent
 * only reads the stored field.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.utils.view.TextViewCustomFont;

public abstract class ItemCopyFromClipboardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cImageContainer;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextViewCustomFont tvClipBoardInfo;

  /**
   * Listener used for the layout's click handling; it is null until setEvent stores a value, and
   * getEvent returns it as is.
   */
  @Bindable
  protected AllContentContract.EventListener mEvent;

  protected ItemCopyFromClipboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cImageContainer, ImageView imageSearch,
      TextViewCustomFont tvClipBoardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cImageContainer = cImageContainer;
    this.imageSearch = imageSearch;
    this.tvClipBoardInfo = tvClipBoardInfo;
  }

  /**
   * Implementations store the listener and schedule the views to be refreshed; passing null is
   * allowed.
   */
  public abstract void setEvent(@Nullable AllContentContract.EventListener event);

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemCopyFromClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCopyFromClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if item_copy_from_clipboard is mapped to this binding type; attachToRoot
    // decides whether the inflated view is added to root.
    return (ItemCopyFromClipboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_copy_from_clipboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCopyFromClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCopyFromClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ItemCopyFromClipboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_copy_from_clipboard, null, false, bindingComponent);
  }

  public static ItemCopyFromClipboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCopyFromClipboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_copy_from_clipboard instead of inflating a new one,
    // passing the layout id so the view is mapped as that layout.
    return (ItemCopyFromClipboardBinding)bind(bindingComponent, view, R.layout.item_copy_from_clipboard);
  }
}
