/*
 * Holds a response with an int code (field 1), a text msg (field 2) and a nested CheckPoint (field
 * 3), and reads and writes it in the protobuf wire format. Instances are only changed through
 * Builder. Each Builder setter first calls copyOnWrite, then reaches the private mutators through
 * the public static accessors. The static parseFrom overloads hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which drives parsing through dynamicMethod. Fields holding their default
 * value (0, "" or no checkpoint) are left out of the output and out of the size.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DecodeCheckPointRsp extends
		GeneratedMessageLite<DecodeCheckPointRsp, DecodeCheckPointRsp.Builder> implements
		DecodeCheckPointRspOrBuilder {
	/**
	 * msg_ starts as "" so it is never null, because writeTo, getSerializedSize and VISIT call
	 * msg_.isEmpty() without a null check.
	 */
	private DecodeCheckPointRsp() {
		msg_ = "";
	}

	public static final int CODE_FIELD_NUMBER = 1;
	private int code_;

	public int getCode() {
		return code_;
	}

	@SuppressWarnings("unused")
	private void setCode(int value) {

		code_ = value;
	}

	private void clearCode() {

		code_ = 0;
	}

	public static final int MSG_FIELD_NUMBER = 2;
	private String msg_;

	public String getMsg() {
		return msg_;
	}

	/**
	 * Encodes msg_ as UTF-8 on every call, so each call returns a new ByteString.
	 */
	public ByteString getMsgBytes() {
		return ByteString.copyFromUtf8(msg_);
	}

	@SuppressWarnings("unused")
	private void setMsg(String value) {
		if (value == null) {
			throw new NullPointerException();
		}

		msg_ = value;
	}

	@SuppressWarnings("unused")
	private void clearMsg() {

		// The default instance was built by the private constructor, so this resets msg_ to "".
		msg_ = getDefaultInstance().getMsg();
	}

	@SuppressWarnings("unused")
	private void setMsgBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Invalid UTF-8 is rejected here, before conversion, so msg_ always holds text that
		// writeString can encode.
		checkByteStringIsUtf8(value);
		msg_ = value.toStringUtf8();

	}

	public static final int CHECKPOINT_FIELD_NUMBER = 3;
	private CheckPoint checkPoint_;

	/**
	 * Presence of the message field is tracked by null, while getCheckPoint returns the shared
	 * default in place of null; only this method tells "unset" apart from "set to an empty
	 * CheckPoint".
	 */
	public boolean hasCheckPoint() {
		return checkPoint_ != null;
	}

	public CheckPoint getCheckPoint() {
		return checkPoint_ == null ? CheckPoint.getDefaultInstance() : checkPoint_;
	}

	@SuppressWarnings("unused")
	private void setCheckPoint(CheckPoint value) {
		if (value == null) {
			throw new NullPointerException();
		}
		checkPoint_ = value;

	}

	@SuppressWarnings("unused")
	private void setCheckPoint(CheckPoint.Builder builderForValue) {
		// A null builder fails on the build() call with a NullPointerException.
		checkPoint_ = builderForValue.build();

	}

	@SuppressWarnings("unused")
	private void mergeCheckPoint(CheckPoint value) {
		// If a real checkpoint is already held, value's fields are merged onto a copy of it
		// through a builder; otherwise value is stored as is. buildPartial skips the
		// initialization check.
		if (checkPoint_ != null && checkPoint_ != CheckPoint.getDefaultInstance()) {
			checkPoint_ = CheckPoint.newBuilder(checkPoint_).mergeFrom(value).buildPartial();
		} else {
			checkPoint_ = value;
		}

	}

	private void clearCheckPoint() {
		checkPoint_ = null;
	}

	/**
	 * Fields are written in field-number order. Any field still at its default is skipped, so an
	 * all-default message writes zero bytes.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		if (code_ != 0) {
			output.writeInt32(1, code_);
		}
		if (!msg_.isEmpty()) {
			output.writeString(2, getMsg());
		}
		if (checkPoint_ != null) {
			output.writeMessage(3, getCheckPoint());
		}
	}

	public int getSerializedSize() {
		// The size is cached in memoizedSerializedSize, where -1 means it has not been computed
		// yet. The sum uses the same skip rules as writeTo, so it matches the bytes writeTo emits.
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (code_ != 0) {
			size += CodedOutputStream.computeInt32Size(1, code_);
		}
		if (!msg_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(2, getMsg());
		}
		if (checkPoint_ != null) {
			size += CodedOutputStream.computeMessageSize(3, getCheckPoint());
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype that parsing starts from.
	 */
	public static DecodeCheckPointRsp parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static DecodeCheckPointRsp parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DecodeCheckPointRsp parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static DecodeCheckPointRsp parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DecodeCheckPointRsp parseFrom(InputStream input)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static DecodeCheckPointRsp parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DecodeCheckPointRsp parseFrom(CodedInputStream input)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static DecodeCheckPointRsp parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * The delimited variants first read a varint length and then parse only that many bytes, so
	 * several messages can be read from one stream.
	 */
	public static DecodeCheckPointRsp parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static DecodeCheckPointRsp parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DecodeCheckPointRsp.Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Copies the prototype's non-default fields onto a fresh builder.
	 */
	public static DecodeCheckPointRsp.Builder newBuilder(DecodeCheckPointRsp prototype) {
		return (DecodeCheckPointRsp.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new DecodeCheckPointRsp();
			}

			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}

			case MAKE_IMMUTABLE: {
				return null;
			}

			case NEW_BUILDER: {
				return new DecodeCheckPointRsp.Builder();
			}

			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				DecodeCheckPointRsp other = (DecodeCheckPointRsp) arg1;
				// The presence flags (non-zero code, non-empty msg) let the visitor decide which
				// side's value to keep.
				code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
				msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
				checkPoint_ = (CheckPoint) visitor.visitMessage(checkPoint_, other.checkPoint_);

				MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

				return this;
			}

			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						// A tag is (field number << 3) | wire type: 8 = field 1 varint, 18 = field
						// 2 length-delimited, 26 = field 3 length-delimited. A tag of 0 means the
						// input has ended.
						int tag = input.readTag();

						if (tag == 0) {
							done = true;
						} else if (tag == 8) {

							code_ = input.readInt32();

						} else if (tag == 18) {
							String s = input.readStringRequireUtf8();

							msg_ = s;

						} else if (tag == 26) {
							CheckPoint.Builder subBuilder = null;
							// If field 3 appears more than once, each later copy is merged into
							// the checkpoint already read rather than replacing it. Example: a
							// first copy sets one field and a second copy sets another, and both
							// values survive.
							if (checkPoint_ != null) {
								subBuilder = (CheckPoint.Builder) checkPoint_.toBuilder();
							}
							checkPoint_ = (CheckPoint) input.readMessage(CheckPoint.parser(),
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(checkPoint_);
								checkPoint_ = (CheckPoint) subBuilder.buildPartial();
							}

						} else {
							// Unknown fields are skipped. skipField returns false on an end-group
							// tag, which also ends the loop.
							if (!input.skipField(tag)) {
								done = true;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// dynamicMethod cannot throw checked exceptions, so errors are wrapped in
						// RuntimeException. The partly parsed message stays attached to the cause.
						throw new RuntimeException(
								e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(new InvalidProtocolBufferException(
								e.getMessage()).setUnfinishedMessage(this));
					}
				}
			}
			// falls through: parsing ends by returning the default instance

			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER: {
				// The check is repeated inside the lock so that only one parser is created. PARSER
				// is volatile so other threads see the finished object.
				if (PARSER == null) {
					synchronized (DecodeCheckPointRsp.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<DecodeCheckPointRsp>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}

		}
		throw new UnsupportedOperationException();
	}

	public static DecodeCheckPointRsp getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<DecodeCheckPointRsp> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static final DecodeCheckPointRsp DEFAULT_INSTANCE;

	// Static accessors used by the Builder to reach the private mutators.
	public static void setCode3(DecodeCheckPointRsp rsp, int value) {
		rsp.setCode(value);
	}

	public static void setMsg3(DecodeCheckPointRsp rsp, String value) {
		rsp.setMsg(value);
	}

	public static void setCheckPoint3(DecodeCheckPointRsp rsp, CheckPoint.Builder builderForValue) {
		rsp.setCheckPoint(builderForValue);
	}

	public static void setCheckPoint2(DecodeCheckPointRsp rsp, CheckPoint value) {
		rsp.setCheckPoint(value);
	}

	public static void mergeCheckPoint2(DecodeCheckPointRsp rsp, CheckPoint value) {
		rsp.mergeCheckPoint(value);
	}

	public static void clearCheckPoint2(DecodeCheckPointRsp rsp) {
		rsp.clearCheckPoint();
	}

	public static void clearMsg3(DecodeCheckPointRsp rsp) {
		rsp.clearMsg();
	}

	public static void clearCode3(DecodeCheckPointRsp rsp) {
		rsp.clearCode();
	}

	public static void setMsgBytes3(DecodeCheckPointRsp rsp, ByteString value) {
		rsp.setMsgBytes(value);
	}

	/**
	 * Builder's constructor uses this as its starting instance.
	 */
	public static DecodeCheckPointRsp getSharedDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<DecodeCheckPointRsp> PARSER;

	static {
		// The default is frozen right after creation, since it is shared by getDefaultInstance,
		// the parsers and every new Builder.
		DEFAULT_INSTANCE = new DecodeCheckPointRsp();
		DEFAULT_INSTANCE.makeImmutable();
	}

	/**
	 * Reads go straight to the wrapped instance. Each write first calls copyOnWrite, so a message
	 * already returned from build() is never changed by later setter calls.
	 */
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<DecodeCheckPointRsp, DecodeCheckPointRsp.Builder> implements
			DecodeCheckPointRspOrBuilder {
		private Builder() {
			// Starts from the shared immutable default. The first copyOnWrite replaces it with a
			// private mutable copy before any field is written.
			super(DecodeCheckPointRsp.getSharedDefaultInstance());
		}

		public int getCode() {
			return ((DecodeCheckPointRsp) instance).getCode();
		}

		public DecodeCheckPointRsp.Builder setCode(int value) {
			copyOnWrite();
			DecodeCheckPointRsp.setCode3((DecodeCheckPointRsp) instance, value);
			return this;
		}

		public String getMsg() {
			return ((DecodeCheckPointRsp) instance).getMsg();
		}

		public ByteString getMsgBytes() {
			return ((DecodeCheckPointRsp) instance).getMsgBytes();
		}

		public DecodeCheckPointRsp.Builder setMsg(String value) {
			copyOnWrite();
			DecodeCheckPointRsp.setMsg3((DecodeCheckPointRsp) instance, value);
			return this;
		}

		public DecodeCheckPointRsp.Builder setMsgBytes(ByteString value) {
			copyOnWrite();
			DecodeCheckPointRsp.setMsgBytes3((DecodeCheckPointRsp) instance, value);
			return this;
		}

		public boolean hasCheckPoint() {
			return ((DecodeCheckPointRsp) instance).hasCheckPoint();
		}

		public CheckPoint getCheckPoint() {
			return ((DecodeCheckPointRsp) instance).getCheckPoint();
		}

		public DecodeCheckPointRsp.Builder setCheckPoint(CheckPoint value) {
			copyOnWrite();
			DecodeCheckPointRsp.setCheckPoint2((DecodeCheckPointRsp) instance, value);
			return this;
		}

		public DecodeCheckPointRsp.Builder setCheckPoint(CheckPoint.Builder builderForValue) {
			copyOnWrite();
			DecodeCheckPointRsp.setCheckPoint3((DecodeCheckPointRsp) instance, builderForValue);
			return this;
		}

		/**
		 * Same merge rule as the private mergeCheckPoint: fields are combined only when a
		 * non-default checkpoint is already set.
		 */
		public DecodeCheckPointRsp.Builder mergeCheckPoint(CheckPoint value) {
			copyOnWrite();
			DecodeCheckPointRsp.mergeCheckPoint2((DecodeCheckPointRsp) instance, value);
			return this;
		}

		public DecodeCheckPointRsp.Builder clearCheckPoint() {
			copyOnWrite();
			DecodeCheckPointRsp.clearCheckPoint2((DecodeCheckPointRsp) instance);
			return this;
		}

		public DecodeCheckPointRsp.Builder clearMsg() {
			copyOnWrite();
			DecodeCheckPointRsp.clearMsg3((DecodeCheckPointRsp) instance);
			return this;
		}

		public DecodeCheckPointRsp.Builder clearCode() {
			copyOnWrite();
			DecodeCheckPointRsp.clearCode3((DecodeCheckPointRsp) instance);
			return this;
		}
	}
}
