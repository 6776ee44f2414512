/*
 * Dagger members injector for AdActivity: it sets the fields inherited from BaseActivity and then
 * the activity's own mAdInteractor. It takes a fresh value from each provider on every injection.
 * injectMAdInteractor assigns the field directly, so mAdInteractor in AdActivity must stay
 * non-private.
 */
package com.jalmero.televzr.presentation.ad;

import android.support.v4.app.Fragment;

import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  public AdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AdInteractor> mAdInteractorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
  }

  public static MembersInjector<AdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AdInteractor> mAdInteractorProvider) {
    return new AdActivity_MembersInjector(mAndroidInjectorProvider, mAdInteractorProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    // The inherited fragment injector is set through BaseActivity's own injector, so this class
    // never touches that field itself.
    BaseActivity_MembersInjector.injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMAdInteractor(instance, mAdInteractorProvider.get());
  }

  public static void injectMAdInteractor(AdActivity instance, AdInteractor mAdInteractor) {
    instance.mAdInteractor = mAdInteractor;
  }
}
