// Stand-in for the screen-recording SDK's swipe record.
package pro.userx.server.model.request;

public class SwipeRequest extends EventRecord {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public long duration;
    public int screenWidth;
    public int screenHeight;

    public SwipeRequest(float x1, float y1, float x2, float y2, long timestamp, long duration,
                        int screenWidth, int screenHeight) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.timestamp = timestamp;
        this.duration = duration;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
