/*
 * Getters shared by the response and its builder: code, msg as text or UTF-8 bytes, and the
 * checkpoint with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DecodeCheckPointRspOrBuilder extends
		MessageLiteOrBuilder {

	int getCode();

	String getMsg();

	ByteString getMsgBytes();

	boolean hasCheckPoint();

	CheckPoint getCheckPoint();
}
