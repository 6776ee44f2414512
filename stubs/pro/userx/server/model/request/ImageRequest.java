// Stand-in for the screen-recording SDK's screenshot record.
package pro.userx.server.model.request;

public class ImageRequest extends EventRecord {
    public String screenshot;

    public ImageRequest(String screenshot, long timestamp) {
        this.screenshot = screenshot;
        this.timestamp = timestamp;
    }
}
