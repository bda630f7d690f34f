/*
 * Read accessors that the message and its builder both implement, letting readers accept either.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasTId();

    UserId getTId();

    long getLUserId();

    int getGetPhoneFromUdb();
}
