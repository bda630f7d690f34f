package com.yy.platform.base;

/** The transport a login request went over: the HTTP gateway or the long-connection service. */
public enum ChannelType {
    HTTP("http"),
    SERVICE("service");

    private final String name;

    ChannelType(String name) {
        this.name = name;
    }

    /** The name reports carry for this channel. */
    public String getName() {
        return name;
    }
}
