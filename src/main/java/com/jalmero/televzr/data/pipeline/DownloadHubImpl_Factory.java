/*
 * Dagger factory for DownloadHubImpl; the factory itself is one stateless shared object, and each
 * get() call builds a fresh hub.
 */
package com.jalmero.televzr.data.pipeline;

import dagger.internal.Factory;

public final class DownloadHubImpl_Factory implements Factory<DownloadHubImpl> {
	private static final DownloadHubImpl_Factory INSTANCE = new DownloadHubImpl_Factory();

	@Override
	public DownloadHubImpl get() {
		return new DownloadHubImpl();
	}

	public static DownloadHubImpl_Factory create() {
		return INSTANCE;
	}

	/**
	 * Builds an instance directly, without going through the factory object.
	 */
	public static DownloadHubImpl newDownloadHubImpl() {
		return new DownloadHubImpl();
	}
}
