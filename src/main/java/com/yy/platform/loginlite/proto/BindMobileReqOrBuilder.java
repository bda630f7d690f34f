/*
 * Read side of the phone-binding request: the common header, session fields, dynamic code, user,
 * mobile, SMS code, otp, anti-code and ext.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface BindMobileReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Only the two sub-messages, header and anticode, have has-methods; protobuf string fields
     * without presence read as "" when unset.
     */
    boolean hasPrheader();
    ProtoHeader getPrheader();
    String getContext();
    ByteString getContextBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
    String getDynCode();
    ByteString getDynCodeBytes();
    String getUser();
    ByteString getUserBytes();
    String getMobile();
    ByteString getMobileBytes();
    String getSmscode();
    ByteString getSmscodeBytes();
    String getOtp();
    ByteString getOtpBytes();
    boolean hasAnticode();
    ProtoAntiCode getAnticode();
    String getExt();
    ByteString getExtBytes();
}
