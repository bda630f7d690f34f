package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by GetFontsReq and its Builder.
 */
public interface GetFontsReqOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getFontsName();

    ByteString getFontsNameBytes();
}
