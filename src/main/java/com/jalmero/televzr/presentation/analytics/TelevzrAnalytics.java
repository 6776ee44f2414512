/*
 * Sends events and user properties to Amplitude and copies each one into a timestamped local log
 * and Logcat. Events containing "initialize" are only logged, and "Session Start" is throttled by
 * a last-send time kept in shared preferences. initializeAmplitude sets up the Amplitude singleton
 * that the other methods report to.
 */
package com.jalmero.televzr.presentation.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.amplitude.api.Amplitude;
import com.jalmero.televzr.App;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TelevzrAnalytics {

    private Context context;
    private int mLogAccess = -1;
    private String mAiid, mUniqueId;
    private static final int USER_ID = 1;
    /**
     * Every log call in this class uses this field-injected logger, not mAppendLogInteractor, so
     * it must be set before any send method runs.
     */
    @Inject
    AppendLogInteractor appendLogInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;
    private AppendLogInteractor mAppendLogInteractor;

    @Inject
    TelevzrAnalytics(Context context, SharedPreferencesInteractor sharedPreferencesInteractor, AppendLogInteractor appendLogInteractor) {
        this.context = context;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
        mAppendLogInteractor = appendLogInteractor;
    }

    @SuppressLint("CheckResult")
    public void sendAmplitudeEventsAnalytics(String event, List<? extends Pair> properties) {

        // Each property adds ", key: value", giving for example "Play, id: 7, hd: true".
        StringBuilder sbLog = new StringBuilder(event);
        JSONObject eventsProperties = new JSONObject();
        try {
            // A JSONException ends the loop, so later properties are neither added nor logged. A
            // null value is logged as "null".
            for (Pair prop : properties) {
                // Each pair's first element must be a String, because it is cast to serve as the
                // JSON key.
                eventsProperties.put((String) prop.first, prop.second);
                sbLog.append(", ").append(prop.first).append(": ").append(prop.second);
            }
        } catch (JSONException ignored) {
        }

        // Such events reach only the local log and Logcat, never Amplitude, and leave the
        // last-send time unchanged.
        if (event.contains("initialize")) {
            try {
                // blockingGet waits on the calling thread until the line is written; any error is
                // printed and the method carries on.
                appendLogInteractor.asCompletable(TimeUtil
                        .timeHMS_LOG(System.currentTimeMillis())
                        + "Amplitude: "
                        + sbLog.toString()).blockingGet();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("Amplitude", sbLog.toString());
        } else {
            // Sent only if nothing was recorded (-1) or the last send was over 30 minutes ago;
            // otherwise it is dropped and not logged. Example: last send at 10:00, so a Session
            // Start at 10:20 is dropped and one at 10:31 is sent.
            if (event.equals("Session Start") && (mSharedPreferencesInteractor.getLastSend() == -1 || check(mSharedPreferencesInteractor.getLastSend()))) {
                mSharedPreferencesInteractor.updateLastSend(Calendar.getInstance().getTimeInMillis());
                Amplitude.getInstance().logEvent(event, eventsProperties);
                try {
                    appendLogInteractor.asCompletable(TimeUtil
                            .timeHMS_LOG(System.currentTimeMillis())
                            + "Amplitude: "
                            + sbLog.toString()).blockingGet();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("Amplitude", sbLog.toString());
            } else if (!event.equals("Session Start")) {
                // Any other event is always sent and also moves the last-send time, so it holds
                // back the next Session Start for 30 minutes.
                mSharedPreferencesInteractor.updateLastSend(Calendar.getInstance().getTimeInMillis());
                Amplitude.getInstance().logEvent(event, eventsProperties);
                try {
                    appendLogInteractor.asCompletable(TimeUtil
                            .timeHMS_LOG(System.currentTimeMillis())
                            + "Amplitude: "
                            + sbLog.toString()).blockingGet();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("Amplitude", sbLog.toString());
            }

            if (event.equals("Reinstall") || event.equals("Firstrun")) {
                // Resetting to -1 makes the next Session Start go out however recent this event
                // was.
                mSharedPreferencesInteractor.updateLastSend(-1L);
            }
        }

    }

    /**
     * True only when strictly more than 30 minutes (1,800,000 ms) have passed; at exactly 30
     * minutes it returns false.
     */
    private boolean check(long timeStap) {
        final long current = Calendar.getInstance().getTimeInMillis();
        final long lastSend = timeStap;
        return current - lastSend > TimeUnit.MINUTES.toMillis(30);
    }

    @SuppressLint("CheckResult")
    public void sendAmplitudeProperty(String property, Object value) {
        StringBuilder sbLog = new StringBuilder("");
        JSONObject prop = new JSONObject();
        try {
            prop.put(property, value);
            sbLog.append(property).append(": ").append(value);
        } catch (JSONException ignored) {
        }
        // Runs even if put threw, in which case the log line stays empty.
        Amplitude.getInstance().setUserProperties(prop);

        try {
            appendLogInteractor.asCompletable(TimeUtil
                    .timeHMS_LOG(System.currentTimeMillis())
                    + "Amplitude: "
                    + sbLog.toString()).blockingGet();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Amplitude", sbLog.toString());
    }

    public synchronized void initializeAmplitude(String userId) {
        // Reads the id from preferences, blocking until the read completes, only while it is null
        // or empty; after that the cached value is kept.
        if (mAiid == null || mAiid.isEmpty()) {
            mAiid = (String) mSharedPreferencesInteractor.getActionByKey("AIID_ANALYTICS")
                    .blockingGet();
        }
        final String amplitudeApiKey = "YOUR_AMPLITUDE_API_KEY";
        // context must be the App instance, because it is cast to enable foreground tracking.
        Amplitude.getInstance().initialize(context, amplitudeApiKey, userId)
                .enableForegroundTracking((App) context);
    }
}
