/*
 * Read-only view shared by FileNode and its Builder, so callers can read a file record's fields
 * without knowing whether they hold a built message or one still being edited.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileNodeOrBuilder extends MessageLiteOrBuilder {
    String getCover();

    ByteString getCoverBytes();

    UserBase getFromUser();

    long getID();

    String getIcon();

    ByteString getIconBytes();

    String getMd5();

    ByteString getMd5Bytes();

    String getName();

    ByteString getNameBytes();

    long getSize();

    int getUploadTime();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasFromUser();
}
