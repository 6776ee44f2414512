// Stand-in for the screen-recording SDK's settings: no map view, no highlighted views, map snapshots off.
package pro.userx;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SdkSettings {
    private static Object sGoogleMap = null;
    private static int sMapViewId = 0;
    private static final List<WeakReference<View>> sHighlightedViews = new ArrayList<>();
    private static boolean sMapSnapshotEnabled = false;
    private static long sSnapshotInterval = 1000;

    public static Object getGoogleMap() {
        return sGoogleMap;
    }

    public static int getMapViewId() {
        return sMapViewId;
    }

    public static List<WeakReference<View>> getHighlightedViews() {
        return sHighlightedViews;
    }

    public static boolean isMapSnapshotEnabled() {
        return sMapSnapshotEnabled;
    }

    public static long getSnapshotInterval() {
        return sSnapshotInterval;
    }
}
