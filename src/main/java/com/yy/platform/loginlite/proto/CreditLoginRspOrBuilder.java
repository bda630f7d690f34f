/*
 * Read side of the auto-login reply: error code and text, the dynamic-verification name, session
 * data, url, user data, server time and extras.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface CreditLoginRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getContext();
    ByteString getContextBytes();
    /**
     * getErrcodeValue keeps the raw number, which survives even a code that the Errcode enum does
     * not list.
     */
    int getErrcodeValue();
    Errcode getErrcode();
    String getDescription();
    ByteString getDescriptionBytes();
    String getDynVer();
    ByteString getDynVerBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
    String getUrl();
    ByteString getUrlBytes();
    boolean hasUserData();
    ProtoUserData getUserData();
    int getServerTime();
    String getExtstr();
    ByteString getExtstrBytes();
    /**
     * Read the ext map through containsExtmap, getExtmapMap or getExtmapOrDefault;
     * getExtmapOrThrow fails when the key is missing.
     */
    boolean containsExtmap(String key);
    Map<String, String> getExtmap();
    Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key,
      String defaultValue);
    String getExtmapOrThrow(String key);
    int getExtmapCount();
}
