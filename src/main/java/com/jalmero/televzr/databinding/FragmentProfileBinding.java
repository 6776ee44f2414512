/*
 * Holds typed references to the fragment_profile layout: a toolbar, three switches, text and image
 * views, a log-out container, and bindings for two nested layouts. It also carries two bindable
 * variables, a user and an event listener. The constructor stores each view and registers both
 * nested bindings with setContainedBinding, so they belong to this binding. Both setters are
 * abstract, leaving rebinding to a subclass, and the static inflate and bind factories cast the
 * library's result for fragment_profile to this type.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoogleIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llLogOutContainer;

  @NonNull
  public final Switch sPlayInBackground;

  @NonNull
  public final Switch sPushNotifications;

  @NonNull
  public final Switch sUseCellularData;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvConnectionLog;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvLOGOUT;

  @NonNull
  public final TextView tvPlayInBackground;

  @NonNull
  public final TextView tvPushNotifications;

  @NonNull
  public final TextView tvUseCellularData;

  /**
   * Typed by their own binding classes rather than as plain views, so their views are reached
   * through these objects.
   */
  @NonNull
  public final ViewConnectLoginButtonBinding vConnectLoginButton;

  @NonNull
  public final ViewConnectSendEmailBinding vConnectSendEmail;

  @Bindable
  protected User mUser;

  /**
   * Same rule as mUser: null until setEvent is called.
   */
  @Bindable
  protected ProfileContract.EventListener mEvent;

  /**
   * Views and nested bindings arrive in this exact order, which a subclass must keep when passing
   * them in.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoogleIcon, ImageView ivUserIcon,
      LinearLayout llLogOutContainer, Switch sPlayInBackground, Switch sPushNotifications,
      Switch sUseCellularData, TextView signInButton, Toolbar toolbar, TextView tvAboutApp,
      TextView tvConnectionLog, TextView tvHowToUse, TextView tvLOGOUT, TextView tvPlayInBackground,
      TextView tvPushNotifications, TextView tvUseCellularData,
      ViewConnectLoginButtonBinding vConnectLoginButton, ViewConnectSendEmailBinding vConnectSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoogleIcon = ivGoogleIcon;
    this.ivUserIcon = ivUserIcon;
    this.llLogOutContainer = llLogOutContainer;
    this.sPlayInBackground = sPlayInBackground;
    this.sPushNotifications = sPushNotifications;
    this.sUseCellularData = sUseCellularData;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
    this.tvAboutApp = tvAboutApp;
    this.tvConnectionLog = tvConnectionLog;
    this.tvHowToUse = tvHowToUse;
    this.tvLOGOUT = tvLOGOUT;
    this.tvPlayInBackground = tvPlayInBackground;
    this.tvPushNotifications = tvPushNotifications;
    this.tvUseCellularData = tvUseCellularData;
    this.vConnectLoginButton = vConnectLoginButton;
    // Registers the nested binding with this one so the library treats it as part of this binding;
    // vConnectSendEmail below is registered the same way.
    setContainedBinding(this.vConnectLoginButton);
    this.vConnectSendEmail = vConnectSendEmail;
    setContainedBinding(this.vConnectSendEmail);
  }

  /**
   * Abstract so the concrete binding can store the user and schedule a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Same as setUser, for the event listener.
   */
  public abstract void setEvent(@Nullable ProfileContract.EventListener event);

  @Nullable
  public ProfileContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding made for fragment_profile is of this class.
    return (FragmentProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false produce a detached view whose root layout parameters are not resolved
    // against a parent.
    return (FragmentProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from fragment_profile by its layout id and casts the result.
    return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
  }
}
