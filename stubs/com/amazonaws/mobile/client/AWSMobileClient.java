package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.Collections;

/**
 * Stand-in for the AWS Mobile Client's AWSMobileClient (the AWS Mobile SDK is not served here). It
 * signs nobody in and reaches no network: initialize keeps the configuration and, like the real
 * client, reports the (signed-out) user state to the callback from a background thread.
 */
public final class AWSMobileClient implements AWSCredentialsProvider {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private volatile AWSConfiguration awsConfiguration;

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    /**
     * The context is never read and onError is never called, whatever the configuration holds.
     */
    public void initialize(Context context, AWSConfiguration awsConfig, Callback<UserStateDetails> callback) {
        new Thread(() -> {
            awsConfiguration = awsConfig;
            callback.onResult(new UserStateDetails(UserState.SIGNED_OUT, Collections.emptyMap()));
        }).start();
    }

    public AWSConfiguration getConfiguration() {
        return awsConfiguration;
    }
}
