/*
 * Captures the given activity's window through ScreenshotUtils and returns a downscaled copy. It
 * returns null when Display reports capture unsupported or the window capture yields nothing.
 */
package pro.userx.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;

public class ScreenCapture {

    public static Bitmap captureScreen(Activity activity, boolean includeOverlays) {
        Bitmap screenshot = null;

        // if we not support capture screenshot
        if (!Display.isCaptureSupported()) {
            return null;
        }

        screenshot = captureScaled(activity, includeOverlays);

        return screenshot;
    }

    public static Bitmap captureWindow(Activity activity, boolean includeOverlays) {
        return ScreenshotUtils.takeScreenshot(activity, includeOverlays);
    }

    // captures the window and scales it down to a quarter of each side
    private static Bitmap captureScaled(Activity activity, boolean includeOverlays) {
        Bitmap screenshot = captureWindow(activity, includeOverlays);

        if (screenshot == null) return null;

        // A 1080x1920 capture becomes 270x480, with integer division truncating odd sizes, and the
        // full-size bitmap is recycled once the copy exists.
        Bitmap scaled = Bitmap.createScaledBitmap(screenshot, screenshot.getWidth() / 4, screenshot.getHeight() / 4, true);
        screenshot.recycle();
        return scaled;
    }
}
