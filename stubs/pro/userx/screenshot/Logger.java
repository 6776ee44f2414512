// Stand-in for the screen-recording SDK's logger; writes to android.util.Log.
package pro.userx.screenshot;

import android.util.Log;

public class Logger {
    private static final String TAG = "SessionSdk";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
