/*
 * Holds typed references to eight views of the view_connect_send_email layout, plus a bindable
 * ProfileContract listener, and provides static factories for that layout. The inflate overloads
 * all reach DataBindingUtil.inflate with R.layout.view_connect_send_email, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The shortest forms inflate
 * with no parent and do not attach. bind(view) wraps an already inflated view. The concrete
 * subclass implements setEvent to store mEvent and schedule a rebind, and getEvent reads the
 * stored value.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;
import com.jalmero.televzr.utils.view.TextViewCustomFont;

public abstract class ViewConnectSendEmailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final TextViewCustomFont email;

  /**
   * In the subclass, clicks here call goBack(0) on the listener when one is set.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageConfetti;

  @NonNull
  public final ImageView imageMail;

  /**
   * Refers to the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llSendEmail;

  @NonNull
  public final TextViewCustomFont text1;

  @NonNull
  public final TextViewCustomFont text2;

  /**
   * Null until the subclass's setEvent assigns it, so getEvent can return null.
   */
  @Bindable
  protected ProfileContract.EventListener mEvent;

  protected ViewConnectSendEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button2, TextViewCustomFont email, ImageButton imageButton,
      ImageView imageConfetti, ImageView imageMail, LinearLayout llSendEmail,
      TextViewCustomFont text1, TextViewCustomFont text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.email = email;
    this.imageButton = imageButton;
    this.imageConfetti = imageConfetti;
    this.imageMail = imageMail;
    this.llSendEmail = llSendEmail;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Implemented by the subclass so that assigning the listener also sets a dirty bit and requests
   * a rebind.
   */
  public abstract void setEvent(@Nullable ProfileContract.EventListener event);

  @Nullable
  public ProfileContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewConnectSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConnectSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires the layout to resolve to this binding class.
    return (ViewConnectSendEmailBinding)DataBindingUtil.<ViewConnectSendEmailBinding>inflate(inflater, R.layout.view_connect_send_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewConnectSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConnectSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and without attaching; the caller is responsible for adding the
    // root to a hierarchy.
    return (ViewConnectSendEmailBinding)DataBindingUtil.<ViewConnectSendEmailBinding>inflate(inflater, R.layout.view_connect_send_email, null, false, bindingComponent);
  }

  public static ViewConnectSendEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewConnectSendEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from view_connect_send_email.
    return (ViewConnectSendEmailBinding)bind(bindingComponent, view, R.layout.view_connect_send_email);
  }
}
