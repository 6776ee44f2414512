package com.jalmero.televzr.presentation.common;

import android.support.annotation.Nullable;

import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.log.AppendLogInteractor;

import javax.inject.Inject;

public class DefaultErrorHandler {

    private AppendLogInteractor appendLogInteractor;

    @Inject
    DefaultErrorHandler(AppendLogInteractor appendLogInteractor) {
        this.appendLogInteractor = appendLogInteractor;
    }

    /**
     * Shows an error on the view: the message of a {@link DownloadingNoMemoryException},
     * otherwise a generic string resource.
     *
     * @param throwable an error to show.
     * @param errorView the view to show the error on, may be null.
     */
    public void handleError(Throwable throwable, @Nullable ErrorView errorView) {
        // Exactly one of message and resource id carries the error. ErrorView gets either the
        // exception text with id 0, or "" with the generic resource.
        String message = "";
        int messageResourseId = 0;

        if (throwable instanceof DownloadingNoMemoryException) {
            DownloadingNoMemoryException downloadingNoMemoryException = (DownloadingNoMemoryException) throwable;
            message = downloadingNoMemoryException.getMessage();
        } else {
            messageResourseId = R.string.something_went_wrong;
        }

        // With a null view the error is dropped without any other handling.
        if (errorView != null) {
            errorView.error(message, messageResourseId);
        }
    }

    private static void handleErrorAction() throws Exception {
        // empty
    }

    private static void handleErrorAction(Throwable ignore) throws Exception {
        // empty
    }
}
