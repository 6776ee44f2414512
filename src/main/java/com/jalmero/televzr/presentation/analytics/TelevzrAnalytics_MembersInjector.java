/*
 * Sets TelevzrAnalytics' field-injected appendLogInteractor, either from the stored provider in
 * injectMembers or from a given value through the static method, which TelevzrAnalytics_Factory
 * also calls. The field must stay non-private for this direct assignment.
 */
package com.jalmero.televzr.presentation.analytics;

import com.jalmero.televzr.domain.log.AppendLogInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelevzrAnalytics_MembersInjector implements MembersInjector<TelevzrAnalytics> {
  private final Provider<AppendLogInteractor> appendLogInteractorProvider;

  public TelevzrAnalytics_MembersInjector(
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    this.appendLogInteractorProvider = appendLogInteractorProvider;
  }

  public static MembersInjector<TelevzrAnalytics> create(
      Provider<AppendLogInteractor> appendLogInteractorProvider) {
    return new TelevzrAnalytics_MembersInjector(appendLogInteractorProvider);
  }

  @Override
  public void injectMembers(TelevzrAnalytics instance) {
    injectAppendLogInteractor(instance, appendLogInteractorProvider.get());
  }

  /**
   * Replaces any earlier value, and the instance logs through whichever interactor was set last.
   */
  public static void injectAppendLogInteractor(TelevzrAnalytics instance,
      AppendLogInteractor appendLogInteractor) {
    instance.appendLogInteractor = appendLogInteractor;
  }
}
