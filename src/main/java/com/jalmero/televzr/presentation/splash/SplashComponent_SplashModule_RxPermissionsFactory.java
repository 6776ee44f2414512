/*
 * Dagger factory that supplies an RxPermissions by passing the SplashActivity from its provider to
 * SplashModule.rxPermissions.
 */
package com.jalmero.televzr.presentation.splash;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashComponent_SplashModule_RxPermissionsFactory
    implements Factory<RxPermissions> {
  private final SplashComponent.SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashComponent_SplashModule_RxPermissionsFactory(
      SplashComponent.SplashModule module, Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Calls the module again on every get(); a null result is turned into a NullPointerException
   * carrying the message below instead of being injected.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.rxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashComponent_SplashModule_RxPermissionsFactory create(
      SplashComponent.SplashModule module, Provider<SplashActivity> activityProvider) {
    return new SplashComponent_SplashModule_RxPermissionsFactory(module, activityProvider);
  }

  /**
   * Applies the same null check for a caller that already holds the module and the activity and
   * needs no provider.
   */
  public static RxPermissions proxyRxPermissions(
      SplashComponent.SplashModule instance, SplashActivity activity) {
    return Preconditions.checkNotNull(
        instance.rxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
