/*
 * Dagger subcomponent that injects DialogAssessment through AndroidInjector. Its module is empty,
 * so the presenter comes from its @Inject constructor using bindings of the parent component.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogAssessmentComponent.DialogAssessmentModule.class)
public interface DialogAssessmentComponent extends AndroidInjector<DialogAssessment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogAssessment> {}

    @dagger.Module
    class DialogAssessmentModule { }
}
