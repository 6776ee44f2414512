package com.jalmero.televzr.domain.base;

import io.reactivex.Flowable;

/**
 * <p>
 * <b>Note:</b> A base interactor class for use cases that return a {@link Flowable}.
 */
public abstract class BaseFlowableInteractor<InputType, ReturnType> {

    /**
     * Builds a {@link Flowable} which will be used when the current {@link BaseFlowableInteractor}
     * is executed.
     *
     * @return an instance of {@code Flowable} to be executed.
     */
    protected abstract Flowable<ReturnType> createFlowable(final InputType inputType);

    /**
     * Executes the current use case.
     */
    public Flowable<ReturnType> asFlowable(final InputType inputType) {
        return createFlowable(inputType);
    }

    /**
     * Executes the current use case without any parameter.
     */
    public Flowable<ReturnType> asFlowable() {
        // Supplies null as the input, so any createFlowable used through this overload has to
        // tolerate a null InputType without dereferencing it.
        return createFlowable(null);
    }
}
