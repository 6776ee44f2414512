/*
 * Declares, for the fragment_profile_new layout, public references to its views and its two
 * included bindings, plus a bindable User and EventListener with abstract setters and plain
 * getters. The protected constructor only stores the views it is given and ties each included
 * binding to this one. Static inflate overloads create the layout through DataBindingUtil. When
 * arguments are left out, they fill in the default component, or a null parent without attaching.
 * bind wraps a view that is already inflated.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentProfileNewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView iconGoogle;
  @NonNull
  public final android.widget.ImageView ivUserIcon;
  @NonNull
  public final android.widget.LinearLayout llLogOutContainer;
  @NonNull
  public final android.widget.Switch sPlayInBackground;
  @NonNull
  public final android.widget.Switch sPushNotifications;
  @NonNull
  public final android.widget.Switch sUseCellularData;
  @NonNull
  public final android.widget.TextView tvAboutApp;
  @NonNull
  public final android.widget.TextView tvConnectionLog;
  @NonNull
  public final android.widget.TextView tvHowToUse;
  @NonNull
  public final android.widget.TextView tvLOGOUT;
  @NonNull
  public final android.widget.TextView tvPlayInBackground;
  @NonNull
  public final android.widget.TextView tvPushNotifications;
  @NonNull
  public final android.widget.TextView tvUseCellularData;
  @NonNull
  public final android.widget.TextView tvUserEmail;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final com.jalmero.televzr.databinding.ViewConnectLoginButtonBinding vConnectLoginButton;
  @NonNull
  public final com.jalmero.televzr.databinding.ViewConnectSendEmailBinding vConnectSendEmail;
  // variables
  @Bindable
  protected com.jalmero.televzr.data.model.user.User mUser;
  @Bindable
  protected com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener mEvent;

  /**
   * Subclasses pass the views already found in the layout; _localFieldCount tells the base class
   * how many observed local fields to track.
   */
  protected FragmentProfileNewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
      , android.support.v7.widget.AppCompatImageView iconGoogle
      , android.widget.ImageView ivUserIcon
      , android.widget.LinearLayout llLogOutContainer
      , android.widget.Switch sPlayInBackground
      , android.widget.Switch sPushNotifications
      , android.widget.Switch sUseCellularData
      , android.widget.TextView tvAboutApp
      , android.widget.TextView tvConnectionLog
      , android.widget.TextView tvHowToUse
      , android.widget.TextView tvLOGOUT
      , android.widget.TextView tvPlayInBackground
      , android.widget.TextView tvPushNotifications
      , android.widget.TextView tvUseCellularData
      , android.widget.TextView tvUserEmail
      , android.widget.TextView tvUserName
      , com.jalmero.televzr.databinding.ViewConnectLoginButtonBinding vConnectLoginButton
      , com.jalmero.televzr.databinding.ViewConnectSendEmailBinding vConnectSendEmail
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGoogle = iconGoogle;
    this.ivUserIcon = ivUserIcon;
    this.llLogOutContainer = llLogOutContainer;
    this.sPlayInBackground = sPlayInBackground;
    this.sPushNotifications = sPushNotifications;
    this.sUseCellularData = sUseCellularData;
    this.tvAboutApp = tvAboutApp;
    this.tvConnectionLog = tvConnectionLog;
    this.tvHowToUse = tvHowToUse;
    this.tvLOGOUT = tvLOGOUT;
    this.tvPlayInBackground = tvPlayInBackground;
    this.tvPushNotifications = tvPushNotifications;
    this.tvUseCellularData = tvUseCellularData;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.vConnectLoginButton = vConnectLoginButton;
    // Registers each included binding as contained by this one, so the base class treats it as
    // part of this binding's tree.
    setContainedBinding(this.vConnectLoginButton);
    this.vConnectSendEmail = vConnectSendEmail;
    setContainedBinding(this.vConnectSendEmail);
  }
  /**
   * Setters are left to subclasses, which decide how a new value marks views for rebinding;
   * getters just return the stored field, which stays null until it is set.
   */
  public abstract void setUser(@Nullable com.jalmero.televzr.data.model.user.User User);
  @Nullable
  public com.jalmero.televzr.data.model.user.User getUser() {
    return mUser;
  }
  public abstract void setEvent(@Nullable com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener Event);
  @Nullable
  public com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast yields this binding type for the fragment_profile_new layout; attachToRoot decides
    // whether the inflated view is added to root.
    return (FragmentProfileNewBinding)android.databinding.DataBindingUtil.<FragmentProfileNewBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_profile_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentProfileNewBinding)android.databinding.DataBindingUtil.<FragmentProfileNewBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_profile_new, null, false, bindingComponent);
  }
  public static FragmentProfileNewBinding bind(@NonNull android.view.View view) {
    // bind does not inflate; view must already be the root of an inflated fragment_profile_new
    // layout.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentProfileNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes the layout id along with the view so that the base class creates the binding for that
    // layout; the result is cast to this type.
    return (FragmentProfileNewBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.fragment_profile_new);
  }
}
