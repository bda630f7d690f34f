/*
 * Holds a response with a numeric code (field 1), a text msg (field 2) and a repeated list of
 * ShiftInfo entries (field 3), and converts it to and from the protobuf binary wire format.
 * Callers build one through Builder, which copies the instance on each write and then calls the
 * private setters. Reading goes through the static parseFrom overloads to the shared parser, which
 * fills a fresh instance in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize leave out a zero code and an empty msg. A built instance is frozen by
 * makeImmutable, so its shift list cannot be changed afterwards.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public  final class GetShiftListRsp extends
    GeneratedMessageLite<GetShiftListRsp, GetShiftListRsp.Builder> implements
    GetShiftListRspOrBuilder {
  private int bitField0_;
  /**
   * Starting msg_ at "" and the list at the shared empty list keeps the getters from returning
   * null and lets writeTo call msg_.isEmpty() without a null check.
   */
  private GetShiftListRsp() {
    msg_ = "";
    shiftInfo_ = emptyProtobufList();
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * The setters and clearers are private, so only the Builder reaches them, and only after
   * copyOnWrite has given it a private copy.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  public ByteString
      getMsgBytes() {
    // The UTF-8 bytes are encoded again on every call and are not cached.
    return ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg is "", so this resets the field to its unset state.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ always holds
    // well-formed text.
    checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int SHIFTINFO_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ShiftInfo> shiftInfo_;
  /**
   * Repeated field number 3.
   */
  public List<ShiftInfo> getShiftInfoList() {
    // This returns the internal list itself, with no copy; once the message is frozen that list
    // refuses changes.
    return shiftInfo_;
  }
  public List<? extends ShiftInfoOrBuilder>
      getShiftInfoOrBuilderList() {
    return shiftInfo_;
  }
  public int getShiftInfoCount() {
    return shiftInfo_.size();
  }
  public ShiftInfo getShiftInfo(int index) {
    return shiftInfo_.get(index);
  }
  public ShiftInfoOrBuilder getShiftInfoOrBuilder(
      int index) {
    return shiftInfo_.get(index);
  }
  private void ensureShiftInfoIsMutable() {
    // The list may be the shared empty list or a frozen list, so it is copied before the first
    // change and only this instance sees the edit.
    if (!shiftInfo_.isModifiable()) {
      shiftInfo_ =
          GeneratedMessageLite.mutableCopy(shiftInfo_);
     }
  }

  private void setShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.set(index, value);
  }
  private void setShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // list.
    shiftInfo_.set(index, builderForValue.build());
  }
  private void addShiftInfo(ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.add(value);
  }
  private void addShiftInfo(
      int index, ShiftInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureShiftInfoIsMutable();
    shiftInfo_.add(index, value);
  }
  private void addShiftInfo(
      ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(builderForValue.build());
  }
  private void addShiftInfo(
      int index, ShiftInfo.Builder builderForValue) {
    ensureShiftInfoIsMutable();
    shiftInfo_.add(index, builderForValue.build());
  }
  private void addAllShiftInfo(
      Iterable<? extends ShiftInfo> values) {
    ensureShiftInfoIsMutable();
    // Elements are appended after any existing entries, in the order the iterable returns them.
    AbstractMessageLite.addAll(
        values, shiftInfo_);
  }
  private void clearShiftInfo() {
    // Clearing swaps in the shared empty list instead of emptying the current one, so the next add
    // makes a fresh mutable copy.
    shiftInfo_ = emptyProtobufList();
  }
  private void removeShiftInfo(int index) {
    ensureShiftInfoIsMutable();
    shiftInfo_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in order 1, 2, 3. A zero code and an empty msg are left out, because a
    // reader already takes them as the defaults.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < shiftInfo_.size(); i++) {
      output.writeMessage(3, shiftInfo_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. The cached total is returned as-is
    // afterwards, so it relies on the message not changing after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: with code=5, msg="ok" and no shifts, the code costs 2 bytes (1 tag, 1 varint) and
    // the msg costs 4 (1 tag, 1 length, 2 text), giving 6.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < shiftInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, shiftInfo_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetShiftListRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands off to the default instance's parser and throws
    // InvalidProtocolBufferException when the input is malformed.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftListRsp parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftListRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetShiftListRsp parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetShiftListRsp parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftListRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShiftListRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited forms first read a varint length prefix, then parse exactly that many bytes as
    // one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetShiftListRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetShiftListRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetShiftListRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetShiftListRsp prototype) {
    // The prototype's fields are merged onto an empty builder: a non-zero code and a non-empty msg
    // are copied, and its shift entries are appended.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before changing anything, so messages already built from this
   * builder stay unchanged.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetShiftListRsp, Builder> implements
      GetShiftListRspOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    public String getMsg() {
      return instance.getMsg();
    }
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    public List<ShiftInfo> getShiftInfoList() {
      // The list is wrapped as read-only so callers cannot change the builder's state without
      // going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getShiftInfoList());
    }
    public int getShiftInfoCount() {
      return instance.getShiftInfoCount();
    }
    public ShiftInfo getShiftInfo(int index) {
      return instance.getShiftInfo(index);
    }
    public Builder setShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.setShiftInfo(index, value);
      return this;
    }
    public Builder setShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setShiftInfo(index, builderForValue);
      return this;
    }
    public Builder addShiftInfo(ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(value);
      return this;
    }
    public Builder addShiftInfo(
        int index, ShiftInfo value) {
      copyOnWrite();
      instance.addShiftInfo(index, value);
      return this;
    }
    public Builder addShiftInfo(
        ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(builderForValue);
      return this;
    }
    public Builder addShiftInfo(
        int index, ShiftInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addShiftInfo(index, builderForValue);
      return this;
    }
    public Builder addAllShiftInfo(
        Iterable<? extends ShiftInfo> values) {
      copyOnWrite();
      instance.addAllShiftInfo(values);
      return this;
    }
    public Builder clearShiftInfo() {
      copyOnWrite();
      instance.clearShiftInfo();
      return this;
    }
    public Builder removeShiftInfo(int index) {
      copyOnWrite();
      instance.removeShiftInfo(index);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetShiftListRsp();
      }
      // A non-null result signals the message is initialized; it has no required fields, so this
      // check always passes.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the shift list is the only step needed, because the other fields are immutable
        // values.
        shiftInfo_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetShiftListRsp other = (GetShiftListRsp) arg1;
        // With the merge visitor, the other message's non-zero code and non-empty msg replace this
        // one's, and its shift entries are appended to this list.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        shiftInfo_= visitor.visitList(shiftInfo_, other.shiftInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type; 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint. If the field occurs more than once, the last value
              // wins.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Input that is not valid UTF-8 makes parsing fail here instead of storing broken
                // text.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // Tag 26 is field 3 as a length-delimited message. Each occurrence adds one entry,
              // so repeats build up the list.
              case 26: {
                if (!shiftInfo_.isModifiable()) {
                  shiftInfo_ =
                      GeneratedMessageLite.mutableCopy(shiftInfo_);
                }
                shiftInfo_.add(
                    input.readMessage(ShiftInfo.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception and wrapped unchecked, because
          // dynamicMethod cannot declare checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates at most one parser, even when
        // several threads race.
        if (PARSER == null) {
          synchronized (GetShiftListRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GetShiftListRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any other MethodToInvoke value is not handled by this message and is rejected.
    throw new UnsupportedOperationException();
  }


  private static final GetShiftListRsp DEFAULT_INSTANCE;
  static {
    // The frozen default instance is the starting point for every Builder and the source of the
    // parser, so it must never change.
    DEFAULT_INSTANCE = new GetShiftListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetShiftListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetShiftListRsp> PARSER;

  public static com.google.protobuf.Parser<GetShiftListRsp> parser() {
    // This goes through getParserForType into the GET_PARSER branch, so the parser is created
    // lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
