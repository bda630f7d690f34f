package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface RegisterByCodeReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
