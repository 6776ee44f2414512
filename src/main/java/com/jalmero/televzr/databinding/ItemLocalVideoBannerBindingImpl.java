/*
 * Attaches one click listener to the banner's button and routes each click to the event listener's
 * manageBanner. executeBindings acts only on bit 0x2, which invalidateAll sets, so the listener is
 * attached on the first pass. setEvent sets bit 0x1, notifies and requests a rebind but changes no
 * view, because the click handler reads mEvent when the click happens.
 */
package com.jalmero.televzr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

public class ItemLocalVideoBannerBindingImpl extends ItemLocalVideoBannerBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2–4 come from view ids; slot 0 is the root card and slot 1 the button, both read by
    // index in the constructor.
    sViewsWithIds.put(R.id.tvConnectTitle, 2);
    sViewsWithIds.put(R.id.tvConnectInfo, 3);
    sViewsWithIds.put(R.id.ivImg, 4);
  }

  // views
  @NonNull
  private final Button mboundView1;

  /**
   * All bits are set at the start, so the binding reports pending work until the first pass.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final android.view.View.OnClickListener mCallback47;

  public ItemLocalVideoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLocalVideoBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.cImageContainer.setTag(null);
    // The button is read from slot 1, and its lookup tag is cleared like the root's.
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only one executeBindings checks, so this is the sole path that attaches
        // the click listener.
        mDirtyFlags = 0x2L;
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
    // An unknown id returns false; a value of the wrong type throws ClassCastException.
    if (9 == variableId) {
      setEvent((AllContentContract.EventListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setEvent(@Nullable AllContentContract.EventListener Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
    // A pass caused only by setEvent has flags 0x1 and skips this, which is enough because the
    // listener object never changes.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback47);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // event
    com.jalmero.televzr.presentation.content.all.AllContentContract.EventListener event = mEvent;
    // event != null
    boolean eventJavaLangObjectNull = false;



    // The listener is read once into a local; with no listener set, the click is dropped.
    eventJavaLangObjectNull = (event) != (null);
    if (eventJavaLangObjectNull) {


      // The same literal arguments go out on every click, whatever the binding's state.
      event.manageBanner(2, -1);
    }
  }

}
