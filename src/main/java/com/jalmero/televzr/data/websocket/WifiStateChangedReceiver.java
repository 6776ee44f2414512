/*
 * Reacts to Wi-Fi broadcasts on behalf of the repository. Supplicant state COMPLETED sets its
 * isWifiTurnOn flag and DISCONNECTED clears it. After any broadcast, if Wi-Fi is on, no client
 * exists, a stored id is non-empty and no timer is pending, it schedules a rebuild of the client
 * and socket 4 seconds later. It writes the repository's package-private fields directly.
 */
package com.jalmero.televzr.data.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;

import com.jalmero.televzr.utils.EmptyAction;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

class WifiStateChangedReceiver extends BroadcastReceiver {

    final WebSocketRepositoryImpl repository;

    WifiStateChangedReceiver(WebSocketRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //CHECK WIFI STATE AND CONNECT TO SOCKET
        String action = intent.getAction();
        if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
            SupplicantState supl_state = ((SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE));
            // Other supplicant states, such as scanning, leave the flag unchanged.
            if (SupplicantState.isValidState(supl_state) && supl_state == SupplicantState.COMPLETED) {
                repository.isWifiTurnOn = true;
            } else if (SupplicantState.isValidState(supl_state) && supl_state == SupplicantState.DISCONNECTED) {
                repository.isWifiTurnOn = false;
            }
        }
        if (repository.isWifiTurnOn && repository.client == null) {
            // The stored id is read synchronously inside onReceive.
            String authKey = repository.mSharedPreferencesInteractor.getId().blockingGet();
            // The pending-timer check keeps a burst of broadcasts from scheduling several
            // reconnects at once.
            if (authKey != null && !authKey.isEmpty() && repository.client == null
                    && (repository.wifiTurnOnDisposable == null || repository.wifiTurnOnDisposable.isDisposed())) {
                // Observable.timer emits on the computation scheduler by default, so the rebuild
                // runs off the receiver's thread. The new socket's open callback then sends
                // getUsers through the repository.
                repository.wifiTurnOnDisposable = Observable.timer(4, TimeUnit.SECONDS).subscribe(aLong -> {
                    repository.client = new OkHttpClient();
                    repository.client = repository.client.newBuilder().connectTimeout(10L, TimeUnit.SECONDS).build();
                    // Reuses the request and listener saved by subscribeToSocket, so the reconnect
                    // joins the same room with the same identity.
                    repository.ws = repository.client.newWebSocket(repository.request, repository.listener);

                    repository.client.dispatcher().executorService().shutdown();
                }, EmptyAction.ERROR, EmptyAction.COMPLETE);
            }
        }
    }
}
