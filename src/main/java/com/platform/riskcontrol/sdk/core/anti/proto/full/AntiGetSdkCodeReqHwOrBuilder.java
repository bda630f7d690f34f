/*
 * Read access shared by AntiGetSdkCodeReqHw and its builder, whose methods forward to the instance
 * it wraps.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.full;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface AntiGetSdkCodeReqHwOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getBizName();
    /**
     * The message re-encodes the string as UTF-8 on each call, as do the other Bytes getters.
     */
    ByteString getBizNameBytes();
    String getClientVer();
    ByteString getClientVerBytes();
    int getIp();
    String getScene();
    ByteString getSceneBytes();
    long getUid();
    boolean hasBizName();
    boolean hasClientVer();
    boolean hasIp();
    boolean hasScene();
    boolean hasUid();
}
