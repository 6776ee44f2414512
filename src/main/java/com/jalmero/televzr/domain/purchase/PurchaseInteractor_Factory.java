/*
 * Dagger Factory for PurchaseInteractor. get() builds a new interactor from its PurchaseRepository
 * provider, and the static helpers build the factory or the interactor directly.
 */
package com.jalmero.televzr.domain.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseInteractor_Factory implements Factory<PurchaseInteractor> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public PurchaseInteractor_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  @Override
  public PurchaseInteractor get() {
    // Invokes the provider on every call, so each interactor is new. Whether the repository is
    // shared depends on the provider's scoping.
    return new PurchaseInteractor(purchaseRepositoryProvider.get());
  }

  public static PurchaseInteractor_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    // Stores the provider; nothing is built yet.
    return new PurchaseInteractor_Factory(purchaseRepositoryProvider);
  }

  /** Proxies {@link PurchaseInteractor#PurchaseInteractor(PurchaseRepository)}. */
  public static PurchaseInteractor newPurchaseInteractor(PurchaseRepository purchaseRepository) {
    // For callers that already hold a repository.
    return new PurchaseInteractor(purchaseRepository);
  }
}
