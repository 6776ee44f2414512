/*
 * Factory that creates a new InfoRouter each time get() is called, bound to the InfoActivity its
 * provider returns.
 */
package com.jalmero.televzr.presentation.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoRouter_Factory implements Factory<InfoRouter> {
  private final Provider<InfoActivity> activityProvider;

  public InfoRouter_Factory(Provider<InfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoRouter get() {
    // Because it builds a new router on every call, any reuse depends on how this factory is
    // wired.
    return new InfoRouter(activityProvider.get());
  }

  public static InfoRouter_Factory create(Provider<InfoActivity> activityProvider) {
    return new InfoRouter_Factory(activityProvider);
  }

  /**
   * Builds a router directly from an activity the caller already holds.
   */
  public static InfoRouter newInfoRouter(InfoActivity context) {
    return new InfoRouter(context);
  }
}
