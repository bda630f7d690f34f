/*
 * Declares the read accessors shared by AddWorkOrderProgressReq and its Builder, so either can be
 * read through one type; the Builder's versions forward to the instance it holds.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddWorkOrderProgressReqOrBuilder extends MessageLiteOrBuilder {
    String getContent();

    ByteString getContentBytes();

    String getImages(int i);

    ByteString getImagesBytes(int i);

    int getImagesCount();

    List<String> getImagesList();

    EWorkOrderProgressType getProgressType();

    int getProgressTypeValue();

    UserId getUser();

    long getWorkOrderId();

    long getWorkerTeamId();

    long getWorkerUid();

    boolean hasUser();
}
