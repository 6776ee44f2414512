// Stand-in for the Crashlytics crash reporter (com.crashlytics.android.Crashlytics): writes the
// log lines and exceptions to Logcat instead of reporting them.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }
}
