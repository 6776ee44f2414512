package com.jalmero.televzr.presentation.common;

/**
 * Shows an error: either a message or a string resource id (the other is "" or 0).
 */
public interface ErrorView {

    void error(String message, int messageResId);
}
