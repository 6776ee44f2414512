/*
 * Fetches client settings from the config endpoint each time the service handles an intent. It
 * posts a JSON ClientConfigRequest and, on HTTP 200 with an OK status, copies each returned field
 * into Display and marks the configuration loaded; a non-OK status logs the error code and marks
 * it not loaded. Any other HTTP code or a failure leaves Display unchanged.
 */
package pro.userx.server;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import pro.userx.screenshot.Display;
import pro.userx.screenshot.Logger;
import pro.userx.server.model.request.ClientConfigRequest;
import pro.userx.server.model.response.ClientConfigApiResponse;
import pro.userx.server.model.response.Status;

public class DownloadService extends IntentService {

    public DownloadService() {
        // IntentService uses this name for its worker thread.
        super("DownloadService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread; errors are logged so they do not end the service's handling
        // of later intents.
        try {
            fetchClientConfig();
        } catch (Exception e) {
            Logger.error("DownloadService", e);
        }
    }

    /**
     * The connection is disconnected in finally whether the request succeeds, returns another code
     * or throws.
     */
    private void fetchClientConfig() {
        Gson gson = new Gson();
        HttpURLConnection client = null;
        try {
            URL url = new URL("https://console.recorder.example/api/getConfigs");

            client = (HttpURLConnection) url.openConnection();

            client.setRequestMethod("POST");
            client.setRequestProperty("Content-Type", "application/json");
            client.setRequestProperty("Accept", "application/json");
            client.setDoOutput(true);
            client.setRequestProperty("Connection", "Keep-Alive");
            client.setDoInput(true);


            // setDoOutput has to be set before the connection opens, and the body is written only
            // after connecting.
            client.connect();

            ClientConfigRequest request = new ClientConfigRequest(this);

            DataOutputStream os = new DataOutputStream(client.getOutputStream());
            os.write(gson.toJson(request).getBytes("UTF-8"));
            os.close();

            // Only 200 is handled; other codes skip parsing and leave the values loaded earlier in
            // place.
            int code = client.getResponseCode();
            if (code == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
                ClientConfigApiResponse response = gson.fromJson(reader, ClientConfigApiResponse.class);
                reader.close();
                // Status values are compared numerically, so any value other than OK's is treated
                // as a failure.
                if (response.status.getValue() == Status.OK.getValue()) {
                    Display.setAllowSaveVideo(response.data.allowSaveVideo);
                    Display.setMaxSessionIdleMillis(response.data.maxSessionIdleMillis);
                    Display.setFps(response.data.fps);
                    Display.setSendingMethod(response.data.sendingMethod);
                    Display.setCrashlyticsEnabled(response.data.crashlyticsEnabled);
                    Display.setGoogleAnalyticsEnabled(response.data.googleAnalyticsEnabled);
                    Display.setNeedToUploadAppIcon(response.data.needToUploadAppIcon);
                    Display.setConfigLoaded(true);
                } else {
                    Logger.error("SessionSdk", response.errorCode.toString());
                    Display.setConfigLoaded(false);
                }
            }
        } catch (Exception e) {
            Logger.error("downloadData", e);
        }
        catch (OutOfMemoryError e) {
            Logger.error("downloadData", e);
        }
        finally {
            if (client != null) {
                client.disconnect();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to restart the service after it is killed, in place of
        // IntentService's own return value.
        return START_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
