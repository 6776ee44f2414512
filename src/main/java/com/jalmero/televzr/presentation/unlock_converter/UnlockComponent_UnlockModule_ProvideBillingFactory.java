/*
 * Dagger factory that supplies a BillingWrapper by passing the UnlockConverterActivity from its
 * provider to UnlockModule.provideBilling, which builds a new wrapper each time.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnlockComponent_UnlockModule_ProvideBillingFactory
    implements Factory<BillingWrapper> {
  private final UnlockComponent.UnlockModule module;

  private final Provider<UnlockConverterActivity> activityProvider;

  public UnlockComponent_UnlockModule_ProvideBillingFactory(
      UnlockComponent.UnlockModule module, Provider<UnlockConverterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Runs for each request for a BillingWrapper, including the bp field of UnlockConverterActivity;
   * a null from the module raises a NullPointerException with the message below.
   */
  @Override
  public BillingWrapper get() {
    return Preconditions.checkNotNull(
        module.provideBilling(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnlockComponent_UnlockModule_ProvideBillingFactory create(
      UnlockComponent.UnlockModule module, Provider<UnlockConverterActivity> activityProvider) {
    return new UnlockComponent_UnlockModule_ProvideBillingFactory(module, activityProvider);
  }

  /**
   * Calls the module directly with a given activity and applies the same null check.
   */
  public static BillingWrapper proxyProvideBilling(
      UnlockComponent.UnlockModule instance, UnlockConverterActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideBilling(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
