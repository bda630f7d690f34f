/*
 * Lets code read tId in the same way from a finished MobileSMSReq and from its Builder, since both
 * implement this interface.
 */
package com.ai.marki.protobuf;

public interface MobileSMSReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MobileSMSReq)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
     com.ai.marki.protobuf.UserId getTId();
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
     boolean hasTId();
}
