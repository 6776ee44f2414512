/*
 * Dagger Factory for PlayerHub. A PlayerHubImpl from the provider goes through
 * DomainModule.providePlayerHub and comes back typed as the interface.
 */
package com.jalmero.televzr.di.module;

import com.jalmero.televzr.data.pipeline.PlayerHub;
import com.jalmero.televzr.data.pipeline.PlayerHubImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidePlayerHubFactory implements Factory<PlayerHub> {
  private final DomainModule module;

  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<PlayerHubImpl> playerHubProvider;

  public DomainModule_ProvidePlayerHubFactory(
      DomainModule module, Provider<PlayerHubImpl> playerHubProvider) {
    this.module = module;
    this.playerHubProvider = playerHubProvider;
  }

  /**
   * Keeps no state between calls, so whether one PlayerHub is reused depends on the provider and
   * on how this factory is used. A null result throws NullPointerException.
   */
  @Override
  public PlayerHub get() {
    return Preconditions.checkNotNull(
        module.providePlayerHub(playerHubProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvidePlayerHubFactory create(
      DomainModule module, Provider<PlayerHubImpl> playerHubProvider) {
    return new DomainModule_ProvidePlayerHubFactory(module, playerHubProvider);
  }

  /**
   * Static form that takes the module and the hub directly.
   */
  public static PlayerHub proxyProvidePlayerHub(
      DomainModule instance, PlayerHubImpl playerHub) {
    return Preconditions.checkNotNull(
        instance.providePlayerHub(playerHub),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
