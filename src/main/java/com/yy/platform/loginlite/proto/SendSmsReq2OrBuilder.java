/*
 * Read side of the second-form SMS request: header, session fields, dynamic code, mobile, code
 * length, SMS type, business type, otp, ext and an ext map.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import java.util.Map;

/** Read access shared by the message and its builder. */
public interface SendSmsReq2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasPrheader();
    com.yy.platform.loginlite.proto.ProtoHeader getPrheader();
    java.lang.String getContext();
    com.google.protobuf.ByteString getContextBytes();
    java.lang.String getSessiondata();
    com.google.protobuf.ByteString getSessiondataBytes();
    java.lang.String getDynCode();
    com.google.protobuf.ByteString getDynCodeBytes();
    /**
     * It addresses a mobile number, where SendSmsReq names a user.
     */
    java.lang.String getMobile();
    com.google.protobuf.ByteString getMobileBytes();
    /**
     * Code length and SMS type are ints here; SendSmsReq carries both as strings, so the two forms
     * cannot share field-filling code unchanged.
     */
    int getCodelen();
    int getSmstype();
    /**
     * getTypeValue is the raw BusiType number; getType maps that number onto the enum.
     */
    int getTypeValue();
    com.yy.platform.loginlite.proto.BusiType getType();
    java.lang.String getOtp();
    com.google.protobuf.ByteString getOtpBytes();
    java.lang.String getExt();
    com.google.protobuf.ByteString getExtBytes();
    int getExtmapCount();
    boolean containsExtmap(java.lang.String key);
    java.util.Map<java.lang.String, java.lang.String> getExtmap();
    java.util.Map<java.lang.String, java.lang.String> getExtmapMap();
    java.lang.String getExtmapOrDefault(java.lang.String key,
            java.lang.String defaultValue);
    java.lang.String getExtmapOrThrow(java.lang.String key);
}
