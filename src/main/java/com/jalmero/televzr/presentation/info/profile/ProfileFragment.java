/*
 * Runs the profile and settings screen. It injects a presenter, binds to WebSocketService, keeps
 * three preference switches in sync, and runs Google sign-in. onAttach injects, onCreate reads the
 * reveal mode and origin from the arguments, and onCreateView inflates the layout and binds the
 * service. onViewCreated attaches the presenter and wires the switches, and onDestroy detaches the
 * presenter and unbinds. Sign-in starts in signInClicked, which opens the Google sign-in activity.
 * onActivityResult then fetches an OAuth token on a worker thread and hands it back to the
 * presenter on the main thread.
 */
package com.jalmero.televzr.presentation.info.profile;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.databinding.FragmentProfileNewBinding;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.WebSocketService;
import com.jalmero.televzr.utils.CircleTransform;
import com.jalmero.televzr.utils.ConnectionUtils;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;

import javax.inject.Inject;

public class ProfileFragment extends Fragment implements ProfileContract.View {
    public static final int FROM_VIDEO_SCREEN = 0;

    /**
     * Passed to GoogleAuthUtil.getToken; the "oauth2:" prefix followed by space-separated scope
     * URLs is the form that call expects.
     */
    public static final String SCOPES = "oauth2:https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email";
    public static final int FROM_DEVICES_SCREEN = 1;

    /**
     * Values for the reveal mode given to newInstance. OPEN_PROFILE gates the sync analytics after
     * sign-in, and OPEN_LOGIN_BUTTON only triggers a log line in onStart.
     */
    public static final int OPEN_PROFILE = 0;
    public static final int OPEN_SEND_EMAIL = 1;
    public static final int OPEN_LOGIN_BUTTON = 2;
    /**
     * Request code that ties the activity started in signInClicked to the branch in
     * onActivityResult.
     */
    private static final int SIGN_IN = 1001;
    private static final String WHAT_VIEW_TO_REVEAL = "WHAT_VIEW_TO_REVEAL";
    private static final String FROM = "from";

    private int mSignInFromBanner;

    private FragmentProfileNewBinding mBinding;

    @Inject
    ProfilePresenter mPresenter;
    WebSocketService mWebSocketService;
    boolean mIsBounded;

    private int mWhatViewReveal;
    private int mFrom;

    private ValueAnimator animatorNotebook;
    private ValueAnimator animatorPhone;

    /**
     * subscribe() uses mWebSocketService and depends on this connection having completed.
     * logOut() leaves the service's unsubscribe out until it has.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only because the bound service returns its WebSocketBinder from
            // onBind.
            WebSocketService.WebSocketBinder binder = (WebSocketService.WebSocketBinder) service;
            mWebSocketService = binder.getService();
            mIsBounded = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mWebSocketService keeps its last reference.
            mIsBounded = false;
        }
    };

    /**
     * Both ints go into the arguments bundle so the mode and origin survive recreation.
     */
    public static ProfileFragment newInstance(int whatViewToReveal, int from) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putInt(WHAT_VIEW_TO_REVEAL, whatViewToReveal);
        args.putInt(FROM, from);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to finish before onViewCreated, which uses mPresenter straight away.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay 0, which is OPEN_PROFILE and FROM_VIDEO_SCREEN.
        if (getArguments() != null) {
            this.mWhatViewReveal = getArguments().getInt(WHAT_VIEW_TO_REVEAL);
            this.mFrom = getArguments().getInt(FROM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_new, container, false);

        Intent intent = new Intent(getActivity(), WebSocketService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. This bind is paired
        // with unbindService in onDestroy.
        if (getActivity() != null) getActivity().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the binding receives the presenter as its event handler, so
        // handlers fired from the layout find a view.
        mPresenter.attachView(this);
        mBinding.setEvent(mPresenter);

        // Initial switch states come from the presenter's stored flags; PLAY_IN_BACKGROUND passes
        // an explicit default of false.
        mBinding.sPushNotifications.setChecked(mPresenter.isSwitchCheched("PUSH_NOTIFICATION"));
        mBinding.sUseCellularData.setChecked(mPresenter.isSwitchCheched("USE_CELLULAR_DATA"));
        mBinding.sPlayInBackground.setChecked(mPresenter.isSwitchCheched("PLAY_IN_BACKGROUND", false));

        // Click listeners fire only on user taps, not on the setChecked calls above, so the stored
        // values are rewritten only when the user toggles a switch.
        mBinding.sPushNotifications.setOnClickListener(view1 -> mPresenter.setSwitchCheched("PUSH_NOTIFICATION", mBinding.sPushNotifications.isChecked()));

        mBinding.sUseCellularData.setOnClickListener(view1 -> mPresenter.setSwitchCheched("USE_CELLULAR_DATA", mBinding.sUseCellularData.isChecked()));

        mBinding.sPlayInBackground.setOnClickListener(view1 -> mPresenter.setSwitchCheched("PLAY_IN_BACKGROUND", mBinding.sPlayInBackground.isChecked()));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mWhatViewReveal == OPEN_LOGIN_BUTTON) {
            Log.d("TEST", "ANIMATION");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful result for the sign-in request goes on to fetch a token.
        if (requestCode == SIGN_IN && resultCode == Activity.RESULT_OK) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            // The token request blocks, so it runs off the main thread
            new Thread(() -> {
                try {
                    // If the result, its account or the underlying Account is missing, the thread
                    // ends without any call to the presenter or any message.
                    if (result != null && result.getSignInAccount() != null && result.getSignInAccount().getAccount() != null) {
                        String token = GoogleAuthUtil.getToken(getContext().getApplicationContext(),
                                result.getSignInAccount().getAccount(), ProfileFragment.SCOPES);
                        // handleSignInResult runs back on the main thread, unless the screen was
                        // left meanwhile. The analytics call below stays on the worker thread.
                        Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(() -> mPresenter.handleSignInResult(result, token, mWhatViewReveal));

                        // The origin is sent as text; for example, mFrom FROM_DEVICES_SCREEN (1)
                        // is sent as "1".
                        if (mWhatViewReveal == OPEN_PROFILE) {
                            mPresenter.sendAmplitudeAnalytics("sync", mFrom + "", "profile_success");
                        }
                    }
                } catch (GoogleAuthException | IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } else if (requestCode == SIGN_IN && !ConnectionUtils.isConnectionAvailable(getContext()) && getContext() != null) {
            Toast.makeText(getContext(), getString(R.string.please_enable_internet), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        // This reverses attachView from onViewCreated and the bind from onCreateView.
        mPresenter.detachView();
        if (getActivity() != null) getActivity().unbindService(mConnection);
        super.onDestroy();
    }

    @Override
    public void signInClicked(int signInFromBanner) {
        Log.d("TEST", "signing clicked");
        mSignInFromBanner = 1;
        // Opens the Google sign-in screen for the presenter's client; its result returns to
        // onActivityResult under SIGN_IN.
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mPresenter.getGoogleApiClient()), SIGN_IN);
    }

    @Override
    public void setUser(User user) {
        mBinding.setUser(user);

        // A user with an empty picture URL keeps whatever icon the view already shows. Otherwise
        // the image is loaded circle-cropped, with the default icon as both placeholder and error
        // image.
        if (user != null && !user.getPicture().isEmpty()) {
            Glide.with(getContext()).load(user.getPicture())
                    .transform(new CircleTransform(getContext()))
                    .placeholder(R.drawable.default_user_icon)
                    .error(R.drawable.default_user_icon)
                    .into(mBinding.ivUserIcon);
        }
    }

    @Override
    public void setSuccessSentEmail(String email) {
        // Shows the send-email panel in place of the login-button panel, fills in the address, and
        // gives the panel the presenter as its event handler.
        mBinding.vConnectSendEmail.llSendEmail.setVisibility(View.VISIBLE);
        mBinding.vConnectLoginButton.cViewWithLoginButton.setVisibility(View.GONE);
        mBinding.vConnectSendEmail.email.setText(email);
        mBinding.vConnectSendEmail.setEvent(mPresenter);
    }

    @Override
    public void sendGoogleAuthAnaliticsButtonClick() {
    }

    @Override
    public void sendAnaliticsButtonClick() {
    }

    @Override
    public void logOut() {
        // The UI is reset only after sign-out completes. The socket unsubscribe below runs at
        // once, without waiting for it, and is left out while the service connection has not
        // completed.
        Auth.GoogleSignInApi.signOut(mPresenter.getGoogleApiClient()).setResultCallback(status -> {
            mBinding.setUser(null);
            mPresenter.sendAnalytics("", "", "");
            Glide.with(getContext())
                    .load(R.drawable.default_user_icon)
                    .error(R.drawable.default_user_icon)
                    .into(mBinding.ivUserIcon);
        });
        if (mWebSocketService != null) mWebSocketService.unSubscribeFromSocket();
    }

    @Override
    public void goBack() {
        // When the mode is 0 and the send-email panel is showing, the first back press only hides
        // that panel. Any other case leaves through the activity's back handling.
        if (mWhatViewReveal == FROM_VIDEO_SCREEN && mBinding.vConnectSendEmail.llSendEmail.getVisibility() == View.VISIBLE) {
            mBinding.vConnectSendEmail.llSendEmail.setVisibility(View.GONE);
        } else {
            if (getActivity() == null) return;
            getActivity().onBackPressed();
        }
    }

    @Override
    public void subscribe() {
        mWebSocketService.subscribeToSocket();
    }

    @Override
    public void startDownloadingService() {
        // Returns without starting anything when the fragment is detached.
        if (getActivity() == null) return;
        getActivity().startService(DownloadingService.getIntent(getContext()));
    }
}
