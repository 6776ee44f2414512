/*
 * A base activity that writes a Crashlytics breadcrumb on each create and resume and serves as the
 * source of fragment injectors. Dagger fills mAndroidInjector, and fragments that call
 * AndroidSupportInjection.inject reach it through HasSupportFragmentInjector.
 */
package com.jalmero.televzr.presentation.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> mAndroidInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the injector Dagger placed in the field; it stays null until the activity itself
        // has been injected.
        return mAndroidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The log call comes before super.onCreate, so the breadcrumb is recorded before any
        // fragments are restored from the bundle.
        Crashlytics.log(getClass().getSimpleName() +
                " onCreate(): Bundle " + savedInstanceState +
                ", app context " + getApplicationContext());
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        Crashlytics.log(getClass().getSimpleName() + " onResume(): app context " + getApplicationContext());

        super.onResume();
    }
}
