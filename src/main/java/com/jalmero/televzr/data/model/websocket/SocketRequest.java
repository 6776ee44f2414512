package com.jalmero.televzr.data.model.websocket;

/**
 * A request to the signal server: {"message": MessageRequest, "callbackId": "<ms>"}; the reply
 * carries the callbackId back as responseId.
 */
public class SocketRequest {
    private MessageRequest message;
    private String callbackId;

    public void setMessage(MessageRequest message) {
        this.message = message;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
