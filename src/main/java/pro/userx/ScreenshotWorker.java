/*
 * Takes queued tasks one at a time and saves throttled screen captures, clicks and swipes into
 * per-session record files. A task's own bitmap is used if it has one; otherwise the current
 * activity is captured. The saved file name becomes the image reference that later click records
 * carry. lastSaveTime and lowPerformance are static and so shared by every worker, while
 * screenshotPath belongs to one worker.
 */
package pro.userx;

import android.graphics.Bitmap;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.screenshot.Clock;
import pro.userx.screenshot.DataStore;
import pro.userx.screenshot.Display;
import pro.userx.screenshot.Logger;
import pro.userx.screenshot.ScreenCapture;
import pro.userx.screenshot.Utils;
import pro.userx.server.model.request.ClickRequest;
import pro.userx.server.model.request.ImageRequest;
import pro.userx.server.model.request.SwipeRequest;

class ScreenshotWorker implements Runnable {
    private BlockingQueue<TaskItem> queue = null;
    private static AtomicLong lastSaveTime = new AtomicLong(0);
    private static AtomicBoolean lowPerformance = new AtomicBoolean(false);

    private String screenshotPath = null;


    public ScreenshotWorker(BlockingQueue task) {
        this.queue = task;
    }

    @Override
    public void run() {
        try {
            while (true) {
                TaskItem recordEvent = queue.take();
                try {
                    AtomicLong currentTime = new AtomicLong(Clock.now());
                    // This is the minimum gap in ms before the display scale divides it below.
                    // With scale 2, REDRAW gives 600*2/2 = 600 ms, other tasks give 1000/2 = 500
                    // ms, and under low performance 2500/2 = 1250 ms.
                    int min_diiff = 1000;
                    if (recordEvent.getType() == TaskType.REDRAW) {
                        min_diiff = 600 * Display.getDisplayScale();
                    } else {
                        if (lowPerformance.get() == true)
                            min_diiff = 2500;
                    }

                    if (currentTime.get() - lastSaveTime.get() > min_diiff / Display.getDisplayScale()) {
                        // The capture time is stored before capturing, so the next gap is measured
                        // from the start of this capture.
                        lastSaveTime = currentTime;

                        long start = Clock.now();
                        Bitmap screenshot = null;
                        if (recordEvent.getBitmap() == null) {

                            screenshot = ScreenCapture.captureScreen(Utils.getCurrentActivity(), recordEvent.isIncludePanels());
                        } else {
                            screenshot = recordEvent.getBitmap();
                        }
                        // Getting the bitmap took over 100 ms, so the next non-REDRAW task waits
                        // 2500 before scaling.
                        lowPerformance = (Clock.now() - start) > 100 ? new AtomicBoolean(true) : new AtomicBoolean(false);

                        if (screenshot != null) {
                            // REDRAW frames are named by content hash, so an identical frame
                            // returns null and adds no image record; other tasks get random names.
                            String savedPath = DataStore.saveScreenshot(screenshot, recordEvent.getType() == TaskType.REDRAW);
                            // The bitmap is recycled even when the task supplied it, so whoever
                            // queued it must not use it afterwards.
                            screenshot.recycle();
                            if (savedPath != null) {
                                // The last saved file name is kept, so clicks that arrive between
                                // captures still reference the most recent screenshot.
                                screenshotPath = savedPath;
                                DataStore.saveImage(recordEvent.getSessionId(), new ImageRequest(screenshotPath, recordEvent.getTimestamp()));
                                // This overwrites the session's activity record with the current
                                // time after each write.
                                Utils.initialize(recordEvent.getSessionId());
                            }
                        }
                    }
                    // Clicks and swipes are recorded whether or not the throttle allowed a
                    // capture.
                    if (recordEvent.getType() == TaskType.CLICK) {
                        DataStore.saveClick(recordEvent.getSessionId(),
                                new ClickRequest(recordEvent.getStartPoint().getX(), recordEvent.getStartPoint().getY(),
                                        screenshotPath, recordEvent.getTimestamp(), recordEvent.getScreenSize().getWidth(),
                                        recordEvent.getScreenSize().getHeight()));
                        Utils.initialize(recordEvent.getSessionId());
                    }

                    if (recordEvent.getType() == TaskType.SWIPE) {
                        DataStore.saveSwipe(recordEvent.getSessionId(), new SwipeRequest(recordEvent.getStartPoint().getX(), recordEvent.getStartPoint().getY(),
                                recordEvent.getEndPoint().getX(), recordEvent.getEndPoint().getY(),
                                recordEvent.getTimestamp(), recordEvent.getDuration(),
                                recordEvent.getScreenSize().getWidth(), recordEvent.getScreenSize().getHeight()));
                        Utils.initialize(recordEvent.getSessionId());
                    }
                } catch (Exception | OutOfMemoryError ex) {
                    Logger.error("save task", ex);
                }
            }
        } catch (Exception ex) {
            Logger.error("save task", ex);
        }
    }
}
