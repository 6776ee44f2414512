/*
 * Creates RxPermissions on each get() by handing the activity from its provider to
 * ContentModule.rxPermissions. A null result fails the not-null check, because the provides method
 * is not marked @Nullable, so an injection site never receives null. proxyRxPermissions offers the
 * same call and check directly for a caller that already holds the module and the activity.
 */
package com.jalmero.televzr.presentation.content;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentComponent_ContentModule_RxPermissionsFactory implements Factory<RxPermissions> {
  private final ContentComponent.ContentModule module;

  private final Provider<ContentActivity> activityProvider;

  public ContentComponent_ContentModule_RxPermissionsFactory(ContentComponent.ContentModule module,
      Provider<ContentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.rxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentComponent_ContentModule_RxPermissionsFactory create(
      ContentComponent.ContentModule module, Provider<ContentActivity> activityProvider) {
    return new ContentComponent_ContentModule_RxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions proxyRxPermissions(ContentComponent.ContentModule instance,
      ContentActivity activity) {
    return Preconditions.checkNotNull(instance.rxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
