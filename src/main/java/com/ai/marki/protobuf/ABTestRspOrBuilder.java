/*
 * Read access to code, msg and the layerRes map, shared by ABTestRsp and its Builder so either can
 * be queried the same way.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface ABTestRspOrBuilder extends MessageLiteOrBuilder {
    boolean containsLayerRes(String key);

    int getCode();

    @Deprecated
    Map<String, String> getLayerRes();

    int getLayerResCount();

    Map<String, String> getLayerResMap();

    String getLayerResOrDefault(String key, String defaultValue);

    /**
     * Both implementations throw IllegalArgumentException for an absent key.
     */
    String getLayerResOrThrow(String key);

    String getMsg();

    ByteString getMsgBytes();
}
