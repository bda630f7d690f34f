package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface AntiVerifySdkResultRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasRes();
    int getRes();
}
