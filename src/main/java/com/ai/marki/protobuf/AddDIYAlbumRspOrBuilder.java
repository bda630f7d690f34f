/*
 * Declares the read accessors that the built AddDIYAlbumRsp and its Builder both implement, so
 * callers can read the result code, message, album name, id, time range, mark, keyword, media
 * entries, total and next id from either form.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by AddDIYAlbumRsp and its Builder.
 */
public interface AddDIYAlbumRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    com.google.protobuf.ByteString getMsgBytes();

    String getAlbumName();

    com.google.protobuf.ByteString getAlbumNameBytes();

    String getAlbumID();

    com.google.protobuf.ByteString getAlbumIDBytes();

    int getStartTime();

    int getEndTime();

    String getMark();

    com.google.protobuf.ByteString getMarkBytes();

    String getKeyWord();

    com.google.protobuf.ByteString getKeyWordBytes();

    java.util.List<Media> getMediaList();

    int getMediaCount();

    Media getMedia(int index);

    int getTotal();

    long getNextID();
}
