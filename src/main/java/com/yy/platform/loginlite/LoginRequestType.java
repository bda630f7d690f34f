package com.yy.platform.loginlite;

/** How sign-in requests travel: to the HTTP gateway, or over the long-connection service. */
public enum LoginRequestType {
    HTTP,
    SERVICE
}
