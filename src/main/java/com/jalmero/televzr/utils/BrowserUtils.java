package com.jalmero.televzr.utils;

import java.util.ArrayList;

public class BrowserUtils {

    private static final BrowserUtils ourInstance = new BrowserUtils();

    private String lastDomen = "";

    public static BrowserUtils getInstance() {
        return ourInstance;
    }

    public String getLastDomen() {
        return lastDomen;
    }

    public void setLastDomen(String lastDomen) {
        this.lastDomen = lastDomen;
    }

    private BrowserUtils() {
    }

    public String calculateDomen(String url) {
        try {
            if (url.contains("://")) {
                url = url.substring(url.indexOf("://") + 3);
                if (url.contains("/")) {
                    url = url.substring(0, url.indexOf("/"));
                }
                String s = url.substring(url.lastIndexOf("."));
                url = url.substring(0, url.lastIndexOf("."));
                url = url.substring(url.lastIndexOf(".") + 1);
                url = url + s;
            } else if (url.contains("/")) {
                url = url.substring(url.indexOf(".") + 1, url.indexOf("/"));
            } else {
                url = url.substring(url.indexOf(".") + 1);
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    // Builds the home URL from characters stored with an offset
    public String calculateHomeUrl() {
        StringBuilder homeUrl = new StringBuilder();
        ArrayList<Character> characterArrayList = new ArrayList<>();
        characterArrayList.add('\u0017');
        characterArrayList.add('\r');
        characterArrayList.add('\u0013');
        characterArrayList.add('\u0012');
        characterArrayList.add('\u0013');
        characterArrayList.add('\0');
        characterArrayList.add('\u0003');
        for (Character e2 : characterArrayList) {
            homeUrl.append((char) (e2 + 98));
        }
        return homeUrl.toString();
    }
}
