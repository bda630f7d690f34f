/*
 * Read side of the quick bind-and-login request: app and sub-app ids, session token, channel,
 * token, third-party app id, user ip, region and an ext map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface QuickBindLgnReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * It carries no ProtoHeader, so app id and region travel as plain string fields here.
     */
    String getContext();
    ByteString getContextBytes();
    String getAppid();
    ByteString getAppidBytes();
    String getSubappid();
    ByteString getSubappidBytes();
    String getStoken();
    ByteString getStokenBytes();
    String getChannel();
    ByteString getChannelBytes();
    String getToken();
    ByteString getTokenBytes();
    String getThirdAppid();
    ByteString getThirdAppidBytes();
    String getUserip();
    ByteString getUseripBytes();
    String getRegion();
    ByteString getRegionBytes();
    /**
     * The map accessors are named getExt here; getExtOrThrow fails on a missing key,
     * getExtOrDefault returns the fallback.
     */
    int getExtCount();
    boolean containsExt(String key);
    Map<String, String> getExt();
    Map<String, String> getExtMap();
    String getExtOrDefault(String key,
            String defaultValue);
    String getExtOrThrow(String key);
}
