/*
 * Adapts PagerModule.provideRouter to Dagger's Factory interface, turning a ContentRouter into the
 * pager's EventDelegate. get fetches the router from its provider on each call, while
 * proxyProvideRouter takes a router directly. Both reject a null result from the module.
 */
package com.jalmero.televzr.presentation.content.pager.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.pager.PagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagerComponent_PagerModule_ProvideRouterFactory
        implements Factory<PagerContract.EventDelegate> {
    private final PagerComponent.PagerModule module;

    private final Provider<ContentRouter> routerProvider;

    public PagerComponent_PagerModule_ProvideRouterFactory(
            PagerComponent.PagerModule module, Provider<ContentRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public PagerContract.EventDelegate get() {
        // The router provider is asked again on every get call, so whether the same router comes
        // back depends on that provider. A null from provideRouter raises a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                module.provideRouter(routerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PagerComponent_PagerModule_ProvideRouterFactory create(
            PagerComponent.PagerModule module, Provider<ContentRouter> routerProvider) {
        return new PagerComponent_PagerModule_ProvideRouterFactory(module, routerProvider);
    }

    public static PagerContract.EventDelegate proxyProvideRouter(
            PagerComponent.PagerModule instance, ContentRouter router) {
        return Preconditions.checkNotNull(
                instance.provideRouter(router),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
