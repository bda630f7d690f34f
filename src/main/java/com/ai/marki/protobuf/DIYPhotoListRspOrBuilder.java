/*
 * Read-only accessors shared by a response message and its builder: a status code and msg, a list
 * of Media with indexed and counted access, nextID, mark, total, keyword, start and end times as
 * ints, showDel, album name and album id, with each string also exposed as UTF-8 ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DIYPhotoListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:DIYPhotoListRsp)
        MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString
            getMsgBytes();

    List<Media> getMediaList();

    Media getMedia(int index);

    int getMediaCount();

    long getNextID();

    String getMark();

    ByteString
            getMarkBytes();

    int getTotal();

    String getKeyWord();

    ByteString
            getKeyWordBytes();

    int getStartTime();

    int getEndTime();

    int getShowDel();

    String getAlbumName();

    ByteString
            getAlbumNameBytes();

    String getAlbumID();

    ByteString
            getAlbumIDBytes();
}
