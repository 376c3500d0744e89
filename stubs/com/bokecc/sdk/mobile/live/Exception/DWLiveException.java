package com.bokecc.sdk.mobile.live.Exception;

/** Stand-in for the Bokecc (CC) live SDK's error (the SDK is not served). */
public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
