/*
 * Callback that reports a switch into or out of music mode as a flag.
 */
package com.jalmero.televzr.presentation.video;

public interface VideoModeListener {
    void onModeChanged(boolean isMusicMode);
}
