// Stand-in for the screen-recording SDK's screen-name record.
package pro.userx.server.model.request;

public class ScreenNameRequest extends EventRecord {
}
