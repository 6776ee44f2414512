/*
 * Binds the views of R.layout.activity_content to typed fields, and holds the two bindable
 * variables: a ContentContract.EventListener and a ContentContract.Presenter. The static inflate
 * and bind methods return an instance. A concrete subclass maps the view tree into the constructor
 * arguments and implements the variable setters. Four of the fields are themselves bindings for
 * included layouts, and the constructor registers each one as contained. After that registration,
 * rebinding this object also covers those four nested bindings.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentContract;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Callers use this type and never the concrete subclass. The public view fields are final and are
 * fixed when the binding is built.
 */
public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView activityNavView;

  @NonNull
  public final AppCompatImageView addFilesIcon;

  @NonNull
  public final CoordinatorLayout appbarContent;

  /**
   * Not a view but the binding of an included layout; reach its own views through this object's
   * fields.
   */
  @NonNull
  public final AppbarBinding appbarLayout;

  @NonNull
  public final BottomNavigationViewEx bnve;

  @NonNull
  public final ViewVideoConvertDownloadBinding bottomConvertDownloadMenu;

  @NonNull
  public final ViewVideoItemMenuBinding bottomItemMenu;

  @NonNull
  public final BottomMenuViewBinding bottomMenuView;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatTextView loginUserName;

  @NonNull
  public final AppCompatImageView mediaIcon;

  @NonNull
  public final LinearLayout navAddFilesBtn;

  @NonNull
  public final LinearLayout navMediaButton;

  @NonNull
  public final LinearLayout settingsBtn;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final View vMenuOverlay;

  /**
   * Read through getEvent and written only through the abstract setEvent, so a subclass can set
   * dirty state and trigger a rebind when the value changes.
   */
  @Bindable
  protected ContentContract.EventListener mEvent;

  /**
   * May be null. The getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected ContentContract.Presenter mPresenter;

  /**
   * The subclass passes every view already looked up from the inflated tree. _localFieldCount is
   * the number of observable slots the base class tracks for change notifications.
   */
  protected ActivityContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationView activityNavView, AppCompatImageView addFilesIcon,
      CoordinatorLayout appbarContent, AppbarBinding appbarLayout, BottomNavigationViewEx bnve,
      ViewVideoConvertDownloadBinding bottomConvertDownloadMenu,
      ViewVideoItemMenuBinding bottomItemMenu, BottomMenuViewBinding bottomMenuView,
      FrameLayout browserContainer, RelativeLayout content, DrawerLayout drawerLayout,
      FrameLayout fragmentContainer, AppCompatImageView ivFilter, AppCompatTextView loginUserName,
      AppCompatImageView mediaIcon, LinearLayout navAddFilesBtn, LinearLayout navMediaButton,
      LinearLayout settingsBtn, TextView tvFilter, AppCompatImageView userAvatar,
      View vMenuOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNavView = activityNavView;
    this.addFilesIcon = addFilesIcon;
    this.appbarContent = appbarContent;
    this.appbarLayout = appbarLayout;
    // Registering the nested binding as contained makes this binding drive its bindings. The same
    // call is made for each of the four nested binding fields.
    setContainedBinding(this.appbarLayout);
    this.bnve = bnve;
    this.bottomConvertDownloadMenu = bottomConvertDownloadMenu;
    setContainedBinding(this.bottomConvertDownloadMenu);
    this.bottomItemMenu = bottomItemMenu;
    setContainedBinding(this.bottomItemMenu);
    this.bottomMenuView = bottomMenuView;
    setContainedBinding(this.bottomMenuView);
    this.browserContainer = browserContainer;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivFilter = ivFilter;
    this.loginUserName = loginUserName;
    this.mediaIcon = mediaIcon;
    this.navAddFilesBtn = navAddFilesBtn;
    this.navMediaButton = navMediaButton;
    this.settingsBtn = settingsBtn;
    this.tvFilter = tvFilter;
    this.userAvatar = userAvatar;
    this.vMenuOverlay = vMenuOverlay;
  }

  @Nullable
  public ContentContract.EventListener getEvent() {
    return mEvent;
  }

  @Nullable
  public ContentContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations decide how a new listener is stored and whether it triggers a rebind. Null is
   * allowed.
   */
  public abstract void setEvent(@Nullable ContentContract.EventListener event);

  public abstract void setPresenter(@Nullable ContentContract.Presenter presenter);

  /**
   * Uses the process-wide default DataBindingComponent; with attachToRoot true the new tree is
   * added to root.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because R.layout.activity_content is the layout whose binding class is this
    // type.
    return (ActivityContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means layout params from the XML root are not resolved
    // against any container; the caller attaches the returned root view.
    return (ActivityContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_content, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from R.layout.activity_content; it does not inflate anything.
   */
  public static ActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with the layout id, which produces the binding for that
    // layout around the existing view.
    return (ActivityContentBinding)bind(bindingComponent, view, R.layout.activity_content);
  }
}
