/*
 * Declares the base binding for the video item menu layout. It keeps typed references to the
 * layout's views and three bindable variables (item, event, isShowing). A concrete subclass
 * decides how setting each variable updates the views. Instances come only from the static inflate
 * and bind methods, which all route to DataBindingUtil with R.layout.view_video_item_menu. Every
 * overload that omits a DataBindingComponent falls back to DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.utils.view.RoundedImageView;

/**
 * Abstract so that setItem, setEvent and setIsShowing are written by a subclass; the getters here
 * return the protected fields that the subclass assigns.
 */
public abstract class ViewVideoItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivVideoImage;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlConvert;

  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final LinearLayout rlRename;

  @NonNull
  public final LinearLayout rlShare;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSaveSpace;

  @NonNull
  public final TextView tvVideoCancel;

  @NonNull
  public final TextView tvVideoConvert;

  @NonNull
  public final TextView tvVideoDelete;

  @NonNull
  public final TextView tvVideoRename;

  @NonNull
  public final TextView tvVideoShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWaitDownloadComplete;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @Bindable
  protected ContentItem mItem;

  /**
   * Receiver of the menu actions; the subclass reads this field at click time rather than baking
   * it into the listeners, so the value present when a row is tapped is the one used.
   */
  @Bindable
  protected ContentRouter mEvent;

  @Bindable
  protected boolean mIsShowing;

  protected ViewVideoItemMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivVideoImage, RelativeLayout rlCancel,
      RelativeLayout rlConvert, LinearLayout rlDelete, RelativeLayout rlDownload,
      LinearLayout rlRename, LinearLayout rlShare, LinearLayout titleLayout, TextView tvDownload,
      TextView tvSaveSpace, TextView tvVideoCancel, TextView tvVideoConvert,
      TextView tvVideoDelete, TextView tvVideoRename, TextView tvVideoShare,
      TextView tvVideoTitle, TextView tvWaitDownloadComplete, View vDivider, View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.rlCancel = rlCancel;
    this.rlConvert = rlConvert;
    this.rlDelete = rlDelete;
    this.rlDownload = rlDownload;
    this.rlRename = rlRename;
    this.rlShare = rlShare;
    this.titleLayout = titleLayout;
    this.tvDownload = tvDownload;
    this.tvSaveSpace = tvSaveSpace;
    this.tvVideoCancel = tvVideoCancel;
    this.tvVideoConvert = tvVideoConvert;
    this.tvVideoDelete = tvVideoDelete;
    this.tvVideoRename = tvVideoRename;
    this.tvVideoShare = tvVideoShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWaitDownloadComplete = tvWaitDownloadComplete;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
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

  public abstract void setIsShowing(boolean isShowing);

  public boolean getIsShowing() {
    return mIsShowing;
  }

  @NonNull
  public static ViewVideoItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument fixes the return type; view_video_item_menu is the only layout any factory
    // here inflates.
    return DataBindingUtil.<ViewVideoItemMenuBinding>inflate(inflater, R.layout.view_video_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and the caller
    // must add getRoot() to a hierarchy itself.
    return DataBindingUtil.<ViewVideoItemMenuBinding>inflate(inflater, R.layout.view_video_item_menu, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ViewVideoItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVideoItemMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from view_video_item_menu, since that layout id
    // selects which binding is returned.
    return (ViewVideoItemMenuBinding)bind(component, view, R.layout.view_video_item_menu);
  }
}
