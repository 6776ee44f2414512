/*
 * Carries out fragment transactions on one activity's support FragmentManager. Subclasses choose
 * add or replace, with or without a back-stack entry. Every transaction uses
 * commitAllowingStateLoss, so a commit after the state is saved does not throw, but it may be lost
 * if the activity is recreated.
 */
package com.jalmero.televzr.presentation.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class BaseRouter {

    private FragmentManager mFragmentManager;

    public BaseRouter(@NonNull AppCompatActivity activity) {
        // Keeps the manager that exists when the router is constructed; it is never refreshed
        // afterwards.
        mFragmentManager = activity.getSupportFragmentManager();
    }

    protected void addFragment(int containerId, @NonNull Fragment fragment, String tag) {
        mFragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    protected void addFragmentWithBackStack(int containerId, @NonNull Fragment fragment, String tag) {
        mFragmentManager.beginTransaction()
                .addToBackStack(tag)
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    protected void replaceFragmentWithBackStack(int containerId, @NonNull Fragment fragment, String tag) {
        // The tag only names the back-stack entry here and is not given to replace, so
        // getFragmentByTag cannot find this fragment by that tag.
        mFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    protected void replaceFragment(int containerId, @NonNull Fragment fragment, String tag) {
        // Only this method catches the IllegalStateException; it prints the trace and drops the
        // transaction.
        try {
            mFragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commitAllowingStateLoss();
        } catch (IllegalStateException exp) {
            exp.printStackTrace();
        }
    }

    protected void addFragment(int containerId,
                               @NonNull Fragment fragment,
                               String tag,
                               Pair<View, String> transitionElements) {
        // The shared element pair must be non-null. The back-stack entry is named after the
        // fragment's class rather than the tag.
        mFragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .addSharedElement(transitionElements.first, transitionElements.second)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    protected Fragment getFragmentByTag(String tag) {
        // Returns null when no fragment currently has this tag.
        return mFragmentManager.findFragmentByTag(tag);
    }

}
