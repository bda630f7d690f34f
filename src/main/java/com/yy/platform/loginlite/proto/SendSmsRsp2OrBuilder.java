package com.yy.platform.loginlite.proto;

/** Read access shared by the message and its builder. */
public interface SendSmsRsp2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
