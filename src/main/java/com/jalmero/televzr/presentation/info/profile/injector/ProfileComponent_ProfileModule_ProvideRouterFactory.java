/*
 * Supplies the profile's EventDelegate by passing an InfoRouter from its provider to
 * ProfileModule.provideRouter. It throws a NullPointerException with the given message if that
 * method returns null. proxyProvideRouter applies the same check to a router the caller already
 * has.
 */
package com.jalmero.televzr.presentation.info.profile.injector;

import com.jalmero.televzr.presentation.info.InfoRouter;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileComponent_ProfileModule_ProvideRouterFactory
        implements Factory<ProfileContract.EventDelegate> {
    private final ProfileComponent.ProfileModule module;

    private final Provider<InfoRouter> routerProvider;

    public ProfileComponent_ProfileModule_ProvideRouterFactory(
            ProfileComponent.ProfileModule module, Provider<InfoRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public ProfileContract.EventDelegate get() {
        // The router provider is asked again on every call, so any reuse of the router depends on
        // that provider's scope.
        return Preconditions.checkNotNull(
                module.provideRouter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfileComponent_ProfileModule_ProvideRouterFactory create(
            ProfileComponent.ProfileModule module, Provider<InfoRouter> routerProvider) {
        return new ProfileComponent_ProfileModule_ProvideRouterFactory(module, routerProvider);
    }

    public static ProfileContract.EventDelegate proxyProvideRouter(ProfileComponent.ProfileModule module, InfoRouter router) {
        return Preconditions.checkNotNull(
                module.provideRouter(router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
