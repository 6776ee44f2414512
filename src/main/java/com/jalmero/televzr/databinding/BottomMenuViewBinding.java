/*
 * Base binding type for bottom_menu_view. It exposes six views as non-null public fields and two
 * bindable variables, a ContentItem and a ContentRouter. The setters for both are abstract and
 * left to the implementing class, while the getters here just return the stored fields. Static
 * inflate overloads default to DataBindingUtil's component and inflate unattached when there is no
 * parent. bind wraps a view that was already inflated from this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.ContentRouter;

public abstract class BottomMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final Button bDownloadFromClipboardLink;

  @NonNull
  public final LinearLayout lBottomViewClipBoardItem;

  @NonNull
  public final RelativeLayout rBottomNavigationViewClipboard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final View vViewClipBoardDownloading;

  @Bindable
  protected ContentItem mItem;

  @Bindable
  protected ContentRouter mEvent;

  /**
   * All six views arrive already cast by the implementing class. Because the fields are final,
   * they stay the same for the binding's lifetime.
   */
  protected BottomMenuViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bDownloadFromClipboardLink, LinearLayout lBottomViewClipBoardItem, RelativeLayout rBottomNavigationViewClipboard, TextView title, TextView tvVideoName, View vViewClipBoardDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDownloadFromClipboardLink = bDownloadFromClipboardLink;
    this.lBottomViewClipBoardItem = lBottomViewClipBoardItem;
    this.rBottomNavigationViewClipboard = rBottomNavigationViewClipboard;
    this.title = title;
    this.tvVideoName = tvVideoName;
    this.vViewClipBoardDownloading = vViewClipBoardDownloading;
  }

  public abstract void setItem(@Nullable ContentItem item);

  @Nullable
  public ContentItem getItem() {
    return mItem;
  }

  public abstract void setEvent(@Nullable ContentRouter event);

  @Nullable
  public ContentRouter getEvent() {
    return mEvent;
  }

  @NonNull
  public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BottomMenuViewBinding>inflate(inflater, R.layout.bottom_menu_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BottomMenuViewBinding>inflate(inflater, R.layout.bottom_menu_view, null, false, bindingComponent);
  }

  public static BottomMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomMenuViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from bottom_menu_view.
    return (BottomMenuViewBinding)bind(bindingComponent, view, R.layout.bottom_menu_view);
  }
}
