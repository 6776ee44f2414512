/*
 * Shows the connect-desktop onboarding pager, runs Google sign-in and hands the result to the
 * presenter. onCreate injects the presenter, attaches the activity as its view, binds the layout,
 * sets up the pager and its indicator, reports every selected page, and builds a GoogleApiClient
 * for sign-in. The Google button starts sign-in with request code 2. onActivityResult then fetches
 * an OAuth token on a background thread, passes the result and token to the presenter on the UI
 * thread, marks the binding as logged in and logs a login event. mCurrentPosition is shared by the
 * page listener and the Next button.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.content.res.AppCompatResources;
import android.widget.Toast;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.databinding.FragmentConnectDesktopBinding;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.connect_desktop.common.ConnectDeskTopAdapter;
import com.jalmero.televzr.utils.ConnectionUtils;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

public class ConnectDesktopActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ConnectDeskTopContract.View {
    private static final String TAG = "ConnectDesktopActivity";


    @Inject
    ConnectDeskTopActivtyPresenter mPresenter;
    /**
     * Index of the selected page. onPageSelected keeps it current, and the Next button advances
     * from it.
     */
    int mCurrentPosition = 0;

    private boolean isUserLoggedIn;
    /**
     * Intent extra read in onCreate; when it is absent the screen starts as logged out.
     */
    public static final String IS_USER_LOGGED_IN = "IS_USER_LOGGED_IN";

    private FragmentConnectDesktopBinding mBinding;
    private GoogleApiClient mGoogleApiClient;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            GoogleSignInResult finalResult = result;

            // GoogleAuthUtil.getToken blocks on a network request and cannot be called on the main
            // thread, so the token is fetched here.
            Thread background = new Thread() {

                public void run() {

                    try {
                        // Each link in the chain may be null; if any is missing, the presenter is
                        // not called and nothing changes.
                        if (finalResult != null && finalResult.getSignInAccount() != null && finalResult.getSignInAccount().getAccount() != null) {
                            String token = GoogleAuthUtil.getToken(getApplicationContext(), finalResult.getSignInAccount().getAccount(),
                                    "oauth2:https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/userinfo.email");

                            // The presenter call is posted to the UI thread, and the token
                            // captured from this thread is passed along with the result.
                            runOnUiThread(() -> mPresenter.handleSignInResult(finalResult, token, 0));
                            mBinding.setLoggedIn(true);

                            // The presenter sends its fixed "Login" event no matter which strings
                            // are passed here.
                            mPresenter.sendAmplitudeAnalytics("sync", "", "profile_success");
                        }
                    } catch (GoogleAuthException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            };
            background.start();
        } else if (requestCode == 2 && !ConnectionUtils.isConnectionAvailable(this)) {
            Toast.makeText(this, getString(R.string.please_enable_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPresenter is set before the view is attached
        // and before any listener can use it.
        AndroidInjection.inject(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        super.onCreate(savedInstanceState);
        mPresenter.attachView(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_connect_desktop);

        // The same flag drives both the binding and the adapter created below.
        isUserLoggedIn = getIntent().getBooleanExtra(IS_USER_LOGGED_IN, false);
        mBinding.setLoggedIn(isUserLoggedIn);

        mBinding.pager.setCurrentItem(0);
        mBinding.setPosition(mCurrentPosition);
        mBinding.btnGoogle.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_google), null, null, null);

        // offscreen pages
        mBinding.pager.setPadding(80, 0, 80, 0);
        mBinding.pager.setClipToPadding(false);

        mBinding.pager.setPageMargin(40);

        mBinding.pager.setAdapter(new ConnectDeskTopAdapter(this, isUserLoggedIn));
        mBinding.indicator.setViewPager(mBinding.pager);

        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mBinding.setPosition(mCurrentPosition);
                // Each settled page is reported, so an index of 2 or higher is logged as the third
                // onboarding page.
                mPresenter.sendAmplitudeAnalytics(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The first page is shown without an onPageSelected call, so its view is reported here.
        mPresenter.sendAmplitudeAnalytics(0);

        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle. Connection
        // failures go to onConnectionFailed, which does nothing.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();

        // On click listeners
        mBinding.btnGoogle.setOnClickListener(view -> {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // Code 2 is the value onActivityResult checks for.
            startActivityForResult(signInIntent, 2);
        });

        mBinding.tvWaitDeskTop.setOnClickListener(view -> finish());
        mBinding.tvNext.setOnClickListener(view -> handleNextBtn());
        mBinding.ivClose.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        // The auto-managed client is stopped and disconnected only when it exists and is
        // connected.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.stopAutoManage(this);
                mGoogleApiClient.disconnect();
            }
        }

        super.onDestroy();
    }

    private void handleNextBtn() {
        // Moves to the following page. ViewPager clamps the index, so pressing Next on the last
        // page leaves it where it is.
        mBinding.pager.setCurrentItem(mCurrentPosition + 1);
    }

    /**
     * Carries no logged-in extra, so the screen opens as logged out.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ConnectDesktopActivity.class);
    }

    public static Intent getIntent(Context context, boolean isUserLoggedIn) {
        Intent intent = new Intent(context, ConnectDesktopActivity.class);
        intent.putExtra(IS_USER_LOGGED_IN, isUserLoggedIn);
        return intent;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void setUser(User user) {

    }
}
