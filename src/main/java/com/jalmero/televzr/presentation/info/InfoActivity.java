/*
 * Activity that hosts the profile screen and its detail screens inside R.layout.activity_base.
 * onCreate injects the InfoRouter, reads two int extras written by getIntent(Context, int, int),
 * builds a Google sign-in API client bound to this activity's lifecycle, and asks the router to
 * add the first fragment. InfoRouter reaches the API client through the package-private accessor,
 * so fragments share this single client. onDestroy stops auto-management and disconnects before
 * the activity is torn down.
 */
package com.jalmero.televzr.presentation.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.base.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class InfoActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    public static final String SHOULD_SHOW_VIEW_KEY = "SHOULD_SHOW_VIEW_KEY";
    public static final String FROM = "from";
    private static final String TAG = InfoActivity.class.getSimpleName();
    @Inject
    InfoRouter mRouter;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Builds the launch Intent; both ints are read back in onCreate, where a missing key yields 0.
     */
    public static Intent getIntent(Context context, int shouldShowView, int from) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra(SHOULD_SHOW_VIEW_KEY, shouldShowView);
        intent.putExtra(FROM, from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mRouter and the fragment injector are ready when
        // restored fragments are attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        int shouldShowView = getIntent().getIntExtra(SHOULD_SHOW_VIEW_KEY, 0);
        int from = getIntent().getIntExtra(FROM, 0);


        // Sign-in options that request the user's email address in addition to the default
        // sign-in.
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage lets the client connect and disconnect with this activity's lifecycle
        // and reports unresolved failures to onConnectionFailed below.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Only on first creation; after recreation the fragment manager restores the existing
        // ProfileFragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            mRouter.profileFragment(shouldShowView,from);
        }
        showContentWithToolbar(getResources().getString(R.string.profile_title));
    }

    @Override
    protected void onDestroy() {
        // Stops auto-management and disconnects only when the client exists and is connected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Package-private so InfoRouter can hand the shared client to fragments through
     * ProfileContract.EventDelegate.
     */
    GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void showContentWithToolbar(String title) {
        // Finds the profile app bar, wires its back icon to onBackPressed and makes it visible.
        AppBarLayout toolbar = (AppBarLayout) findViewById(R.id.appbar_layout_profile).findViewById(R.id.appbar_layout_profile);
        AppCompatImageView back = toolbar.findViewById(R.id.backIcon);
        back.setOnClickListener(v -> onBackPressed());
        toolbar.setVisibility(View.VISIBLE);
    }
}
