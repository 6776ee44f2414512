/*
 * Dagger factory for SplashRouter; get() asks the provider for the activity and constructs a new
 * router on every call, keeping no instance of its own.
 */
package com.jalmero.televzr.presentation.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRouter_Factory implements Factory<SplashRouter> {
  private final Provider<SplashActivity> activityProvider;

  public SplashRouter_Factory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashRouter get() {
    return new SplashRouter(activityProvider.get());
  }

  public static SplashRouter_Factory create(Provider<SplashActivity> activityProvider) {
    return new SplashRouter_Factory(activityProvider);
  }

  /**
   * Builds a router straight from an activity that is already in hand, with no provider involved.
   */
  public static SplashRouter newSplashRouter(SplashActivity activity) {
    return new SplashRouter(activity);
  }
}
