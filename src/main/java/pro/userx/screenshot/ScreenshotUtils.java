/*
 * Captures the windows an activity currently shows into one ARGB bitmap. getWindowRoots reads the
 * hidden window manager's parallel root and layout-param collections by reflection, keeps each
 * shown root view with its frame, shifts all frames so the smallest left and top become 0, and
 * moves an activity's base window ahead of its panels. captureActivity sizes a bitmap to cover
 * every frame and draws the roots in list order on the main thread, blocking a background caller
 * until drawing ends. Each root may add a dim layer, yellow boxes over highlighted views, a
 * keyboard band, and the latest map snapshot. The snapshot arrives asynchronously through a
 * reflective callback proxy into screenshotBitmap, and lastSnapshotTime throttles how often a new
 * one is requested.
 */
package pro.userx.screenshot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import pro.userx.Config;
import pro.userx.SdkSettings;

public class ScreenshotUtils {

    /**
     * Written by the callback proxy and read when drawing; it is also passed back into snapshot()
     * as the bitmap argument, and stays null until the first callback runs.
     */
    private static Bitmap screenshotBitmap;
    static int count = 0;
    /**
     * Starts at 0, so the first capture that finds a visible map view requests a snapshot whenever
     * the current time exceeds the configured interval.
     */
    private static long lastSnapshotTime = 0;
    /**
     * Built once during class initialisation; it is null when the maps callback interface cannot
     * be loaded.
     */
    private static Object snapshotCallback = createSnapshotProxy();

    /**
     * Unwraps ContextWrapper layers until an Activity appears; an Application or any non-wrapper
     * context ends the search with null.
     */
    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper && !(context instanceof Application)) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * A null activity and any exception from capturing, including an interrupted wait on the main
     * thread, both yield null, with the exception logged instead of thrown.
     */
    public static Bitmap takeScreenshot(Activity activity, boolean highLigthKeyBoard) {
        if (activity == null) {
            return null;
        }

        try {
            return captureActivity(activity, highLigthKeyBoard);
        } catch (Exception e) {
            Logger.error("ScreenshotUtils", "Unable to take screenshot to bitmap of activity " + e.getMessage());
        }
        return null;
    }

    /**
     * Every reflection failure becomes null, including a null instance, so callers must handle a
     * null result.
     */
    private static Object getFieldValueQuietly(String fieldName, Object instance) {
        try {
            return getFieldValue(fieldName, instance);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Searches declared fields from clazz up to, but not including, Object, so private fields are
     * found and a subclass field shadows a superclass field with the same name.
     */
    private static Field findDeclaredField(String fieldName, Class clazz) throws NoSuchFieldException {
        Class searchClass = clazz;
        while (searchClass != Object.class) {
            Field[] fields = searchClass.getDeclaredFields();
            for (Field field : fields) {
                if (fieldName.equals(field.getName())) {
                    return field;
                }
            }
            searchClass = searchClass.getSuperclass();
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found for class " + clazz);
    }

    /**
     * Pairs a root view with its frame in capture coordinates and its layout params; the bounds
     * Rect is shifted in place by normalizeOffsets.
     */
    public static class WindowRoot {
        private final WindowManager.LayoutParams params;
        private final Rect bounds;
        private final View view;

        WindowRoot(View view, Rect bounds, WindowManager.LayoutParams params) {
            this.view = view;
            this.bounds = bounds;
            this.params = params;

        }

        /**
         * A TYPE_APPLICATION root counts as a panel that sortRootsByAttachment places after its
         * activity's base window.
         */
        boolean isPanelWindow() {
            return params.type == WindowManager.LayoutParams.TYPE_APPLICATION;
        }

        /**
         * A TYPE_BASE_APPLICATION root counts as an activity's base window, which
         * sortRootsByAttachment moves ahead of that activity's panels.
         */
        boolean isApplicationWindow() {
            return params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        }

        Context getContext() {
            return view.getContext();
        }

        public View getView() {
            return view;
        }
    }

    /**
     * Returns the shown roots in drawing order with frames normalised to the origin, or an empty
     * list when the activity, its window manager, or every root is unusable.
     */
    public static List<WindowRoot> getWindowRoots(Activity activity) {
        // The window manager internals are hidden, so they are read through reflection.
        if (activity == null || activity.getWindowManager() == null) {
            return Collections.emptyList();
        }

        Object windowManager;
        // On API 16 and below the state sits behind mWindowManager; later levels hold it in the
        // shared global object in mGlobal.
        if (android.os.Build.VERSION.SDK_INT <= 16) {
            windowManager = getFieldValueQuietly("mWindowManager", activity.getWindowManager());
        } else {
            windowManager = getFieldValueQuietly("mGlobal", activity.getWindowManager());
        }

        // mRoots and mParams are read as parallel collections: collectRoots pairs root i with
        // params i, so both must come from the same window manager object.
        Object roots = getFieldValueQuietly("mRoots", windowManager);
        Object paramsObject = getFieldValueQuietly("mParams", windowManager);

        Object[] rootsArray;
        WindowManager.LayoutParams[] params;

        // From API 19 these fields are Lists and before that arrays, so both forms are turned into
        // arrays for collectRoots.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            List rootsList = (List) roots;
            rootsArray = rootsList.toArray();

            List<WindowManager.LayoutParams> paramsList = (List) paramsObject;
            params = paramsList.toArray(new WindowManager.LayoutParams[paramsList.size()]);
        } else {
            rootsArray = (Object[]) roots;
            params = (WindowManager.LayoutParams[]) paramsObject;
        }

        List<WindowRoot> result = collectRoots(rootsArray, params);

        if (result.isEmpty()) {
            return Collections.emptyList();
        }

        // Offsets are normalised before sorting; sorting only reorders the list and leaves the
        // bounds untouched.
        normalizeOffsets(result);

        sortRootsByAttachment(result);

        return result;
    }

    /**
     * Skips roots without a view and roots whose view is not shown; each frame takes its origin
     * from the attach info's window position and its size from the root's window frame, e.g. left
     * 0, top 63 and a 1080x1794 frame give Rect(0, 63, 1080, 1857).
     */
    private static List<WindowRoot> collectRoots(Object[] rootsArray, WindowManager.LayoutParams[] paramsArray) {
        final List<WindowRoot> result = new ArrayList<>();
        for (int i = 0; i < rootsArray.length; i++) {
            Object root = rootsArray[i];
            View view = (View) getFieldValueQuietly("mView", root);

            if (view == null) {
                Logger.error("ScreenshotUtils", "null View stored as root in Global window manager, skipping");
                continue;
            }

            if (!view.isShown()) {
                continue;
            }

            Object attachInfo = getFieldValueQuietly("mAttachInfo", root);

            // If a field lookup returns null, unboxing or width() throws here; the exception
            // propagates up to takeScreenshot, which logs it and returns null.
            int windowTop = (Integer) getFieldValueQuietly("mWindowTop", attachInfo);
            int windowLeft = (Integer) getFieldValueQuietly("mWindowLeft", attachInfo);
            Rect winFrame = (Rect) getFieldValueQuietly("mWinFrame", root);

            Rect viewRect = new Rect(windowLeft, windowTop, windowLeft + winFrame.width(), windowTop + winFrame.height());
            result.add(new WindowRoot(view, viewRect, paramsArray[i]));
        }

        return result;
    }


    /**
     * Calls GoogleMap.snapshot reflectively with the shared proxy and the previous bitmap; the
     * result arrives later in the proxy, so the capture that triggers a request draws whatever
     * snapshot was stored before it, and failures are only printed.
     */
    private static void triggerSnapshot() {
        try {
            Object map = SdkSettings.getGoogleMap();
            Class<?> snapshotReadyCallbackClass = Class.forName("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
            Class<?> googleMapClass = Class.forName("com.google.android.gms.maps.GoogleMap");
            Method method = googleMapClass.getDeclaredMethod("snapshot", snapshotReadyCallbackClass, Bitmap.class);
            method.invoke(map, snapshotCallback, screenshotBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first search for a shown view that has the configured map view id and a non-empty
     * visible rectangle; the !result loop condition stops at the first match, and only ViewGroups
     * are descended.
     */
    private static boolean hasVisibleTarget(View view) {
        if (view.getId() == SdkSettings.getMapViewId()) {
            Rect rect = new Rect();
            return view.isShown() && view.getGlobalVisibleRect(rect);
        } else if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;

            boolean result = false;

            for (int i = 0; !result && i < parent.getChildCount(); i++) {
                result |= hasVisibleTarget(parent.getChildAt(i));
            }
            return result;
        }

        return false;
    }

    /**
     * Draws the stored snapshot at the map view's left and top plus its screen location, then sets
     * the flag. After that, visible ViewGroups the enclosing loops still reach are redrawn whole
     * at their screen location, so they stay above the snapshot, while plain views are not
     * redrawn. While no snapshot exists, nothing is drawn.
     */
    private static void drawCapturedBitmap(View view, final AtomicBoolean atomicBoolean, Canvas canvas) {
        if (view.getId() == SdkSettings.getMapViewId() && screenshotBitmap != null) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);

            int[] loc = new int[2];
            view.getLocationOnScreen(loc);

            canvas.drawBitmap(screenshotBitmap, view.getLeft() + loc[0], view.getTop() + loc[1], null);
            atomicBoolean.set(true);
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            if (atomicBoolean.get()) {
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                canvas.save();
                canvas.translate(loc[0], loc[1]);
                view.draw(canvas);
                canvas.restore();
            }

            if (!atomicBoolean.get()) {

                ViewGroup parent = (ViewGroup) view;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    drawCapturedBitmap(parent.getChildAt(i), atomicBoolean, canvas);
                }
            }
        }
    }


    /**
     * Uses the same traversal as drawCapturedBitmap, but matches the view by identity, fills its
     * rectangle yellow, and then redraws the visible ViewGroups reached afterwards over the fill.
     */
    private static void drawHighlightMatch(View view, View highlight, final AtomicBoolean atomicBoolean, Canvas canvas) {
        if (view == highlight) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);

            int[] loc = new int[2];
            view.getLocationOnScreen(loc);

            canvas.drawRect(view.getLeft() + loc[0], view.getTop() + loc[1], view.getRight() + loc[0], view.getBottom() + loc[1], paint);
            atomicBoolean.set(true);
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            if (atomicBoolean.get()) {
                int[] loc = new int[2];
                view.getLocationOnScreen(loc);
                canvas.save();
                canvas.translate(loc[0], loc[1]);

                view.draw(canvas);
                canvas.restore();
            }

            if (!atomicBoolean.get()) {

                ViewGroup parent = (ViewGroup) view;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    drawHighlightMatch(parent.getChildAt(i), highlight, atomicBoolean, canvas);
                }
            }
        }
    }

    /**
     * Fills the bottom third of the configured screen size with translucent gray and labels it,
     * e.g. a height of 1920 gives a band from 1280 to 1920 and a text baseline at 1600, on a
     * canvas already translated by the root's bounds.
     */
    private static void drawKeyboardHint(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setAlpha(150);

        canvas.drawRect(0, Config.getScreenHeight() - Config.getScreenHeight() / 3, Config.getScreenWidth(), Config.getScreenHeight(), paint);

        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.BLACK);
        paint2.setAlpha(200);
        paint2.setTextSize(50);

        canvas.drawText("Keyboard", Config.getScreenWidth() / 2 - 100, Config.getScreenHeight() - Config.getScreenHeight() / 6, paint2);
    }

    /**
     * Draws one root into the shared bitmap and returns false only when the dim layer, the view
     * draw or the highlight pass throws; map or keyboard failures are logged and still count as
     * success.
     */
    private static boolean drawRootToBitmap(WindowRoot windowRoot, Bitmap bitmap, boolean highLigthKeyBoard) {

        try {
            // Draw dimmed window background for dialogs.
            if ((windowRoot.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) ==
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                Canvas temp = new Canvas(bitmap);
                float value = windowRoot.params.dimAmount;
                // dimAmount is scaled to an alpha byte, e.g. 0.6 gives 153; it darkens everything
                // earlier roots already drew, which is why roots are drawn in order.
                int alpha = (int) (255f * value);
                temp.drawARGB(alpha, 0, 0, 0);
            }


            Canvas tempCanvas = new Canvas(bitmap);
            // Shifts the canvas so the root view draws at its frame's position in the combined
            // bitmap.
            tempCanvas.translate(windowRoot.bounds.left, windowRoot.bounds.top);

            windowRoot.view.draw(tempCanvas);

            // Cleared references are skipped, and each highlighted view gets its own search of
            // this root with a fresh flag.
            List<WeakReference<View>> views = SdkSettings.getHighlightedViews();
            for (final WeakReference<View> ref : views) {
                View view = ref.get();
                if (view != null) {
                    drawHighlightMatch(windowRoot.view, view, new AtomicBoolean(false), tempCanvas);
                }
            }

            try {
                long current = System.currentTimeMillis();
                if ((SdkSettings.isMapSnapshotEnabled() && hasVisibleTarget(windowRoot.view))) {
                    // A new snapshot is requested only when more than the interval has passed
                    // since the stored time. That time is set whenever a snapshot is requested.
                    if ((current - lastSnapshotTime) > SdkSettings.getSnapshotInterval()) {
                        triggerSnapshot();
                        lastSnapshotTime = current;
                    }

                    // Draws the snapshot stored so far, so the image lags the snapshot request
                    // made just above by at least one capture.
                    drawCapturedBitmap(windowRoot.view, new AtomicBoolean(false), tempCanvas);
                }

                // Runs once for each successfully drawn root, so several roots lay the band over
                // the bitmap several times.
                if (highLigthKeyBoard) {
                    drawKeyboardHint(tempCanvas);
                }
            } catch (Exception e) {
                Logger.error(">>>>drawRootToBitmap", e);
            }

            return true;

        } catch (Exception e) {
            Logger.error(">>>>drawRootToBitmap", e);
            return false;
        }
    }

    /**
     * Later roots paint over earlier ones; the result is true when at least one root drew without
     * an outer exception.
     */
    private static boolean drawAllRoots(List<WindowRoot> rootss, Bitmap bitmap, boolean highLigthKeyBoard) {
        boolean successFlag = false;
        for (WindowRoot root : rootss) {
            successFlag |= drawRootToBitmap(root, bitmap, highLigthKeyBoard);
        }
        return successFlag;
    }

    /**
     * The bitmap spans the largest right and bottom of the normalised frames, e.g. frames
     * (0,0,1080,1920) and (0,63,1080,1857) give 1080x1920. Views are drawn on the main thread;
     * from any other thread the work is posted and the caller waits on the latch, which is
     * released in finally even if drawing throws.
     */
    private static Bitmap captureActivity(final Activity activity, final boolean highLigthKeyBoard) throws InterruptedException {
        List<WindowRoot> roots = getWindowRoots(activity);
        if (roots.isEmpty()) {
            return null;
        }
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;
        for (final WindowRoot root : roots) {
            if (root.bounds.right > width) width = root.bounds.right;
            if (root.bounds.bottom > height) height = root.bounds.bottom;
        }

        final Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final AtomicBoolean success = new AtomicBoolean(false);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            success.set(drawAllRoots(roots, finalBitmap, highLigthKeyBoard));
        } else {
            final CountDownLatch latch = new CountDownLatch(1);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        success.set(drawAllRoots(roots, finalBitmap, highLigthKeyBoard));
                    } finally {
                        latch.countDown();
                    }
                }
            });
            latch.await();
        }

        return success.get() ? finalBitmap : null;
    }


    /**
     * Implements the maps snapshot callback interface with a dynamic proxy; a call named
     * onSnapshotReady stores its first argument as the latest snapshot, and every call returns
     * that argument or null.
     */
    private static Object createSnapshotProxy() {
        Object proxy = null;
        try {
            Class<?> snapshotReadyCallbackClass = Class.forName("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
            proxy = Proxy.newProxyInstance(snapshotReadyCallbackClass.getClassLoader(),
                    new Class<?>[]{snapshotReadyCallbackClass},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            Object result = null;
                            try {
                                if (method.getName().equals("onSnapshotReady")) {
                                    result = args[0];
                                    screenshotBitmap = (Bitmap) result;
                                }
                            } catch (Exception ignore) {
                                //ignore. if we cant invoke we'll just have to deal
                            }

                            Logger.debug(">>>>>>in", "int");

                            return result;
                        }
                    });

        } catch (Exception e) {
            Logger.error("initgooglemap", e);
        }
        return proxy;
    }

    /**
     * setAccessible is needed because the window manager fields read here are not public; a null
     * instance throws from getClass, and getFieldValueQuietly turns that into null.
     */
    private static Object getFieldValue(String fieldName, Object instance) throws IllegalAccessException, NoSuchFieldException {
        Field field = findDeclaredField(fieldName, instance.getClass());
        field.setAccessible(true);
        return field.get(instance);
    }

    /**
     * The smallest top and smallest left may come from different roots, e.g. frames at (0,63) and
     * (40,300) shift by (0,63) to (0,0) and (40,237).
     */
    private static void normalizeOffsets(List<WindowRoot> roots) {
        int offsetX = Integer.MAX_VALUE, offsetY = Integer.MAX_VALUE;
        for (WindowRoot root : roots) {
            if (root.bounds.top < offsetY) offsetY = root.bounds.top;
            if (root.bounds.left < offsetX) offsetX = root.bounds.left;
        }
        for (WindowRoot root : roots) {
            root.bounds.offset(-offsetX, -offsetY);
        }
    }

    /**
     * For each panel at index i, the first later base window of the same activity is moved to
     * index i, pushing the panel behind it so the panel draws on top. For example, [panel A,
     * other, base A] becomes [base A, panel A, other]. A panel whose context is not an Activity
     * stops the whole pass.
     */
    private static void sortRootsByAttachment(List<WindowRoot> list) {
        if (list.size() <= 1) {
            return;
        }

        for (int i = 0; i < list.size() - 1; i++) {
            WindowRoot frontRoot = list.get(i);
            if (!frontRoot.isPanelWindow()) {
                continue;
            }
            Activity frontActivity = findActivity(frontRoot.getContext());
            if (frontActivity == null) {
                return;
            }
            // Starting from the next window in the list search for a matching base window for which
            // "frontRoot" is a panel.

            for (int j = i + 1; j < list.size(); j++) {
                WindowRoot baseRoot = list.get(j);
                if (!baseRoot.isApplicationWindow()) {
                    continue;
                }

                Activity baseActivity = findActivity(baseRoot.getContext());


                // The base window must belong to the same activity as the panel.
                if (baseActivity == frontActivity) {
                    // remove(Object) falls back to Object.equals, since WindowRoot does not
                    // override it, so exactly this root is moved.
                    list.remove(baseRoot);
                    list.add(i, baseRoot);
                    break;
                }
            }
        }
    }
}
