/*
 * Defines an immutable protocol-buffer lite message with six string fields (context, description,
 * dynVer, sessiondata, ext) and two numeric fields (errcode as an enum number and serverTime as a
 * uint32), plus its parsing and encoding. Reading goes from the static parseFrom overloads into
 * the library, which builds a fresh instance and fills it through the MERGE_FROM_STREAM branch of
 * dynamicMethod. Writing goes through writeTo and getSerializedSize, and both omit every field
 * that still holds its default. The private setters are reached only through Builder, which calls
 * copyOnWrite before each change. The shared DEFAULT_INSTANCE is the starting point for builders,
 * parsers and the clear methods.
 */
package com.yy.platform.loginlite.proto;

/**
 * Protobuf type {@code BindMobileRsp}
 */
public  final class BindMobileRsp extends
    com.google.protobuf.GeneratedMessageLite<
        BindMobileRsp, BindMobileRsp.Builder> implements
    BindMobileRspOrBuilder {
  /**
   * Every string field starts as an empty string, never null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT can run without null checks.
   */
  private BindMobileRsp() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    ext_ = "";
  }
  public static final int CONTEXT_FIELD_NUMBER = 1;
  /**
   * The same null-free rule holds after any setter runs, because each string setter throws
   * NullPointerException on null before it assigns.
   */
  private java.lang.String context_;
  /**
   * <pre>
   * 上下文
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public java.lang.String getContext() {
    return context_;
  }
  /**
   * <pre>
   * 上下文
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public com.google.protobuf.ByteString
      getContextBytes() {
    // The UTF-8 encoding is rebuilt from the String on every call, so each call allocates a new
    // ByteString, and callers in a loop should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }
  /**
   * <pre>
   * 上下文
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContext(
      java.lang.String value) {
    // A null value is rejected before the assignment, which keeps the field non-null for the
    // encoding paths that call isEmpty on it.
    if (value == null) {
    throw new NullPointerException();
  }

    context_ = value;
  }
  /**
   * <pre>
   * 上下文
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void clearContext() {

    // Clearing copies the value held by the immutable default instance, so a cleared field is
    // treated as absent and is skipped by writeTo.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <pre>
   * 上下文
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with an exception before the field changes, so the
  // stored String always round-trips to the same bytes.
  checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * Holds the raw enum number as read from the wire, including numbers that ClientRegisterErr has
   * no constant for, so the value survives re-encoding unchanged.
   */
  private int errcode_;
  /**
   * <pre>
   * 错误编码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <pre>
   * 错误编码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode() {
    // forNumber returns null for a number without a matching constant, and that null result is
    // then handled on the next line.
    com.yy.platform.loginlite.proto.ClientRegisterErr result = com.yy.platform.loginlite.proto.ClientRegisterErr.forNumber(errcode_);
    // Unknown numbers are reported as UNRECOGNIZED instead of null, while getErrcodeValue still
    // returns the exact number that was received.
    return result == null ? com.yy.platform.loginlite.proto.ClientRegisterErr.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 错误编码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
      // Accepts any int with no range check, which is how a number outside ClientRegisterErr can
      // be stored and later read back as UNRECOGNIZED.
      errcode_ = value;
  }
  /**
   * <pre>
   * 错误编码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcode(com.yy.platform.loginlite.proto.ClientRegisterErr value) {
    if (value == null) {
    throw new NullPointerException();
  }

    // Only the enum's number is stored, so setErrcode and setErrcodeValue write to the same field,
    // and a later getErrcodeValue sees the value set by either one.
    errcode_ = value.getNumber();
  }
  /**
   * <pre>
   * 错误编码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void clearErrcode() {

    // Resets to the number 0, which VISIT also treats as the unset value.
    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private java.lang.String description_;
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void setDescription(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    description_ = value;
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();

  }

  public static final int DYN_VER_FIELD_NUMBER = 4;
  private java.lang.String dynVer_;
  /**
   * <pre>
   * 动态版本号
   * </pre>
   *
   * <code>string dynVer = 4;</code>
   */
  public java.lang.String getDynVer() {
    return dynVer_;
  }
  /**
   * <pre>
   * 动态版本号
   * </pre>
   *
   * <code>string dynVer = 4;</code>
   */
  public com.google.protobuf.ByteString
      getDynVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dynVer_);
  }
  /**
   * <pre>
   * 动态版本号
   * </pre>
   *
   * <code>string dynVer = 4;</code>
   */
  private void setDynVer(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    dynVer_ = value;
  }
  /**
   * <pre>
   * 动态版本号
   * </pre>
   *
   * <code>string dynVer = 4;</code>
   */
  private void clearDynVer() {

    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <pre>
   * 动态版本号
   * </pre>
   *
   * <code>string dynVer = 4;</code>
   */
  private void setDynVerBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    dynVer_ = value.toStringUtf8();

  }

  public static final int SESSIONDATA_FIELD_NUMBER = 5;
  private java.lang.String sessiondata_;
  /**
   * <pre>
   * 手机账号会话信息
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  public java.lang.String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <pre>
   * 手机账号会话信息
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  public com.google.protobuf.ByteString
      getSessiondataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
  }
  /**
   * <pre>
   * 手机账号会话信息
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondata(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    sessiondata_ = value;
  }
  /**
   * <pre>
   * 手机账号会话信息
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <pre>
   * 手机账号会话信息
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    sessiondata_ = value.toStringUtf8();

  }

  public static final int SERVER_TIME_FIELD_NUMBER = 8;
  /**
   * Holds a wire uint32 in a signed Java int, so values of 2^31 and above show up as negative
   * numbers here.
   */
  private int serverTime_;
  /**
   * <pre>
   * 时间戳
   * </pre>
   *
   * <code>uint32 serverTime = 8;</code>
   */
  public int getServerTime() {
    // Example: a wire value of 3000000000 is returned as -1294967296, and Integer.toUnsignedLong
    // turns it back into the original value.
    return serverTime_;
  }
  /**
   * <pre>
   * 时间戳
   * </pre>
   *
   * <code>uint32 serverTime = 8;</code>
   */
  private void setServerTime(int value) {
    
    // Stores the bits unchanged, so a negative int is written by writeTo as the matching unsigned
    // 32-bit value.
    serverTime_ = value;
  }
  /**
   * <pre>
   * 时间戳
   * </pre>
   *
   * <code>uint32 serverTime = 8;</code>
   */
  private void clearServerTime() {

    serverTime_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 9;
  private java.lang.String ext_;
  /**
   * <code>string ext = 9;</code>
   */
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 9;</code>
   */
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void setExt(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    ext_ = value;
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each field is written only when it differs from its default, in ascending field-number
    // order, and an all-default message therefore encodes to zero bytes.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // errcode is compared against the number of CSUCCESS, so a reply carrying that code leaves
    // field 2 off the wire and readers see the default number instead.
    if (errcode_ != com.yy.platform.loginlite.proto.ClientRegisterErr.CSUCCESS.getNumber()) {
      output.writeEnum(2, errcode_);
    }
    if (!description_.isEmpty()) {
      output.writeString(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      output.writeString(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      output.writeString(5, getSessiondata());
    }
    // A serverTime of 0 is not written, so a reader cannot tell a zero timestamp from an absent
    // one.
    if (serverTime_ != 0) {
      output.writeUInt32(8, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(9, getExt());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet, and any other value is
    // returned directly without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!context_.isEmpty()) {
      // Each entry counts a one-byte tag, a varint length and the UTF-8 bytes; for example a
      // context of "ab" adds 1 + 1 + 2 = 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getContext());
    }
    if (errcode_ != com.yy.platform.loginlite.proto.ClientRegisterErr.CSUCCESS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, errcode_);
    }
    if (!description_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getSessiondata());
    }
    if (serverTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(8, serverTime_);
    }
    if (!ext_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getExt());
    }
    // The cached size assumes the fields do not change once the size has been read; the checks
    // above must match writeTo exactly, or the size will not match the bytes written.
    memoizedSerializedSize = size;
    return size;
  }

  public static BindMobileRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library, which uses it to make a new
    // mutable instance and fills that instance through dynamicMethod.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BindMobileRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BindMobileRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BindMobileRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BindMobileRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BindMobileRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BindMobileRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BindMobileRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BindMobileRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BindMobileRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder starts from the default instance with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.yy.platform.loginlite.proto.BindMobileRsp prototype) {
    // Starting from the default and merging the prototype copies each field that is non-empty or
    // non-zero in the prototype, via the VISIT branch.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code BindMobileRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.yy.platform.loginlite.proto.BindMobileRsp, Builder> implements
      com.yy.platform.loginlite.proto.BindMobileRspOrBuilder {
    // Construct using com.yy.platform.loginlite.proto.BindMobileRsp.newBuilder()
    private Builder() {
      // The builder wraps a mutable instance, and its getters read that instance directly while
      // its setters change it only after copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 上下文
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public java.lang.String getContext() {
      return instance.getContext();
    }
    /**
     * <pre>
     * 上下文
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <pre>
     * 上下文
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        java.lang.String value) {
      // copyOnWrite gives the builder its own instance before the change, so a message already
      // returned by build() keeps its values; the same pattern is followed by every setter and
      // clear method below.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <pre>
     * 上下文
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <pre>
     * 上下文
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <pre>
     * 错误编码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <pre>
     * 错误编码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      copyOnWrite();
      // Unlike setErrcode, this passes any int straight through, including numbers that getErrcode
      // will later report as UNRECOGNIZED.
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <pre>
     * 错误编码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public com.yy.platform.loginlite.proto.ClientRegisterErr getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <pre>
     * 错误编码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcode(com.yy.platform.loginlite.proto.ClientRegisterErr value) {
      copyOnWrite();
      instance.setErrcode(value);
      return this;
    }
    /**
     * <pre>
     * 错误编码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder clearErrcode() {
      copyOnWrite();
      instance.clearErrcode();
      return this;
    }

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 动态版本号
     * </pre>
     *
     * <code>string dynVer = 4;</code>
     */
    public java.lang.String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <pre>
     * 动态版本号
     * </pre>
     *
     * <code>string dynVer = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <pre>
     * 动态版本号
     * </pre>
     *
     * <code>string dynVer = 4;</code>
     */
    public Builder setDynVer(
        java.lang.String value) {
      copyOnWrite();
      instance.setDynVer(value);
      return this;
    }
    /**
     * <pre>
     * 动态版本号
     * </pre>
     *
     * <code>string dynVer = 4;</code>
     */
    public Builder clearDynVer() {
      copyOnWrite();
      instance.clearDynVer();
      return this;
    }
    /**
     * <pre>
     * 动态版本号
     * </pre>
     *
     * <code>string dynVer = 4;</code>
     */
    public Builder setDynVerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDynVerBytes(value);
      return this;
    }

    /**
     * <pre>
     * 手机账号会话信息
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public java.lang.String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <pre>
     * 手机账号会话信息
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <pre>
     * 手机账号会话信息
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondata(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessiondata(value);
      return this;
    }
    /**
     * <pre>
     * 手机账号会话信息
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public Builder clearSessiondata() {
      copyOnWrite();
      instance.clearSessiondata();
      return this;
    }
    /**
     * <pre>
     * 手机账号会话信息
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessiondataBytes(value);
      return this;
    }

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint32 serverTime = 8;</code>
     */
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint32 serverTime = 8;</code>
     */
    public Builder setServerTime(int value) {
      copyOnWrite();
      instance.setServerTime(value);
      return this;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>uint32 serverTime = 8;</code>
     */
    public Builder clearServerTime() {
      copyOnWrite();
      instance.clearServerTime();
      return this;
    }

    /**
     * <code>string ext = 9;</code>
     */
    public java.lang.String getExt() {
      return instance.getExt();
    }
    /**
     * <code>string ext = 9;</code>
     */
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <code>string ext = 9;</code>
     */
    public Builder setExt(
        java.lang.String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <code>string ext = 9;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <code>string ext = 9;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The lite runtime calls this single dispatcher for instance creation, merging, parsing and
    // parser lookup, and the branch is picked by the method argument.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Parsing and copyOnWrite need a fresh mutable instance, which is made with the private
        // constructor, so all its fields start at their defaults.
        return new com.yy.platform.loginlite.proto.BindMobileRsp();
      }
      case IS_INITIALIZED: {
        // A non-null return reports the message as initialized, which holds because this message
        // has no required fields.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No work is needed to freeze an instance, because every field is a String or an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 carries the visitor and arg1 carries the message being merged from or compared
        // with.
        Visitor visitor = (Visitor) arg0;
        com.yy.platform.loginlite.proto.BindMobileRsp other = (com.yy.platform.loginlite.proto.BindMobileRsp) arg1;
        // Each field is passed with a flag telling whether it is set on either side (non-empty for
        // strings, non-zero for ints); when merging, a set field on the other message replaces the
        // value here.
        context_ = visitor.visitString(
            !context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        // Non-zero counts as set, so merging a message whose errcode is 0 leaves the current
        // errcode unchanged.
        errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
            other.errcode_ != 0, other.errcode_);
        description_ = visitor.visitString(
            !description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        dynVer_ = visitor.visitString(
            !dynVer_.isEmpty(), dynVer_,
            !other.dynVer_.isEmpty(), other.dynVer_);
        sessiondata_ = visitor.visitString(
            !sessiondata_.isEmpty(), sessiondata_,
            !other.sessiondata_.isEmpty(), other.sessiondata_);
        serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
            other.serverTime_ != 0, other.serverTime_);
        ext_ = visitor.visitString(
            !ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input stream and arg1 is the extension registry, which is unused here
        // because no field of this message reads it.
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and the wire type as (field << 3) | type, and a tag
            // of 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields, including field numbers 6 and 7, are skipped and not kept; the
                // loop stops if skipField reports an end-group tag.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited type (1 << 3 | 2); if the same field
              // appears twice, the later value overwrites the earlier one.
              case 10: {
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              // Tag 16 is field 2 as a varint (2 << 3 | 0), stored as a raw number without
              // checking it against ClientRegisterErr.
              case 16: {
                int rawValue = input.readEnum();

                errcode_ = rawValue;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                description_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                dynVer_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                sessiondata_ = s;
                break;
              }
              case 64: {

                // Tag 64 is field 8 as a varint (8 << 3 | 0).
                serverTime_ = input.readUInt32();
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse error is wrapped in an unchecked exception, and the partly filled message is
          // attached so the failure keeps what had been read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are converted into a protocol-buffer parse exception carrying the
          // same message text, so callers see one kind of error.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A normal end of MERGE_FROM_STREAM has no return of its own and falls through into this
      // branch, which is why fallthrough warnings are suppressed.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily on first use, with double-checked locking on the volatile
        // PARSER field.
        com.google.protobuf.Parser<com.yy.platform.loginlite.proto.BindMobileRsp> parser = PARSER;
        if (parser == null) {
          // The second read under the class lock stops two threads that both saw null from each
          // creating a parser.
          synchronized (com.yy.platform.loginlite.proto.BindMobileRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.yy.platform.loginlite.proto.BindMobileRsp>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for a method value that none of the branches above handles.
    throw new UnsupportedOperationException();
  }


  /**
   * This shared instance is the template for builders, parsers and the clear methods, so it must
   * never be changed after the static initializer runs.
   */
  private static final com.yy.platform.loginlite.proto.BindMobileRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BindMobileRsp();
    // Freezing the default here, before any other code can reach it, lets it be shared safely for
    // reading across threads.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.yy.platform.loginlite.proto.BindMobileRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so that a parser published inside the synchronized block is fully visible to
   * threads that read it without taking the lock.
   */
  private static volatile com.google.protobuf.Parser<BindMobileRsp> PARSER;

  public static com.google.protobuf.Parser<BindMobileRsp> parser() {
    // Returns the same lazily created parser as the GET_PARSER branch of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
