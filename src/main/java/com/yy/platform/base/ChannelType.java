package com.yy.platform.base;

/** The transport a login request went over: the HTTP gateway or the long-connection service. */
public enum ChannelType {
    HTTP,
    SERVICE
}
