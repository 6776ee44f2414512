package com.jalmero.televzr.data.model.websocket;

import com.google.gson.annotations.SerializedName;

/**
 * A push from the signal server about one device (no responseId): {"message": OneMessageResponse}.
 */
public class OneUserStatusBoxResponse {
    @SerializedName("message")
    private OneMessageResponse oneMessageResponse;

    public OneMessageResponse getOneMessageResponse() {
        return oneMessageResponse;
    }
}
