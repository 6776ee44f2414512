/*
 * Holds one search entry: a title, a link and a drawable resource id for its icon, all set once by
 * the constructor and read only through getters.
 */
package com.jalmero.televzr.data.model.browser_search;

import android.support.annotation.DrawableRes;

public class BrowserSearch {
    private String title, link;
    @DrawableRes
    private int favicon;

    public BrowserSearch(String title, String link, @DrawableRes int favicon) {
        this.title = title;
        this.link = link;
        this.favicon = favicon;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    @DrawableRes
    public int getFavicon() {
        return favicon;
    }
}
