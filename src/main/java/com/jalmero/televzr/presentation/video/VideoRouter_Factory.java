/*
 * Builds VideoRouter objects from a provider of the activity. get() creates a new router on every
 * call, and newVideoRouter does the same for an activity passed in directly.
 */
package com.jalmero.televzr.presentation.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRouter_Factory implements Factory<VideoRouter> {
  private final Provider<VideoActivity> activityProvider;

  public VideoRouter_Factory(Provider<VideoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoRouter get() {
    return new VideoRouter(activityProvider.get());
  }

  public static VideoRouter_Factory create(Provider<VideoActivity> activityProvider) {
    return new VideoRouter_Factory(activityProvider);
  }

  public static VideoRouter newVideoRouter(VideoActivity activity) {
    return new VideoRouter(activity);
  }
}
