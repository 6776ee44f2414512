/*
 * Supplies a PurchaseRepository by taking a PurchaseRepositoryImpl from its provider and passing
 * it through the module's providePurchaseRepository. get serves provider-based lookups.
 * proxyProvidePurchaseRepository does the same for a module and impl already in hand. Both paths
 * reject a null result.
 */
package com.jalmero.televzr.presentation.purchase;

import com.jalmero.televzr.data.purchase.PurchaseRepositoryImpl;
import com.jalmero.televzr.domain.purchase.PurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final PurchaseComponent.PurchaseModule module;

  private final Provider<PurchaseRepositoryImpl> repositoryProvider;

  public PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory(
      PurchaseComponent.PurchaseModule module,
      Provider<PurchaseRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseRepository get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Because the module returns its argument, that can only happen when the impl provider yields
    // null.
    return Preconditions.checkNotNull(
        module.providePurchaseRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory create(
      PurchaseComponent.PurchaseModule module,
      Provider<PurchaseRepositoryImpl> repositoryProvider) {
    return new PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static path that skips the provider and calls the module with an impl the caller already has.
   */
  public static PurchaseRepository proxyProvidePurchaseRepository(
      PurchaseComponent.PurchaseModule instance, PurchaseRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.providePurchaseRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
