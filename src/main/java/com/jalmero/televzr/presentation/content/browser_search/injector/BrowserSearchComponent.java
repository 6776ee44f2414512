/*
 * Dagger subcomponent that injects a BrowserSearchFragment through AndroidInjector. It has a
 * builder for creating itself and a module that exposes the ContentRouter as the fragment
 * contract's event delegate.
 */
package com.jalmero.televzr.presentation.content.browser_search.injector;

import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment;

import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = BrowserSearchComponent.BrowserSearchModule.class)
public interface BrowserSearchComponent extends AndroidInjector<BrowserSearchFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BrowserSearchFragment> { }

  @dagger.Module
  class BrowserSearchModule {
    @Provides
    BrowserSearchContract.EventDelegate provideRouter(ContentRouter router) {
      return router;
    }
  }
}
