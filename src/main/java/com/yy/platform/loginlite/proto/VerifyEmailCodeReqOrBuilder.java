/*
 * Read-only view of an email code verification request, shared by the message and its builder:
 * each text field is offered as a String and as its raw ByteString.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface VerifyEmailCodeReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasPrheader();
    ProtoHeader getPrheader();
    String getContext();
    ByteString getContextBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
    String getDynCode();
    ByteString getDynCodeBytes();
    String getEmail();
    ByteString getEmailBytes();
    String getCode();
    ByteString getCodeBytes();
    /**
     * getTypeValue is the type field as its raw number; getType is the same field as a BusiType
     * constant.
     */
    int getTypeValue();
    BusiType getType();
    String getOtp();
    ByteString getOtpBytes();
    String getExt();
    ByteString getExtBytes();
}
