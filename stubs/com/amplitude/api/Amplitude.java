package com.amplitude.api;

/**
 * Stand-in for Amplitude's Amplitude entry class (the Amplitude SDK is not served here): hands out
 * the shared default client.
 */
public class Amplitude {
    private static AmplitudeClient instance;

    /**
     * No named instances, unlike the SDK.
     */
    public static synchronized AmplitudeClient getInstance() {
        if (instance == null) {
            instance = new AmplitudeClient();
        }
        return instance;
    }
}
