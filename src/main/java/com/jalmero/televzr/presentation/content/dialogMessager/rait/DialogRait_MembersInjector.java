/*
 * Fills DialogRait's @Inject field: injectMembers takes a presenter from the provider and writes
 * it into the package-private mPresenter, so this class must sit in the same package.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogRait_MembersInjector implements MembersInjector<DialogRait> {
    private final Provider<DialogRaitPresenter> mPresenterProvider;

    public DialogRait_MembersInjector(Provider<DialogRaitPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DialogRait> create(Provider<DialogRaitPresenter> mPresenterProvider) {
        return new DialogRait_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DialogRait instance) {
        // A fresh get() on every injection; whether instances are shared depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DialogRait instance, DialogRaitPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
