// Stand-in for the screen-recording SDK's client-config response, read by Gson.
package pro.userx.server.model.response;

public class ClientConfigApiResponse {
    public Status status;
    public String errorCode;
    public Data data;

    public static class Data {
        public boolean allowSaveVideo;
        public long maxSessionIdleMillis;
        public int fps;
        public int sendingMethod;
        public boolean crashlyticsEnabled;
        public boolean googleAnalyticsEnabled;
        public boolean needToUploadAppIcon;
    }
}
