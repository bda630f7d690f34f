/*
 * Read access to MusicMenuRsp's code, msg and menus, implemented by both the message and its
 * Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MusicMenuRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    MusicMenu getMenu(int i);

    int getMenuCount();

    List<MusicMenu> getMenuList();

    String getMsg();

    ByteString getMsgBytes();
}
