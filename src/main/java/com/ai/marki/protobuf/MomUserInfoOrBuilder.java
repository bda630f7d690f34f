/*
 * Read-only getters for a user message's id, icon, nickname and state; the two text fields can
 * also be read as raw bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MomUserInfoOrBuilder extends MessageLiteOrBuilder {

    long getLUid();

    String getSIcon();

    ByteString getSIconBytes();

    String getSNickname();

    ByteString getSNicknameBytes();

    int getState();
}
