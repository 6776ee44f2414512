/*
 * Moves from the splash screen to ContentActivity, with or without a video URI, and finishes the
 * splash so that Back does not return to it.
 */
package com.jalmero.televzr.presentation.splash;

import android.content.Intent;

import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.presentation.content.ContentActivity;

import javax.inject.Inject;

public class SplashRouter extends BaseRouter {

    private SplashActivity mActivity;

    @Inject
    SplashRouter(SplashActivity activity) {
        super(activity);
        mActivity = activity;
    }

    void openContentActivity() {
        mActivity.startActivity(new Intent(mActivity, ContentActivity.class));
        mActivity.finish();
    }

    /**
     * The URI is put into the Intent by ContentActivity.newIntent rather than here.
     */
    void openContentActivity(String videoUri) {
        Intent intent = ContentActivity.newIntent(mActivity, videoUri);
        mActivity.startActivity(intent);
        mActivity.finish();
    }
}
