/*
 * Supplies static helpers: finding the current activity by reflection on ActivityThread, root
 * heuristics, device, app and network facts, SHA-1 hex, and the session activity record.
 * initialize writes an InitRequest through DataStore on every call, so the activity file is
 * overwritten with the latest call's timestamp.
 */
package pro.userx.screenshot;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Map;

import pro.userx.server.model.request.InitRequest;

public class Utils {

    public static View getRootView(Activity context) {
        // Returns the first child of the content frame, which holds the activity's own layout.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static String getCurrentTimeString() {
        return Clock.now() + "";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String sha1Hex(byte[] input) throws NoSuchAlgorithmException {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
        byte[] result = mDigest.digest(input);
        return toHex(result);
    }

    /**
     * The id must parse as a decimal long, or parseLong throws. For example, "42" writes a record
     * holding "42", 42 and the current time. Empty or null ids are logged and ignored.
     */
    public static void initialize(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            Logger.error("You must initialize UserX ");
            return;
        }
        long timestamp = Clock.now();
        InitRequest record = new InitRequest(sessionId, Long.parseLong(sessionId), timestamp);
        DataStore.saveActivity(sessionId, record);
    }

    public static String getAppVersion(Context context) {
        // Falls back to "1.0" when the package lookup fails.
        String versionName = "1.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.error("getAppVersion", ex);
        }
        return versionName;
    }

    /**
     * Formats each byte as two lowercase hex digits, so a 20-byte SHA-1 digest becomes 40
     * characters.
     */
    private static String toHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    /**
     * Returns true on any one sign: a test-keys build tag, a Superuser.apk, or a which su command
     * that finds su.
     */
    public static boolean isRooted() {
        // get from build info
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        // check if /system/app/Superuser.apk is present
        try {
            // Exceptions from this check are ignored so that the command checks still run.
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception ex) {
        }
        // try executing commands
        return canExecute("/system/xbin/which su") || canExecute("/system/bin/which su") || canExecute("which su");
    }

    // executes a command on the system
    private static boolean canExecute(String command) {
        // Any exception, such as a missing command, leaves the result false.
        boolean executed = false;
        Process process = null;
        try {
            // Counts as true only when the process exits with status 0.
            process = Runtime.getRuntime().exec(command);
            executed = process.waitFor() == 0;
        } catch (Exception ex) {
        } finally {
            if (process != null) {
                // Destroys the process on every path, whether or not waitFor returned, and waitFor
                // itself blocks with no timeout.
                process.destroy();
            }
        }
        return executed;
    }

    public static Activity getCurrentActivity() {
        return Utils.findCurrentActivity();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Returns false when no network is active or when the active one is not Wi-Fi.
        return ((networkInfo != null) && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI));
    }

    @SuppressWarnings("unchecked")
    public static Activity findCurrentActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map<Object, Object> activities = null;
            activities = (Map<Object, Object>) activitiesField.get(activityThread);

            if (activities == null) return null;

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }
}
