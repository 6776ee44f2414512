/*
 * Marker type for commands sent through PlayerHub; it declares no methods.
 */
package com.jalmero.televzr.data.pipeline.actions;

public interface Action {
}
