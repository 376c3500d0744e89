package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the Bokecc (CC) live SDK's Viewer (the SDK is not served); carries nothing. */
public class Viewer {
}
