/*
 * Copies the bound BrowserSearch's title and link into two text views and routes clicks on the
 * root ConstraintLayout to the listener. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. Bit 0x1 means item, 0x2 means listener, and 0x4
 * means a full invalidation, which also attaches the click listener. The click callback reads item
 * and listener at click time, so a new listener takes effect without updating any view.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class ItemBrowserSearchSuggestionBindingImpl extends ItemBrowserSearchSuggestionBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivFavicon is found by id, at slot 3; the tagged views fill slots 0 to 2, and the
        // constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFavicon, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    public ItemBrowserSearchSuggestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 4 slots: 0 root, 1 title, 2 link, 3 favicon, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBrowserSearchSuggestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.tvLink.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings both fills the text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 text check and the 0x4
                // listener check.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 7 are this layout's ids for item and listener; any other id returns false so
        // callers know the variable isn't declared here.
        boolean variableSet = true;
        // variable id of "item"
        if (1 == variableId) {
            setItem((com.jalmero.televzr.data.model.browser_search.BrowserSearch) variable);
        }
        // variable id of "listener"
        else if (7 == variableId) {
            setListener((com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter.BrowserSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmero.televzr.data.model.browser_search.BrowserSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent change is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 (item) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter.BrowserSearchListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Snapshot and clear in one locked step; changes made during this pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.jalmero.televzr.data.model.browser_search.BrowserSearch item = mItem;
        java.lang.String itemLink = null;
        com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter.BrowserSearchListener listener = mListener;

        // Mask 0x5 covers item changes and full invalidation. setItem alone gives 0x1, and 0x1 &
        // 0x5 is non-zero, so the text updates; setListener alone gives 0x2, and neither view
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves both strings null, so both text views are set to null text.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.link
                itemLink = item.getLink();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, because the callback reads the listener at click
            // time.
            this.mboundView0.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, itemLink);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.jalmero.televzr.data.model.browser_search.BrowserSearch item = mItem;
        // listener
        com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter.BrowserSearchListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && item != null
        boolean listenerItemJavaLangObjectNull = false;



        // Nothing happens on click unless both listener and item are non-null at that moment.
        listenerJavaLangObjectNull = (listener) != (null);
        listenerItemJavaLangObjectNull = (listenerJavaLangObjectNull) && ((item) != (null));
        if (listenerItemJavaLangObjectNull) {


            // Passes only the link string, which may itself be null.
            listener.onLinkClick(item.getLink());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
