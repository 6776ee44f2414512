/*
 * Binds the profile screen's views to a User and a ProfileContract.EventListener. The constructor
 * finds every view through the static include and id tables, clears their tags, creates six click
 * callbacks and calls invalidateAll. Setters and change notices from the two included bindings set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that the set bits cover. Clicks come back through
 * _internalCallbackOnClick, which routes each callback id to one EventListener method.
 */
package com.jalmero.televzr.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalmero.televzr.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.jalmero.televzr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 24 bound views, the same count passed to mapBindings; slots 0 to 10 are filled
        // by the root layout and its two includes, and slots 11 to 23 by the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root view (index 0) holds both included layouts, whose bindings land in slots 9 and
        // 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_connect_send_email", "view_connect_login_button"},
            new int[] {9, 10},
            new int[] {R.layout.view_connect_send_email,
                R.layout.view_connect_login_button});
        // Maps each view id to its slot in the bindings array; for example R.id.toolbar lands in
        // bindings[11], which the constructor passes on as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivUserIcon, 12);
        sViewsWithIds.put(R.id.ivGoogleIcon, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.tvPlayInBackground, 15);
        sViewsWithIds.put(R.id.sPlayInBackground, 16);
        sViewsWithIds.put(R.id.tvPushNotifications, 17);
        sViewsWithIds.put(R.id.sPushNotifications, 18);
        sViewsWithIds.put(R.id.tvUseCellularData, 19);
        sViewsWithIds.put(R.id.sUseCellularData, 20);
        sViewsWithIds.put(R.id.tvAboutApp, 21);
        sViewsWithIds.put(R.id.tvHowToUse, 22);
        sViewsWithIds.put(R.id.tvConnectionLog, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.CardView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks root once and returns the 24-slot array that the private constructor casts
     * into typed fields.
     */
    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings, watched as local fields 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.jalmero.televzr.databinding.ViewConnectLoginButtonBinding) bindings[10]
            , (com.jalmero.televzr.databinding.ViewConnectSendEmailBinding) bindings[9]
            );
        // Each view's tag is cleared once the view has been taken from bindings; setRootTag then
        // tags the root with this binding.
        this.llLogOutContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLOGOUT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.jalmero.televzr.generated.callback.OnClickListener(this, 2);
        // Sets the flag that makes the first executeBindings attach all six listeners and apply
        // the user state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x10 alone passes both
                // the 0x18 user mask and the 0x10 listener mask in executeBindings, so one full
                // pass covers everything.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they rebind along with this one.
        vConnectSendEmail.invalidateAll();
        vConnectLoginButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then each included binding, so a pending change
            // anywhere in the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vConnectSendEmail.hasPendingBindings()) {
            return true;
        }
        if (vConnectLoginButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the event and 10 is the user; any other id leaves state alone and
        // returns false. A value of the wrong type fails the cast with a ClassCastException.
        if (9 == variableId) {
            setEvent((com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener) variable);
        }
        else if (10 == variableId) {
            setUser((com.jalmero.televzr.data.model.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener Event) {
        // The click callbacks read mEvent when a click happens, so a new listener takes effect
        // from the next click on.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.jalmero.televzr.data.model.user.User User) {
        // Bit 0x8 falls inside the 0x18 mask, so the next pass recomputes the name and the
        // visibilities.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included bindings follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vConnectSendEmail.setLifecycleOwner(lifecycleOwner);
        vConnectLoginButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is vConnectSendEmail and 1 is vConnectLoginButton; a true result tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVConnectSendEmail((com.jalmero.televzr.databinding.ViewConnectSendEmailBinding) object, fieldId);
            case 1 :
                return onChangeVConnectLoginButton((com.jalmero.televzr.databinding.ViewConnectLoginButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVConnectSendEmail(com.jalmero.televzr.databinding.ViewConnectSendEmailBinding VConnectSendEmail, int fieldId) {
        // Field id 0 stands for a change to the whole binding object; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVConnectLoginButton(com.jalmero.televzr.databinding.ViewConnectLoginButtonBinding VConnectLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;
        com.jalmero.televzr.data.model.user.User user = mUser;
        java.lang.String userName = null;
        int userViewGONEViewVISIBLE = 0;
        int userNonNullViewGONEViewVISIBLE = 0;
        boolean userNull = false;
        boolean userNonNull = false;

        // Runs when the user changed (0x8) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // A null user leaves userName null.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }


                // read user == null
                userNull = (user) == (null);
                // read user != null
                userNonNull = !userNull;
            if((dirtyFlags & 0x18L) != 0) {
                if(userNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(userNonNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read user == null ? View.GONE : View.VISIBLE
                userViewGONEViewVISIBLE = ((userNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user != null ? View.GONE : View.VISIBLE
                userNonNullViewGONEViewVISIBLE = ((userNonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null user gives userNull true, so llLogOutContainer and mboundView2 become
        // GONE and mboundView3 becomes VISIBLE. A non-null user flips all three and shows its name
        // in mboundView2.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llLogOutContainer.setVisibility(userViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            this.mboundView2.setVisibility(userViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(userNonNullViewGONEViewVISIBLE);
        }
        // Listeners are set only on full invalidation, not on user or event changes, because each
        // callback reads mEvent at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView3.setOnClickListener(mCallback73);
            this.mboundView4.setOnClickListener(mCallback74);
            this.mboundView5.setOnClickListener(mCallback75);
            this.mboundView6.setOnClickListener(mCallback76);
            this.tvLOGOUT.setOnClickListener(mCallback77);
        }
        // The included bindings run their own pending work at the end of every pass.
        executeBindingsOn(vConnectSendEmail);
        executeBindingsOn(vConnectLoginButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.jalmero.televzr.presentation.info.profile.ProfileContract.EventListener event = mEvent;



        // mEvent was copied to a local above, so a concurrent setEvent cannot change it between
        // the null check and the call. Each case skips the call when no listener is set, so clicks
        // before setEvent do nothing.
        switch(sourceId) {
            case 6: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.logOut()
                    event.logOut();
                }
                break;
            }
            case 3: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.onAboutClick()
                    event.onAboutClick();
                }
                break;
            }
            case 5: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.connectionLog()
                    event.connectionLog();
                }
                break;
            }
            case 4: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.onHowToUseClick()
                    event.onHowToUseClick();
                }
                break;
            }
            // Source id 1 comes from mboundView1, the ImageButton.
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.onBackClick()
                    event.onBackClick();
                }
                break;
            }
            // Source id 2 comes from the mboundView3 card; it always passes 0 as the onSignInClick
            // argument.
            case 2: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    // event.onSignInClick(0)
                    event.onSignInClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vConnectSendEmail
        flag 1 (0x2L): vConnectLoginButton
        flag 2 (0x4L): event
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
