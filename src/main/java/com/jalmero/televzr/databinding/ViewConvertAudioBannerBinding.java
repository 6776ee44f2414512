/*
 * Declares the typed handle for the convert-audio banner layout: six view fields filled once by
 * the constructor, a bindable presenter that subclasses store through setPresenter, and static
 * factories. Each inflate and bind overload funnels into DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.view_convert_audio_banner. When the caller passes no
 * DataBindingComponent, the default one is used. Callers obtain an instance from a factory and
 * then set the presenter; getPresenter returns null until that happens.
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
import android.widget.Button;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.audio.AudioContract;

public abstract class ViewConvertAudioBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button bBannerOpenVideos;

  @NonNull
  public final AppCompatImageView ivBannerConvertIcon;

  @NonNull
  public final TextView tvBannerLater;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvBannerTitle2;

  @NonNull
  public final View vBannerDivider;

  /**
   * Held here but written only through the abstract setPresenter, so the subclass can mark the
   * binding dirty and notify observers whenever it changes.
   */
  @Bindable
  protected AudioContract.Presenter mPresenter;

  /**
   * Receives views the subclass has already located; nothing here looks them up, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewConvertAudioBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button bBannerOpenVideos, AppCompatImageView ivBannerConvertIcon,
      TextView tvBannerLater, TextView tvBannerTitle, TextView tvBannerTitle2, View vBannerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBannerOpenVideos = bBannerOpenVideos;
    this.ivBannerConvertIcon = ivBannerConvertIcon;
    this.tvBannerLater = tvBannerLater;
    this.tvBannerTitle = tvBannerTitle;
    this.tvBannerTitle2 = tvBannerTitle2;
    this.vBannerDivider = vBannerDivider;
  }

  public abstract void setPresenter(@Nullable AudioContract.Presenter presenter);

  @Nullable
  public AudioContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ViewConvertAudioBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewConvertAudioBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewConvertAudioBannerBinding>inflate(inflater, R.layout.view_convert_audio_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewConvertAudioBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewConvertAudioBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ViewConvertAudioBannerBinding>inflate(inflater, R.layout.view_convert_audio_banner, null, false, bindingComponent);
  }

  public static ViewConvertAudioBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast expects it to come from the
   * view_convert_audio_banner layout.
   */
  public static ViewConvertAudioBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ViewConvertAudioBannerBinding)bind(bindingComponent, view, R.layout.view_convert_audio_banner);
  }
}
