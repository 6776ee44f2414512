/*
 * Pushes the device name and an online/offline indicator into the row's views, driven by a bit
 * mask of pending changes. Each setter stores a value, sets its bit (0x1 status, 0x2 device),
 * notifies observers and requests a rebind; invalidateAll sets bit 0x8. executeBindings later
 * takes a snapshot of the mask, clears it, and updates only the views whose inputs changed. The
 * mask is only touched inside synchronized(this), so a setter and the snapshot step cannot
 * interleave. The event listener is stored but never read by this class.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

public class ItemDevicesNewBindingImpl extends ItemDevicesNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id go to binding slots 3–5, which the constructor reads as the icon, the sync
    // text and the switch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDeviceIcon, 3);
    sViewsWithIds.put(R.id.tvSync, 4);
    sViewsWithIds.put(R.id.sSync, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemDevicesNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills six slots (0–5) from the root's hierarchy; slots 0–2 are the root layout
    // and the two text views this class writes to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDevicesNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (Switch) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags mapBindings used to locate the views this class updates.
    this.mboundView0.setTag(null);
    this.tvDevice.setTag(null);
    this.tvOnlineStatus.setTag(null);
    // Stores this binding on the root, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills the name, text and background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x8 is part of both masks executeBindings checks (0x9 and
        // 0xa), so this one bit forces a full refresh.
        mDirtyFlags = 0x8L;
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
    // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns false
    // and changes nothing, and a value of the wrong type throws ClassCastException.
    if (12 == variableId) {
      setStatus((Boolean) variable);
    }
    else if (11 == variableId) {
      setDevice((Device) variable);
    }
    else if (9 == variableId) {
      setEvent((AddFilesContract.EventListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setStatus(@Nullable Boolean Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setDevice(@Nullable Device Device) {
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setEvent(@Nullable AddFilesContract.EventListener Event) {
    // Only stores the listener: no dirty bit, notification or rebind follows, and executeBindings
    // does not read it.
    this.mEvent = Event;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock. A setter that runs after this point sets a
      // fresh bit and asks for another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean status = mStatus;
    com.jalmero.televzr.data.model.device.Device device = mDevice;
    boolean safeUnboxStatus = false;
    java.lang.String tvDeviceName = null;
    Drawable tvOnlineStatusViewAndroidDrawableBackgroundDrawable0 = null;
    java.lang.String tvOnlineStatusAndroidStringStringValue = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // read ViewDataBinding.safeUnbox(status)
      safeUnboxStatus = ViewDataBinding.safeUnbox(status);
      if((dirtyFlags & 0x9L) != 0) {
        // Worked case: status true gives the gray background and the offline string; false or null
        // gives green and online.
        if(safeUnboxStatus) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


      // read safeUnbox(status) ? @drawable/background_circle_gray : @drawable/background_circle_green
      tvOnlineStatusViewAndroidDrawableBackgroundDrawable0 = safeUnboxStatus ? getDrawableFromResource(tvOnlineStatus, R.drawable.background_circle_gray) : getDrawableFromResource(tvOnlineStatus, R.drawable.background_circle_green);
      // read safeUnbox(status) ? @string/offline : @string/online
      tvOnlineStatusAndroidStringStringValue = safeUnboxStatus ? tvOnlineStatus.getResources().getString(R.string.offline) : tvOnlineStatus.getResources().getString(R.string.online);
    }
    // Example: after only setDevice the flags are 0x2. 0x2 & 0x9 is 0, so the status views are
    // left alone, while 0x2 & 0xa is nonzero, so the name is refreshed. A null device leaves
    // tvDeviceName null, and that null is still passed to setText below.
    if ((dirtyFlags & 0xaL) != 0 && device != null) {
      // read device.name
      tvDeviceName = device.getName();
    }

    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tvDevice, tvDeviceName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Background and text come from the same unboxed status, so they always agree after a pass.
      ViewBindingAdapter.setBackground(this.tvOnlineStatus, tvOnlineStatusViewAndroidDrawableBackgroundDrawable0);
      TextViewBindingAdapter.setText(this.tvOnlineStatus, tvOnlineStatusAndroidStringStringValue);
    }
  }

}
