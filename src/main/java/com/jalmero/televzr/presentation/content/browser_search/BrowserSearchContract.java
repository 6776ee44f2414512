/*
 * Defines the browser-search screen's roles: BrowserSearchFragment implements View,
 * BrowserSearchPresenter implements EventListener, and EventDelegate receives the chosen URL.
 */
package com.jalmero.televzr.presentation.content.browser_search;

public interface BrowserSearchContract {

    interface View {
        void clearWebAddress();
        void closeKeyboard();
    }

    interface EventListener {
        void onLinkClick(String link);
        void onClearClick();
    }

    interface EventDelegate {
        void setUrlFromSearch(String url);
    }
}
