/*
 * Keeps one shared Config holding the app context and key, and derives cache paths and screen
 * facts from it. getInstance must run before the path getters, because they dereference the stored
 * instance without a null check. getScreenOrientation instead falls back to portrait when there is
 * no instance or context.
 */
package pro.userx;

import android.content.Context;
import android.content.res.Resources;

import pro.userx.server.model.request.ScreenOrientation;

public class Config {
    private String appKey;
    private Context context;


    public static String getRootPath() {
        return instance.context.getCacheDir().getAbsolutePath() + "/UserX";
    }

    public static String getScreenshotsPath() {
        return getRootPath() + "/Screenshots";
    }

    public static String getSessionsPath() {
        return getRootPath() + "/Sessions";
    }

    private static Config instance;

    public static Config getInstance(Context context) {
        // The first caller's context is kept, and later calls return that same object even if they
        // pass a different context.
        if (instance == null)
            instance = new Config(context);
        return instance;
    }

    public Config(Context context) {
        this.context = context;
    }

    public Config setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public static ScreenOrientation getScreenOrientation() {
        if (instance == null || instance.context == null)
            return ScreenOrientation.PORTRAIT;

        // Orientation value 1 is portrait, and any other value, including undefined, counts as
        // landscape.
        return instance.context.getResources().getConfiguration().orientation == 1 ? ScreenOrientation.PORTRAIT :
                ScreenOrientation.LANDSCAPE;
    }

    /**
     * Width and height come from the system resources' display metrics, not from the stored
     * context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
