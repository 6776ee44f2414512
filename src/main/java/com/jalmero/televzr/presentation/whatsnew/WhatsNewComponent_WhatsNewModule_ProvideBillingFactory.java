/*
 * Supplies a BillingWrapper by calling WhatsNewModule.provideBilling with the activity taken from
 * its provider. Both get and the static proxy reject a null result with a NullPointerException
 * carrying a fixed message, because the provider method is not marked nullable. The proxy skips
 * the activity provider and takes the activity directly.
 */
package com.jalmero.televzr.presentation.whatsnew;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WhatsNewComponent_WhatsNewModule_ProvideBillingFactory implements Factory<BillingWrapper> {
  private final WhatsNewComponent.WhatsNewModule module;

  private final Provider<WhatsNewActivity> activityProvider;

  public WhatsNewComponent_WhatsNewModule_ProvideBillingFactory(
      WhatsNewComponent.WhatsNewModule module, Provider<WhatsNewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingWrapper get() {
    // Each call resolves the activity and builds a new wrapper; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideBilling(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WhatsNewComponent_WhatsNewModule_ProvideBillingFactory create(
      WhatsNewComponent.WhatsNewModule module, Provider<WhatsNewActivity> activityProvider) {
    return new WhatsNewComponent_WhatsNewModule_ProvideBillingFactory(module, activityProvider);
  }

  /** Proxies {@code provideBilling(mActivity)}. */
  public static BillingWrapper proxyProvideBilling(WhatsNewComponent.WhatsNewModule instance,
      WhatsNewActivity mActivity) {
    return Preconditions.checkNotNull(
        instance.provideBilling(mActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
