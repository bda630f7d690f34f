/*
 * Holds an immutable protobuf-lite message with an int code (field 1) and a text msg (field 2);
 * callers change values only through the nested Builder. The static parseFrom and
 * parseDelimitedFrom overloads pass the shared, frozen DEFAULT_INSTANCE to the runtime. The
 * runtime then calls dynamicMethod to create a mutable instance and fill it in the
 * MERGE_FROM_STREAM case. writeTo and getSerializedSize skip fields at their defaults (0 and
 * empty), so a message with code 0 and an empty msg serializes to zero bytes. The computed size is
 * cached in memoizedSerializedSize, so it is only worked out once per instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteShiftRsp extends
        GeneratedMessageLite<DeleteShiftRsp, DeleteShiftRsp.Builder> implements
        DeleteShiftRspOrBuilder {
  /**
   * The constructor sets msg_ to empty so that writeTo, getSerializedSize and the VISIT case can
   * call msg_.isEmpty() without a null check; code_ starts at Java's default of 0.
   */
  private DeleteShiftRsp() {
    msg_ = "";
  }
  /**
   * Field numbers give the wire tags matched in MERGE_FROM_STREAM: field 1 with varint wire type
   * gives tag 8, and field 2 with length-delimited type gives tag 18.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * The private setters and clearers are reached only from the Builder, which calls copyOnWrite
   * first, so a message already built is not changed in place.
   */
  private void setCode(int value) {
    code_ = value;
  }
  private void clearCode() {
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @Override
  public String getMsg() {
    return msg_;
  }
  @Override
  public ByteString
      getMsgBytes() {
    // Encodes msg_ as UTF-8 into a new ByteString on every call; the result is not cached.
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
    // The default instance's msg is empty, so after clearing, the field is again left out when
    // written.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8, leaving msg_ unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // A field at its default is not written, and a reader then falls back to the same default, so
    // leaving it out loses nothing; fields go out in field-number order.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Example: code 5 costs 2 bytes (tag plus a one-byte
    // varint), a negative code costs 11 because int32 negatives are sign-extended to a ten-byte
    // varint, and msg "ok" costs 4 (tag, length, two bytes), so code 5 with "ok" gives 6.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE to the inherited static parser, which builds a new
   * instance through dynamicMethod; the delimited forms first read a varint length prefix.
   */
  public static DeleteShiftRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteShiftRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteShiftRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteShiftRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the frozen default instance and copies it before its first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteShiftRsp prototype) {
    // Merging into a fresh builder copies each field of prototype that is non-zero or non-empty;
    // the other fields are at their defaults already.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteShiftRsp, Builder> implements
      DeleteShiftRspOrBuilder {
    /**
     * Every setter and clearer below calls copyOnWrite before it mutates instance, so later
     * builder calls do not alter a message that build already returned.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override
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

    @Override
    public String getMsg() {
      return instance.getMsg();
    }
    @Override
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
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteShiftRsp();
      }
      case IS_INITIALIZED: {
        // Returns non-null regardless of content: the message has no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Neither field holds a mutable collection, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DeleteShiftRsp other = (DeleteShiftRsp) arg1;
        // A field counts as present when it is non-zero or non-empty; from these flags the visitor
        // decides whether other's value replaces this one, as during mergeFrom.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop; unknown tags are skipped,
            // and skipField returning false on an end-group tag also ends it.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Throws InvalidProtocolBufferException on invalid UTF-8 rather than storing
                // replacement characters.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors carry this partly filled message and are wrapped in RuntimeException
          // because dynamicMethod declares no checked exceptions; other IOExceptions first become
          // InvalidProtocolBufferException, keeping only their message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
        // fully built parser, and the lock keeps concurrent first calls to a single instance.
        if (PARSER == null) {    synchronized (DeleteShiftRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DeleteShiftRsp>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeleteShiftRsp DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once at class load and shared by parsing, newBuilder,
    // clearMsg and the parser, so it is never mutated afterwards.
    DeleteShiftRsp defaultInstance = new DeleteShiftRsp();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteShiftRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteShiftRsp> PARSER;

  public static Parser<DeleteShiftRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
