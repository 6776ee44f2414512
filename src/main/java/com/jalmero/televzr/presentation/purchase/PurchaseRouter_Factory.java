/*
 * Builds PurchaseRouter objects from an activity provider and an interactor provider. Being in the
 * same package lets it call the router's package-private constructor. create wraps the providers,
 * while newPurchaseRouter builds directly from ready instances.
 */
package com.jalmero.televzr.presentation.purchase;

import com.jalmero.televzr.domain.purchase.PurchaseInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRouter_Factory implements Factory<PurchaseRouter> {
  private final Provider<PurchaseActivity> activityProvider;

  private final Provider<PurchaseInteractor> purchaseInteractorProvider;

  public PurchaseRouter_Factory(
      Provider<PurchaseActivity> activityProvider,
      Provider<PurchaseInteractor> purchaseInteractorProvider) {
    this.activityProvider = activityProvider;
    this.purchaseInteractorProvider = purchaseInteractorProvider;
  }

  @Override
  public PurchaseRouter get() {
    // Nothing is cached here: every get returns a new router built from fresh provider results.
    return new PurchaseRouter(activityProvider.get(), purchaseInteractorProvider.get());
  }

  public static PurchaseRouter_Factory create(
      Provider<PurchaseActivity> activityProvider,
      Provider<PurchaseInteractor> purchaseInteractorProvider) {
    return new PurchaseRouter_Factory(activityProvider, purchaseInteractorProvider);
  }

  public static PurchaseRouter newPurchaseRouter(PurchaseActivity activity,
      PurchaseInteractor purchaseInteractor) {
    return new PurchaseRouter(activity, purchaseInteractor);
  }
}
