/*
 * Read accessors shared by JoinTeamReq and its Builder, so callers can read either form.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface JoinTeamReqOrBuilder extends MessageLiteOrBuilder {
    long getLTeamId();

    String getRemark();

    ByteString getRemarkBytes();

    UserId getTId();

    boolean hasTId();
}
