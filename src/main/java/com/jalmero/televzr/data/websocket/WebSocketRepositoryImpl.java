/*
 * Manages one WebSocket connection to a signal server and turns its messages into a device stream
 * and a content stream. subscribeToSocket opens the socket and returns mSubject; once the listener
 * reports the open, a getUsers request is sent. socketResponse parses each reply or pushed status
 * into UserDeviceResponse items for mDeviceSubject, and for every address a remote device lists it
 * fetches lib.json over HTTP and emits the result on mSubject. A WifiStateChangedReceiver,
 * registered while subscribed, shares the client, ws, request, listener and isWifiTurnOn fields
 * and rebuilds the socket when Wi-Fi returns; a null client is what both it and socketSendGetUsers
 * read as "reconnect needed". subscribeToDeviceSocket must be called before messages arrive,
 * because sendDevices and sendResults use mDeviceSubject without a null check.
 */
package com.jalmero.televzr.data.websocket;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.jalmero.televzr.App;
import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.data.model.event.DeviceConnectionEvent;
import com.jalmero.televzr.data.model.websocket.GetUserResponse;
import com.jalmero.televzr.data.model.websocket.MessageRequest;
import com.jalmero.televzr.data.model.websocket.OneUserStatusBoxResponse;
import com.jalmero.televzr.data.model.websocket.SocketRequest;
import com.jalmero.televzr.data.model.websocket.UserDeviceResponse;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketRepository;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.TimeUtil;
import com.jalmero.televzr.utils.UniqueIdUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.NoRouteToHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Singleton
public class WebSocketRepositoryImpl implements WebSocketRepository, SocketServiceListener {

    private RetrofitManager mRetrofitManager;
    private App mApp;
    /**
     * Emits content lists built from each device's lib.json. It is created once and reused across
     * subscriptions, so subscribers from an earlier session keep receiving.
     */
    private PublishSubject<List<ContentResult>> mSubject;
    /**
     * Emits remote devices from getUsers replies and status pushes, skipping any entry whose name
     * equals this device's name.
     */
    private PublishSubject<UserDeviceResponse> mDeviceSubject;

    private CompositeDisposable mDisposables = new CompositeDisposable();
    private ContentInteractor mContentInteractor;
    private TelevzrAnalytics mTelevzrAnalytics;
    /**
     * Name of the device whose successful sync was last sent to analytics; it is cleared 5 seconds
     * later, so repeated fetches from the same device inside that window are reported once.
     */
    private String mConnectingDevice;
    private AppendLogInteractor appendLogInteractor;
    /**
     * Set true in onOpenSocket and false on error or unsubscribe; subscribeToSocket builds a new
     * socket only while it is false.
     */
    private boolean mIsConnected;
    /**
     * These package-private fields, together with isWifiTurnOn and wifiTurnOnDisposable, are read
     * and replaced directly by WifiStateChangedReceiver when it rebuilds the connection.
     */
    WebSocket ws;
    /**
     * Null means no usable connection. socketError sets it to null, and both socketSendGetUsers
     * and the Wi-Fi receiver reconnect only while it is null.
     */
    OkHttpClient client;
    EchoWebSocketServiceListener listener;
    /**
     * Kept from the first subscribeToSocket, so every reconnection reuses the same room, uid and
     * name query.
     */
    Request request;
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    private BroadcastReceiver mWifiStateChangedReceiver = new WifiStateChangedReceiver(this);
    /**
     * Written only by the Wi-Fi receiver: true after the supplicant reaches COMPLETED, false after
     * DISCONNECTED, and false before any broadcast arrives.
     */
    boolean isWifiTurnOn;
    /**
     * True until the first successful sync is reported; sendAnaliticsConnect then stores false.
     */
    private boolean mIsFirstSocketConnectionForAnalytics;
    /**
     * Pending 4-second reconnect timer started by the receiver; it is disposed on unsubscribe so
     * no reconnect fires afterwards.
     */
    Disposable wifiTurnOnDisposable;

    @Inject
    WebSocketRepositoryImpl(App app,
                            TelevzrAnalytics televzrAnalytics,
                            RetrofitManager retrofitManager,
                            ContentInteractor contentInteractor,
                            SharedPreferencesInteractor sharedPreferencesInteractor,
                            AppendLogInteractor appendLogInteractor) {
        this.mRetrofitManager = retrofitManager;
        this.mApp = app;
        this.mContentInteractor = contentInteractor;
        this.mSharedPreferencesInteractor = sharedPreferencesInteractor;
        // blockingGet reads the stored flag synchronously, so construction waits for the
        // preferences read to finish.
        this.mIsFirstSocketConnectionForAnalytics = mSharedPreferencesInteractor
                .getBooleanActionByKey("FIRST_SOCKET_CONNECTION_ANALYTICS").blockingGet();
        this.appendLogInteractor = appendLogInteractor;
        this.mTelevzrAnalytics = televzrAnalytics;
    }

    @Override
    public Single<Boolean> sendEmail(String email) {
        return mRetrofitManager.sendEmail(email);
    }

    @Override
    public Observable<List<ContentResult>> subscribeToSocket(String roomId) {
        // A new client and socket are built only when the repository is not marked connected;
        // otherwise only the stream and receiver steps below run.
        if (!mIsConnected) {

            client = new OkHttpClient();
            // Dashes are stripped and the first half is kept plus "s". For example, if 32
            // characters remain, the first 16 are kept, giving 17 characters; with 33 the integer
            // division still keeps 16.
            String uid = UniqueIdUtils.UNIQUE_ID.replaceAll("-", "");
            uid = uid.substring(0, uid.length() / 2) + "s";

            request = new Request.Builder()
                    .url(String.format(com.jalmero.televzr.Constant.SIGNAL_SERVER_URL + "?room=%s&uid=%s&name=%s&type=mobile",
                            roomId, uid, mApp.getDeviceName()))
                    .build();
            listener = new EchoWebSocketServiceListener(this);
            ws = client.newWebSocket(request, listener);

            // shutdown() lets the already enqueued connect task finish but refuses later
            // asynchronous work on this client, so every reconnect below builds a fresh
            // OkHttpClient.
            client.dispatcher().executorService().shutdown();
        }

        if (mSubject == null) {
            mSubject = PublishSubject.create();
        }
        // Registers the Wi-Fi receiver on each call; unSubscribeFromSocket unregisters it.
        startCheckWifiState();
        return mSubject;
    }

    @Override
    public Completable unSubscribeFromSocket() {
        // The flag, receiver and timer are cleared at once, but the socket is closed only when the
        // returned Completable is subscribed.
        mIsConnected = false;
        stopCheckWifiState();
        if (wifiTurnOnDisposable != null && !wifiTurnOnDisposable.isDisposed())
            wifiTurnOnDisposable.dispose();
        return Completable.fromAction(() -> {
            if (ws != null) {
                ws.close(EchoWebSocketServiceListener.NORMAL_CLOSURE_STATUS, "close");
            }
        });
    }

    @Override
    public Observable<UserDeviceResponse> subscribeToDeviceSocket() {
        if (mDeviceSubject == null) {
            mDeviceSubject = PublishSubject.create();
        }
        return mDeviceSubject;
    }

    @Override
    public void socketResponse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // isNull is true both for a missing key and for a JSON null. Such messages are treated
            // as pushed status updates; messages that carry a responseId are treated as replies to
            // getUsers.
            if (json.isNull("responseId")) {
                OneUserStatusBoxResponse response = new Gson().fromJson(text, OneUserStatusBoxResponse.class);
                // A push without device details has only a user id and an action, so a bare
                // UserDeviceResponse is built. Its name is null, so sendDevices emits it (the
                // device-name comparison fails), and its connect list is null, so nothing is
                // fetched.
                if (response.getOneMessageResponse().getUserDeviceResponse() == null) {
                    UserDeviceResponse userDeviceResponse = new UserDeviceResponse();
                    userDeviceResponse.setId(response.getOneMessageResponse().getUserId());
                    userDeviceResponse.setAction(response.getOneMessageResponse().getAction());
                    sendDevices(userDeviceResponse);
                } else if (response.getOneMessageResponse().getUserDeviceResponse() != null) {
                    sendDevices(response.getOneMessageResponse().getUserDeviceResponse());
                }
            } else {
                GetUserResponse response = new Gson().fromJson(text, GetUserResponse.class);
                sendResults(response);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onOpenSocket() {
        // client was set when this socket was created, so socketSendGetUsers takes its send branch
        // instead of reconnecting.
        mIsConnected = true;
        socketSendGetUsers();
    }

    @Override
    public void onCloseSocket() {

    }

    @Override
    public void socketError(String error) {
        // Clearing client marks the connection as lost; the next getUsers call or Wi-Fi broadcast
        // can then rebuild it.
        client = null;
        mIsConnected = false;
        mDisposables.add(mContentInteractor.updateDeviceOnSocketError()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
        Crashlytics.logException(new RuntimeException("connection_error: " + error));
    }

    @Override
    public Completable updateGetUsers() {
        // Deferred: nothing is sent until the Completable is subscribed, and the work runs on the
        // subscriber's thread.
        return Completable.fromAction(() -> socketSendGetUsers());
    }

    private void socketSendGetUsers() {
        // With no client and Wi-Fi up, this reconnects using the saved request and listener, and
        // the new socket's open calls back here to send. With a client, it sends getUsers. With no
        // client and Wi-Fi down, it does nothing.
        if (client == null && isWifiTurnOn) {
            client = new OkHttpClient();
            client = client.newBuilder().connectTimeout(10L, TimeUnit.SECONDS).build();
            ws = client.newWebSocket(request, listener);
            client.dispatcher().executorService().shutdown();
        } else if (client != null) {
            MessageRequest message = new MessageRequest();
            message.setAction("getUsers");
            SocketRequest getUserRequest = new SocketRequest();
            getUserRequest.setMessage(message);
            // The callback id is the current time in epoch milliseconds, as a string.
            getUserRequest.setCallbackId(String.valueOf(new Date().getTime()));
            appendLogs("Connected to signal server televzr");
            String json = new Gson().toJson(getUserRequest);
            ws.send(json);
        }
    }

    private void appendLogs(String string) {
        mDisposables.add(appendLogInteractor.asCompletable(TimeUtil.timeHMS_LOG(System.currentTimeMillis()) + string)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
    }

    private void sendResults(GetUserResponse response) {
        // Replies without a message list are ignored.
        if (response == null || response.getMessage() == null) return;

        appendLogs("Found " + response.getMessage().size() + " remote devices");
        for (int i = 0; i < response.getMessage().size(); i++) {
            appendLogs("Checking remote device " + response.getMessage().get(i).getName() + "...");
            appendLogs("Device addreses: " + response.getMessage().get(i).getConnect() + "...");

            // Devices with no address list are skipped entirely: they are neither emitted nor
            // fetched.
            if (response.getMessage().get(i).getConnect() != null) {
                if (!mApp.getDeviceName().equals(response.getMessage().get(i).getName())) {
                    mDeviceSubject.onNext(response.getMessage().get(i));
                }
                // needToChangeStatus is false here, so fetch outcomes for devices from getUsers
                // replies post no connection events. sendItems repeats the name check, so this
                // device's own entry is not fetched.
                sendItems(response.getMessage().get(i).getConnect(),
                        response.getMessage().get(i).getName(),
                        false);
            }
        }
    }

    /**
     * Unlike sendResults, this emits the device even when it has no addresses, and its fetches
     * post connection events.
     */
    private void sendDevices(UserDeviceResponse userDeviceResponse) {
        if (!mApp.getDeviceName().equals(userDeviceResponse.getName())) {
            mDeviceSubject.onNext(userDeviceResponse);
        }
        if (userDeviceResponse.getConnect() != null) {
            sendItems(userDeviceResponse.getConnect(),
                    userDeviceResponse.getName(),
                    true);
        }
    }

    /**
     * Each address of a remote device gets its own request to address + "/lib.json", so a device
     * with three addresses can emit up to three content lists on mSubject. WebSocketUtils.addIP
     * prefixes the response's paths with that address before it is emitted.
     */
    private void sendItems(List<String> connect, String name, boolean needToChangeStatus) {
        if (!mApp.getDeviceName().equals(name)) {
            for (int j = 0; j < connect.size(); j++) {
                final String connection_address = connect.get(j);
                String deviceName = name;
                mDisposables.add(mRetrofitManager.getContent(connection_address + "/lib.json")
                        .map(contentModel -> WebSocketUtils.addIP(contentModel, connection_address, name))
                        .compose(RxSchedulers.applySchedulersSingle())
                        .subscribe(result -> {
                            mSubject.onNext(result.getResult());
                            // On success, only status pushes mark the device active through the
                            // event bus.
                            if (needToChangeStatus) {
                                EventBus.getDefault()
                                        .post(new DeviceConnectionEvent(deviceName, true));
                            }
                            sendAnaliticsConnect(deviceName);
                            appendLogs("Ping address: " + connection_address + "...");
                        }, error -> {
                            error.printStackTrace();
                            // Only NoRouteToHostException marks the device inactive; other errors
                            // leave its status unchanged.
                            if (needToChangeStatus && error instanceof NoRouteToHostException) {
                                //change active status on false
                                EventBus.getDefault()
                                        .post(new DeviceConnectionEvent(deviceName, false));
                            }
                        }));
            }
        }
    }

    private void sendAnaliticsConnect(String deviceName) {
        // A device name is reported at most once until the timer below clears mConnectingDevice 5
        // seconds later. A different name replaces it and is reported immediately.
        if (mConnectingDevice == null || !mConnectingDevice.equals(deviceName)) {
            mConnectingDevice = deviceName;
            if (mIsFirstSocketConnectionForAnalytics) {
                mDisposables.add(mSharedPreferencesInteractor
                        .setBooleanActionByKey("FIRST_SOCKET_CONNECTION_ANALYTICS", mIsFirstSocketConnectionForAnalytics = false)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
            }
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Connect Desktop - Sync Successful", new ArrayList<>());
            mDisposables.add(Observable.timer(5, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulersObservable())
                    .subscribe(aLong -> mConnectingDevice = null, EmptyAction.ERROR, EmptyAction.COMPLETE)
            );
        }
    }

    /*
     * Check Wi-Fi state
     */
    private void startCheckWifiState() {
        // Both actions reach the receiver; only supplicant changes update isWifiTurnOn, but every
        // broadcast runs its reconnect check.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        mApp.getApplicationContext().registerReceiver(mWifiStateChangedReceiver, filter);
    }

    private void stopCheckWifiState() {
        // Android throws IllegalArgumentException when the receiver is not registered, for example
        // on unsubscribe without a prior subscribe; the exception is swallowed here.
        try {
            mApp.getApplicationContext().unregisterReceiver(mWifiStateChangedReceiver);
        } catch (Exception e) {
        }
    }
}
