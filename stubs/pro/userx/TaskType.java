// Stand-in for the screen-recording SDK's task kinds taken by ScreenshotWorker.
package pro.userx;

public enum TaskType {
    REDRAW, CLICK, SWIPE
}
