/*
 * Concrete banner binding that locates the banner's views, wires its two clickable views to the
 * presenter and tracks pending work in a dirty-flag word. The constructor maps seven views,
 * creates click callbacks tagged 1 and 2, then calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. setPresenter sets bit 0x1. executeBindings snapshots and clears the flags
 * under the instance lock and attaches listeners only when bit 0x2 is present. Clicks reach
 * _internalCallbackOnClick, which reads mPresenter at click time, so a new presenter needs no
 * rewiring.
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
import android.widget.Button;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.content.audio.AudioContract;

public class ViewConvertAudioBannerBindingImpl extends ViewConvertAudioBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 6 of the bindings array; slots 0 to 2 (root, button, later
        // text) are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBannerConvertIcon, 3);
        sViewsWithIds.put(R.id.tvBannerTitle, 4);
        sViewsWithIds.put(R.id.tvBannerTitle2, 5);
        sViewsWithIds.put(R.id.vBannerDivider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewConvertAudioBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 and 2 are the tagged clickable views, and
        // 3 to 6 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewConvertAudioBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Drops the layout tags used during mapping, now that the views are held in fields.
        this.bBannerOpenVideos.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBannerLater.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first executeBindings hands mCallback1
        // and mCallback2 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x2, the only bit executeBindings tests before attaching
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value seen before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except 3, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is the id of the "presenter" variable
        if (3 == variableId) {
            setPresenter((AudioContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then marks bit 0x1 under the lock, notifies observers of property 3 and
     * schedules a rebind. Example: after construction the flags are 0x2; this call makes them 0x3,
     * and the next executeBindings attaches listeners and clears the flags to 0.
     */
    public void setPresenter(@Nullable AudioContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock keeps any flag set during the pass for the next
            // rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioContract.Presenter presenter = mPresenter;
        // Listeners are set only on a full invalidation. A later setPresenter alone (flags 0x1)
        // changes no views, because the callbacks already read the current presenter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bBannerOpenVideos.setOnClickListener(mCallback1);
            this.tvBannerLater.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter into a local before the null check, so the check and the
        // call see the same reference; with a null presenter the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety

                boolean presenterJavaLangObjectNull = false;

                AudioContract.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onOpenVideosClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety

                boolean presenterJavaLangObjectNull = false;

                AudioContract.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onLaterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
