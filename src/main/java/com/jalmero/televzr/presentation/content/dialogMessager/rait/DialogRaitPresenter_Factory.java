/*
 * Supplies DialogRaitPresenter for injection; the presenter needs no dependencies, so one shared
 * INSTANCE serves, and each get or newDialogRaitPresenter builds a new presenter.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import dagger.internal.Factory;

public final class DialogRaitPresenter_Factory implements Factory<DialogRaitPresenter> {
    private static final DialogRaitPresenter_Factory INSTANCE = new DialogRaitPresenter_Factory();

    @Override
    public DialogRaitPresenter get() {
        return new DialogRaitPresenter();
    }

    public static DialogRaitPresenter_Factory create() {
        return INSTANCE;
    }

    public static DialogRaitPresenter newDialogRaitPresenter() {
        return new DialogRaitPresenter();
    }
}
