package com.jalmero.televzr.data.model.websocket;

/**
 * The message of a SocketRequest: {"action": "getUsers"}.
 */
public class MessageRequest {
    private String action;

    public void setAction(String action) {
        this.action = action;
    }
}
