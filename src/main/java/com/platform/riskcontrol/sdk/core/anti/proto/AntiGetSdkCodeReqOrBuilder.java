/*
 * Read access to a request carrying bizName and clientVer, each also as a ByteString, plus an int
 * ip and a long uid, every field paired with a has check.
 */
package com.platform.riskcontrol.sdk.core.anti.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface AntiGetSdkCodeReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getBizName();
    ByteString getBizNameBytes();
    String getClientVer();
    ByteString getClientVerBytes();
    int getIp();
    long getUid();
    boolean hasBizName();
    boolean hasClientVer();
    boolean hasIp();
    boolean hasUid();
}
