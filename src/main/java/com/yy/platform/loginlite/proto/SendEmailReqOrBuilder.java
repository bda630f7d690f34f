/*
 * Read side of the request that sends an email code: header, session fields, dynamic code, email,
 * code length, business type, otp, ext and an ext map.
 */
package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface SendEmailReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasPrheader();
    ProtoHeader getPrheader();
    String getContext();
    com.google.protobuf.ByteString getContextBytes();
    String getSessiondata();
    com.google.protobuf.ByteString getSessiondataBytes();
    String getDynCode();
    com.google.protobuf.ByteString getDynCodeBytes();
    String getEmail();
    com.google.protobuf.ByteString getEmailBytes();
    /**
     * Code length is an int here, while SendSmsReq carries its length as a string; getTypeValue
     * gives the raw BusiType number and getType maps it onto the enum.
     */
    int getCodelen();
    int getTypeValue();
    BusiType getType();
    String getOtp();
    com.google.protobuf.ByteString getOtpBytes();
    String getExt();
    com.google.protobuf.ByteString getExtBytes();
    int getExtmapCount();
    boolean containsExtmap(String key);
    java.util.Map<String, String> getExtmap();
    java.util.Map<String, String> getExtmapMap();
    String getExtmapOrDefault(String key,
            String defaultValue);
    String getExtmapOrThrow(String key);
}
