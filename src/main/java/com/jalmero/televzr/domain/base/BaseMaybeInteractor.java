package com.jalmero.televzr.domain.base;

import io.reactivex.Maybe;

/**
 * <p>
 * <b>Note:</b> A base interactor class for use cases that return a {@link Maybe}.
 */
public abstract class BaseMaybeInteractor<ParameterType, ResultType> {

    /**
     * Builds a {@link Maybe} which will be used when the current {@link BaseMaybeInteractor} is
     * executed.
     *
     * @return an instance of {@code Maybe} to be executed.
     */
    protected abstract Maybe<ResultType> createMaybe(final ParameterType parameter);

    /**
     * Executes the current use case.
     */
    public Maybe<ResultType> asMaybe(final ParameterType parameter) {
        return createMaybe(parameter);
    }

    /**
     * Executes the current use case without any parameter.
     */
    public Maybe<ResultType> asMaybe() {
        // Calls createMaybe with null. Implementations invoked this way must treat a null
        // ParameterType as valid input instead of dereferencing it.
        return createMaybe(null);
    }
}
