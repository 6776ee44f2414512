/*
 * Holds typed references to thirteen views from the view_connect_login_button layout, plus a
 * bindable ProfileContract listener, and provides static factories for that layout. Every inflate
 * overload reaches DataBindingUtil.inflate with R.layout.view_connect_login_button. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the two-argument form
 * inflates with no parent and without attaching. bind(view) wraps a view already inflated from the
 * same layout. setEvent is left to the concrete subclass, which writes mEvent and schedules a
 * rebind; getEvent reads that field back.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;
import com.jalmero.televzr.utils.view.TextViewCustomFont;

public abstract class ViewConnectLoginButtonBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton btnCircle;

  /**
   * Refers to the layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout cViewWithLoginButton;

  @NonNull
  public final ImageView circleGray;

  @NonNull
  public final ImageButton circleGraySmall;

  @NonNull
  public final ImageView circleGreen;

  @NonNull
  public final ImageView circleYellow;

  /**
   * In the subclass, a click here calls goBack(0) on the listener when one is set.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageNotebook;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView ivGoogleIcon;

  /**
   * The subclass attaches no click listener to this view; sign-in clicks are handled by the
   * CardView kept in the subclass.
   */
  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextViewCustomFont textMain;

  /**
   * Set only through the subclass's setEvent and null until then, so getEvent may return null.
   */
  @Bindable
  protected ProfileContract.EventListener mEvent;

  protected ViewConnectLoginButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCircle, ConstraintLayout cViewWithLoginButton,
      ImageView circleGray, ImageButton circleGraySmall, ImageView circleGreen,
      ImageView circleYellow, ImageButton ibClose, ImageView imageCircle, ImageView imageNotebook,
      ImageView imagePhone, ImageView ivGoogleIcon, TextView signInButton,
      TextViewCustomFont textMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCircle = btnCircle;
    this.cViewWithLoginButton = cViewWithLoginButton;
    this.circleGray = circleGray;
    this.circleGraySmall = circleGraySmall;
    this.circleGreen = circleGreen;
    this.circleYellow = circleYellow;
    this.ibClose = ibClose;
    this.imageCircle = imageCircle;
    this.imageNotebook = imageNotebook;
    this.imagePhone = imagePhone;
    this.ivGoogleIcon = ivGoogleIcon;
    this.signInButton = signInButton;
    this.textMain = textMain;
  }

  /**
   * Implemented by the subclass so that assigning the listener also flags the binding dirty and
   * requests a rebind.
   */
  public abstract void setEvent(@Nullable ProfileContract.EventListener event);

  @Nullable
  public ProfileContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ViewConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All other inflate overloads end here or in the parentless variant, so both must name the
    // same layout.
    return (ViewConnectLoginButtonBinding)DataBindingUtil.<ViewConnectLoginButtonBinding>inflate(inflater, R.layout.view_connect_login_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConnectLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return (ViewConnectLoginButtonBinding)DataBindingUtil.<ViewConnectLoginButtonBinding>inflate(inflater, R.layout.view_connect_login_button, null, false, bindingComponent);
  }

  public static ViewConnectLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewConnectLoginButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from view_connect_login_button.
    return (ViewConnectLoginButtonBinding)bind(bindingComponent, view, R.layout.view_connect_login_button);
  }
}
