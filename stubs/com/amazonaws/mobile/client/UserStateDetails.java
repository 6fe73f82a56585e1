package com.amazonaws.mobile.client;

import java.util.Map;

/** Stand-in for the AWS Mobile Client's UserStateDetails (the AWS Mobile SDK is not served here). */
public final class UserStateDetails {
    /**
     * No getters, unlike the real class.
     */
    private final UserState userState;
    private final Map<String, String> details;

    public UserStateDetails(UserState userState, Map<String, String> details) {
        this.userState = userState;
        this.details = details;
    }
}
