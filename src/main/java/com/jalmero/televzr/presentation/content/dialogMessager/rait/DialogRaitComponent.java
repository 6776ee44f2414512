/*
 * Subcomponent that injects a DialogRait through AndroidInjector; its empty module adds no
 * bindings, so the presenter comes from its @Inject constructor.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DialogRaitComponent.DialogRaitModule.class)
public interface DialogRaitComponent extends AndroidInjector<DialogRait> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialogRait> {
    }

    @Module
    class DialogRaitModule {

    }
}
