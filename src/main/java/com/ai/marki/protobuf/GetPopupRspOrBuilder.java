/*
 * Declares read accessors for a popup response: a numeric code, a message as text or as raw bytes,
 * and an indexed list of Popup entries.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors shared by GetPopupRsp and its Builder.
 */
public interface GetPopupRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    java.lang.String getMsg();

    ByteString getMsgBytes();

    List<Popup> getPopupsList();

    Popup getPopups(int index);

    int getPopupsCount();
}
