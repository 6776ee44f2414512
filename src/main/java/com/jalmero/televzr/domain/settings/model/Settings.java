/*
 * Immutable holder for two boolean flags and a list of banner strings, all set once by the
 * constructor and exposed only through getters.
 */
package com.jalmero.televzr.domain.settings.model;

import java.util.List;

public class Settings {

    private boolean hasToOpenPurchase;
    private boolean appsee;
    private List<String> banner;

    public Settings(boolean hasToOpenPurchase, boolean appsee, List<String> banner) {
        this.hasToOpenPurchase = hasToOpenPurchase;
        this.appsee = appsee;
        this.banner = banner;
    }

    public boolean isHasToOpenPurchase() {
        return hasToOpenPurchase;
    }

    public boolean isAppsee() {
        return appsee;
    }

    /**
     * Returns the same list reference the constructor received, without copying it. It can be
     * null, and changes to it are visible through every holder.
     */
    public List<String> getBanner() {
        return banner;
    }
}
