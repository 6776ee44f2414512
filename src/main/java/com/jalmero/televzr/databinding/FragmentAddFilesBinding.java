/*
 * Declares the view fields and the event-listener variable for the add-files screen, and provides
 * static inflate and bind entry points. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.fragment_add_files, and bind ends in the base class's bind with the same layout.
 * The object returned is whichever binding the library builds for that layout. The concrete
 * subclass fills the view fields through the protected constructor and implements setEvent;
 * getEvent only returns the stored listener.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

public abstract class FragmentAddFilesBinding extends android.databinding.ViewDataBinding {
  /**
   * This holds the binding of an included layout rather than a plain view; the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final ViewAddVideosBinding bannerAddVideos;
  @NonNull
  public final LinearLayout byUrlLayout;
  @NonNull
  public final LinearLayout byUsbLayout;
  @NonNull
  public final LinearLayout byWebLayout;
  @NonNull
  public final LinearLayout devicesLayout;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final View divider3;
  @NonNull
  public final LinearLayout fromBrowserLayout;
  @NonNull
  public final AppCompatImageView ivBrowserIcon;
  @NonNull
  public final AppCompatImageView ivDevicesIcon;
  @NonNull
  public final AppCompatImageView ivUrlIcon;
  @NonNull
  public final AppCompatImageView ivUsbIcon;
  @NonNull
  public final AppCompatImageView ivWebIcon;
  @NonNull
  public final RecyclerView rDevices;
  @NonNull
  public final TextView tvBrowserTitle;
  @NonNull
  public final TextView tvConnectedDevicesTitle;
  @NonNull
  public final TextView tvDevicesTitle;
  @NonNull
  public final TextView tvUrlTitle;
  @NonNull
  public final TextView tvUsbTitle;
  @NonNull
  public final TextView tvWebTitle;
  /**
   * Bindable so that setEvent can notify a property change; the subclass reads it when a click
   * arrives.
   */
  @Bindable
  protected AddFilesContract.EventListener mEvent;

  protected FragmentAddFilesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewAddVideosBinding bannerAddVideos, LinearLayout byUrlLayout, LinearLayout byUsbLayout,
      LinearLayout byWebLayout, LinearLayout devicesLayout, View divider1, View divider2,
      View divider3, LinearLayout fromBrowserLayout, AppCompatImageView ivBrowserIcon,
      AppCompatImageView ivDevicesIcon, AppCompatImageView ivUrlIcon,
      AppCompatImageView ivUsbIcon, AppCompatImageView ivWebIcon, RecyclerView rDevices,
      TextView tvBrowserTitle, TextView tvConnectedDevicesTitle, TextView tvDevicesTitle,
      TextView tvUrlTitle, TextView tvUsbTitle, TextView tvWebTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks; the
    // subclass passes 1 for the banner.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAddVideos = bannerAddVideos;
    // Marks the banner as owned by this binding, so its rebinds are driven from this binding
    // rather than scheduled on their own.
    setContainedBinding(this.bannerAddVideos);
    this.byUrlLayout = byUrlLayout;
    this.byUsbLayout = byUsbLayout;
    this.byWebLayout = byWebLayout;
    this.devicesLayout = devicesLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fromBrowserLayout = fromBrowserLayout;
    this.ivBrowserIcon = ivBrowserIcon;
    this.ivDevicesIcon = ivDevicesIcon;
    this.ivUrlIcon = ivUrlIcon;
    this.ivUsbIcon = ivUsbIcon;
    this.ivWebIcon = ivWebIcon;
    this.rDevices = rDevices;
    this.tvBrowserTitle = tvBrowserTitle;
    this.tvConnectedDevicesTitle = tvConnectedDevicesTitle;
    this.tvDevicesTitle = tvDevicesTitle;
    this.tvUrlTitle = tvUrlTitle;
    this.tvUsbTitle = tvUsbTitle;
    this.tvWebTitle = tvWebTitle;
  }

  /**
   * Abstract so that the subclass can set its dirty flag and request a rebind along with storing
   * the value.
   */
  public abstract void setEvent(@Nullable AddFilesContract.EventListener Event);

  @Nullable
  public AddFilesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null only when attachToRoot is false; when attachToRoot is true, the inflated
    // view is added to root.
    return (FragmentAddFilesBinding)DataBindingUtil.<FragmentAddFilesBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_add_files, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAddFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the root view itself.
    return (FragmentAddFilesBinding)DataBindingUtil.<FragmentAddFilesBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_add_files, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the layout id passed below decides which binding the library
   * builds.
   */
  public static FragmentAddFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddFilesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAddFilesBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.fragment_add_files);
  }
}
