/*
 * Callback through which a new orientation value is handed to a listener.
 */
package com.jalmero.televzr.presentation.video.info.common;

public interface VideoOrientationCallback {

    void currentOrientationChange(int orientation);
}
