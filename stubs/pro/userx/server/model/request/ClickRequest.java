// Stand-in for the screen-recording SDK's click record.
package pro.userx.server.model.request;

public class ClickRequest extends EventRecord {
    public float x;
    public float y;
    public String screenshot;
    public int screenWidth;
    public int screenHeight;

    public ClickRequest(float x, float y, String screenshot, long timestamp, int screenWidth, int screenHeight) {
        this.x = x;
        this.y = y;
        this.screenshot = screenshot;
        this.timestamp = timestamp;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
}
