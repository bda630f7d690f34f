/*
 * Defines an immutable protobuf-lite message with seven singular fields: five UTF-8 strings
 * (context, description, dyn_ver, sessiondata, ext), an enum error code read through
 * ClientRegisterErr, and an unsigned 32-bit server time. The private setters are reached through
 * the nested Builder, which calls copyOnWrite before each change. Bytes become a message through
 * the static parseFrom overloads, which hand DEFAULT_INSTANCE to the library; the library then
 * calls dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by tag. Output goes the
 * other way through writeTo and getSerializedSize, which skip fields left at their default (empty
 * string, zero, or the CSUCCESS number for the error code), and the size is cached after the first
 * computation.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code VerifyEmailCodeRsp}
 */
public  final class VerifyEmailCodeRsp extends
    GeneratedMessageLite<VerifyEmailCodeRsp, VerifyEmailCodeRsp.Builder> 
    implements VerifyEmailCodeRspOrBuilder {
  /**
   * Starts every string field as "" rather than null, which the isEmpty checks in writeTo,
   * getSerializedSize and VISIT depend on; errcode_ and serverTime_ start at Java's default 0.
   */
  private VerifyEmailCodeRsp() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    ext_ = "";
  }
  public static final int CONTEXT_FIELD_NUMBER = 1;
  /**
   * Holds the decoded text of field 1 and is never null, because the constructor sets "" and every
   * setter rejects null.
   */
  private String context_;
  /**
   * <code>string context = 1;</code>
   */
  public String getContext() {
    return context_;
  }
  /**
   * <code>string context = 1;</code>
   */
  public ByteString
      getContextBytes() {
    // Encodes the String again on each call, so repeated calls allocate new ByteString objects;
    // the bytes are the same UTF-8 that writeTo emits for field 1.
    return ByteString.copyFromUtf8(context_);
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContext(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    context_ = value;
  }
  /**
   * <code>string context = 1;</code>
   */
  private void clearContext() {
    
    // Resets to the default instance's value, which is "" from the constructor, so writeTo then
    // omits field 1 entirely.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before decoding, so context_ only holds text
    // that encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    
    context_ = value.toStringUtf8();
  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * Stores the raw wire number rather than the enum constant, so numbers unknown to
   * ClientRegisterErr survive parsing and re-serialization unchanged.
   */
  private int errcode_;
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>.ClientRegisterErr errcode = 2;</code>
   */
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>.ClientRegisterErr errcode = 2;</code>
   */
  public ClientRegisterErr getErrcode() {
    // forNumber yields null for a number with no matching constant, and such a value is reported
    // here as UNRECOGNIZED, while getErrcodeValue still returns the raw number.
    ClientRegisterErr result = ClientRegisterErr.forNumber(errcode_);
    return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>.ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
      // Accepts any int without checking it against ClientRegisterErr, which is how a number with
      // no constant can be stored deliberately.
      errcode_ = value;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>.ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcode(ClientRegisterErr value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Stores only the number; setting CSUCCESS makes writeTo and getSerializedSize skip field 2 as
    // if it were unset.
    errcode_ = value.getNumber();
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>.ClientRegisterErr errcode = 2;</code>
   */
  private void clearErrcode() {
    
    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  /**
   * <pre>
   * 错误描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void setDescription(
      String value) {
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
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    description_ = value.toStringUtf8();
  }

  public static final int DYN_VER_FIELD_NUMBER = 4;
  private String dynVer_;
  /**
   * <pre>
   * dyn version
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  public String getDynVer() {
    return dynVer_;
  }
  /**
   * <pre>
   * dyn version
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  public ByteString
      getDynVerBytes() {
    return ByteString.copyFromUtf8(dynVer_);
  }
  /**
   * <pre>
   * dyn version
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVer(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    dynVer_ = value;
  }
  /**
   * <pre>
   * dyn version
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void clearDynVer() {
    
    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <pre>
   * dyn version
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVerBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    dynVer_ = value.toStringUtf8();
  }

  public static final int SESSIONDATA_FIELD_NUMBER = 5;
  private String sessiondata_;
  /**
   * <pre>
   * session data
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  public String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <pre>
   * session data
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  public ByteString
      getSessiondataBytes() {
    return ByteString.copyFromUtf8(sessiondata_);
  }
  /**
   * <pre>
   * session data
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondata(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    sessiondata_ = value;
  }
  /**
   * <pre>
   * session data
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void clearSessiondata() {
    
    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <pre>
   * session data
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondataBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sessiondata_ = value.toStringUtf8();
  }

  public static final int SERVER_TIME_FIELD_NUMBER = 6;
  /**
   * Holds a proto uint32 in a signed int, so wire values above 2147483647 read back negative; for
   * example, 4294967295 becomes -1. writeUInt32 writes the same 32 bits back, so the value
   * survives a round trip.
   */
  private int serverTime_;
  /**
   * <pre>
   * 服务器时间
   * </pre>
   *
   * <code>uint32 server_time = 6;</code>
   */
  public int getServerTime() {
    return serverTime_;
  }
  /**
   * <pre>
   * 服务器时间
   * </pre>
   *
   * <code>uint32 server_time = 6;</code>
   */
  private void setServerTime(int value) {
    
    serverTime_ = value;
  }
  /**
   * <pre>
   * 服务器时间
   * </pre>
   *
   * <code>uint32 server_time = 6;</code>
   */
  private void clearServerTime() {
    
    serverTime_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 7;
  private String ext_;
  /**
   * <pre>
   * 扩展
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   * 扩展
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public ByteString
      getExtBytes() {
    return ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   * 扩展
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExt(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    ext_ = value;
  }
  /**
   * <pre>
   * 扩展
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void clearExt() {
    
    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   * 扩展
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void setExtBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    ext_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and each is skipped while it holds its
    // default, so an all-default message writes zero bytes.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // The error code is omitted when it equals CSUCCESS's number, using the same test as
    // getSerializedSize so the computed size matches the bytes written.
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
      // writeUInt32 treats the int's 32 bits as an unsigned varint, so a negative serverTime_
      // takes at most five bytes instead of the ten a sign-extended int32 would take.
      output.writeUInt32(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(7, getExt());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation, and this method never resets it,
    // so the cached total is only correct if the fields do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field costs a tag plus its payload. For example, context "ab" adds 1 tag byte,
    // 1 length byte and 2 data bytes, 4 in all, and a serverTime_ of 300 adds 1 tag byte plus a
    // 2-byte varint, 3 in all.
    if (!context_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getContext());
    }
    if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, errcode_);
    }
    if (!description_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getSessiondata());
    }
    if (serverTime_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getExt());
    }
    // Stores the total so that later calls return it straight from the early check at the top.
    memoizedSerializedSize = size;
    return size;
  }

  public static VerifyEmailCodeRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE so the library can create a new mutable
    // instance from it and fill it through dynamicMethod's MERGE_FROM_STREAM case; malformed input
    // surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VerifyEmailCodeRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VerifyEmailCodeRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VerifyEmailCodeRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VerifyEmailCodeRsp parseFrom(InputStream input)
      throws IOException {
    // The InputStream overloads read until the end of the stream, so the stream must hold exactly
    // one message; parseDelimitedFrom reads several messages from one stream.
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VerifyEmailCodeRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VerifyEmailCodeRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VerifyEmailCodeRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the immutable default yields a builder whose first change copies the default,
    // so the shared DEFAULT_INSTANCE is never written to.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(VerifyEmailCodeRsp prototype) {
    // Starts from all defaults and merges the prototype through the VISIT case, so only the
    // prototype's non-default fields are copied in; an all-default prototype leaves the builder at
    // its defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static VerifyEmailCodeRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, which lets several messages
    // share one stream; at end of stream it returns null instead of a message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VerifyEmailCodeRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Protobuf type {@code VerifyEmailCodeRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VerifyEmailCodeRsp, Builder> implements
      VerifyEmailCodeRspOrBuilder {
    // Construct using VerifyEmailCodeRsp.newBuilder()
    private Builder() {
      // The builder starts out holding DEFAULT_INSTANCE itself, which is why every setter below
      // calls copyOnWrite first.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     */
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <code>string context = 1;</code>
     */
    public ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        String value) {
      // copyOnWrite swaps the held instance for a private mutable copy while it is still shared,
      // so the default instance and messages already returned by build() keep their values; the
      // null check then runs inside the instance setter.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContextBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>.ClientRegisterErr errcode = 2;</code>
     */
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>.ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      // No range check is made, so any int can be set, including a number without a
      // ClientRegisterErr constant, for which getErrcode then reports UNRECOGNIZED.
      copyOnWrite();
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>.ClientRegisterErr errcode = 2;</code>
     */
    public ClientRegisterErr getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>.ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcode(ClientRegisterErr value) {
      copyOnWrite();
      instance.setErrcode(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>.ClientRegisterErr errcode = 2;</code>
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
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public ByteString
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
        String value) {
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
        ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <pre>
     * dyn version
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <pre>
     * dyn version
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <pre>
     * dyn version
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public Builder setDynVer(
        String value) {
      copyOnWrite();
      instance.setDynVer(value);
      return this;
    }
    /**
     * <pre>
     * dyn version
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
     * dyn version
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public Builder setDynVerBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDynVerBytes(value);
      return this;
    }

    /**
     * <pre>
     * session data
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <pre>
     * session data
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <pre>
     * session data
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondata(
        String value) {
      copyOnWrite();
      instance.setSessiondata(value);
      return this;
    }
    /**
     * <pre>
     * session data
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
     * session data
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSessiondataBytes(value);
      return this;
    }

    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 6;</code>
     */
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 6;</code>
     */
    public Builder setServerTime(int value) {
      // Negative ints are accepted and stand for uint32 values above 2147483647 on the wire.
      copyOnWrite();
      instance.setServerTime(value);
      return this;
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>uint32 server_time = 6;</code>
     */
    public Builder clearServerTime() {
      copyOnWrite();
      instance.clearServerTime();
      return this;
    }

    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     * 扩展
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     * 扩展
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
     * 扩展
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public Builder setExtBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:VerifyEmailCodeRsp)
  }
  /**
   * Acts as the single entry point through which the protobuf-lite runtime asks this message for
   * new instances, builders, merging, parsing and its parser; each case returns the object that
   * operation expects.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh all-default message for the runtime to fill, for example while parsing
        // or when a builder copies on write.
        return new VerifyEmailCodeRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result means initialized, and since the message has no required fields,
        // this check always passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because the message holds only strings and ints and has no
        // repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The casts follow the runtime's calling convention for VISIT: arg0 is the visitor, and
        // arg1 is the message being compared with or merged from.
        Visitor visitor = (Visitor) arg0;
         VerifyEmailCodeRsp other = (VerifyEmailCodeRsp) arg1;
        // Each field passes whether it is set (non-empty or non-zero) on both sides so the visitor
        // can choose. When merging, a set field in other replaces this one and an unset one leaves
        // it alone; for example, context_ "a" merged with other's "" stays "a".
        context_ = visitor.visitString(!context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
            other.errcode_ != 0, other.errcode_);
        description_ = visitor.visitString(!description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        dynVer_ = visitor.visitString(!dynVer_.isEmpty(), dynVer_,
            !other.dynVer_.isEmpty(), other.dynVer_);
        sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
            !other.sessiondata_.isEmpty(), other.sessiondata_);
        serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
            other.serverTime_ != 0, other.serverTime_);
        ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Loops until readTag returns 0 at end of input or skipField reports an end-group tag;
          // each tag is the field number shifted left by three, plus the wire type.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, so parsing stops normally here.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and discarded rather than kept, so they are lost on
                // re-serialization; skipField returns false only for an end-group tag, which also
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string;
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8.
              case 10: {
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 16: {
                // 16 is field 2 with wire type 0 (2 << 3 | 0); the raw enum number is stored
                // without lookup, so unknown numbers are kept.
                int rawValue = input.readEnum();
                  
                errcode_ = rawValue;
                break;
              }
              case 26: {
                // 26, 34, 42 and 58 are fields 3, 4, 5 and 7 as length-delimited strings; if a
                // field appears twice, the last value wins.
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
              case 48: {

                // 48 is field 6 as a varint (6 << 3 | 0); readUInt32 returns the low 32 bits as an
                // int, so large values arrive negative.
                serverTime_ = input.readUInt32();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
          // RuntimeException with the partly filled message attached through setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException with the same
          // message, so callers see one exception type carrying the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so after its loop ends, control falls into
      // this case and returns DEFAULT_INSTANCE; the parsed data lives in the instance the method
      // was called on, not in this return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser once, and the volatile field makes the finished
        // parser visible to other threads without taking the lock again.
        if (PARSER == null) {  synchronized (VerifyEmailCodeRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<VerifyEmailCodeRsp>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke constant that this switch does not handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:VerifyEmailCodeRsp)
  private static final VerifyEmailCodeRsp DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen with makeImmutable, this instance serves as the parse
    // template, the builder starting point and the source of the clear* defaults.
    DEFAULT_INSTANCE = new VerifyEmailCodeRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static VerifyEmailCodeRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER case, so it stays null until the first parser request.
   */
  private static volatile Parser<VerifyEmailCodeRsp> PARSER;

  public static Parser<VerifyEmailCodeRsp> parser() {
    // Goes through getParserForType, which reaches dynamicMethod's GET_PARSER case and so creates
    // PARSER on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
