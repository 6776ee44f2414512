// Stand-in for the screen-recording SDK's display and server-config holder.
package pro.userx.screenshot;

public class Display {
    private static int sDisplayScale = 1;
    private static boolean sCaptureSupported = true;
    private static boolean sAllowSaveVideo;
    private static long sMaxSessionIdleMillis;
    private static int sFps;
    private static int sSendingMethod;
    private static boolean sCrashlyticsEnabled;
    private static boolean sGoogleAnalyticsEnabled;
    private static boolean sNeedToUploadAppIcon;
    private static boolean sConfigLoaded;

    public static int getDisplayScale() {
        return sDisplayScale;
    }

    public static boolean isCaptureSupported() {
        return sCaptureSupported;
    }

    public static void setAllowSaveVideo(boolean allowSaveVideo) {
        sAllowSaveVideo = allowSaveVideo;
    }

    public static void setMaxSessionIdleMillis(long maxSessionIdleMillis) {
        sMaxSessionIdleMillis = maxSessionIdleMillis;
    }

    public static void setFps(int fps) {
        sFps = fps;
    }

    public static void setSendingMethod(int sendingMethod) {
        sSendingMethod = sendingMethod;
    }

    public static void setCrashlyticsEnabled(boolean crashlyticsEnabled) {
        sCrashlyticsEnabled = crashlyticsEnabled;
    }

    public static void setGoogleAnalyticsEnabled(boolean googleAnalyticsEnabled) {
        sGoogleAnalyticsEnabled = googleAnalyticsEnabled;
    }

    public static void setNeedToUploadAppIcon(boolean needToUploadAppIcon) {
        sNeedToUploadAppIcon = needToUploadAppIcon;
    }

    public static void setConfigLoaded(boolean configLoaded) {
        sConfigLoaded = configLoaded;
    }
}
