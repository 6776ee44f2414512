/*
 * Defines the binding base for the content list item layout. It holds final references to the
 * layout's mapped views and three bindable values: the event listener, the content item and the
 * list position. The setters for these values are left to a concrete subclass. Static inflate
 * overloads create the layout through DataBindingUtil, using the default component unless one is
 * given, while bind overloads attach to a view that is already inflated. Every entry point casts
 * its result to this type.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.utils.view.CircleProgressBar;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public abstract class ItemAllContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cImageContainer;
  @NonNull
  public final CircleProgressBar convertProgress;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageButton ibContentOption;
  @NonNull
  public final ImageButton ibCrossButton;
  @NonNull
  public final ImageButton ibDownload;
  @NonNull
  public final LinearLayout ibDownloaded;
  @NonNull
  public final LinearLayout ibSize;
  @NonNull
  public final AppCompatImageView ivCheckDone;
  @NonNull
  public final ImageView ivContentIcon;
  @NonNull
  public final AppCompatImageView ivConvertAudioIcon;
  @NonNull
  public final AppCompatImageView ivConvertIcon;
  @NonNull
  public final AppCompatImageView ivPlay;
  @NonNull
  public final ImageView ivSaved;
  @NonNull
  public final ImageView ivSize;
  @NonNull
  public final AppCompatImageView ivStatus;
  @NonNull
  public final AppCompatImageView ivStatusBg;
  @NonNull
  public final RelativeLayout llConvertProgress;
  @NonNull
  public final LinearLayout llDownload;
  @NonNull
  public final RelativeLayout llDownloading;
  @NonNull
  public final LinearLayout llStatus;
  @NonNull
  public final ProgressBar pbWatched;
  @NonNull
  public final RingProgressBar progressBar;
  @NonNull
  public final RelativeLayout rContent;
  @NonNull
  public final TextView tvConvertToAudio;
  @NonNull
  public final TextView tvDownloadInProgress;
  @NonNull
  public final TextView tvDownloadedSize;
  @NonNull
  public final TextView tvSize;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final View vBackTwo;
  @NonNull
  public final View vRedOffline;
  /**
   * The getters return these fields as last set. They are protected so that the concrete setters
   * can assign them.
   */
  @Bindable
  protected AllContentContract.EventListener mEvent;
  @Bindable
  protected ContentItem mItem;
  /**
   * As an int, this defaults to 0 until setPosition is called, so an unset position reads the same
   * as position 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The concrete
   * subclass must pass the views in exactly this parameter order.
   */
  protected ItemAllContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cImageContainer,
      CircleProgressBar convertProgress,
      TextView description,
      ImageButton ibContentOption,
      ImageButton ibCrossButton,
      ImageButton ibDownload,
      LinearLayout ibDownloaded,
      LinearLayout ibSize,
      AppCompatImageView ivCheckDone,
      ImageView ivContentIcon,
      AppCompatImageView ivConvertAudioIcon,
      AppCompatImageView ivConvertIcon,
      AppCompatImageView ivPlay,
      ImageView ivSaved,
      ImageView ivSize,
      AppCompatImageView ivStatus,
      AppCompatImageView ivStatusBg,
      RelativeLayout llConvertProgress,
      LinearLayout llDownload,
      RelativeLayout llDownloading,
      LinearLayout llStatus,
      ProgressBar pbWatched,
      RingProgressBar progressBar,
      RelativeLayout rContent,
      TextView tvConvertToAudio,
      TextView tvDownloadInProgress,
      TextView tvDownloadedSize,
      TextView tvSize,
      TextView tvTime,
      View vBackTwo,
      View vRedOffline) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cImageContainer = cImageContainer;
    this.convertProgress = convertProgress;
    this.description = description;
    this.ibContentOption = ibContentOption;
    this.ibCrossButton = ibCrossButton;
    this.ibDownload = ibDownload;
    this.ibDownloaded = ibDownloaded;
    this.ibSize = ibSize;
    this.ivCheckDone = ivCheckDone;
    this.ivContentIcon = ivContentIcon;
    this.ivConvertAudioIcon = ivConvertAudioIcon;
    this.ivConvertIcon = ivConvertIcon;
    this.ivPlay = ivPlay;
    this.ivSaved = ivSaved;
    this.ivSize = ivSize;
    this.ivStatus = ivStatus;
    this.ivStatusBg = ivStatusBg;
    this.llConvertProgress = llConvertProgress;
    this.llDownload = llDownload;
    this.llDownloading = llDownloading;
    this.llStatus = llStatus;
    this.pbWatched = pbWatched;
    this.progressBar = progressBar;
    this.rContent = rContent;
    this.tvConvertToAudio = tvConvertToAudio;
    this.tvDownloadInProgress = tvDownloadInProgress;
    this.tvDownloadedSize = tvDownloadedSize;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.vBackTwo = vBackTwo;
    this.vRedOffline = vRedOffline;
  }

  /**
   * Abstract, so the concrete class decides whether setting this marks dirty bits and requests a
   * rebind.
   */
  public abstract void setEvent(@Nullable AllContentContract.EventListener Event);

  @Nullable
  public AllContentContract.EventListener getEvent() {
    return mEvent;
  }

  /**
   * As with setEvent, the concrete class decides how a new item affects rebinding.
   */
  public abstract void setItem(@Nullable ContentItem Item);

  @Nullable
  public ContentItem getItem() {
    return mItem;
  }

  /**
   * As with setEvent, the concrete class decides how a new position affects rebinding.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload that takes a component, passing the app-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root still
    // supplies layout parameters when it is non-null.
    return (ItemAllContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_all_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, this passes null and false, so the inflated view is neither attached nor
    // given layout parameters from a container.
    return (ItemAllContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_all_content, null, false, component);
  }

  public static ItemAllContentBinding bind(@NonNull View view) {
    // For a view already inflated from item_all_content, this binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This uses the inherited static bind with the item_all_content layout id. The cast throws
    // ClassCastException if the returned binding is of another type.
    return (ItemAllContentBinding)bind(component, view, R.layout.item_all_content);
  }
}
