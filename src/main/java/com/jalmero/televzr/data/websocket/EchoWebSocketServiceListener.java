/*
 * Adapts OkHttp WebSocket callbacks onto a SocketServiceListener. When the connection opens,
 * onOpenSocket is called, and each text frame goes unchanged to socketResponse. A closing
 * handshake is answered with a normal close before onCloseSocket is called, and a failure that
 * carries a throwable is reported through socketError. Binary frames are not forwarded.
 */
package com.jalmero.televzr.data.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

final class EchoWebSocketServiceListener extends WebSocketListener {
    /**
     * WebSocket close code for a normal closure; the repository also uses it when it closes the
     * socket itself.
     */
    static final int NORMAL_CLOSURE_STATUS = 1000;

    private SocketServiceListener mScocketListener;

    EchoWebSocketServiceListener(SocketServiceListener scocketListener) {
        this.mScocketListener = scocketListener;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        log("Receiving Open: ", response.toString());
        mScocketListener.onOpenSocket();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        log("Receiving OneMesRes: ", text);
        mScocketListener.socketResponse(text);

    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        log("Receiving bytes : ", bytes.toString());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close frame so the closing handshake completes; no reason text is
        // sent back.
        webSocket.close(NORMAL_CLOSURE_STATUS, null);
        log("Receiving Closing : ", code + " / " + reason);
        mScocketListener.onCloseSocket();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if(t != null){
            // Appending "" turns a null localized message into the string "null" instead of
            // passing null on.
            mScocketListener.socketError(t.getLocalizedMessage() + "");
            log("Receiving Error : ", " " + t.getLocalizedMessage());
        }
    }

    private void log(String typeLog, String message) {
    }

}
