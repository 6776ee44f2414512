// Stand-in for the screen-recording SDK's base of stored event records.
package pro.userx.server.model.request;

public class EventRecord {
    public long timestamp;
}
