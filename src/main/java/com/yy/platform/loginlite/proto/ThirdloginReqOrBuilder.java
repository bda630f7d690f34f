/*
 * Read side of the third-party sign-in request: version, app id, channel, token and its type,
 * openid, auth url, client ip, device id, system, extra info, region, business name, anti-code,
 * opt token and uid.
 */
package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface ThirdloginReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * There is no ProtoHeader and no has-method; every field is a plain scalar, so an unset string
     * reads as "" and an unset int as 0.
     */
    int getVersion();
    String getContext();
    com.google.protobuf.ByteString getContextBytes();
    String getAppid();
    com.google.protobuf.ByteString getAppidBytes();
    String getChannel();
    com.google.protobuf.ByteString getChannelBytes();
    String getToken();
    com.google.protobuf.ByteString getTokenBytes();
    int getTokenType();
    String getOpenid();
    com.google.protobuf.ByteString getOpenidBytes();
    String getAuthUrl();
    com.google.protobuf.ByteString getAuthUrlBytes();
    String getClientIP();
    com.google.protobuf.ByteString getClientIPBytes();
    String getDeviceid();
    com.google.protobuf.ByteString getDeviceidBytes();
    String getClientSys();
    com.google.protobuf.ByteString getClientSysBytes();
    String getExtInfo();
    com.google.protobuf.ByteString getExtInfoBytes();
    String getRegion();
    com.google.protobuf.ByteString getRegionBytes();
    String getBizName();
    com.google.protobuf.ByteString getBizNameBytes();
    String getAntiCode();
    com.google.protobuf.ByteString getAntiCodeBytes();
    String getOptToken();
    com.google.protobuf.ByteString getOptTokenBytes();
    /**
     * The uid is a string here, while AntiVerifySdkResultReq carries it as a long.
     */
    String getUid();
    com.google.protobuf.ByteString getUidBytes();
}
