/*
 * Read accessors for status code, message text or bytes, albums and next ID, implemented both by
 * DIYAlbumListRsp and by its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DIYAlbumListRspOrBuilder extends MessageLiteOrBuilder {
    Album getAlbum(int i);

    int getAlbumCount();

    List<Album> getAlbumList();

    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    long getNextID();
}
