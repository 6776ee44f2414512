/*
 * Dagger factory for PlayerHubImpl; the factory itself is a single shared stateless object, and
 * each get() call builds a new hub with fresh subjects.
 */
package com.jalmero.televzr.data.pipeline;

import dagger.internal.Factory;

public final class PlayerHubImpl_Factory implements Factory<PlayerHubImpl> {
	private static final PlayerHubImpl_Factory INSTANCE = new PlayerHubImpl_Factory();

	@Override
	public PlayerHubImpl get() {
		return new PlayerHubImpl();
	}

	public static PlayerHubImpl_Factory create() {
		return INSTANCE;
	}

	public static PlayerHubImpl newPlayerHubImpl() {
		return new PlayerHubImpl();
	}
}
