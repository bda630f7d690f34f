/*
 * Read-only view shared by the fonts response message and its builder: a status code, message text
 * and a list of fonts.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetFontsRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    List<Font> getFontListList();

    Font getFontList(int index);

    int getFontListCount();
}
