// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.model;

public class NotifyInfo {
    public final long pushId;
    public final long msgId;
    public final String channelType;
    public final String payload;

    public NotifyInfo(long pushId, long msgId, String channelType, String payload) {
        this.pushId = pushId;
        this.msgId = msgId;
        this.channelType = channelType;
        this.payload = payload;
    }
}
