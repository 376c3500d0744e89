package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the Bokecc (CC) live SDK's TemplateInfo (the SDK is not served); carries nothing. */
public class TemplateInfo {
}
