package com.jalmero.televzr.domain.base;

import io.reactivex.Completable;

/**
 * <p>
 * <b>Note:</b> A base interactor class for use cases that return a {@link Completable}.
 */
public abstract class BaseCompletableInteractor<Parameter> {

    /**
     * Builds a {@link Completable} which will be used when the current {@link BaseCompletableInteractor}
     * is executed.
     *
     * @return an instance of {@code Completable} to be executed.
     */
    protected abstract Completable createCompletable(final Parameter parameter);

    /**
     * Executes the current use case.
     */
    public Completable asCompletable(final Parameter parameter) {
        return createCompletable(parameter);
    }

    /**
     * Executes the current use case without any parameter.
     */
    public Completable asCompletable() {
        // Passes null as the parameter. Subclasses reached through this overload must therefore
        // handle a null Parameter in createCompletable instead of dereferencing it.
        return createCompletable(null);
    }
}
