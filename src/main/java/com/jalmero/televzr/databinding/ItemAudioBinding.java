/*
 * Declares the views and bindable variables of one audio list row, plus the static ways to obtain
 * a binding for the item_audio layout. The constructor only stores the view references it
 * receives. The item, position and presenter setters are left to a subclass, while the getters
 * return the stored fields. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_audio and casts the result; bind attaches to a view that already holds that
 * layout.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.audio.AudioContract;
import com.jalmero.televzr.utils.view.RoundedImageView;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public abstract class ItemAudioBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout downloadingContainer;
    @NonNull
    public final ImageButton ibCrossButton;
    @NonNull
    public final RoundedImageView ivAudioLogo;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final RingProgressBar progressBar;
    @NonNull
    public final TextView tvAudioDuration;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvAudioTitle;
    @NonNull
    public final View vAudioIconOverlay;
    @NonNull
    public final View vDurationDivider;
  /**
   * Protected so the subclass setters can write them; the getters below only read them back and
   * trigger no binding.
   */
  @Bindable
  protected ContentItem mItem;
  @Bindable
  protected int mPosition;
  @Bindable
  protected AudioContract.Presenter mPresenter;
  /**
   * The order of the parameters is what the subclass follows when it passes views by slot index.
   */
  protected ItemAudioBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout downloadingContainer, ImageButton ibCrossButton,
      RoundedImageView ivAudioLogo, AppCompatImageView ivMore, AppCompatImageView ivPlay,
      RingProgressBar progressBar, TextView tvAudioDuration, TextView tvAudioSize,
      TextView tvAudioTitle, View vAudioIconOverlay, View vDurationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingContainer = downloadingContainer;
    this.ibCrossButton = ibCrossButton;
    this.ivAudioLogo = ivAudioLogo;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioSize = tvAudioSize;
    this.tvAudioTitle = tvAudioTitle;
    this.vAudioIconOverlay = vAudioIconOverlay;
    this.vDurationDivider = vDurationDivider;
  }

  /**
   * The implementation decides which rebind, if any, a new item triggers.
   */
  public abstract void setItem(@Nullable ContentItem Item);

  @Nullable
  public ContentItem getItem() {
    return mItem;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable AudioContract.Presenter Presenter);

  @Nullable
  public AudioContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding for item_audio, which must be a
    // subclass of this type.
    return (ItemAudioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_audio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so no parent's layout parameters are applied to the
    // row's root.
    return (ItemAudioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_audio, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from item_audio, for example a recycled row.
   */
  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAudioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes R.layout.item_audio so the library picks the binding for that layout before the cast.
    return (ItemAudioBinding)bind(bindingComponent, view, R.layout.item_audio);
  }
}
