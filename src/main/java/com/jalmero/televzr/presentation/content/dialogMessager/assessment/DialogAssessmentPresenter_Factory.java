/*
 * Dagger factory for DialogAssessmentPresenter. get takes an analytics object and a preferences
 * interactor from their providers and builds a new presenter on every call, so any sharing between
 * presenters depends on how those providers are scoped. create wraps the two providers.
 * newDialogAssessmentPresenter builds a presenter from dependencies the caller already has.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogAssessmentPresenter_Factory implements Factory<DialogAssessmentPresenter> {
  private final Provider<TelevzrAnalytics> televzrAnalyticsProvider;

  private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;

  public DialogAssessmentPresenter_Factory(Provider<TelevzrAnalytics> televzrAnalyticsProvider, Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    this.televzrAnalyticsProvider = televzrAnalyticsProvider;
    this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
  }

  @Override
  public DialogAssessmentPresenter get() {
    // Both dependencies are requested on each call, in constructor order.
    return new DialogAssessmentPresenter(televzrAnalyticsProvider.get(), sharedPreferencesInteractorProvider.get());
  }

  public static DialogAssessmentPresenter_Factory create(Provider<TelevzrAnalytics> televzrAnalyticsProvider, Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider) {
    return new DialogAssessmentPresenter_Factory(televzrAnalyticsProvider, sharedPreferencesInteractorProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both dependencies.
   */
  public static DialogAssessmentPresenter newDialogAssessmentPresenter(TelevzrAnalytics televzrAnalytics, SharedPreferencesInteractor sharedPreferencesInteractor) {
    return new DialogAssessmentPresenter(televzrAnalytics, sharedPreferencesInteractor);
  }
}
