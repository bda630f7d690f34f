/*
 * Read side of the SMS-code sign-in request: header, session fields, dynamic code, user, SMS code,
 * anti-code, extras string and an ext map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

/** Read access shared by the message and its builder. */
public interface SmsLoginReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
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
    /**
     * Same layout as PwdLoginReq, with the SMS code where the password sits.
     */
    String getSmscode();
    com.google.protobuf.ByteString getSmscodeBytes();
    /**
     * hasPrheader and hasPranticode report whether those sub-messages are set; unset ones read as
     * empty default instances, not null.
     */
    boolean hasPranticode();
    ProtoAntiCode getPranticode();
    String getExtstr();
    com.google.protobuf.ByteString getExtstrBytes();
    int getExtmapCount();
    boolean containsExtmap(String key);
    java.util.Map<String, String> getExtmap();
    java.util.Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key,
    String defaultValue);
    String getExtmapOrThrow(String key);
}
