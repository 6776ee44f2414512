/*
 * Dagger factory for PurchaseRepositoryImpl that asks its provider for a Context on every get()
 * call, so each call builds a new repository from whatever Context the provider returns.
 */
package com.jalmero.televzr.data.purchase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
	private final Provider<Context> contextProvider;

	public PurchaseRepositoryImpl_Factory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public PurchaseRepositoryImpl get() {
		return new PurchaseRepositoryImpl(contextProvider.get());
	}

	public static PurchaseRepositoryImpl_Factory create(Provider<Context> contextProvider) {
		return new PurchaseRepositoryImpl_Factory(contextProvider);
	}

	/**
	 * Builds a repository from a given Context, bypassing the provider.
	 */
	public static PurchaseRepositoryImpl newPurchaseRepositoryImpl(Context context) {
		return new PurchaseRepositoryImpl(context);
	}
}
