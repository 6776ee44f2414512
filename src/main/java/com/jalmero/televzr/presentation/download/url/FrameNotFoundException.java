/*
 * Signals that the media was too short to take a preview frame, and the presenter then shows a
 * black frame instead.
 */
package com.jalmero.televzr.presentation.download.url;

public class FrameNotFoundException extends Exception {
    public FrameNotFoundException() {
        super();
    }

    public FrameNotFoundException(String message) {
        super(message);
    }

    public FrameNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public FrameNotFoundException(Throwable cause) {
        super(cause);
    }
}
