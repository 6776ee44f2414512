package com.jalmero.televzr.domain.base;

import io.reactivex.Single;

/**
 * <p>
 * <b>Note:</b> A base interactor class for use cases that return a {@link Single}.
 */
public abstract class BaseSingleInteractor<InputType, ReturnType> {

    /**
     * Builds a {@link Single} which will be used when the current {@link BaseSingleInteractor}
     * is executed.
     *
     * @return an instance of {@code Single} to be executed.
     */
    protected abstract Single<ReturnType> createSingle(final InputType inputType);

    /**
     * Executes the current use case.
     */
    public Single<ReturnType> asSingle(final InputType inputType) {
        return createSingle(inputType);
    }

    /**
     * Executes the current use case without any parameter.
     */
    public Single<ReturnType> asSingle() {
        // Hands null to createSingle, so implementations used via this overload must accept a null
        // InputType without dereferencing it.
        return createSingle(null);
    }
}
