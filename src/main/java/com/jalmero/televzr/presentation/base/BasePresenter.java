package com.jalmero.televzr.presentation.base;

/**
 * Presenter bound to one view between attachView and detachView.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
