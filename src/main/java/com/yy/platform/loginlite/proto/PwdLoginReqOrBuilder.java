/*
 * Read side of the password sign-in request: header, session fields, dynamic code, user, password,
 * anti-code, extras string and an ext map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

/** Read access shared by the message and its builder. */
public interface PwdLoginReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * hasPrheader and hasPranticode tell whether those sub-messages were set; reading one that was
     * never set gives protobuf's empty default instance, not null.
     */
    boolean hasPrheader();
    ProtoHeader getPrheader();
    String getContext();
    com.google.protobuf.ByteString getContextBytes();
    String getSessiondata();
    com.google.protobuf.ByteString getSessiondataBytes();
    String getDynCode();
    com.google.protobuf.ByteString getDynCodeBytes();
    String getUser();
    com.google.protobuf.ByteString getUserBytes();
    String getPassword();
    com.google.protobuf.ByteString getPasswordBytes();
    boolean hasPranticode();
    ProtoAntiCode getPranticode();
    String getExtstr();
    com.google.protobuf.ByteString getExtstrBytes();
    /**
     * Extension entries form a string map; getExtmapOrThrow throws IllegalArgumentException for a
     * missing key, while getExtmapOrDefault returns the given fallback.
     */
    int getExtmapCount();
    boolean containsExtmap(String key);
    Map<String, String> getExtmap();
    Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key,
            String defaultValue);
    String getExtmapOrThrow(String key);
}
