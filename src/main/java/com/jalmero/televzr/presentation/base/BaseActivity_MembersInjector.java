/*
 * Fills BaseActivity's fragment injector field. injectMembers takes a value from the provider and
 * passes it to the static setter, and create is the factory entry point that wraps a provider.
 */
package com.jalmero.televzr.presentation.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again on each injection, so the provider decides whether activities
    // share one injector.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    // A direct assignment, which works only because the field is package-private and this class
    // shares its package.
    instance.mAndroidInjector = mAndroidInjector;
  }
}
