/*
 * Fills the injected fields of ConnectDesktopActivity. Each injectMembers call takes fresh values
 * from both providers: the fragment injector goes through the base activity's injector, and the
 * presenter is assigned directly. Direct assignment works because mPresenter is package-private
 * and this class sits in the same package.
 */
package com.jalmero.televzr.presentation.connect_desktop;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnectDesktopActivity_MembersInjector implements MembersInjector<ConnectDesktopActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;
    private final Provider<ConnectDeskTopActivtyPresenter> mPresenterProvider;

    public ConnectDesktopActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider, 
            Provider<ConnectDeskTopActivtyPresenter> mPresenterProvider) {
        this.mAndroidInjectorProvider = mAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConnectDesktopActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider, Provider<ConnectDeskTopActivtyPresenter> mPresenterProvider) {
        return new ConnectDesktopActivity_MembersInjector(mAndroidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ConnectDesktopActivity instance) {
        // The base class field is filled first, then this activity's own presenter field.
        BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static helper that assigns the presenter to the field without a provider, using the same
     * package-private field.
     */
    public static void injectMPresenter(ConnectDesktopActivity instance, ConnectDeskTopActivtyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
