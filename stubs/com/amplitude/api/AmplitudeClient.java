// Stand-in for the Amplitude analytics SDK's client (com.amplitude.api.AmplitudeClient): keeps the
// user id and user properties and writes each event to Logcat instead of sending it.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The API key and Application are ignored; user properties merge key by key, newer values
 * replacing same-named ones, and join every logged event.
 */
public class AmplitudeClient {

    private static final String TAG = "AmplitudeClient";

    private String mUserId;
    private JSONObject mUserProperties = new JSONObject();

    public synchronized AmplitudeClient initialize(Context context, String apiKey, String userId) {
        mUserId = userId;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        Log.d(TAG, "user " + mUserId + ": " + eventType + " " + eventProperties
                + ", user properties " + mUserProperties);
    }

    public synchronized void setUserProperties(JSONObject userProperties) {
        Iterator<String> keys = userProperties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                mUserProperties.put(key, userProperties.get(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
