package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the Bokecc (CC) live SDK's PublishInfo (the SDK is not served); carries nothing. */
public class PublishInfo {
}
