package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Lite message with three proto3 scalar fields. A zero value means unset and is never serialized.
 */
public final class WorkOrderInfoID
    extends com.google.protobuf.GeneratedMessageLite<
        WorkOrderInfoID, WorkOrderInfoID.Builder> implements
    WorkOrderInfoIDOrBuilder {
  /**
   * Instances come only from the builder, the parsers or the default instance.
   */
  private WorkOrderInfoID() {
  }
  public static final int WORKORDERID_FIELD_NUMBER = 1;
  private long workOrderId_;
  /**
   * <pre>
   * 工单ID
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   * @return The workOrderId.
   */
  @java.lang.Override
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * <pre>
   * 工单ID
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   * @param value The workOrderId to set.
   */
  private void setWorkOrderId(long value) {
    
    workOrderId_ = value;
  }
  /**
   * <pre>
   * 工单ID
   * </pre>
   *
   * <code>int64 workOrderId = 1;</code>
   */
  private void clearWorkOrderId() {
    
    workOrderId_ = 0L;
  }

  public static final int PROGRESSID_FIELD_NUMBER = 2;
  private long progressId_;
  /**
   * <pre>
   * 工单进度ID
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   * @return The progressId.
   */
  @java.lang.Override
  public long getProgressId() {
    return progressId_;
  }
  /**
   * <pre>
   * 工单进度ID
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   * @param value The progressId to set.
   */
  private void setProgressId(long value) {
    
    progressId_ = value;
  }
  /**
   * <pre>
   * 工单进度ID
   * </pre>
   *
   * <code>int64 progressId = 2;</code>
   */
  private void clearProgressId() {
    
    progressId_ = 0L;
  }

  public static final int NOTICETYPE_FIELD_NUMBER = 3;
  private int noticeType_;
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @return The enum numeric value on the wire for noticeType.
   */
  @java.lang.Override
  public int getNoticeTypeValue() {
    return noticeType_;
  }
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @return The noticeType.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
    com.ai.marki.protobuf.WorkOrderPopupType result = com.ai.marki.protobuf.WorkOrderPopupType.forNumber(noticeType_);
    // A number with no matching constant reads as UNRECOGNIZED. getNoticeTypeValue still gives the
    // stored number.
    return result == null ? com.ai.marki.protobuf.WorkOrderPopupType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @param value The enum numeric value on the wire for noticeType to set.
   */
  private void setNoticeTypeValue(int value) {
      // Any int is accepted, including numbers that match no enum constant.
      noticeType_ = value;
  }
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   * @param value The noticeType to set.
   */
  private void setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {
    // A null value throws NullPointerException here.
    noticeType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 消息体类型ID
   * </pre>
   *
   * <code>WorkOrderPopupType noticeType = 3;</code>
   */
  private void clearNoticeType() {
    
    noticeType_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields equal to their default are not written, so a zero ID is absent on the wire. writeTo
    // and getSerializedSize must test the same conditions, or the computed size will not match the
    // bytes written.
    if (workOrderId_ != 0L) {
      output.writeInt64(1, workOrderId_);
    }
    if (progressId_ != 0L) {
      output.writeInt64(2, progressId_);
    }
    if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
      output.writeEnum(3, noticeType_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The cache stays valid only because a built message is
    // never changed. Its setters are private and reached only through Builder after copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (workOrderId_ != 0L) {
      // Example: workOrderId 1 costs 2 bytes (1 tag byte and 1 varint byte). Any negative int64
      // costs 11 bytes (1 tag byte and 10 varint bytes).
      size += CodedOutputStream.computeInt64Size(1, workOrderId_);
    }
    if (progressId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, progressId_);
    }
    if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, noticeType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then that many bytes as the message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderInfoID parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each new builder starts from the default values.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.WorkOrderInfoID prototype) {
    // Starts from the defaults, then copies in the fields of prototype that are set.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.WorkOrderInfoID, Builder> implements
      com.ai.marki.protobuf.WorkOrderInfoIDOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderInfoID.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 工单ID
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     * @return The workOrderId.
     */
    @java.lang.Override
    public long getWorkOrderId() {
      return instance.getWorkOrderId();
    }
    /**
     * <pre>
     * 工单ID
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     * @param value The workOrderId to set.
     * @return This builder for chaining.
     */
    public Builder setWorkOrderId(long value) {
      // copyOnWrite must run before each change so messages already built from this builder keep
      // their values.
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    /**
     * <pre>
     * 工单ID
     * </pre>
     *
     * <code>int64 workOrderId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkOrderId() {
      copyOnWrite();
      instance.clearWorkOrderId();
      return this;
    }

    /**
     * <pre>
     * 工单进度ID
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     * @return The progressId.
     */
    @java.lang.Override
    public long getProgressId() {
      return instance.getProgressId();
    }
    /**
     * <pre>
     * 工单进度ID
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     * @param value The progressId to set.
     * @return This builder for chaining.
     */
    public Builder setProgressId(long value) {
      copyOnWrite();
      instance.setProgressId(value);
      return this;
    }
    /**
     * <pre>
     * 工单进度ID
     * </pre>
     *
     * <code>int64 progressId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearProgressId() {
      copyOnWrite();
      instance.clearProgressId();
      return this;
    }

    /**
     * <pre>
     * 消息体类型ID
     * </pre>
     *
     * <code>WorkOrderPopupType noticeType = 3;</code>
     * @return The enum numeric value on the wire for noticeType.
     */
    @java.lang.Override
    public int getNoticeTypeValue() {
      return instance.getNoticeTypeValue();
    }
    /**
     * <pre>
     * 消息体类型ID
     * </pre>
     *
     * <code>WorkOrderPopupType noticeType = 3;</code>
     * @param value The enum numeric value on the wire for noticeType to set.
     * @return This builder for chaining.
     */
    public Builder setNoticeTypeValue(int value) {
      copyOnWrite();
      instance.setNoticeTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 消息体类型ID
     * </pre>
     *
     * <code>WorkOrderPopupType noticeType = 3;</code>
     * @return The noticeType.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
      return instance.getNoticeType();
    }
    /**
     * <pre>
     * 消息体类型ID
     * </pre>
     *
     * <code>WorkOrderPopupType noticeType = 3;</code>
     * @param value The noticeType to set.
     * @return This builder for chaining.
     */
    public Builder setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {
      copyOnWrite();
      instance.setNoticeType(value);
      return this;
    }
    /**
     * <pre>
     * 消息体类型ID
     * </pre>
     *
     * <code>WorkOrderPopupType noticeType = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoticeType() {
      copyOnWrite();
      instance.clearNoticeType();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.WorkOrderInfoID();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. No field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or message fields to freeze, so nothing is done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Takes each field from the other message when the visitor decides so
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.WorkOrderInfoID other = (com.ai.marki.protobuf.WorkOrderInfoID) arg1;
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        progressId_ = visitor.visitLong(progressId_ != 0L, progressId_,
            other.progressId_ != 0L, other.progressId_);
        // A value of 0 counts as unset, so a zero in other never replaces a non-zero value here.
        noticeType_ = visitor.visitInt(noticeType_ != 0, noticeType_,
            other.noticeType_ != 0, other.noticeType_);
        return this;
      }
      // After parsing, this case falls through and returns DEFAULT_INSTANCE, not this. The parsed
      // values stay in this instance's fields.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop.
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0. Tags 16 and 24 are
              // fields 2 and 3 by the same rule. A field sent with another wire type lands in
              // default and is skipped.
              case 8:
                workOrderId_ = input.readInt64();
                break;
              case 16:
                progressId_ = input.readInt64();
                break;
              case 24:
                // The raw number is stored even when no WorkOrderPopupType constant has it, so
                // unknown values survive a re-serialize.
                noticeType_ = input.readEnum();
                break;
              default:
                // Stops at a field that cannot be skipped
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failures leave as RuntimeException, carrying the partly parsed message for the
          // caller to inspect.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ai.marki.protobuf.WorkOrderInfoID> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so the parser is created once and later
        // calls skip the lock.
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.WorkOrderInfoID.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.WorkOrderInfoID>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Only reached for a MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  /**
   * This shared all-zero instance is made immutable while the class loads. It is the prototype for
   * builders and parsers.
   */
  private static final com.ai.marki.protobuf.WorkOrderInfoID DEFAULT_INSTANCE;
  static {
    WorkOrderInfoID defaultInstance = new WorkOrderInfoID();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static com.ai.marki.protobuf.WorkOrderInfoID getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WorkOrderInfoID> PARSER;

  public static com.google.protobuf.Parser<WorkOrderInfoID> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
