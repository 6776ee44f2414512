/*
 * Wires the rate item's two text buttons to the event listener and passes the current rate step on
 * each click. The constructor creates two click listeners tagged with source ids 1 and 2. The
 * first executeBindings pass, set off by invalidateAll's bit 0x4, attaches them to the positive
 * and negative buttons. setRateStep (bit 0x1) and setEvent (bit 0x2) then only record values and
 * request a rebind; they change no view, because the click handler reads mRateStep and mEvent when
 * the click happens. A click after a setter call therefore sees the new value.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public class ItemLikeAppBindingImpl extends ItemLikeAppBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon and title are found by id, at slots 3 and 4; slots 0–2 are the root and the
    // two buttons, which the constructor reads by index.
    sViewsWithIds.put(R.id.ivTypeIcon, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  /**
   * Every bit is set at the start, so hasPendingBindings is true until the first pass clears the
   * mask.
   */
  private long mDirtyFlags = -1L;

  /**
   * Attached to tvPositiveBtn and tagged with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback102;

  /**
   * Attached to tvNegativeBtn and tagged with source id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback103;

  public ItemLikeAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots (0–4) cover the root, two buttons, icon and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLikeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Clears the lookup tags on the three views this class reads by index.
    this.clRateUs.setTag(null);
    this.tvNegativeBtn.setTag(null);
    this.tvPositiveBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback102 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
    mCallback103 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
    // The listeners are created before invalidateAll, so they exist when the first pass attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only one executeBindings acts on, so this is the only path that attaches
        // the click listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      // The (int) cast unboxes an Integer: a null value throws NullPointerException, and a
      // non-Integer throws ClassCastException.
      setRateStep((int) variable);
    }
    else if (9 == variableId) {
      setEvent((AllContentContract.EventListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setRateStep(int RateStep) {
    this.mRateStep = RateStep;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setEvent(@Nullable AllContentContract.EventListener Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int rateStep = mRateStep;
    com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
    // Only a full invalidation attaches the listeners; a pass after setRateStep or setEvent alone
    // has flags 0x1 or 0x2 and skips this branch.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvNegativeBtn.setOnClickListener(mCallback103);
      this.tvPositiveBtn.setOnClickListener(mCallback102);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // rateStep
        int rateStep = mRateStep;
        // event
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener eventOnPositiveRateClickRateStepInt = null;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



          eventOnPositiveRateClickRateStepInt = event;
          eventOnPositiveRateClickRateStepInt.onPositiveRateClick(rateStep);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // rateStep
        int rateStep = mRateStep;
        // event
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener eventOnNegativeRateClickRateStepInt = null;



        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



          eventOnNegativeRateClickRateStepInt = event;
          // The negative path passes the same current rate step as the positive one.
          eventOnNegativeRateClickRateStepInt.onNegativeRateClick(rateStep);
        }
        break;
      }
    }
  }

}
