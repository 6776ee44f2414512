/*
 * View contract for showing and hiding a loading indicator, and for toasts given as text or a
 * string resource.
 */
package com.jalmero.televzr.presentation.base;

import android.support.annotation.StringRes;

public interface BaseView {

    void showLoadingProgress();

    void hideLoadingProgress();

    void showToastMessage(String message, @StringRes int messageResId, boolean longDuration);
}
