// Stand-in for TrueTime's public entry class (SNTP-corrected clock); reads the cache held by b.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.util.Date;

public class TrueTime {
    private static final b mCache = new b();

    public static boolean isInitialized() {
        return mCache.a();
    }

    /**
     * Cached server time plus the device uptime elapsed since it was cached.
     */
    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime was not initialized successfully yet");
        }
        return new Date(mCache.b() + (SystemClock.elapsedRealtime() - mCache.c()));
    }
}
