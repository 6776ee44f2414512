// Stand-in for the screen-recording SDK's session activity record.
package pro.userx.server.model.request;

public class InitRequest extends EventRecord {
    public String sessionId;
    public long id;

    public InitRequest(String sessionId, long id, long timestamp) {
        this.sessionId = sessionId;
        this.id = id;
        this.timestamp = timestamp;
    }
}
