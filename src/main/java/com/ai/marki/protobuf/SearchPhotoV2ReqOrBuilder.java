package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of the V2 search request. Only user has a presence check. For every other field,
 * a zero, empty string or empty list cannot be told apart from an unset one. The indexed getters
 * need 0 <= index < the matching count. Each bytes getter returns the same element as its String
 * getter, UTF-8 encoded.
 */
public interface SearchPhotoV2ReqOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return Whether the user field is set.
     */
    boolean hasUser();

    /**
     * @return The user.
     */
    UserId getUser();

    /**
     * @return A list containing the uIDs.
     */
    List<Long> getUIDList();

    /**
     * @return The count of uIDs.
     */
    int getUIDCount();

    /**
     * @param index The index of the element to return.
     * @return The uID at the given index.
     */
    long getUID(int index);

    /**
     * @return The teamID.
     */
    long getTeamID();

    /**
     * 开始时间
     *
     * @return The startTime.
     */
    int getStartTime();

    /**
     * 结束时间
     *
     * @return The endTime.
     */
    int getEndTime();

    /**
     * 关键字列表
     *
     * @return A list containing the keyWord.
     */
    List<String>
    getKeyWordList();

    /**
     * 关键字列表
     *
     * @return The count of keyWord.
     */
    int getKeyWordCount();

    /**
     * 关键字列表
     *
     * @param index The index of the element to return.
     * @return The keyWord at the given index.
     */
    String getKeyWord(int index);

    /**
     * 关键字列表
     *
     * @param index The index of the value to return.
     * @return The bytes of the keyWord at the given index.
     */
    ByteString
    getKeyWordBytes(int index);

    /**
     * @return The nextID.
     */
    long getNextID();

    /**
     * @return A list containing the markID.
     */
    List<String>
    getMarkIDList();

    /**
     * @return The count of markID.
     */
    int getMarkIDCount();

    /**
     * @param index The index of the element to return.
     * @return The MarkID at the given index.
     */
    String getMarkID(int index);

    /**
     * @param index The index of the value to return.
     * @return The bytes of the MarkID at the given index.
     */
    ByteString
    getMarkIDBytes(int index);

}
