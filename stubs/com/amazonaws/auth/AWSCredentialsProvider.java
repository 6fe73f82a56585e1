package com.amazonaws.auth;

/**
 * Stand-in for the AWS SDK's AWSCredentialsProvider (the AWS Mobile SDK is not served here). The app
 * only passes a provider on to Pinpoint, so no members are needed.
 */
public interface AWSCredentialsProvider {
}
