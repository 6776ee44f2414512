/*
 * Lists the filters AllContentAdapter can apply when choosing which items to show.
 */
package com.jalmero.televzr.presentation.content.all.common;

public enum FilterType {
    ALL,
    DOWNLOADED,
    LOCAL,
    DESKTOP
}
