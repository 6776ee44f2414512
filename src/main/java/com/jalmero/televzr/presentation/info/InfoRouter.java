/*
 * Navigation for InfoActivity: it adds the initial profile fragment, stacks detail and
 * connection-log fragments on top, and leaves for ContentActivity. It also answers
 * ProfileContract.EventDelegate calls, so the profile screen can trigger navigation and reach the
 * activity's GoogleApiClient through it. The activity and its support FragmentManager are captured
 * once in the constructor, so one router serves a single activity instance.
 */
package com.jalmero.televzr.presentation.info;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.info.detail.ConnectionLogFragment;
import com.jalmero.televzr.presentation.info.detail.DetailFragment;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;
import com.jalmero.televzr.presentation.info.profile.ProfileFragment;

import javax.inject.Inject;

public class InfoRouter extends BaseRouter implements ProfileContract.EventDelegate {

    private InfoActivity mActivity;
    private FragmentManager mFragmentManager;

    @Inject
    InfoRouter(InfoActivity context) {
        super(context);
        mActivity = context;
        mFragmentManager = context.getSupportFragmentManager();
    }

    @Override
    public void loadContentScreen() {
        // finish() after starting ContentActivity removes this activity, so Back does not return
        // to it.
        mActivity.startActivity(new Intent(mActivity, ContentActivity.class));
        mActivity.finish();
    }

    @Override
    public void openDetailScreen(int viewType) {
        // add rather than replace keeps the fragment below in place, and the back-stack entry lets
        // Back pop the detail screen; commitAllowingStateLoss commits even after state is saved,
        // at the risk of losing the transaction on restore.
        mFragmentManager
                .beginTransaction()
                .addToBackStack(DetailFragment.class.getSimpleName())
                .add(R.id.container, DetailFragment.newInstance(viewType), DetailFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void openConnectionLogScreen(String log){
        // Same stacking as the detail screen, with the log text passed to the new fragment.
        mFragmentManager
                .beginTransaction()
                .addToBackStack(DetailFragment.class.getSimpleName())
                .add(R.id.container, ConnectionLogFragment.newInstance(log), ConnectionLogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        return mActivity.getGoogleApiClient();
    }

    /**
     * Called by InfoActivity only on first creation; the fragment is tagged with its class's
     * simple name.
     */
    void profileFragment(int shouldShowView,int from) {
        addFragment(R.id.container, ProfileFragment.newInstance(shouldShowView,  from), ProfileFragment.class.getSimpleName());
    }
}
