// Stand-in for the Amplitude analytics SDK's entry point (com.amplitude.api.Amplitude): hands out
// one local AmplitudeClient; nothing is sent anywhere.
package com.amplitude.api;

public class Amplitude {

    private static final AmplitudeClient sInstance = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return sInstance;
    }
}
