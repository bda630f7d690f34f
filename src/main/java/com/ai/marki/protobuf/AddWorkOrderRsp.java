/*
 * Holds a protobuf-lite message with three fields (an int32 code, a string msg and an embedded
 * WorkOrderInfo) and converts it to and from the protobuf wire format. The message's state sits in
 * private fields that only private setters change. The nested Builder reaches those setters after
 * copyOnWrite, so a message already handed out is not edited in place. writeTo and
 * getSerializedSize skip any field at its default value. Every static parseFrom variant passes
 * DEFAULT_INSTANCE to the base class, which drives dynamicMethod to create, merge and read
 * instances.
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

public  final class AddWorkOrderRsp extends
    GeneratedMessageLite<AddWorkOrderRsp, AddWorkOrderRsp.Builder> implements
    AddWorkOrderRspOrBuilder {
  private AddWorkOrderRsp() {
    // msg_ starts as an empty string so the isEmpty checks in writeTo, getSerializedSize and VISIT
    // never meet null, while code_ and info_ keep the Java defaults 0 and null.
    msg_ = "";
  }
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  public ByteString
      getMsgBytes() {
    // Each call encodes msg_ again into a new UTF-8 ByteString; no encoded form is cached.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    msg_ = value;
  }
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // The default instance's msg was set to an empty string by the private constructor, so
    // clearing leaves an empty string that writeTo then omits.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <pre>
   *返回信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ only ever holds text that
  // writeString can encode back.
  checkByteStringIsUtf8(value);
    
    msg_ = value.toStringUtf8();
  }

  public static final int INFO_FIELD_NUMBER = 3;
  private WorkOrderInfo info_;
  /**
   * Presence of info is tracked by null, unlike code and msg which use zero and empty; an empty
   * WorkOrderInfo that has been set still counts as present and is written.
   */
  public boolean hasInfo() {
    return info_ != null;
  }
  public WorkOrderInfo getInfo() {
    // Never returns null: absent info reads as the shared default instance, so callers need
    // hasInfo to tell absent from empty.
    return info_ == null ? WorkOrderInfo.getDefaultInstance() : info_;
  }
  private void setInfo(WorkOrderInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info_ = value;
    
    }
  private void setInfo(
      WorkOrderInfo.Builder builderForValue) {
    // This overload has no explicit null check; a null builder fails with a NullPointerException
    // when build is called on it.
    info_ = builderForValue.build();
    
  }
  private void mergeInfo(WorkOrderInfo value) {
    // An existing non-default info is combined field by field with the incoming value through a
    // builder; otherwise the incoming value is assigned directly.
    if (info_ != null &&
        info_ != WorkOrderInfo.getDefaultInstance()) {
      info_ =
        WorkOrderInfo.newBuilder(info_).mergeFrom(value).buildPartial();
    } else {
      info_ = value;
    }
    
  }
  /**
   * Setting null makes hasInfo false and drops field 3 from the output.
   */
  private void clearInfo() {  info_ = null;
    
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero code is not written; a reader treats the missing field as 0, so the value still
    // round-trips.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (info_ != null) {
      output.writeMessage(3, getInfo());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; once stored, the size is reused on every later call, so it is
    // only correct while the message does not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors the condition in writeTo so the size matches the bytes written; for
    // example, code 5 alone costs one tag byte plus one varint byte, 2 in total.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (info_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getInfo());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AddWorkOrderRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddWorkOrderRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddWorkOrderRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddWorkOrderRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddWorkOrderRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddWorkOrderRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddWorkOrderRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddWorkOrderRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts out sharing DEFAULT_INSTANCE and gets its own instance at the first
    // copyOnWrite.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddWorkOrderRsp prototype) {
    // Only the prototype's non-default fields are merged over the defaults, which gives an equal
    // copy.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddWorkOrderRsp, Builder> implements
      AddWorkOrderRspOrBuilder {
    // Construct using com.ai.marki.protobuf.AddWorkOrderRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite runs before every mutation so that the instance the builder started from, such
      // as DEFAULT_INSTANCE or an already built message, stays unchanged.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    public boolean hasInfo() {
      return instance.hasInfo();
    }
    public WorkOrderInfo getInfo() {
      return instance.getInfo();
    }
    public Builder setInfo(WorkOrderInfo value) {
      copyOnWrite();
      instance.setInfo(value);
      return this;
      }
    public Builder setInfo(
        WorkOrderInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setInfo(builderForValue);
      return this;
    }
    public Builder mergeInfo(WorkOrderInfo value) {
      copyOnWrite();
      instance.mergeInfo(value);
      return this;
    }
    public Builder clearInfo() { copyOnWrite();
      instance.clearInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AddWorkOrderRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddWorkOrderRsp other = (AddWorkOrderRsp) arg1;
        // During a merge, the other message's code replaces this one only when it is non-zero; for
        // example, this code 3 merged with other code 0 stays 3.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        // Same rule for msg: a non-empty other msg wins, and an empty one leaves this msg as it
        // is.
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // The embedded message is handed to the visitor as a whole rather than compared against a
        // default.
        info_ = (WorkOrderInfo) visitor.visitMessage(info_, other.info_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type; 0 means the
            // input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type 0 (varint): 1<<3|0.
              case 8: {

                code_ = input.readInt32();
                break;
              }
              // 18 is field 2 with wire type 2 (length-delimited): 2<<3|2; readStringRequireUtf8
              // rejects invalid UTF-8.
              case 18: {
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              // 26 is 3<<3|2; if field 3 appears more than once, the new value is merged into the
              // earlier one instead of replacing it.
              case 26: {
                WorkOrderInfo.Builder subBuilder = null;
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(WorkOrderInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in
          // RuntimeException, with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is first turned into an InvalidProtocolBufferException with the
          // same message text, so both paths carry the same type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through: parsing returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even when
        // several threads ask at the same time.
        if (PARSER == null) {    synchronized (AddWorkOrderRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AddWorkOrderRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AddWorkOrderRsp();
    // The frozen default instance is shared by the getters, newBuilder, clearMsg and every parse
    // entry point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddWorkOrderRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddWorkOrderRsp> PARSER;

  public static Parser<AddWorkOrderRsp> parser() {
    // Resolves through the base class, which asks dynamicMethod for GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
