package com.jalmero.televzr.data.model.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the OAuth token call; only {"access_token"} is read.
 */
public class TokenResponse {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
