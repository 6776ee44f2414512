/*
 * An IOException with a message, which DefaultErrorHandler shows as it is instead of the generic
 * error string.
 */
package com.jalmero.televzr.presentation.common;

import java.io.IOException;

public class DownloadingNoMemoryException extends IOException {

    public DownloadingNoMemoryException(final String message) {
        super(message);
    }

}
