/*
 * Concrete binding for the audio screen. Static tables tell mapBindings where each view and the
 * included banner sit in an 8-slot array, and the constructor hands those slots to the parent's
 * fields. Changes are tracked as bits in mDirtyFlags: 0x1 for the banner binding, 0x2 for the
 * presenter and 0x4 for a full refresh. setPresenter and invalidateAll set bits and request a
 * rebind. executeBindings later reads and clears the bits under the lock, pushes the presenter
 * into the banner, wires the open-video click and then runs the banner's own pending bindings.
 */
package com.jalmero.televzr.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.content.audio.AudioContract;

public class FragmentAudioBindingImpl extends FragmentAudioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Slot 0 is the swipe-refresh root, 1 the container, 2 the
        // open-video text, 3 the banner binding and 4 to 7 the id-only views. setIncludes records
        // that slot 1 holds the banner include and that its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"view_convert_audio_banner"},
            new int[] {3},
            new int[] {R.layout.view_convert_audio_banner});
        // Views listed here are found only by their id; they get slots but carry no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyState, 4);
        sViewsWithIds.put(R.id.ivMusicImage, 5);
        sViewsWithIds.put(R.id.tvConvertTitle, 6);
        sViewsWithIds.put(R.id.rvAudio, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 8-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the banner binding, which arrives as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalmero.televzr.databinding.ViewConvertAudioBannerBinding) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        // These views were tagged so that mapBindings could find them; the tags are reset once the
        // views are held in fields.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvOpenVideo.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass wires the click listener and passes the
        // banner the current presenter, even if that presenter is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone matches both masks in executeBindings (0x6 and
            // 0x4), so the presenter is passed on and the listener is attached again.
            mDirtyFlags = 0x4L;
        }
        bannerConvert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner also counts, so anyone waiting for this binding to
        // settle also waits for the child.
        if (bannerConvert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: presenter variable id
        if (3 == variableId) {
            setPresenter((AudioContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AudioContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates the banner's presenter but does not
            // rewire the click listener, which reads mPresenter only at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable presenter property that its value changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerConvert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerConvert((com.jalmero.televzr.databinding.ViewConvertAudioBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerConvert(com.jalmero.televzr.databinding.ViewConvertAudioBannerBinding BannerConvert, int fieldId) {
        // 0: change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setPresenter that races with
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
        // Mask 0x6 covers a presenter change or a full refresh. After setPresenter alone the flags
        // are 0x2: 0x2 & 0x6 is non-zero, so the banner is updated, while 0x2 & 0x4 is zero, so
        // the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerConvert.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvOpenVideo.setOnClickListener(mCallback42);
        }
        // The banner's pending bindings run after this layout's own, whatever flags were set.
        executeBindingsOn(bannerConvert);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalmero.televzr.presentation.content.audio.AudioContract.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is not checked because only one click callback (id 1) is registered; a click
        // while no presenter is set does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.openVideos();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerConvert
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
