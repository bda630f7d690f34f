package com.yy.platform.baseservice.profile;

/** A fixed server address for the channel in place of the one the service directory hands out. */
public interface ChannelProfile {
    String ipAddress();

    int ipPort();
}
