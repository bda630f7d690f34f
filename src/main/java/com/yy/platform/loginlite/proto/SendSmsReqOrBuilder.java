/*
 * Read side of the first-form SMS request: header, session fields, dynamic code, user, SMS type,
 * code length and an ext map.
 */
package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface SendSmsReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * It has no otp or business-type field, unlike SendSmsReq2.
     */
    boolean hasPrheader();
    ProtoHeader getPrheader();
    java.lang.String getContext();
    com.google.protobuf.ByteString getContextBytes();
    java.lang.String getSessiondata();
    com.google.protobuf.ByteString getSessiondataBytes();
    java.lang.String getDynCode();
    com.google.protobuf.ByteString getDynCodeBytes();
    java.lang.String getUser();
    com.google.protobuf.ByteString getUserBytes();
    /**
     * SMS type and code length are strings, so a length of 6 is carried as "6"; SendSmsReq2 uses
     * ints for both.
     */
    java.lang.String getSmsType();
    com.google.protobuf.ByteString getSmsTypeBytes();
    java.lang.String getCodelength();
    com.google.protobuf.ByteString getCodelengthBytes();
    int getExtmapCount();
    boolean containsExtmap(java.lang.String key);
    java.util.Map<java.lang.String, java.lang.String> getExtmap();
    java.util.Map<java.lang.String, java.lang.String> getExtmapMap();
    java.lang.String getExtmapOrDefault(java.lang.String key,
            java.lang.String defaultValue);
    java.lang.String getExtmapOrThrow(java.lang.String key);
}
