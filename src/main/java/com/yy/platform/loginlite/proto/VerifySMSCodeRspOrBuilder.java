package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface VerifySMSCodeRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
