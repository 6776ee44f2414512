/*
 * Declares the base binding for the landscape video controls layout. It holds typed references to
 * the layout's image buttons, the subtitle container, a DefaultTimeBar progress bar and the
 * position, remaining and speed labels, plus one bindable PlaybackControlsListener. How setting
 * that listener affects the views is left to a subclass through the abstract setter; the getter
 * returns whatever the subclass stored. Bindings come only from the static inflate and bind
 * methods, which pass R.layout.view_video_landscape_controls to DataBindingUtil and use its
 * default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.video.view.PlaybackControlsListener;

public abstract class ViewVideoLandscapeControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMuteLandscape;

  @NonNull
  public final AppCompatImageView ivNextVideoLandscape;

  @NonNull
  public final AppCompatImageView ivPlayPauseLandscape;

  @NonNull
  public final AppCompatImageView ivPortraitOrientation;

  @NonNull
  public final AppCompatImageView ivPreviousVideoLandscape;

  @NonNull
  public final AppCompatImageView ivRewindBackLandscape;

  @NonNull
  public final AppCompatImageView ivRewindForwardLandscape;

  @NonNull
  public final AppCompatImageView ivSubtitles;

  @NonNull
  public final LinearLayout llSubtitlesLand;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so callers can use that widget's own API without a cast.
   */
  @NonNull
  public final DefaultTimeBar tmbProgressLandscape;

  @NonNull
  public final TextView tvPositionLandscape;

  @NonNull
  public final TextView tvRemainedLandscape;

  @NonNull
  public final TextView tvSpeedLandscape;

  /**
   * Target for the playback control actions; it is protected, so only this class and its
   * subclasses write it.
   */
  @Bindable
  protected PlaybackControlsListener mControlsListener;

  /**
   * Stores each view argument unchanged, so the argument order must match this parameter list;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewVideoLandscapeControlsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMuteLandscape,
      AppCompatImageView ivNextVideoLandscape, AppCompatImageView ivPlayPauseLandscape,
      AppCompatImageView ivPortraitOrientation, AppCompatImageView ivPreviousVideoLandscape,
      AppCompatImageView ivRewindBackLandscape, AppCompatImageView ivRewindForwardLandscape,
      AppCompatImageView ivSubtitles, LinearLayout llSubtitlesLand,
      DefaultTimeBar tmbProgressLandscape, TextView tvPositionLandscape,
      TextView tvRemainedLandscape, TextView tvSpeedLandscape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMuteLandscape = ivMuteLandscape;
    this.ivNextVideoLandscape = ivNextVideoLandscape;
    this.ivPlayPauseLandscape = ivPlayPauseLandscape;
    this.ivPortraitOrientation = ivPortraitOrientation;
    this.ivPreviousVideoLandscape = ivPreviousVideoLandscape;
    this.ivRewindBackLandscape = ivRewindBackLandscape;
    this.ivRewindForwardLandscape = ivRewindForwardLandscape;
    this.ivSubtitles = ivSubtitles;
    this.llSubtitlesLand = llSubtitlesLand;
    this.tmbProgressLandscape = tmbProgressLandscape;
    this.tvPositionLandscape = tvPositionLandscape;
    this.tvRemainedLandscape = tvRemainedLandscape;
    this.tvSpeedLandscape = tvSpeedLandscape;
  }

  /**
   * Implementations must store the value in mControlsListener, or getControlsListener will not
   * return it.
   */
  public abstract void setControlsListener(@Nullable PlaybackControlsListener controlsListener);

  @Nullable
  public PlaybackControlsListener getControlsListener() {
    return mControlsListener;
  }

  @NonNull
  public static ViewVideoLandscapeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoLandscapeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument fixes the result as this binding type; attachToRoot decides whether the
    // inflated view is added to root.
    return DataBindingUtil.<ViewVideoLandscapeControlsBinding>inflate(inflater, R.layout.view_video_landscape_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoLandscapeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoLandscapeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself.
    return DataBindingUtil.<ViewVideoLandscapeControlsBinding>inflate(inflater, R.layout.view_video_landscape_controls, null, false, component);
  }

  public static ViewVideoLandscapeControlsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVideoLandscapeControlsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from view_video_landscape_controls, since that layout id
    // selects which binding is returned.
    return (ViewVideoLandscapeControlsBinding)bind(component, view, R.layout.view_video_landscape_controls);
  }
}
