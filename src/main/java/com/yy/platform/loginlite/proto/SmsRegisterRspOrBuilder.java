/*
 * Read side of the SMS registration reply: error code and text under ClientRegisterErr,
 * dynamic-verification name, session data, url, user data, server time and ext.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface SmsRegisterRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getContext();
    com.google.protobuf.ByteString getContextBytes();
    int getErrcodeValue();
    ClientRegisterErr getErrcode();
    String getDescription();
    com.google.protobuf.ByteString getDescriptionBytes();
    String getDynVer();
    com.google.protobuf.ByteString getDynVerBytes();
    String getSessiondata();
    com.google.protobuf.ByteString getSessiondataBytes();
    String getUrl();
    com.google.protobuf.ByteString getUrlBytes();
    /**
     * hasUserData tells whether a user came back; without it getUserData yields the empty default
     * message.
     */
    boolean hasUserData();
    ProtoUserData getUserData();
    int getServerTime();
    String getExt();
    com.google.protobuf.ByteString getExtBytes();
}
