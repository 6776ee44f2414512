package com.jalmero.televzr.data.model.settings;

import java.util.List;

/**
 * The app's remote settings.json: {"subscription": bool, "appsee": bool, "banner": [String]}.
 */
public class TelevzrSettings {
    private boolean subscription;
    private boolean appsee;
    private List<String> banner;

    public boolean isSubscription() {
        return subscription;
    }

    public boolean isAppsee() {
        return appsee;
    }

    public List<String> getBanner() {
        return banner;
    }
}
