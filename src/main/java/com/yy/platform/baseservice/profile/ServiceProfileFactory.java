package com.yy.platform.baseservice.profile;

/** The settings the channel is created with. */
public interface ServiceProfileFactory {
    LogProfile logProfile();

    ChannelProfile channelProfile();
}
