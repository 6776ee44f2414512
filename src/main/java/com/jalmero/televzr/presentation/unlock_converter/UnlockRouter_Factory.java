/*
 * Dagger factory for UnlockRouter that resolves the activity on each get() and builds a new router
 * every time; newUnlockRouter does the same from an activity already in hand.
 */
package com.jalmero.televzr.presentation.unlock_converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockRouter_Factory implements Factory<UnlockRouter> {
  private final Provider<UnlockConverterActivity> activityProvider;

  public UnlockRouter_Factory(Provider<UnlockConverterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UnlockRouter get() {
    return new UnlockRouter(activityProvider.get());
  }

  public static UnlockRouter_Factory create(Provider<UnlockConverterActivity> activityProvider) {
    return new UnlockRouter_Factory(activityProvider);
  }

  public static UnlockRouter newUnlockRouter(UnlockConverterActivity activity) {
    return new UnlockRouter(activity);
  }
}
