package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;

/** Read access shared by the message and its builder. */
public interface ThirdloginRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    int getVersion();
    String getContext();
    ByteString getContextBytes();
    String getRescode();
    ByteString getRescodeBytes();
    String getMessage();
    ByteString getMessageBytes();
    String getData();
    ByteString getDataBytes();
}
