package com.platform.riskcontrol.sdk.core.anti.network.sender;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes a request of type T and reads a reply of type P, as bytes or as a stream. */
public interface IDataParse<T, P> {
    P onParseDataBytes(byte[] bytes) throws InvalidProtocolBufferException;

    P onParseDataStream(InputStream inputStream) throws IOException;

    byte[] onWriteDataBytes(T req);

    void onWriteDataStream(T req, OutputStream outputStream) throws IOException;
}
