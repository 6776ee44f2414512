/*
 * Dagger members injector that sets DialogAssessment's mPresenter field. injectMembers takes a
 * presenter from the provider on each call and assigns it through the static injectMPresenter.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogAssessment_MembersInjector implements MembersInjector<DialogAssessment> {
  private final Provider<DialogAssessmentPresenter> mPresenterProvider;

  public DialogAssessment_MembersInjector(Provider<DialogAssessmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DialogAssessment> create(
      Provider<DialogAssessmentPresenter> mPresenterProvider) {
    return new DialogAssessment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DialogAssessment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DialogAssessment instance,
      DialogAssessmentPresenter mPresenter) {
    // Direct field assignment, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
