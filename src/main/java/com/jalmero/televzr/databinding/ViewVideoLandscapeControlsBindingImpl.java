/*
 * Wires the nine buttons of the landscape video controls to a PlaybackControlsListener. The
 * constructor finds the views through mapBindings and creates one click callback per button, each
 * with its own source number. invalidateAll then schedules a first executeBindings, which attaches
 * those callbacks. A click reaches _internalCallbackOnClick, which switches on the source number
 * and reads mControlsListener at that moment, so setControlsListener can swap or clear the
 * listener without reattaching anything. mDirtyFlags is read and written under synchronized(this)
 * and records what changed between a setter and the next executeBindings.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

/**
 * Implements the callback Listener interface so that each button's callback can call back into
 * this binding with its source number.
 */
public class ViewVideoLandscapeControlsBindingImpl extends ViewVideoLandscapeControlsBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the array that mapBindings fills. Only slots 10 to 13
        // are listed here. Slot 0 is the root and slots 1 to 9 hold the clickable views, which are
        // found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSubtitlesLand, 10);
        sViewsWithIds.put(R.id.tmbProgressLandscape, 11);
        sViewsWithIds.put(R.id.tvPositionLandscape, 12);
        sViewsWithIds.put(R.id.tvRemainedLandscape, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ViewVideoLandscapeControlsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 14 covers index 0 (the root ConstraintLayout) through 13
        // (tvRemainedLandscape). Any index in sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewVideoLandscapeControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched. The casts must follow the
        // superclass constructor's parameter order, so a slot number and its position in this list
        // change together.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears each mapped view's tag now that mapBindings has located it.
        this.ivMuteLandscape.setTag(null);
        this.ivNextVideoLandscape.setTag(null);
        this.ivPlayPauseLandscape.setTag(null);
        this.ivPortraitOrientation.setTag(null);
        this.ivPreviousVideoLandscape.setTag(null);
        this.ivRewindBackLandscape.setTag(null);
        this.ivRewindForwardLandscape.setTag(null);
        this.ivSubtitles.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpeedLandscape.setTag(null);
        // Records this binding on the root view, so later lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback89 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 9);
        mCallback87 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 7);
        mCallback85 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the executeBindings it schedules passes them
        // to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value with the
                // single bit that makes executeBindings attach the callbacks.
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the work; the listeners are attached when executeBindings
        // runs later, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x1 left by setControlsListener, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the same id passed to notifyPropertyChanged in setControlsListener. Any
        // other id returns false, which tells the caller this layout has no such variable. An
        // object of the wrong type fails the cast with a ClassCastException.
        if (5 == variableId) {
            setControlsListener((com.jalmero.televzr.presentation.video.view.PlaybackControlsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlsListener(@Nullable com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener) {
        // The field is written before the flag, so a click after this line already reaches the new
        // listener. A null listener makes every button do nothing.
        this.mControlsListener = controlsListener;
        synchronized(this) {
            // Bit 0x1 is not the bit executeBindings tests, so changing the listener reattaches
            // nothing; each click reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the bindable controlsListener
        // property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (localFieldCount is 0), so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bit set by another thread after
        // this block is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;


        // True on the first pass and after invalidateAll. A pass caused only by
        // setControlsListener (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source numbers per button: mute 8, next 5, play/pause 3, orientation 6, previous 1,
            // rewind back 2, rewind forward 4, subtitles 7, speed 9.
            this.ivMuteLandscape.setOnClickListener(mCallback92);
            this.ivNextVideoLandscape.setOnClickListener(mCallback89);
            this.ivPlayPauseLandscape.setOnClickListener(mCallback87);
            this.ivPortraitOrientation.setOnClickListener(mCallback90);
            this.ivPreviousVideoLandscape.setOnClickListener(mCallback85);
            this.ivRewindBackLandscape.setOnClickListener(mCallback86);
            this.ivRewindForwardLandscape.setOnClickListener(mCallback88);
            this.ivSubtitles.setOnClickListener(mCallback91);
            this.tvSpeedLandscape.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback in the constructor; a number with no case
        // falls through and the click does nothing.
        switch(sourceId) {
            // Source 5 comes from ivNextVideoLandscape.
            case 5: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.nextVideo();
                }
                break;
            }
            // Source 8 comes from ivMuteLandscape.
            case 8: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.handleSound();
                }
                break;
            }
            // Source 9 comes from tvSpeedLandscape and always passes true.
            case 9: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.setSpeed(true);
                }
                break;
            }
            // Source 3 comes from ivPlayPauseLandscape.
            case 3: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.handlePausePlayClick();
                }
                break;
            }
            // Source 2 comes from ivRewindBackLandscape and passes false to the same method that
            // source 4 calls with true.
            case 2: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.rewindIn10Sec(false);
                }
                break;
            }
            // Source 6 comes from ivPortraitOrientation.
            case 6: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.handleOrientation();
                }
                break;
            }
            // Source 4 comes from ivRewindForwardLandscape.
            case 4: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.rewindIn10Sec(true);
                }
                break;
            }
            // Source 7 comes from ivSubtitles.
            case 7: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.handleSubtitles();
                }
                break;
            }
            // Source 1 comes from ivPreviousVideoLandscape.
            case 1: {
                // localize variables for thread safety
                com.jalmero.televzr.presentation.video.view.PlaybackControlsListener controlsListener = mControlsListener;
                // controlsListener != null
                boolean controlsListenerJavaLangObjectNull = false;

                controlsListenerJavaLangObjectNull = (controlsListener) != (null);
                if (controlsListenerJavaLangObjectNull) {
                    controlsListener.previousVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
