/*
 * Holds a banner's title and info text, picked from string resources once in the constructor by
 * the banner number and afterwards only read through getters.
 */
package com.jalmero.televzr.domain.common;

import android.content.Context;

import com.jalmero.televzr.R;

public class BannerModel {


    private String title;
    private String info;
    private int whichBanner;

    public BannerModel(Context context, int whichBanner) {
        // Only the value 1 selects the first pair of strings; every other number, including 0 or
        // negatives, gets the second pair.
        if (whichBanner == 1) {
            title = context.getString(R.string.watch_videos);
            info = context.getString(R.string.connect_desktop_or_laptop);
        } else {
            title = context.getString(R.string.transfer_video);
            info = context.getString(R.string.connect_desktop_or_laptop_2);
        }

        this.whichBanner = whichBanner;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getWhichBanner() {
        return whichBanner;
    }
}
