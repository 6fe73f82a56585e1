package com.amazonaws.mobile.client;

/** Stand-in for the AWS Mobile Client's UserState (the AWS Mobile SDK is not served here). */
public enum UserState {
    SIGNED_IN,
    GUEST,
    SIGNED_OUT_USER_POOLS_TOKENS_INVALID,
    SIGNED_OUT_FEDERATED_TOKENS_INVALID,
    SIGNED_OUT,
    UNKNOWN
}
