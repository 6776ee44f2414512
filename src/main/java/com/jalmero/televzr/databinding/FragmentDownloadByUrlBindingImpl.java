/*
 * Implements the download-by-URL binding: it locates nine views, wires three click callbacks and a
 * text listener to the presenter, and re-applies them when flags change. setPresenter sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * re-installs the text watcher when either bit is set, and attaches the click listeners only for
 * bit 0x2. Clicks arrive in _internalCallbackOnClick with the id each callback was built with, and
 * go to the presenter read at click time, so with a null presenter a click does nothing.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentDownloadByUrlBindingImpl extends FragmentDownloadByUrlBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are views reached only by id. Slots 0 to 4 are the views this class binds
        // to, and the constructor handles them separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.toolbar, 5);
        sViewsWithIds.put(com.jalmero.televzr.R.id.video_preview, 6);
        sViewsWithIds.put(com.jalmero.televzr.R.id.videoUrlLayout, 7);
        sViewsWithIds.put(com.jalmero.televzr.R.id.errorImage, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    // listeners
    private OnTextChangedImpl mPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentDownloadByUrlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots and no includes; indexes 0 to 8 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadByUrlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (com.jalmero.televzr.utils.view.RoundedImageView) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            );
        this.clearVideoUrlButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.videoUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        // Callback ids pair with the cases in _internalCallbackOnClick: 1 closes (image in slot
        // 1), 2 clears the URL (clear button), and 3 downloads (button in slot 4).
        mCallback101 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings installs
        // both the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the presenter. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (3 == variableId) {
            setPresenter((com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 refreshes only the text watcher. The click callbacks read mPresenter when
            // clicked, so they need no rebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 as setVariable, so observers of this binding see the presenter
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count of 0 is passed to super), so nothing here
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter Presenter = mPresenter;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged videoUrlPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Mask 0x3 covers the presenter bit and the full-invalidate bit. For example, after
        // setPresenter the flags are 0x1: 0x1 & 0x3 is nonzero, so the listener is rebuilt, while
        // 0x1 & 0x2 is zero, so the click listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnTextChangedImpl is created lazily and reused, and only its target
                // presenter is swapped. With a null presenter the local stays null, and the
                // watcher is installed without a text-changed handler.
                if (Presenter != null) {
                    // read presenter::onVideoUrlTextChanged
                    videoUrlPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(Presenter));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listeners are fixed objects, so they only need attaching on a full
            // invalidate.
            this.clearVideoUrlButton.setOnClickListener(mCallback100);
            this.mboundView1.setOnClickListener(mCallback99);
            this.mboundView4.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the on-text-changed hook is filled. The before-change hook, after-change hook
            // and inverse listener are passed as null, so nothing reacts before or after an edit
            // and the text is not written back.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.videoUrl, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)videoUrlPresenterOnVideoUrlTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * This is the presenter that receives text changes, and setValue replaces it on each
         * rebind.
         */
        private com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter value;
        /**
         * Returns this so the result can go straight into setTextWatcher, or null for a null
         * presenter so that no handler is installed that would dereference it.
         */
        public OnTextChangedImpl setValue(com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Passes the watcher's text, start, before and count arguments through unchanged.
            this.value.onVideoUrlTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback99;
    /**
     * sourceId is the id each callback was constructed with. callbackArg_0 is the clicked view and
     * is not read.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Case 2 comes from the clear button and empties the URL through the
                    // presenter.
                    Presenter.clearVideoUrl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Case 3 comes from the button in slot 4 and starts the download.
                    Presenter.download();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.jalmero.televzr.presentation.download.url.DownloadByUrlContract.Presenter Presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Case 1 comes from the image in slot 1 and closes the screen through the
                    // presenter.
                    Presenter.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
