/*
 * Holds the reply to a QR confirmation as an immutable protobuf-lite message with seven fields:
 * five UTF-8 strings, an Errcode enum kept as its raw number, and an unsigned 32-bit time kept in
 * a Java int. Messages are built through the nested Builder, which copies its instance on write
 * and then calls the message's private setters. They are read from bytes through the static parse
 * methods, which route into dynamicMethod's MERGE_FROM_STREAM case. writeTo and getSerializedSize
 * must visit the same fields under the same skip-when-default tests, because the cached size is
 * what buffers and length prefixes are sized from. One immutable DEFAULT_INSTANCE, made in the
 * static block, is the starting point for builders, parsers and the string clear methods.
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
 * Protobuf type {@code QrConfirmRsp}
 */
public  final class QrConfirmRsp extends
    GeneratedMessageLite<QrConfirmRsp, QrConfirmRsp.Builder> implements
    QrConfirmRspOrBuilder {
  /**
   * Every string field starts as the empty string rather than null, so the isEmpty tests in
   * writeTo, getSerializedSize and VISIT never meet a null. The int fields keep Java's zero
   * default.
   */
  private QrConfirmRsp() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    ext_ = "";
  }
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_;
  /**
   * <pre>
   * 上下文内容
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public String getContext() {
    return context_;
  }
  /**
   * <pre>
   * 上下文内容
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  public ByteString
      getContextBytes() {
    // Encodes the stored string afresh on every call, so each call returns a new ByteString;
    // callers that need the bytes repeatedly should keep the result.
    return ByteString.copyFromUtf8(context_);
  }
  /**
   * <pre>
   * 上下文内容
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContext(
      String value) {
    // Null is refused because writeTo and getSerializedSize call isEmpty on the field; to unset a
    // string, call clearContext, which restores the empty string.
    if (value == null) {
    throw new NullPointerException();
  }

    context_ = value;
  }
  /**
   * <pre>
   * 上下文内容
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void clearContext() {

    // The default instance's value is the empty string set in the constructor, so this is the same
    // as assigning the empty string.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <pre>
   * 上下文内容
   * </pre>
   *
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding, so the field cannot hold
  // replacement characters from a lossy decode; the same check guards every setXBytes method
  // below.
  checkByteStringIsUtf8(value);

    context_ = value.toStringUtf8();
  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * Holds the raw wire number, not an Errcode, so a number Errcode has no constant for survives
   * parsing and re-serialising unchanged.
   */
  private int errcode_;
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>Errcode errcode = 2;</code>
   */
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>Errcode errcode = 2;</code>
   */
  public Errcode getErrcode() {
    // forNumber returns null for a number with no Errcode constant, and that case is reported as
    // UNRECOGNIZED while getErrcodeValue still returns the raw number; for example, a stored 999
    // with no constant gives UNRECOGNIZED here and 999 there.
    Errcode result = Errcode.forNumber(errcode_);
    return result == null ? Errcode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>Errcode errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
      // There is no range check: any int is accepted, including numbers Errcode does not define,
      // and those read back through getErrcode as UNRECOGNIZED.
      errcode_ = value;
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>Errcode errcode = 2;</code>
   */
  private void setErrcode(Errcode value) {
    if (value == null) {
    throw new NullPointerException();
  }

    errcode_ = value.getNumber();
  }
  /**
   * <pre>
   * 错误码
   * </pre>
   *
   * <code>Errcode errcode = 2;</code>
   */
  private void clearErrcode() {

    // Resets to number 0 directly instead of through the default instance; the constructor leaves
    // errcode_ at Java's default of 0, so both give the same value.
    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <pre>
   * 文字说明
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * 文字说明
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
   * 文字说明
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
   * 文字说明
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   * 文字说明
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
   * 动态版本号
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  public String getDynVer() {
    return dynVer_;
  }
  /**
   * <pre>
   * 动态版本号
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
   * 动态版本号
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
   * 动态版本号
   * </pre>
   *
   * <code>string dyn_ver = 4;</code>
   */
  private void clearDynVer() {

    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <pre>
   * 动态版本号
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
   * 会话数据
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  public String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <pre>
   * 会话数据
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
   * 会话数据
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
   * 会话数据
   * </pre>
   *
   * <code>string sessiondata = 5;</code>
   */
  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <pre>
   * 会话数据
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
   * Carries an unsigned 32-bit value in a signed int, so wire values above 2147483647 read back
   * negative; for example, 4294967295 is stored and returned as -1. Callers that want the unsigned
   * number should widen it with Integer.toUnsignedLong.
   */
  private int serverTime_;
  /**
   * <pre>
   * 服务端时间
   * </pre>
   *
   * <code>uint32 server_time = 6;</code>
   */
  public int getServerTime() {
    return serverTime_;
  }
  /**
   * <pre>
   * 服务端时间
   * </pre>
   *
   * <code>uint32 server_time = 6;</code>
   */
  private void setServerTime(int value) {

    // Any int is accepted; writeUInt32 writes a negative int as its unsigned 32-bit pattern, so -1
    // goes on the wire as 4294967295.
    serverTime_ = value;
  }
  /**
   * <pre>
   * 服务端时间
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
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   * 扩展字段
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
   * 扩展字段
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
   * 扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   * 扩展字段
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
    // Fields are written in ascending field number and only when they differ from their default,
    // so a message with every field at its default serialises to zero bytes.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // The enum is left out when it equals SUCCESS's number; this test must match the one in
    // getSerializedSize, or the cached size and the written bytes disagree.
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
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
    // Tested against zero as a raw int, so a negative value, which stands for an unsigned value of
    // 2^31 or more, is still written.
    if (serverTime_ != 0) {
      output.writeUInt32(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(7, getExt());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; after that, the cached total is returned
    // without walking the fields again. This relies on the message not changing after its size is
    // first asked for.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!context_.isEmpty()) {
      // computeStringSize counts the tag, the length varint and the UTF-8 bytes: for a context of
      // "ab" that is 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getContext());
    }
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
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
      // For a serverTime of 300 this adds 1 tag byte plus 2 varint bytes, since 300 needs two
      // 7-bit groups, for 3 bytes in all.
      size += CodedOutputStream
        .computeUInt32Size(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getExt());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The library
   * makes a new mutable instance from it, fills that instance through dynamicMethod's
   * MERGE_FROM_STREAM case, and throws InvalidProtocolBufferException for malformed input.
   */
  public static QrConfirmRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QrConfirmRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QrConfirmRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QrConfirmRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QrConfirmRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QrConfirmRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Unlike parseFrom, this reads a varint length prefix first and then exactly that many bytes, so
   * several messages can be read one after another from the same stream.
   */
  public static QrConfirmRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QrConfirmRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QrConfirmRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QrConfirmRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance goes through the NEW_BUILDER case, so the builder starts
    // with every field at its default. The cast is needed because toBuilder is declared to return
    // the library's generic builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(QrConfirmRsp prototype) {
    // Merges prototype over the defaults. Only fields that are non-empty or non-zero in prototype
    // are taken, which for a fresh builder amounts to a copy of prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code QrConfirmRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        QrConfirmRsp, Builder> implements
      QrConfirmRspOrBuilder {
    // Construct using com.yy.platform.loginlite.proto.QrConfirmRsp.newBuilder()
    private Builder() {
      // The builder wraps its own instance started from DEFAULT_INSTANCE; reads go straight to
      // that instance, and each write goes through copyOnWrite first.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 上下文内容
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <pre>
     * 上下文内容
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <pre>
     * 上下文内容
     * </pre>
     *
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        String value) {
      // copyOnWrite gives the builder a private mutable copy before the change, so a message
      // already returned by build is not altered by later calls on this builder. The same step
      // comes before every setter and clear below.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <pre>
     * 上下文内容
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
     * 上下文内容
     * </pre>
     *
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
     * <code>Errcode errcode = 2;</code>
     */
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>Errcode errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      copyOnWrite();
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>Errcode errcode = 2;</code>
     */
    public Errcode getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>Errcode errcode = 2;</code>
     */
    public Builder setErrcode(Errcode value) {
      copyOnWrite();
      instance.setErrcode(value);
      return this;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>Errcode errcode = 2;</code>
     */
    public Builder clearErrcode() {
      copyOnWrite();
      instance.clearErrcode();
      return this;
    }

    /**
     * <pre>
     * 文字说明
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * 文字说明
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
     * 文字说明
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
     * 文字说明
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
     * 文字说明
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
     * 动态版本号
     * </pre>
     *
     * <code>string dyn_ver = 4;</code>
     */
    public String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <pre>
     * 动态版本号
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
     * 动态版本号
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
     * 动态版本号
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
     * 动态版本号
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
     * 会话数据
     * </pre>
     *
     * <code>string sessiondata = 5;</code>
     */
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <pre>
     * 会话数据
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
     * 会话数据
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
     * 会话数据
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
     * 会话数据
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
     * 服务端时间
     * </pre>
     *
     * <code>uint32 server_time = 6;</code>
     */
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <pre>
     * 服务端时间
     * </pre>
     *
     * <code>uint32 server_time = 6;</code>
     */
    public Builder setServerTime(int value) {
      copyOnWrite();
      instance.setServerTime(value);
      return this;
    }
    /**
     * <pre>
     * 服务端时间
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
     * 扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     * 扩展字段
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
     * 扩展字段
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
     * 扩展字段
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
     * 扩展字段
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
  }
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // This is the single entry point the library uses to create, merge, parse and describe this
    // type. Each case answers one MethodToInvoke request, and any other request falls to the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QrConfirmRsp();
      }
      case IS_INITIALIZED: {
        // No field here has to be checked before the message counts as complete, so this case
        // always returns the non-null default instance.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All fields are strings and ints, which cannot be altered in place, so there is nothing
        // to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message. Each field passes a presence flag for
        // both sides, with the empty string and zero counting as absent, and the visitor decides
        // which value to keep.
        Visitor visitor = (Visitor) arg0;
        QrConfirmRsp other = (QrConfirmRsp) arg1;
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
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number times 8 plus the wire type, so 10 is field 1 as
            // length-delimited (1*8+2) and 48 is field 6 as varint (6*8+0). readTag returns 0 at
            // the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped rather than rejected, so fields this class does not
                // know do not stop parsing. skipField returns false on an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Each field is assigned, not appended, so when a field appears more than once the
                // last occurrence wins. readStringRequireUtf8 fails on invalid UTF-8, and that
                // failure reaches the catch below.
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 16: {
                // The raw number is kept even when Errcode has no constant for it; getErrcode
                // later reports such a value as UNRECOGNIZED.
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
              case 48: {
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
          // Wrapped in a RuntimeException because dynamicMethod declares no checked exceptions.
          // setUnfinishedMessage attaches this partly filled message, so the caller can see what
          // was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException first, so every
          // parse failure leaves this case in the same shape.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a parse loop ends without error, the MERGE_FROM_STREAM case has no return and falls
      // through to here, returning the default instance rather than this message.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unlocked read see a fully built
        // parser, and the second check inside the lock stops two threads from each creating one.
        if (PARSER == null) {    synchronized (QrConfirmRsp.class) {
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


  private static final QrConfirmRsp DEFAULT_INSTANCE;
  static {
    // Built and made immutable once, when the class loads. It must exist before any parse, builder
    // or string clear call, since each of them reads it.
    DEFAULT_INSTANCE = new QrConfirmRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static QrConfirmRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<QrConfirmRsp> PARSER;

  public static Parser<QrConfirmRsp> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so the parser is created on first use and
    // shared after that.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
