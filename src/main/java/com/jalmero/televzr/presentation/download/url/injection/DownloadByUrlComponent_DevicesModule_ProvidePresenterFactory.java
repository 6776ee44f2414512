/*
 * Factory that produces DownloadByUrlContract.Presenter instances for Dagger by resolving four
 * providers and passing their values to DevicesModule.providePresenter. get() pulls the router,
 * fragment, database interactor and App from their providers on every call, then rejects a null
 * result. create() is the entry point used to build the factory. proxyProvidePresenter gives the
 * same null-checked call for callers that already hold the dependencies instead of providers.
 */
package com.jalmero.televzr.presentation.download.url.injection;

import com.jalmero.televzr.App;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlContract;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;
import com.jalmero.televzr.presentation.download.url.injection.DownloadByUrlComponent.DevicesModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory implements Factory<DownloadByUrlContract.Presenter> {
  /**
   * Module instance whose providePresenter method does the actual construction.
   */
  private final DevicesModule module;
  private final Provider<ContentRouter> routerProvider;

  private final Provider<DownloadByUrlFragment> fragmentProvider;

  private final Provider<DataBaseInteractor> dataBaseInteractorProvider;

  private final Provider<App> appProvider;

  public DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory(
      DevicesModule module,
      Provider<ContentRouter> routerProvider,
      Provider<DownloadByUrlFragment> fragmentProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<App> appProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.dataBaseInteractorProvider = dataBaseInteractorProvider;
    this.appProvider = appProvider;
  }

  @Override
  public DownloadByUrlContract.Presenter get() {
    // Every get() resolves all four providers again and calls the module, which builds a fresh
    // DownloadByUrlPresenter each time; a null return throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            routerProvider.get(),
            fragmentProvider.get(),
            dataBaseInteractorProvider.get(),
            appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, taking the same module and providers.
   */
  public static DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory create(
      DevicesModule module,
      Provider<ContentRouter> routerProvider,
      Provider<DownloadByUrlFragment> fragmentProvider,
      Provider<DataBaseInteractor> dataBaseInteractorProvider,
      Provider<App> appProvider) {
    return new DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory(
        module, routerProvider, fragmentProvider, dataBaseInteractorProvider, appProvider);
  }

  /**
   * Skips the providers: the caller passes ready values, and the same null rule applies to the
   * module's result.
   */
  public static DownloadByUrlContract.Presenter proxyProvidePresenter(
      DevicesModule instance,
      ContentRouter router,
      DownloadByUrlFragment downloadByUrlFragment,
      DataBaseInteractor dataBaseInteractor,
      App app) {
    return Preconditions.checkNotNull(
        instance.providePresenter(router, downloadByUrlFragment, dataBaseInteractor, app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
