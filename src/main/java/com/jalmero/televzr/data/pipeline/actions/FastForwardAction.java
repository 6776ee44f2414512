/*
 * Action with no data; subscribers tell it apart only by its type.
 */
package com.jalmero.televzr.data.pipeline.actions;

public class FastForwardAction
        implements Action {
}
