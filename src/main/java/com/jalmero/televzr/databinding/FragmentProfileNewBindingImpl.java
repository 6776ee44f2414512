/*
 * Binds the profile screen layout to a User and a ProfileContract.EventListener, tracking pending
 * changes as bits in mDirtyFlags that executeBindings consumes. Setting the user or the event sets
 * a bit and requests a rebind. executeBindings then shows either the user info and log-out
 * container or the sign-in row, depending on whether the user is null, and writes the name and
 * email. Five click listeners are created once, attached on a full invalidation, and routed
 * through _internalCallbackOnClick by source id to the event listener read at click time. The two
 * included layouts are invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.jalmero.televzr.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.generated.callback.OnClickListener;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;

/**
 * Implements OnClickListener.Listener so that the five OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentProfileNewBindingImpl extends FragmentProfileNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 23 binding slots. Slot 0 is the root, and its two includes land in
        // slots 10 and 11. The name, index and layout arrays are read position by position, so
        // they must stay aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_connect_send_email", "view_connect_login_button"},
            new int[] {10, 11},
            new int[] {R.layout.view_connect_send_email,
                R.layout.view_connect_login_button});
        // Views that have an id but no binding expression get fixed slots 12 to 22. mapBindings
        // places them by id, so the constructor can cast bindings[12] through bindings[22]
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserIcon, 12);
        sViewsWithIds.put(R.id.iconGoogle, 13);
        sViewsWithIds.put(R.id.tvPlayInBackground, 14);
        sViewsWithIds.put(R.id.sPlayInBackground, 15);
        sViewsWithIds.put(R.id.tvPushNotifications, 16);
        sViewsWithIds.put(R.id.sPushNotifications, 17);
        sViewsWithIds.put(R.id.tvUseCellularData, 18);
        sViewsWithIds.put(R.id.sUseCellularData, 19);
        sViewsWithIds.put(R.id.tvAboutApp, 20);
        sViewsWithIds.put(R.id.tvHowToUse, 21);
        sViewsWithIds.put(R.id.tvConnectionLog, 22);
    }
    /**
     * Bits: 0x1 send-email include replaced, 0x2 login-button include replaced, 0x4 event set, 0x8
     * user set, 0x10 full invalidation. The value starts at -1, with every bit set, until the
     * constructor's invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentProfileNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 23-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, and it matches
        // localFieldId 0 and 1 in onFieldChange. The cast arguments must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (Switch) bindings[15]
            , (Switch) bindings[17]
            , (Switch) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ViewConnectLoginButtonBinding) bindings[11]
            , (ViewConnectSendEmailBinding) bindings[10]
            );
        // Tags on the bound views are cleared once their slots have been read. setRootTag then
        // ties the root view back to this binding.
        this.llLogOutContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLOGOUT.setTag(null);
        this.tvUserEmail.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping partial bits, because 0x10 alone makes
                // executeBindings run every branch. 0x10 & 0x18 is nonzero, so the user views are
                // refreshed as well as the listeners.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        vConnectSendEmail.invalidateAll();
        vConnectLoginButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in either include even when this binding's own flags are clear.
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
        // Ids 9 and 10 select the event and the user. Any other id returns false, meaning the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setEvent((ProfileContract.EventListener) variable);
        }
        else if (10 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable ProfileContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // executeBindings never tests bit 0x4. The click callbacks read mEvent when a click
            // happens, so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so the next executeBindings pass recomputes the
            // visibilities and the name and email text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        vConnectSendEmail.setLifecycleOwner(lifecycleOwner);
        vConnectLoginButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two includes counted in the constructor. Returning true
        // marks the change as relevant, so the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVConnectSendEmail((ViewConnectSendEmailBinding) object, fieldId);
            case 1 :
                return onChangeVConnectLoginButton((ViewConnectLoginButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVConnectSendEmail(ViewConnectSendEmailBinding VConnectSendEmail, int fieldId) {
        // A fieldId of 0 stands for the whole include object changing. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVConnectLoginButton(ViewConnectLoginButtonBinding VConnectLoginButton, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileContract.EventListener event = mEvent;
        int logOutVisibility = 0;
        int userInfoVisibility = 0;
        String userName = null;
        User user = mUser;
        String userEmail = null;
        int signInVisibility = 0;

        // The 0x18 mask covers a new user (0x8) and a full invalidation (0x10). Either one
        // recomputes every user-driven value below.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (user != null) {
                        // read user.name
                        userName = user.getName();
                    }
                    if (user != null) {
                        // read user.email
                        userEmail = user.getEmail();
                    }

            // read user == null
            boolean userNull = (user) == (null);
            // read user != null
            boolean userNotNull = !userNull;
            if((dirtyFlags & 0x18L) != 0) {
                if(userNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(userNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: when user is null, the user info block and its name and email are GONE,
                // the sign-in row is VISIBLE and the log-out container is GONE. When a user is
                // present, all three flip.
                userInfoVisibility = userNull ? View.GONE : View.VISIBLE;
                signInVisibility = userNotNull ? View.GONE : View.VISIBLE;
                logOutVisibility = userNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llLogOutContainer.setVisibility(logOutVisibility);
            this.mboundView1.setVisibility(userInfoVisibility);
            this.mboundView4.setVisibility(signInVisibility);
            // When user is null, null text is written, replacing the previous user's name and
            // email.
            TextViewBindingAdapter.setText(this.tvUserEmail, userEmail);
            this.tvUserEmail.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            this.tvUserName.setVisibility(userInfoVisibility);
        }
        // The listeners are attached only on a full invalidation. They are final and look up
        // mEvent at click time, so a change of event never requires reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.tvLOGOUT.setOnClickListener(mCallback5);
        }
        // Both includes are bound at the end of every pass, whatever the dirty bits were.
        executeBindingsOn(vConnectSendEmail);
        executeBindingsOn(vConnectLoginButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 4 come from mboundView4 to mboundView7, and id 5 comes from tvLOGOUT. In
        // every case a null mEvent turns the click into a no-op.
        switch(sourceId) {
            case 2: {
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // Event
                ProfileContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onAboutClick();
                }
                break;
            }
            case 1: {
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // Event
                ProfileContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // The sign-in row passes a fixed argument of 0.
                    event.onSignInClick(0);
                }
                break;
            }
            case 5: {
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // Event
                ProfileContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.logOut();
                }
                break;
            }
            case 4: {
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // Event
                ProfileContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.connectionLog();
                }
                break;
            }
            case 3: {
                // Event != null
                boolean eventJavaLangObjectNull = false;
                // Event
                ProfileContract.EventListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onHowToUseClick();
                }
                break;
            }
        }
    }
}
