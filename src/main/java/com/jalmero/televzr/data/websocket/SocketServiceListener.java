package com.jalmero.televzr.data.websocket;

/**
 * What EchoWebSocketServiceListener reports from the signal server's WebSocket.
 */
interface SocketServiceListener {

    void onOpenSocket();

    void onCloseSocket();

    void socketResponse(String text);

    void socketError(String error);
}
