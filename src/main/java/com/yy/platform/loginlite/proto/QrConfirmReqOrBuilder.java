/*
 * Read side of the request that confirms a scanned sign-in QR code: header, anti-code, session
 * fields, dynamic code, user, otp, QR code id and ext.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface QrConfirmReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasPrheader();
    ProtoHeader getPrheader();
    /**
     * Header and anti-code are sub-messages with has-methods; the string fields have none and read
     * as "" when unset.
     */
    boolean hasPranticode();
    ProtoAntiCode getPranticode();
    String getContext();
    ByteString getContextBytes();
    String getSessiondata();
    ByteString getSessiondataBytes();
    String getDynCode();
    ByteString getDynCodeBytes();
    String getUser();
    ByteString getUserBytes();
    String getOtp();
    ByteString getOtpBytes();
    String getQrcodeId();
    ByteString getQrcodeIdBytes();
    String getExt();
    ByteString getExtBytes();
}
