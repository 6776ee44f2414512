/*
 * Declares two callbacks that ask for navigation to videos or to the browser.
 */
package com.jalmero.televzr.presentation.content;

public interface NavigationListener {

    void needToVideos();

    void needToBrowser();
}
