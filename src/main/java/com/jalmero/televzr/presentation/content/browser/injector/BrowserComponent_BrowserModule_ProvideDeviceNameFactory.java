/*
 * Dagger factory for the device-name binding. get() asks the fragment provider for a
 * BrowserFragment on each call and passes it to BrowserModule.provideDeviceName. The static proxy
 * does the same for a fragment the caller already holds. Both paths throw a NullPointerException
 * with the message shown if the result is null.
 */
package com.jalmero.televzr.presentation.content.browser.injector;

import com.jalmero.televzr.presentation.content.browser.BrowserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserComponent_BrowserModule_ProvideDeviceNameFactory implements Factory<String> {
  private final BrowserComponent.BrowserModule module;

  private final Provider<BrowserFragment> browserFragmentProvider;

  public BrowserComponent_BrowserModule_ProvideDeviceNameFactory(BrowserComponent.BrowserModule module, Provider<BrowserFragment> browserFragmentProvider) {
    this.module = module;
    this.browserFragmentProvider = browserFragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each call builds the name again from the current fragment and
    // application.
    return Preconditions.checkNotNull(module.provideDeviceName(browserFragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserComponent_BrowserModule_ProvideDeviceNameFactory create(BrowserComponent.BrowserModule module, Provider<BrowserFragment> browserFragmentProvider) {
    return new BrowserComponent_BrowserModule_ProvideDeviceNameFactory(module, browserFragmentProvider);
  }

  /**
   * Takes the module and fragment directly instead of through providers, with the same null check
   * as get().
   */
  public static String proxyProvideDeviceName(BrowserComponent.BrowserModule instance, BrowserFragment browserFragment) {
    return Preconditions.checkNotNull(instance.provideDeviceName(browserFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
