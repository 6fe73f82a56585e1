package com.amazonaws.mobile.client;

/** Stand-in for the AWS Mobile Client's Callback (the AWS Mobile SDK is not served here). */
public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
