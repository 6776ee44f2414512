// Stand-in for the screen-recording SDK's client-config request body.
package pro.userx.server.model.request;

import android.content.Context;

import pro.userx.Config;
import pro.userx.screenshot.Utils;

public class ClientConfigRequest {
    public String appKey;
    public String packageName;
    public String appVersion;

    public ClientConfigRequest(Context context) {
        this.appKey = Config.getInstance(context).getAppKey();
        this.packageName = context.getPackageName();
        this.appVersion = Utils.getAppVersion(context);
    }
}
