// Stand-in for the screen-recording SDK's queued task read by ScreenshotWorker.
package pro.userx;

import android.graphics.Bitmap;
import android.util.Size;

public class TaskItem {
    private TaskType mType;
    private Bitmap mBitmap;
    private boolean mIncludePanels;
    private String mSessionId;
    private long mTimestamp;
    private long mDuration;
    private Point mStartPoint;
    private Point mEndPoint;
    private Size mScreenSize;

    public TaskType getType() {
        return mType;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isIncludePanels() {
        return mIncludePanels;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public long getDuration() {
        return mDuration;
    }

    public Point getStartPoint() {
        return mStartPoint;
    }

    public Point getEndPoint() {
        return mEndPoint;
    }

    public Size getScreenSize() {
        return mScreenSize;
    }

    public static class Point {
        private float mX;
        private float mY;

        public float getX() {
            return mX;
        }

        public float getY() {
            return mY;
        }
    }
}
