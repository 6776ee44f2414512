/*
 * Factory for AdModule's RxPermissions binding. get() takes the activity from its provider, calls
 * the module method and rejects a null result. proxyRxPermissions does the same with an activity
 * already in hand. create only stores the module and provider.
 */
package com.jalmero.televzr.presentation.ad;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdComponent_AdModule_RxPermissionsFactory implements Factory<RxPermissions> {
  private final AdComponent.AdModule module;

  private final Provider<AdActivity> activityProvider;

  public AdComponent_AdModule_RxPermissionsFactory(
      AdComponent.AdModule module, Provider<AdActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If rxPermissions returns null, checkNotNull throws a NullPointerException with this message
    // rather than handing null to an injection site.
    return Preconditions.checkNotNull(
        module.rxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdComponent_AdModule_RxPermissionsFactory create(
      AdComponent.AdModule module, Provider<AdActivity> activityProvider) {
    return new AdComponent_AdModule_RxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions proxyRxPermissions(AdComponent.AdModule instance, AdActivity activity) {
    return Preconditions.checkNotNull(
        instance.rxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
