package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

/** Stand-in for AWS Pinpoint's PinpointConfiguration (the AWS Mobile SDK is not served here). */
public class PinpointConfiguration {
    private final Context context;
    private final AWSCredentialsProvider credentialsProvider;
    private final AWSConfiguration awsConfiguration;

    /**
     * Only stores arguments; the real one reads app settings from awsConfiguration.
     */
    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider,
            AWSConfiguration awsConfiguration) {
        this.context = context;
        this.credentialsProvider = credentialsProvider;
        this.awsConfiguration = awsConfiguration;
    }
}
