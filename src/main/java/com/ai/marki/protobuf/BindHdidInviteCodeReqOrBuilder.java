package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by BindHdidInviteCodeReq and its Builder.
 */
public interface BindHdidInviteCodeReqOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getHdid();

    ByteString getHdidBytes();

    java.lang.String getInviteCode();

    ByteString getInviteCodeBytes();
}
