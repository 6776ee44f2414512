/*
 * Two calls for showing and hiding a progress indicator.
 */
package com.jalmero.televzr.presentation.video.view;

public interface ProgressListener {
    void show();

    void hide();
}
