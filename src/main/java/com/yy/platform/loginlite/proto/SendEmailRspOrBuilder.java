/*
 * Read side of the reply to an email-code request: error code and text under ClientRegisterErr,
 * dynamic-verification name, session data, server time, JS-string extras and an ext map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface SendEmailRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsExtmap(String key);
    Map<String, String> getExtmap();
    Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key, String defaultValue);
    String getExtmapOrThrow(String key);
    int getExtmapCount();
    String getContext();
    ByteString getContextBytes();
    /**
     * Unlike the registration replies it carries no url and no user data.
     */
    int getErrcodeValue();
    ClientRegisterErr getErrcode();
    String getDescription();
    ByteString getDescriptionBytes();
    String getDynVer();
    ByteString getDynVerBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
    int getServerTime();
    String getExtjsstr();
    ByteString getExtjsstrBytes();
}
