/*
 * Supplies RxPermissions by asking the video module to build one for the activity that
 * activityProvider returns. get() does this on every call, and proxyRxPermissions does the same
 * with a module and activity passed in directly.
 */
package com.jalmero.televzr.presentation.video;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoComponent_VideoModule_RxPermissionsFactory implements Factory<RxPermissions> {
  private final VideoComponent.VideoModule module;

  private final Provider<VideoActivity> activityProvider;

  public VideoComponent_VideoModule_RxPermissionsFactory(VideoComponent.VideoModule module,
      Provider<VideoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null on to whoever asked.
    return Preconditions.checkNotNull(
            module.rxPermissions(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoComponent_VideoModule_RxPermissionsFactory create(VideoComponent.VideoModule module,
      Provider<VideoActivity> activityProvider) {
    return new VideoComponent_VideoModule_RxPermissionsFactory(module, activityProvider);
  }

  /**
   * Uses no providers, but the same null check still applies.
   */
  public static RxPermissions proxyRxPermissions(VideoComponent.VideoModule instance, VideoActivity activity) {
    return Preconditions.checkNotNull(
            instance.rxPermissions(activity),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
