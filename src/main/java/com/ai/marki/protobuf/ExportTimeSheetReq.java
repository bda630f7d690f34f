/*
 * Holds one protobuf-lite request message with five fields: a nested UserId (TId), two int32
 * values (iStartDay, iEndDay), an int64 (lTeamId) and a string (sLang). Callers change fields only
 * through the nested Builder. Each Builder mutator calls copyOnWrite, then a public static ...Of
 * helper, which calls the private setter on the builder's own instance. writeTo and
 * getSerializedSize skip fields that hold their default value, and the size is cached after the
 * first computation. dynamicMethod is the hook the lite runtime uses to create instances and
 * builders, merge messages, parse wire bytes and hand out the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class ExportTimeSheetReq extends
        GeneratedMessageLite<ExportTimeSheetReq, ExportTimeSheetReq.Builder> implements
        ExportTimeSheetReqOrBuilder {
  /**
   * Only sLang_ needs setting here, since the other fields start as Java's 0 or null; a non-null
   * empty string keeps the isEmpty checks in writeTo, getSerializedSize and VISIT from throwing.
   */
  private ExportTimeSheetReq() {
    sLang_ = "";
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset, and TId is the only field here whose presence can be told apart from its
   * default value.
   */
  private UserId tId_;
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  @java.lang.Override
  public boolean hasTId() {
    // Compare getTId, which never returns null; only this method shows whether TId was actually
    // set, even to an empty UserId.
    return tId_ != null;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  @java.lang.Override
  public UserId getTId() {
    // Falls back to the shared default UserId, so callers can chain reads without null checks.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  private void setTId(UserId value) {
    // getClass() on a null value throws NullPointerException, so a null TId is rejected instead of
    // silently clearing the field.
    value.getClass();
  tId_ = value;
    
    }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  private void setTId(UserId.Builder builderForValue) {
    // Stores a built snapshot, so later changes to builderForValue do not reach this message.
    tId_ = builderForValue.build();
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTId(UserId value) {
  // Merges value into an existing non-default TId: fields set in value override, and the others
  // keep their current values. If TId is unset or is the shared default instance, value is stored
  // as it is. For example, an existing UserId with only field A set, merged with a value that has
  // only field B set, ends with both set.
  if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * <code>.UserId TId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int ISTARTDAY_FIELD_NUMBER = 2;
  /**
   * Zero doubles as "not set": a value of 0 is never written to the wire, so a reader sees 0
   * either way.
   */
  private int iStartDay_;
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 iStartDay = 2;</code>
   */
  @java.lang.Override
  public int getIStartDay() {
    return iStartDay_;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 iStartDay = 2;</code>
   */
  private void setIStartDay(int value) {
    
    iStartDay_ = value;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 iStartDay = 2;</code>
   */
  private void clearIStartDay() {
    
    // Clearing and setting 0 have the same effect, because int32 fields carry no separate presence
    // flag.
    iStartDay_ = 0;
  }

  public static final int IENDDAY_FIELD_NUMBER = 3;
  private int iEndDay_;
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int32 iEndDay = 3;</code>
   */
  @java.lang.Override
  public int getIEndDay() {
    return iEndDay_;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int32 iEndDay = 3;</code>
   */
  private void setIEndDay(int value) {
    
    iEndDay_ = value;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>int32 iEndDay = 3;</code>
   */
  private void clearIEndDay() {
    
    iEndDay_ = 0;
  }

  public static final int LTEAMID_FIELD_NUMBER = 4;
  /**
   * Read and written as a 64-bit varint under field number 4; 0L is treated as unset and skipped
   * on output.
   */
  private long lTeamId_;
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  @java.lang.Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  private void clearLTeamId() {
    
    lTeamId_ = 0L;
  }

  public static final int SLANG_FIELD_NUMBER = 5;
  /**
   * Never null: the constructor sets it to an empty string, and both setters reject null.
   */
  private String sLang_;
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  @java.lang.Override
  public String getSLang() {
    return sLang_;
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSLangBytes() {
    // Encodes the string to UTF-8 on every call, so hot paths should call this once and keep the
    // result.
    return com.google.protobuf.ByteString.copyFromUtf8(sLang_);
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void setSLang(
      String value) {
    // Same null check as setTId; a null string throws NullPointerException.
    value.getClass();
  
    sLang_ = value;
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void clearSLang() {
    
    // Resets to the default instance's value, which the constructor sets to an empty string, so
    // the field drops out of the serialized output.
    sLang_ = getDefaultInstance().getSLang();
  }
  /**
   * <pre>
   *语言
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  private void setSLangBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before decoding, so sLang_ always holds text that
    // writeTo can encode back unchanged.
    checkByteStringIsUtf8(value);
    sLang_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Fields are written in field-number order, and each is skipped when it holds its default;
    // this must match the checks in getSerializedSize, or the cached size would not match the
    // bytes written.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (iStartDay_ != 0) {
      // For example, iStartDay_ = 5 writes tag byte 16 (field 2 shifted left 3, wire type 0), then
      // the varint byte 5: two bytes. A negative int32 is sign-extended and takes ten bytes for
      // its value.
      output.writeInt32(2, iStartDay_);
    }
    if (iEndDay_ != 0) {
      output.writeInt32(3, iEndDay_);
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(4, lTeamId_);
    }
    // An empty string is the default and is omitted, so "unset" and "set to empty" look the same
    // on the wire.
    if (!sLang_.isEmpty()) {
      output.writeString(5, getSLang());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks "not yet computed". The cache assumes the fields do not change after this first
    // runs; mutation happens only through the Builder, which copies the instance before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // TId costs one tag byte, plus the varint length of the nested message, plus its bytes; an
    // empty UserId that is set still costs two bytes.
    if (tId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (iStartDay_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, iStartDay_);
    }
    if (iEndDay_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, iEndDay_);
    }
    if (lTeamId_ != 0L) {
      // For example, lTeamId_ = 300 costs one tag byte plus a two-byte varint (300 needs 9 bits,
      // so 7 bits per byte gives two bytes), three bytes in all.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, lTeamId_);
    }
    if (!sLang_.isEmpty()) {
      // For example, a two-character ASCII string costs one tag byte, one length byte and two data
      // bytes: four bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getSLang());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
    // which in turn drives the MERGE_FROM_STREAM case of dynamicMethod.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ExportTimeSheetReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTimeSheetReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ExportTimeSheetReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExportTimeSheetReq prototype) {
    // Copies every non-default field of prototype into a fresh builder; prototype itself is never
    // changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 导出团队工时统计
   * </pre>
   *
   * Protobuf type {@code ExportTimeSheetReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExportTimeSheetReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:ExportTimeSheetReq)
      ExportTimeSheetReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ExportTimeSheetReq.newBuilder()
    private Builder() {
      // The builder's working instance begins as the shared immutable default; copyOnWrite
      // replaces it with a private mutable copy before the first change.
      super(ExportTimeSheetReq.getSharedDefaultInstance());
    }


    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    @java.lang.Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite must come before the write, so that messages already returned by build() keep
      // their values when this builder is reused.
      copyOnWrite();
      ExportTimeSheetReq.setTIdOf(instance, value);
      return this;
      }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      // The passed builder is built immediately, so changes to it after this call do not affect
      // this builder.
      ExportTimeSheetReq.setTIdFromBuilderOf(instance, builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      // Merge follows the same rules as the private mergeTId: set fields in value win, the others
      // are kept.
      ExportTimeSheetReq.mergeTIdOf(instance, value);
      return this;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.UserId TId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      // After this, hasTId returns false and getTId returns the default UserId.
      ExportTimeSheetReq.clearTIdOf(instance);
      return this;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 iStartDay = 2;</code>
     */
    @java.lang.Override
    public int getIStartDay() {
      return instance.getIStartDay();
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 iStartDay = 2;</code>
     */
    public Builder setIStartDay(int value) {
      copyOnWrite();
      ExportTimeSheetReq.setIStartDayOf(instance, value);
      return this;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 iStartDay = 2;</code>
     */
    public Builder clearIStartDay() {
      copyOnWrite();
      ExportTimeSheetReq.clearIStartDayOf(instance);
      return this;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 iEndDay = 3;</code>
     */
    @java.lang.Override
    public int getIEndDay() {
      return instance.getIEndDay();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 iEndDay = 3;</code>
     */
    public Builder setIEndDay(int value) {
      copyOnWrite();
      ExportTimeSheetReq.setIEndDayOf(instance, value);
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 iEndDay = 3;</code>
     */
    public Builder clearIEndDay() {
      copyOnWrite();
      ExportTimeSheetReq.clearIEndDayOf(instance);
      return this;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    @java.lang.Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      ExportTimeSheetReq.setLTeamIdOf(instance, value);
      return this;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      ExportTimeSheetReq.clearLTeamIdOf(instance);
      return this;
    }

    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    @java.lang.Override
    public String getSLang() {
      return instance.getSLang();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSLangBytes() {
      return instance.getSLangBytes();
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder setSLang(
        String value) {
      copyOnWrite();
      // Null is rejected inside the private setter, after copyOnWrite has already run.
      ExportTimeSheetReq.setSLangOf(instance, value);
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder clearSLang() {
      copyOnWrite();
      ExportTimeSheetReq.clearSLangOf(instance);
      return this;
    }
    /**
     * <pre>
     *语言
     * </pre>
     *
     * <code>string sLang = 5;</code>
     */
    public Builder setSLangBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws here, and the working copy keeps its old string.
      ExportTimeSheetReq.setSLangBytesOf(instance, value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ExportTimeSheetReq)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Any MethodToInvoke value without a case here falls out of the switch and ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Used by copyOnWrite and parsing to get a blank mutable instance; the private constructor
        // is reachable only from inside this class.
        return new ExportTimeSheetReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; this message declares no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, since the message holds no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Applies the visitor to each field pair, passing for each side whether its value is
        // non-default, so a merge copies only the fields that are set in other.
        Visitor visitor = (Visitor) arg0;
        ExportTimeSheetReq other = (ExportTimeSheetReq) arg1;
        // For TId, a merge combines the two UserId messages instead of replacing one with the
        // other.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        iStartDay_ = visitor.visitInt(iStartDay_ != 0, iStartDay_,
            other.iStartDay_ != 0, other.iStartDay_);
        iEndDay_ = visitor.visitInt(iEndDay_ != 0, iEndDay_,
            other.iEndDay_ != 0, other.iEndDay_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        sLang_ = visitor.visitString(!sLang_.isEmpty(), sLang_,
            !other.sLang_.isEmpty(), other.sLang_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left 3 bits, ORed with the wire type. For example,
            // field 4 as a varint is (4 << 3) | 0 = 32.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means end of input, or the end of the current length-limited nested message.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than kept; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2: TId as a length-delimited message. If TId appears more than
              // once, each later copy is merged into the earlier one instead of replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              // 16 = (2 << 3) | 0: iStartDay as a varint. A later occurrence overwrites an earlier
              // one, as protobuf requires for scalars.
              case 16: {

                iStartDay_ = input.readInt32();
                break;
              }
              case 24: {

                iEndDay_ = input.readInt32();
                break;
              }
              case 32: {

                lTeamId_ = input.readInt64();
                break;
              }
              // 42 = (5 << 3) | 2. readStringRequireUtf8 throws InvalidProtocolBufferException on
              // invalid UTF-8, so sLang_ keeps the rule that setSLangBytes enforces.
              case 42: {
                String s = input.readStringRequireUtf8();

                sLang_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Both failure paths attach this partly filled message and wrap it in a
          // RuntimeException, because dynamicMethod cannot declare checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to here after a successful parse, so its return value is
        // DEFAULT_INSTANCE, and the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates exactly one parser, even
        // when many threads ask for it at the same time.
        if (PARSER == null) {
          synchronized (ExportTimeSheetReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<ExportTimeSheetReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ExportTimeSheetReq)
  private static final ExportTimeSheetReq DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before makeImmutable runs, so any lookup of the default during
    // that call already sees it.
    ExportTimeSheetReq defaultInstance = new ExportTimeSheetReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  /**
   * Returns one shared, immutable, all-default instance, the same object that
   * getSharedDefaultInstance returns.
   */
  public static ExportTimeSheetReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the GET_PARSER case first runs; volatile makes the published parser visible to all
   * threads.
   */
  private static volatile com.google.protobuf.Parser<ExportTimeSheetReq> PARSER;

  public static com.google.protobuf.Parser<ExportTimeSheetReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

/**
 * The static ...Of helpers only forward to the private mutators on a given instance; the Builder
 * calls them only on its own copy, after copyOnWrite.
 */
public static void clearSLangOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance) {
  instance.clearSLang();
}

public static void clearIEndDayOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance) {
  instance.clearIEndDay();
}

public static void mergeTIdOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance, UserId value) {
  instance.mergeTId(value);
}

public static void setIStartDayOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance, int value) {
  instance.setIStartDay(value);
}

public static void setSLangOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance,
    String value) {
  instance.setSLang(value);
}

public static void setSLangBytesOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance,
    com.google.protobuf.ByteString value) {
  instance.setSLangBytes(value);
}

public static void clearLTeamIdOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance) {
  instance.clearLTeamId();
}

public static void clearIStartDayOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance) {
  instance.clearIStartDay();
}

public static void setLTeamIdOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance, long value) {
  instance.setLTeamId(value);
}

public static void setTIdFromBuilderOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance,
    UserId.Builder builderForValue  ) {
  instance.setTId(builderForValue);
}

public static void clearTIdOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance) {
  instance.clearTId();
}

public static void setIEndDayOf(
    com.ai.marki.protobuf.ExportTimeSheetReq instance, int value) {
  instance.setIEndDay(value);
}
/**
 * Forwards to the private setTId, which rejects null.
 */
public static void setTIdOf(com.ai.marki.protobuf.ExportTimeSheetReq instance , UserId value) {
instance.setTId(value);
}
/**
 * The Builder constructor uses this as the starting point for its working instance.
 */
public static ExportTimeSheetReq getSharedDefaultInstance() {
return DEFAULT_INSTANCE;
}

}
