/*
 * Dagger members injector for InfoActivity that fills both of its injected fields. injectMembers
 * first sets the dispatching fragment injector through the BaseActivity injector, then sets
 * mRouter. Each provider is resolved once per injectMembers call.
 */
package com.jalmero.televzr.presentation.info;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<InfoRouter> mRouterProvider;

  public InfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<InfoRouter> mRouterProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<InfoRouter> mRouterProvider) {
    return new InfoActivity_MembersInjector(mAndroidInjectorProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // The base class field is set first, then the subclass field.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mRouter is package-private and this class
   * is in the same package.
   */
  public static void injectMRouter(InfoActivity instance, InfoRouter mRouter) {
    instance.mRouter = mRouter;
  }
}
