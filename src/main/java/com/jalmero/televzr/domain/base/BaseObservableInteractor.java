package com.jalmero.televzr.domain.base;

import io.reactivex.Observable;

/**
 * <p>
 * <b>Note:</b> A base interactor class for use cases that return an {@link Observable}.
 */
public abstract class BaseObservableInteractor<InputType, ReturnType> {

    /**
     * Builds a {@link Observable} which will be used when the current {@link BaseObservableInteractor}
     * is executed.
     *
     * @return an instance of {@code Observable} to be executed.
     */
    protected abstract Observable<ReturnType> createObservable(final InputType inputType);

    /**
     * Executes the current use case.
     */
    public Observable<ReturnType> asObservable(final InputType inputType) {
        return createObservable(inputType);
    }

    /**
     * Executes the current use case without any parameter.
     */
    public Observable<ReturnType> asObservable() {
        // Forwards null to createObservable. Every subclass reachable through this no-argument
        // form must cope with a null InputType rather than dereferencing it.
        return createObservable(null);
    }
}
