package com.jalmero.televzr.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Missing context, connectivity service or active network all count as offline, so this never
 * throws for those cases.
 */
public final class ConnectionUtils {

    /**
     * Check if an active network connection is available or being established
     *
     * @param context context
     * @return true if all ok
     */
    public static boolean isConnectionAvailable(Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) return false;

        // A network still connecting already counts as available.
        return networkInfo.isConnectedOrConnecting();
    }
}
