/*
 * Holds the seven fields of the VerifySMSCodeRsp protobuf-lite message and converts them to and
 * from the protobuf wire format. Fields are read through public getters, while every change goes
 * through the nested Builder, which calls copyOnWrite and then the matching private setter on its
 * own instance. The protobuf-lite base class calls dynamicMethod to create instances and builders,
 * merge two messages, parse a stream and obtain the parser. writeTo and getSerializedSize leave
 * out empty strings, a zero server_time and an errcode equal to CSUCCESS's number, and the size is
 * cached after the first computation.
 */
package com.yy.platform.loginlite.proto;

public final class VerifySMSCodeRsp extends
    com.google.protobuf.GeneratedMessageLite<
        VerifySMSCodeRsp, VerifySMSCodeRsp.Builder> implements
    VerifySMSCodeRspOrBuilder {
  /**
   * Starting every string at "" keeps the string fields non-null, so the isEmpty checks in
   * writeTo, getSerializedSize and VISIT need no null tests. errcode_ and serverTime_ keep Java's
   * default of 0.
   */
  private VerifySMSCodeRsp() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    ext_ = "";
  }
  /**
   * Field numbers become wire tags as number << 3 | wire type, so field 1 sent as a
   * length-delimited string arrives as tag 10 in MERGE_FROM_STREAM.
   */
  public static final int CONTEXT_FIELD_NUMBER = 1;
  /**
   * Stays non-null, because the constructor sets it to "" and both setters reject null.
   */
  private java.lang.String context_;
  /**
   * <pre>
   *send context
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public java.lang.String getContext() {
    return context_;
  }
  /**
   * <pre>
   *send context
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public com.google.protobuf.ByteString
      getContextBytes() {
    // Encodes the String to a new UTF-8 ByteString on every call, so each call repeats the work;
    // for example "é" becomes 2 bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }
  /**
   * <pre>
   *send context
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContext(
      java.lang.String value) {
    // Calling getClass() on null throws NullPointerException before the field is touched, so a
    // null argument leaves the old value in place.
    value.getClass();

    context_ = value;
  }
  /**
   * <pre>
   *send context
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void clearContext() {

    // The default instance was built by the private constructor, so this resets the field to "".
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <pre>
   *send context
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected with an exception before decoding, so context_
    // only receives text that decodes cleanly.
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();
  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * Holds the raw enum number rather than a constant, so a number that ClientRegisterErr has no
   * constant for survives both a parse and a re-serialize.
   */
  private int errcode_;
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public ClientRegisterErr getErrcode() {
    // forNumber yields null for a number with no matching constant, and that case becomes
    // UNRECOGNIZED; getErrcodeValue still returns the raw number.
    ClientRegisterErr result = ClientRegisterErr.forNumber(errcode_);
    return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
      // Stores any int without checking it, including numbers the enum does not define.
      errcode_ = value;
  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcode(ClientRegisterErr value) {
    // Stores only the constant's number; getErrcode turns it back into the constant.
    errcode_ = value.getNumber();

  }
  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void clearErrcode() {

    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private java.lang.String description_;
  /**
   * <pre>
   *错误的描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <pre>
   *错误的描述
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
   *错误的描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void setDescription(
      java.lang.String value) {
    // The null check and storage work as in setContext.
    value.getClass();

    description_ = value;
  }
  /**
   * <pre>
   *错误的描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   *错误的描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Decoding happens only after the UTF-8 check has passed, so the stored String encodes back to
    // the same bytes.
    description_ = value.toStringUtf8();
  }

  public static final int DYN_VER_FIELD_NUMBER = 4;
  private java.lang.String dynVer_;
  /**
   * <pre>
   *版本信息
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  public java.lang.String getDynVer() {
    return dynVer_;
  }
  /**
   * <pre>
   *版本信息
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  public com.google.protobuf.ByteString
      getDynVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dynVer_);
  }
  /**
   * <pre>
   *版本信息
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVer(
      java.lang.String value) {
    value.getClass();

    dynVer_ = value;
  }
  /**
   * <pre>
   *版本信息
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void clearDynVer() {

    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <pre>
   *版本信息
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVerBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Same UTF-8 check and decode as setContextBytes.
    dynVer_ = value.toStringUtf8();
  }

  public static final int SESSIONDATA_FIELD_NUMBER = 5;
  private java.lang.String sessiondata_;
  /**
   * <code>string sessiondata = 5;</code>
   */
  public java.lang.String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  public com.google.protobuf.ByteString
      getSessiondataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondata(
      java.lang.String value) {
    value.getClass();

    sessiondata_ = value;
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondataBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Same UTF-8 check and decode as setContextBytes.
    sessiondata_ = value.toStringUtf8();
  }

  public static final int SERVER_TIME_FIELD_NUMBER = 6;
  /**
   * A uint32 on the wire is held in a Java int, so values above 2147483647 appear negative:
   * 3000000000 reads as -1294967296. writeUInt32 still writes the same 32 bits back.
   */
  private int serverTime_;
  /**
   * <code>uint32 server_time = 6;</code>
   */
  public int getServerTime() {
    return serverTime_;
  }
  /**
   * <code>uint32 server_time = 6;</code>
   */
  private void setServerTime(int value) {
    
    // Accepts any int; writeUInt32 sends a negative value as its unsigned 32-bit equivalent.
    serverTime_ = value;
  }
  /**
   * <code>uint32 server_time = 6;</code>
   */
  private void clearServerTime() {

    serverTime_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 7;
  private java.lang.String ext_;
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExt(
      java.lang.String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Same UTF-8 check and decode as setContextBytes.
    ext_ = value.toStringUtf8();
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and each is skipped at its default.
    // These conditions must match getSerializedSize exactly, or the cached size would disagree
    // with the bytes actually written.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // errcode is left out only when it equals the number of ClientRegisterErr.CSUCCESS.
    if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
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
    if (serverTime_ != 0) {
      // writeUInt32 treats the int as unsigned, so a negative serverTime_ is written as a 5-byte
      // varint.
      output.writeUInt32(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(7, getExt());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size has been computed; after that the stored
    // total is returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!context_.isEmpty()) {
      // computeStringSize adds the tag, the length varint and the UTF-8 bytes; "ab" under field 1
      // costs 1 + 1 + 2 = 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getContext());
    }
    if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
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
      // server_time 300 costs 1 tag byte plus 2 varint bytes, for a total of 3; a negative int
      // costs 1 + 5 = 6.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getExt());
    }
    // Stores the total on this instance so that later calls return it directly.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the template; the base
   * class fills a new mutable instance through dynamicMethod's MERGE_FROM_STREAM. Malformed input
   * raises InvalidProtocolBufferException.
   */
  public static VerifySMSCodeRsp parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VerifySMSCodeRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VerifySMSCodeRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static VerifySMSCodeRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message, so the stream must not hold anything after it.
   */
  public static VerifySMSCodeRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VerifySMSCodeRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, which lets several messages
   * follow one another in a single stream.
   */
  public static VerifySMSCodeRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VerifySMSCodeRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Parses directly from an already positioned CodedInputStream, which feeds the MERGE_FROM_STREAM
   * loop below.
   */
  public static VerifySMSCodeRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static VerifySMSCodeRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder goes through dynamicMethod's NEW_BUILDER, so the cast to this Builder holds.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VerifySMSCodeRsp prototype) {
    // mergeFrom copies each non-default field of prototype into the new builder, using the VISIT
    // case with the merge visitor.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code VerifySMSCodeRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        VerifySMSCodeRsp, Builder> implements
      VerifySMSCodeRspOrBuilder {
    /**
     * Reached through newBuilder or dynamicMethod's NEW_BUILDER; the base class ties the builder
     * to DEFAULT_INSTANCE.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *send context
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public java.lang.String getContext() {
      // Builder getters read the builder's current instance, so they reflect every set and clear
      // made so far.
      return instance.getContext();
    }
    /**
     * <pre>
     *send context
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
     *send context
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        java.lang.String value) {
      // copyOnWrite runs before every change so that the builder changes an instance of its own
      // and a message already returned by build keeps its values. The private setter then applies
      // the null check.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <pre>
     *send context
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
     *send context
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // The private setter performs the UTF-8 check, so invalid bytes throw before the builder's
      // instance is changed.
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      copyOnWrite();
      // Any int passes through here, so this is the way to set a number that has no
      // ClientRegisterErr constant.
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public ClientRegisterErr getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcode(ClientRegisterErr value) {
      copyOnWrite();
      // Stores value.getNumber(), so a null value throws NullPointerException inside the private
      // setter.
      instance.setErrcode(value);
      return this;
    }
    /**
     * <pre>
     *错误码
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
     *错误的描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     *错误的描述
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
     *错误的描述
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
     *错误的描述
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
     *错误的描述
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
     *版本信息
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public java.lang.String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <pre>
     *版本信息
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <pre>
     *版本信息
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public Builder setDynVer(
        java.lang.String value) {
      copyOnWrite();
      instance.setDynVer(value);
      return this;
    }
    /**
     * <pre>
     *版本信息
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public Builder clearDynVer() {
      copyOnWrite();
      instance.clearDynVer();
      return this;
    }
    /**
     * <pre>
     *版本信息
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public Builder setDynVerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDynVerBytes(value);
      return this;
    }

    /**
     * <code>string sessiondata = 5;</code>
     */
    public java.lang.String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondata(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessiondata(value);
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder clearSessiondata() {
      copyOnWrite();
      instance.clearSessiondata();
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessiondataBytes(value);
      return this;
    }

    /**
     * <code>uint32 server_time = 6;</code>
     */
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <code>uint32 server_time = 6;</code>
     */
    public Builder setServerTime(int value) {
      copyOnWrite();
      // Negative ints are accepted and stand for uint32 values above 2147483647.
      instance.setServerTime(value);
      return this;
    }
    /**
     * <code>uint32 server_time = 6;</code>
     */
    public Builder clearServerTime() {
      copyOnWrite();
      instance.clearServerTime();
      return this;
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public java.lang.String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExt(
        java.lang.String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Handles the requests that the protobuf-lite base class makes, selected by MethodToInvoke;
    // any value with no case here reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Produces a new instance with all fields at their defaults, which builders and the parser
        // then fill.
        return new VerifySMSCodeRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null answer tells the base class that the message is initialized; since no field
        // is required, there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, because every field is a String or an int.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the other message. Each field is combined by passing,
        // for both sides, whether the value is non-default together with the value itself. With
        // the merge visitor, a non-empty field in other replaces this one: merging context "b"
        // into "a" gives "b", while an empty other.context_ keeps "a".
        Visitor visitor = (Visitor) arg0;
        VerifySMSCodeRsp other = (VerifySMSCodeRsp) arg1;
        context_ = visitor.visitString(
            !context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        // The int fields count as set only when non-zero, so merging a zero errcode or serverTime_
        // from other keeps this message's value.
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
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Reads tags until the end of input, which readTag reports as 0, or until skipField
          // reports an end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so re-serializing drops them; skipField
                // returns false on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 << 3 | 2 (length-delimited). readStringRequireUtf8 fails the
              // parse on invalid UTF-8. If a field number appears twice, the later assignment
              // overwrites the earlier one, so the last value on the wire wins.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              // Tag 16 is field 2 << 3 | 0 (varint). The raw number is stored unchecked, so enum
              // numbers without a constant are kept.
              case 16: {
                int rawValue = input.readEnum();

                errcode_ = rawValue;
                break;
              }
              // Tags 26, 34, 42 and 58 are fields 3, 4, 5 and 7, each read as a length-delimited
              // UTF-8 string.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                description_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                dynVer_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                sessiondata_ = s;
                break;
              }
              // Tag 48 is field 6 << 3 | 0; readUInt32 returns the 32 bits as a Java int, which
              // may be negative.
              case 48: {

                serverTime_ = input.readUInt32();
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception is wrapped in a RuntimeException with this partly filled message
          // attached, so fields read before the error remain reachable from it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are first converted to InvalidProtocolBufferException, so the
          // RuntimeException always carries the same exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return statement, so after a parse, control falls through to this
      // case and returns DEFAULT_INSTANCE; the parsed values stay in this instance's fields.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once even when
        // threads race, and the unsynchronized first check avoids locking once it exists.
        if (PARSER == null) {    synchronized (VerifySMSCodeRsp.class) {
            if (PARSER == null) {
              // The parser produces each message from DEFAULT_INSTANCE by way of
              // NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM.
              PARSER = new DefaultInstanceBasedParser<VerifySMSCodeRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final VerifySMSCodeRsp DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and then marked immutable. It is shared by
    // getDefaultInstance, the clear methods, the builders and every parse.
    DEFAULT_INSTANCE = new VerifySMSCodeRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VerifySMSCodeRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in GET_PARSER; volatile so that a thread seeing it non-null also sees it fully
   * constructed.
   */
  private static volatile com.google.protobuf.Parser<VerifySMSCodeRsp> PARSER;

  public static com.google.protobuf.Parser<VerifySMSCodeRsp> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER, which creates the parser on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
