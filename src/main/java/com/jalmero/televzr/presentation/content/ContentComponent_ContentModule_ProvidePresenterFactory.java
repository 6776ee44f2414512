/*
 * Turns the ContentPresenter from its provider into a ContentContract.Presenter through
 * ContentModule.providePresenter, once for every get() call. A null from the module method fails
 * the not-null check and throws rather than reaching an injection site. proxyProvidePresenter runs
 * the same call and check for a caller that already holds the module and a presenter, without
 * going through a provider.
 */
package com.jalmero.televzr.presentation.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentComponent_ContentModule_ProvidePresenterFactory implements Factory<ContentContract.Presenter> {
  private final ContentComponent.ContentModule module;

  private final Provider<ContentPresenter> presenterProvider;

  public ContentComponent_ContentModule_ProvidePresenterFactory(
      ContentComponent.ContentModule module, Provider<ContentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContentContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentComponent_ContentModule_ProvidePresenterFactory create(
      ContentComponent.ContentModule module, Provider<ContentPresenter> presenterProvider) {
    return new ContentComponent_ContentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ContentContract.Presenter proxyProvidePresenter(ContentComponent.ContentModule instance,
      ContentPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
