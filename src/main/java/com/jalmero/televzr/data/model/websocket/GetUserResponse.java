package com.jalmero.televzr.data.model.websocket;

import java.util.List;

/**
 * The signal server's reply to getUsers: {"responseId": "<callbackId>", "message": [UserDeviceResponse, ...]}.
 */
public class GetUserResponse {
    private List<UserDeviceResponse> message;

    public List<UserDeviceResponse> getMessage() {
        return message;
    }
}
