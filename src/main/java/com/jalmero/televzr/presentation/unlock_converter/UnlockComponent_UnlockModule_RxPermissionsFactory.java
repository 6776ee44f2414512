/*
 * Dagger factory that supplies RxPermissions for the unlock screen by passing the
 * UnlockConverterActivity from its provider to UnlockModule.rxPermissions, which returns a new
 * RxPermissions on each call.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnlockComponent_UnlockModule_RxPermissionsFactory
    implements Factory<RxPermissions> {
  private final UnlockComponent.UnlockModule module;

  private final Provider<UnlockConverterActivity> activityProvider;

  public UnlockComponent_UnlockModule_RxPermissionsFactory(
      UnlockComponent.UnlockModule module, Provider<UnlockConverterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved only when get() runs, not when the factory is built; a null result
   * throws a NullPointerException.
   */
  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.rxPermissions(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnlockComponent_UnlockModule_RxPermissionsFactory create(
      UnlockComponent.UnlockModule module, Provider<UnlockConverterActivity> activityProvider) {
    return new UnlockComponent_UnlockModule_RxPermissionsFactory(module, activityProvider);
  }

  /**
   * For callers that already hold the module and the activity; the same non-null rule applies.
   */
  public static RxPermissions proxyRxPermissions(
      UnlockComponent.UnlockModule instance, UnlockConverterActivity activity) {
    return Preconditions.checkNotNull(
        instance.rxPermissions(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
