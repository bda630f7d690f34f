/*
 * A read-only view shared by StorageTokenReq and its Builder: the optional TId message, plus mime
 * type and ext strings, each also readable as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StorageTokenReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasTId();

    UserId getTId();

    /**
     * 资源类型
     */
    String getMimeType();

    /**
     * 资源类型
     */
    ByteString
    getMimeTypeBytes();

    String getExt();

    ByteString
    getExtBytes();
}
