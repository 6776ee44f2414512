/*
 * Supplies AddFilesContract.EventDelegate to Dagger by calling the module's provideRouter,
 * fetching the router from the Provider again on every get. Both get and the static
 * proxyProvideRouter pass the result through Preconditions.checkNotNull, so a null from
 * provideRouter throws a NullPointerException with the non-@Nullable message. create only wraps
 * the constructor.
 */
package com.jalmero.televzr.presentation.content.add_files.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFilesComponent_AddFilesModule_ProvideRouterFactory
        implements Factory<AddFilesContract.EventDelegate> {
    private final AddFilesComponent.AddFilesModule module;

    private final Provider<ContentRouter> routerProvider;

    public AddFilesComponent_AddFilesModule_ProvideRouterFactory(
            AddFilesComponent.AddFilesModule module,
            Provider<ContentRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public AddFilesContract.EventDelegate get() {
        return Preconditions.checkNotNull(
                module.provideRouter(routerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddFilesComponent_AddFilesModule_ProvideRouterFactory create(AddFilesComponent.AddFilesModule module,
                                                                               Provider<ContentRouter> routerProvider) {
        return new AddFilesComponent_AddFilesModule_ProvideRouterFactory(module, routerProvider);
    }

    /**
     * Takes a ContentRouter directly, for callers that hold one and need no Provider lookup.
     */
    public static AddFilesContract.EventDelegate proxyProvideRouter(
            AddFilesComponent.AddFilesModule instance, ContentRouter router) {
        return Preconditions.checkNotNull(
                instance.provideRouter(router),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
