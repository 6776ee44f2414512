/*
 * Implements the content-screen binding: it locates each view of the layout by slot index,
 * attaches three click listeners and routes clicks to the current event listener. A single long of
 * dirty bits records what must be rebound. Change callbacks from the four nested bindings set bits
 * 0x1 to 0x8, setEvent sets 0x20, and invalidateAll sets 0x40. executeBindings takes and clears
 * those bits under the object lock, attaches the listeners when 0x40 was set, then runs the nested
 * bindings. The listeners read mEvent only when a click happens, so a listener set later still
 * receives clicks.
 */
package com.jalmero.televzr.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContentBindingImpl extends ActivityContentBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into 21 slots, numbered 0 to 20; the constructor reads every one
        // of them by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1, the content RelativeLayout, contains three included layouts, which land in slots
        // 7, 8 and 9 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_menu_view", "view_video_item_menu", "view_video_convert_download"},
            new int[] {7, 8, 9},
            new int[] {com.jalmero.televzr.R.layout.bottom_menu_view,
                com.jalmero.televzr.R.layout.view_video_item_menu,
                com.jalmero.televzr.R.layout.view_video_convert_download});
        // Slot 2, appbarContent, contains the appbar include, placed in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"appbar"},
            new int[] {6},
            new int[] {com.jalmero.televzr.R.layout.appbar});
        // Views found by id occupy slots 10 to 20. Slots 0 to 5 (drawer, content, appbarContent,
        // avatar, user name, settings button) are instead found through layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmero.televzr.R.id.browser_container, 10);
        sViewsWithIds.put(com.jalmero.televzr.R.id.fragmentContainer, 11);
        sViewsWithIds.put(com.jalmero.televzr.R.id.tv_filter, 12);
        sViewsWithIds.put(com.jalmero.televzr.R.id.iv_filter, 13);
        sViewsWithIds.put(com.jalmero.televzr.R.id.bnve, 14);
        sViewsWithIds.put(com.jalmero.televzr.R.id.vMenuOverlay, 15);
        sViewsWithIds.put(com.jalmero.televzr.R.id.activity_nav_view, 16);
        sViewsWithIds.put(com.jalmero.televzr.R.id.navMediaButton, 17);
        sViewsWithIds.put(com.jalmero.televzr.R.id.mediaIcon, 18);
        sViewsWithIds.put(com.jalmero.televzr.R.id.navAddFilesBtn, 19);
        sViewsWithIds.put(com.jalmero.televzr.R.id.addFilesIcon, 20);
    }
    /**
     * Starts with all bits set, so any check before the first invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries a source id (3, 2 and 1 below) that _internalCallbackOnClick switches
     * on to pick the handler.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ActivityContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling a 21-element array from the tags, the include table
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count: one observable slot per nested binding, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.design.widget.NavigationView) bindings[16]
            , (android.support.v7.widget.AppCompatImageView) bindings[20]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (com.jalmero.televzr.databinding.AppbarBinding) bindings[6]
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[14]
            , (com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding) bindings[9]
            , (com.jalmero.televzr.databinding.ViewVideoItemMenuBinding) bindings[8]
            , (com.jalmero.televzr.databinding.BottomMenuViewBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that were used only to find these views during mapping.
        this.appbarContent.setTag(null);
        this.content.setTag(null);
        this.drawerLayout.setTag(null);
        this.loginUserName.setTag(null);
        this.settingsBtn.setTag(null);
        this.userAvatar.setTag(null);
        // Associates root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; that pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only the full-refresh bit; 0x40 is the bit
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings have their own dirty state, so each must be invalidated explicitly.
        appbarLayout.invalidateAll();
        bottomMenuView.invalidateAll();
        bottomItemMenu.invalidateAll();
        bottomConvertDownloadMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this object or any of the four nested bindings has any bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomMenuView.hasPendingBindings()) {
            return true;
        }
        if (bottomItemMenu.hasPendingBindings()) {
            return true;
        }
        if (bottomConvertDownloadMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @android.support.annotation.RestrictTo(android.support.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false, letting the caller know the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 3: presenter, 9: event
        if (3 == variableId) {
            setPresenter((com.jalmero.televzr.presentation.content.ContentContract.Presenter) variable);
        }
        else if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.content.ContentContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested.
     */
    public void setPresenter(@Nullable com.jalmero.televzr.presentation.content.ContentContract.Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setEvent(@Nullable com.jalmero.televzr.presentation.content.ContentContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Marks 0x20, but executeBindings only acts on 0x40, so this pass does not reattach
            // listeners; the clicks pick up the new value because they read mEvent at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding for property id 9, the same id setVariable maps to
        // event.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to every nested binding so their live data is observed
        // against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        bottomMenuView.setLifecycleOwner(lifecycleOwner);
        bottomItemMenu.setLifecycleOwner(lifecycleOwner);
        bottomConvertDownloadMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers registered for the nested bindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomMenuView((com.jalmero.televzr.databinding.BottomMenuViewBinding) object, fieldId);
            case 1 :
                return onChangeBottomConvertDownloadMenu((com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding) object, fieldId);
            case 2 :
                return onChangeBottomItemMenu((com.jalmero.televzr.databinding.ViewVideoItemMenuBinding) object, fieldId);
            case 3 :
                return onChangeAppbarLayout((com.jalmero.televzr.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomMenuView(com.jalmero.televzr.databinding.BottomMenuViewBinding BottomMenuView, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1 and returns true; any other field id
        // is ignored. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomConvertDownloadMenu(com.jalmero.televzr.databinding.ViewVideoConvertDownloadBinding BottomConvertDownloadMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomItemMenu(com.jalmero.televzr.databinding.ViewVideoItemMenuBinding BottomItemMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.jalmero.televzr.databinding.AppbarBinding AppbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.content.ContentContract.EventListener event = mEvent;
        // Listeners are attached only on a full refresh, for example right after construction,
        // since they never need to change.
        if ((dirtyFlags & 0x40L) != 0) {
                this.loginUserName.setOnClickListener(mCallback7);
                this.settingsBtn.setOnClickListener(mCallback8);
                this.userAvatar.setOnClickListener(mCallback6);
        }
        // Runs the nested bindings after this one, each only if it has pending work.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(bottomMenuView);
        executeBindingsOn(bottomItemMenu);
        executeBindingsOn(bottomConvertDownloadMenu);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the avatar, 2 from the login name and 3 from the settings button;
        // ids 1 and 2 both call onAvatarClick.
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jalmero.televzr.presentation.content.ContentContract.EventListener event = mEvent;



                // Clicks that arrive before setEvent, or after it was set to null, do nothing.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onAvatarClick();
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jalmero.televzr.presentation.content.ContentContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onAvatarClick();
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.jalmero.televzr.presentation.content.ContentContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onSettingsClick();
                }
                break;
            }
        }
    }
}
