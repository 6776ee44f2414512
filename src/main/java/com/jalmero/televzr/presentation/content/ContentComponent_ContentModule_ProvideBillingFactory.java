/*
 * Supplies BillingWrapper values by calling ContentModule.provideBilling with the activity taken
 * from its provider on each get(). The result is checked for null: the provides method is not
 * marked @Nullable, so a null is raised as an error instead of being injected. proxyProvideBilling
 * does the same for a caller that already holds both the module and an activity.
 */
package com.jalmero.televzr.presentation.content;

import com.jalmero.televzr.presentation.common.BillingWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentComponent_ContentModule_ProvideBillingFactory implements Factory<BillingWrapper> {
  private final ContentComponent.ContentModule module;

  private final Provider<ContentActivity> activityProvider;

  public ContentComponent_ContentModule_ProvideBillingFactory(ContentComponent.ContentModule module,
      Provider<ContentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BillingWrapper get() {
    return Preconditions.checkNotNull(module.provideBilling(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentComponent_ContentModule_ProvideBillingFactory create(
      ContentComponent.ContentModule module, Provider<ContentActivity> activityProvider) {
    return new ContentComponent_ContentModule_ProvideBillingFactory(module, activityProvider);
  }

  public static BillingWrapper proxyProvideBilling(ContentComponent.ContentModule instance,
      ContentActivity activity) {
    return Preconditions.checkNotNull(instance.provideBilling(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
