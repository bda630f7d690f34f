/*
 * Read-only accessors shared by MusicListRsp and its Builder, covering code, message string or
 * bytes, the Music list and count, and nextID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MusicListRspOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();
    ByteString
            getMsgBytes();

    List<Music>
    getMusicList();
    Music getMusic(int index);
    int getMusicCount();

    long getNextID();
}
