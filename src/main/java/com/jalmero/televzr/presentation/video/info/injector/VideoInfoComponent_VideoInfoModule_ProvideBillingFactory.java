/*
 * Wraps VideoInfoModule.provideBilling as a Dagger Factory. It stores the module and a provider of
 * the fragment. Each get() fetches the fragment, calls provideBilling, and rejects a null result
 * by throwing a NullPointerException with the message shown. The static create builds the factory
 * itself, and proxyProvideBilling performs the same call and null check on a module and fragment
 * the caller already holds.
 */
package com.jalmero.televzr.presentation.video.info.injector;

import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoInfoComponent_VideoInfoModule_ProvideBillingFactory
    implements Factory<BillingWrapper> {
  private final VideoInfoComponent.VideoInfoModule module;

  private final Provider<VideoInfoFragment> fragmentProvider;

  public VideoInfoComponent_VideoInfoModule_ProvideBillingFactory(
      VideoInfoComponent.VideoInfoModule module,
      Provider<VideoInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BillingWrapper get() {
    return Preconditions.checkNotNull(
        module.provideBilling(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoInfoComponent_VideoInfoModule_ProvideBillingFactory create(
      VideoInfoComponent.VideoInfoModule module,
      Provider<VideoInfoFragment> fragmentProvider) {
    return new VideoInfoComponent_VideoInfoModule_ProvideBillingFactory(module, fragmentProvider);
  }

  /** Proxies {@link VideoInfoComponent.VideoInfoModule#provideBilling(VideoInfoFragment)}. */
  public static BillingWrapper proxyProvideBilling(
      VideoInfoComponent.VideoInfoModule instance,
      VideoInfoFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideBilling(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
