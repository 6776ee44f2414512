/*
 * Dagger Factory for PlayerHubInteractor. get() builds a new interactor from its PlayerHub
 * provider, and the static helpers build the factory or the interactor directly.
 */
package com.jalmero.televzr.domain.player;

import com.jalmero.televzr.data.pipeline.PlayerHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerHubInteractor_Factory implements Factory<PlayerHubInteractor> {
  private final Provider<PlayerHub> playerHubProvider;

  public PlayerHubInteractor_Factory(Provider<PlayerHub> playerHubProvider) {
    this.playerHubProvider = playerHubProvider;
  }

  @Override
  public PlayerHubInteractor get() {
    // Each get() asks the provider again. Senders and subscribers reach each other only if the
    // provider hands out the same hub.
    return new PlayerHubInteractor(playerHubProvider.get());
  }

  public static PlayerHubInteractor_Factory create(Provider<PlayerHub> playerHubProvider) {
    return new PlayerHubInteractor_Factory(playerHubProvider);
  }

  /** Proxies {@link PlayerHubInteractor#PlayerHubInteractor(PlayerHub)}. */
  public static PlayerHubInteractor newPlayerHubInteractor(PlayerHub playerHub) {
    // Skips the provider when a hub is already at hand.
    return new PlayerHubInteractor(playerHub);
  }
}
