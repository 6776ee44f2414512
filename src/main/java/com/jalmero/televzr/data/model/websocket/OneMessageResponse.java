package com.jalmero.televzr.data.model.websocket;

/**
 * Body of a device push: {"userId", "action", "userDeviceResponse": UserDeviceResponse}. The device
 * is absent when only its status changes (e.g. action "leave").
 */
public class OneMessageResponse {
    private String userId;
    private String action;
    private UserDeviceResponse userDeviceResponse;

    public String getUserId() {
        return userId;
    }

    public String getAction() {
        return action;
    }

    public UserDeviceResponse getUserDeviceResponse() {
        return userDeviceResponse;
    }
}
