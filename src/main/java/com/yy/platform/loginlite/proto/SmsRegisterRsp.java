/*
 * Holds one reply message in the protobuf-lite wire format. It carries a context string, a
 * ClientRegisterErr error code, description, dyn_ver, sessiondata, url and ext strings, an
 * optional nested ProtoUserData and a uint32 server time. Instances are changed only through the
 * private setters, which the nested Builder reaches by copy-on-write and the static *Of helpers
 * reach directly. writeTo and getSerializedSize encode only fields that differ from their
 * defaults, in field-number order. dynamicMethod is the hook the GeneratedMessageLite base class
 * calls to create instances and builders, merge, parse a stream and hand out the shared parser.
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
 * Protobuf type {@code com.yy.platform.loginlite.proto.SmsRegisterRsp}
 */
public final class SmsRegisterRsp extends
    GeneratedMessageLite<SmsRegisterRsp, SmsRegisterRsp.Builder> implements
    SmsRegisterRspOrBuilder {
  /**
   * Every string field starts as "" rather than null, so the getters never return null and the
   * isEmpty() checks in writeTo, getSerializedSize and VISIT never see a null reference.
   */
  private SmsRegisterRsp() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    url_ = "";
    ext_ = "";
  }
  /**
   * Each *_FIELD_NUMBER matches the number passed to the output calls in writeTo and the number
   * encoded in the parse tags, e.g. field 1 with wire type 2 gives tag 10.
   */
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_;
  /**
   * <code>string context = 1;</code>
   */
  @Override
  public String getContext() {
    return context_;
  }
  /**
   * <code>string context = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getContextBytes() {
    // Encodes the current string to UTF-8 on every call, so each call builds a new ByteString
    // instead of returning a cached one.
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContext(
      String value) {
    // getClass() on a null argument throws NullPointerException, so a null value is rejected
    // before the field is touched and context_ keeps its non-null invariant.
    value.getClass();
  
    context_ = value;
  }
  /**
   * <code>string context = 1;</code>
   */
  private void clearContext() {
    
    // The default instance's context is the "" set by the constructor, so clearing makes the field
    // empty and writeTo then leaves it out.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected here, before anything is assigned, so a failed
    // call leaves context_ unchanged.
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();
    
  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * The enum is stored as its raw number, so a value with no ClientRegisterErr constant survives
   * parsing and re-serialization unchanged.
   */
  private int errcode_;
  /**
   * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
   */
  @Override
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
   */
  @Override
  public ClientRegisterErr getErrcode() {
    // forNumber returns null for a number with no matching constant, and that case is reported as
    // UNRECOGNIZED; getErrcodeValue still returns the raw number in that case.
    ClientRegisterErr result = ClientRegisterErr.forNumber(errcode_);
    return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
    // Accepts any int, including numbers with no enum constant, which is the only setter that can
    // store such a value.
    errcode_ = value;
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcode(ClientRegisterErr value) {
    value.getClass();
    // Rejects null via getClass() and stores only the constant's number, so getErrcode later maps
    // it back through forNumber.
    errcode_ = value.getNumber();
    
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
   */
  private void clearErrcode() {
    
    // Clearing stores 0, and VISIT treats 0 as "not set" when merging.
    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <code>string description = 3;</code>
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    // Like the other *Bytes getters, this re-encodes the stored string on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 3;</code>
   */
  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 3;</code>
   */
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 3;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // After the UTF-8 check passes, the bytes are decoded back to a String, so the field always
    // holds a String and never a ByteString.
    description_ = value.toStringUtf8();
    
  }

  public static final int DYN_VER_FIELD_NUMBER = 4;
  private String dynVer_;
  /**
   * <code>string dyn_ver = 4;</code>
   */
  @Override
  public String getDynVer() {
    return dynVer_;
  }
  /**
   * <code>string dyn_ver = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getDynVerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dynVer_);
  }
  /**
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVer(
      String value) {
    value.getClass();
  
    dynVer_ = value;
  }
  /**
   * <code>string dyn_ver = 4;</code>
   */
  private void clearDynVer() {
    
    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <code>string dyn_ver = 4;</code>
   */
  private void setDynVerBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Same order as the other *Bytes setters: null check, UTF-8 check, then decode and assign.
    dynVer_ = value.toStringUtf8();
    
  }

  public static final int SESSIONDATA_FIELD_NUMBER = 5;
  private String sessiondata_;
  /**
   * <code>string sessiondata = 5;</code>
   */
  @Override
  public String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSessiondataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  private void setSessiondata(
      String value) {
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
    sessiondata_ = value.toStringUtf8();
    
  }

  public static final int URL_FIELD_NUMBER = 6;
  private String url_;
  /**
   * <code>string url = 6;</code>
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 6;</code>
   */
  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 6;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 6;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int USERDATA_FIELD_NUMBER = 7;
  /**
   * null means field 7 is absent; this is the only field in the message with real presence instead
   * of a default-value check.
   */
  private ProtoUserData userData_;
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  @Override
  public boolean hasUserData() {
    // Presence is decided by null alone, so a field set to an empty ProtoUserData still counts as
    // present and is still written.
    return userData_ != null;
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  @Override
  public ProtoUserData getUserData() {
    // When absent, this returns the shared default instance instead of null, so callers can read
    // through it without a null check, but they need hasUserData to tell "unset" from "empty".
    return userData_ == null ? ProtoUserData.getDefaultInstance() : userData_;
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  private void setUserData(ProtoUserData value) {
    // Null is rejected here; to make the field absent, clearUserData is used instead.
    value.getClass();
  userData_ = value;
    
    }
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  private void setUserData(
      ProtoUserData.Builder builderForValue) {
    // The builder is built at once, so later changes to builderForValue do not reach this message.
    userData_ = builderForValue.build();
    
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  private void mergeUserData(ProtoUserData value) {
    // An existing non-default value is merged field by field with value through a ProtoUserData
    // builder; otherwise value simply replaces it. buildPartial skips any required-field check on
    // the result.
    if (userData_ != null &&
        userData_ != ProtoUserData.getDefaultInstance()) {
      userData_ =
        ProtoUserData.newBuilder(userData_).mergeFrom(value).buildPartial();
    } else {
      userData_ = value;
    }
    
  }
  /**
   * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
   */
  private void clearUserData() {  userData_ = null;
    
  }

  public static final int SERVER_TIME_FIELD_NUMBER = 8;
  /**
   * uint32 is held in a signed int, so values above 2147483647 read as negative here, e.g.
   * 4294967295 appears as -1, while writeUInt32 still encodes the unsigned bits.
   */
  private int serverTime_;
  /**
   * <code>uint32 server_time = 8;</code>
   */
  @Override
  public int getServerTime() {
    return serverTime_;
  }
  /**
   * <code>uint32 server_time = 8;</code>
   */
  private void setServerTime(int value) {
    
    // No range check is done, because every int bit pattern is a valid uint32.
    serverTime_ = value;
  }
  /**
   * <code>uint32 server_time = 8;</code>
   */
  private void clearServerTime() {
    
    serverTime_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 9;
  /**
   * ext is handled exactly like the other string fields: "" means unset and is not serialized.
   */
  private String ext_;
  /**
   * <code>string ext = 9;</code>
   */
  @Override
  public String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 9;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void setExt(
      String value) {
    value.getClass();
  
    ext_ = value;
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void clearExt() {
    
    // Resets to the default instance's "" rather than null, keeping the non-null invariant of
    // ext_.
    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 9;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields go out in ascending field-number order, each only when it differs from its default;
    // the conditions must stay identical to those in getSerializedSize or the size given to
    // callers will not match the bytes written.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // The error code is omitted whenever it equals CSUCCESS's number, so that value is what a
    // reader sees when field 2 is missing.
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
    if (!url_.isEmpty()) {
      output.writeString(6, getUrl());
    }
    // Written as a length-delimited nested message whenever present, even if the ProtoUserData
    // itself is empty.
    if (userData_ != null) {
      output.writeMessage(7, getUserData());
    }
    if (serverTime_ != 0) {
      // A serverTime_ of 0 is never written, so a reader cannot tell an explicit 0 from an absent
      // field.
      output.writeUInt32(8, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(9, getExt());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that, the cached value is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each term counts tag, length prefix and payload, e.g. context "ab" adds 1 tag byte + 1
    // length byte + 2 bytes = 4, and serverTime 300 adds 1 tag byte + a 2-byte varint = 3.
    size = 0;
    if (!context_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getContext());
    }
    if (errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, errcode_);
    }
    if (!description_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getSessiondata());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getUrl());
    }
    if (userData_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getUserData());
    }
    if (serverTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(8, serverTime_);
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getExt());
    }
    // The cache is filled only here and read back at the top of the method.
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    // Starts from the immutable default instance; toBuilder gives a builder whose first mutation
    // copies it, so the default itself is never changed.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SmsRegisterRsp prototype) {
    // The prototype's set fields are merged over the defaults, giving a builder that starts as a
    // copy of prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.yy.platform.loginlite.proto.SmsRegisterRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SmsRegisterRsp, Builder> implements
      SmsRegisterRspOrBuilder {
    /**
     * The builder starts by wrapping DEFAULT_INSTANCE and relies on copyOnWrite before every
     * change to get a private instance to mutate.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     */
    @Override
    public String getContext() {
      // Reads go straight to the wrapped instance and need no copy, since they do not change it.
      return instance.getContext();
    }
    /**
     * <code>string context = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        String value) {
      // copyOnWrite runs before each private setter, so a message already returned from build() or
      // the shared default is not altered by later builder calls.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder clearContext() {  copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
     */
    @Override
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      // Passes through any int unchecked, just like the message's own setErrcodeValue.
      copyOnWrite();
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
     */
    @Override
    public ClientRegisterErr getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcode(ClientRegisterErr value) {
      copyOnWrite();
      instance.setErrcode(value);
      return this;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ClientRegisterErr errcode = 2;</code>
     */
    public Builder clearErrcode() {  copyOnWrite();
      instance.clearErrcode();
      return this;
    }

    /**
     * <code>string description = 3;</code>
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder clearDescription() {  copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 3;</code>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>string dyn_ver = 4;</code>
     */
    @Override
    public String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    public Builder setDynVer(
        String value) {
      copyOnWrite();
      instance.setDynVer(value);
      return this;
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    public Builder clearDynVer() {  copyOnWrite();
      instance.clearDynVer();
      return this;
    }
    /**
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
    @Override
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondata(
        String value) {
      copyOnWrite();
      instance.setSessiondata(value);
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder clearSessiondata() {  copyOnWrite();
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
     * <code>string url = 6;</code>
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 6;</code>
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 6;</code>
     */
    public Builder clearUrl() {  copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 6;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    @Override
    public boolean hasUserData() {
      return instance.hasUserData();
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    @Override
    public ProtoUserData getUserData() {
      return instance.getUserData();
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    public Builder setUserData(ProtoUserData value) {
      // A null value fails in the message's setter after copyOnWrite has already run, so the
      // builder's copy is made but left unchanged.
      copyOnWrite();
      instance.setUserData(value);
      return this;
      }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    public Builder setUserData(
        ProtoUserData.Builder builderForValue) {
      copyOnWrite();
      instance.setUserData(builderForValue);
      return this;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    public Builder mergeUserData(ProtoUserData value) {
      // Delegates to the message's merge rule: merge into an existing non-default value, otherwise
      // replace.
      copyOnWrite();
      instance.mergeUserData(value);
      return this;
    }
    /**
     * <code>.com.yy.platform.loginlite.proto.ProtoUserData userData = 7;</code>
     */
    public Builder clearUserData() {  copyOnWrite();
      instance.clearUserData();
      return this;
    }

    /**
     * <code>uint32 server_time = 8;</code>
     */
    @Override
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <code>uint32 server_time = 8;</code>
     */
    public Builder setServerTime(int value) {
      // Stores the int as given; see serverTime_ for how negative ints map to large uint32 values.
      copyOnWrite();
      instance.setServerTime(value);
      return this;
    }
    /**
     * <code>uint32 server_time = 8;</code>
     */
    public Builder clearServerTime() {  copyOnWrite();
      instance.clearServerTime();
      return this;
    }

    /**
     * <code>string ext = 9;</code>
     */
    @Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <code>string ext = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <code>string ext = 9;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <code>string ext = 9;</code>
     */
    public Builder clearExt() {  copyOnWrite();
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
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The base class drives all generic behaviour through this switch; any MethodToInvoke value
    // not handled here ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance has all strings "", ints 0 and userData null, the same state as the
        // default instance before it was made immutable.
        return new SmsRegisterRsp();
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
        // The visitor receives, for each field, whether this and other hold a non-default value,
        // and returns the value to keep; for a merge, other's set fields win.
        Visitor visitor = (Visitor) arg0;
        SmsRegisterRsp other = (SmsRegisterRsp) arg1;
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
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        // The nested message has no separate flag; the visitor decides from the two references,
        // which may be null.
        userData_ = (ProtoUserData) visitor.visitMessage(userData_, other.userData_);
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
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Parses into this instance in place, reading tags until the end of input or an end-group
        // tag.
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Listed first but only reached for tags with no matching case; Java matches case
              // labels by value, not by position. Unknown fields are skipped and discarded, and
              // skipField returning false, as for an end-group tag, stops parsing.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag = field number << 3 | wire type, so 10 is field 1, length-delimited; the other
              // string tags 26, 34, 42, 50 and 74 follow the same rule for fields 3, 4, 5, 6 and
              // 9.
              case 10: {
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              // 16 is field 2 with varint wire type; the raw number is kept even when
              // ClientRegisterErr has no constant for it.
              case 16: {
                int rawValue = input.readEnum();

                errcode_ = rawValue;
                break;
              }
              case 26: {
                // Invalid UTF-8 throws InvalidProtocolBufferException here, which the catch below
                // wraps.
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
              case 50: {
                String s = input.readStringRequireUtf8();

                url_ = s;
                break;
              }
              // 58 is field 7, length-delimited. If the field was already set, for instance by an
              // earlier occurrence in the same stream, the newly read message is merged into the
              // existing one, not put in its place.
              case 58: {
                ProtoUserData.Builder subBuilder = null;
                if (userData_ != null) {
                  subBuilder = userData_.toBuilder();
                }
                userData_ = input.readMessage(ProtoUserData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userData_);
                  userData_ = subBuilder.buildPartial();
                }

                break;
              }
              // 64 is field 8, varint; a later occurrence of any scalar or string field simply
              // overwrites the earlier one.
              case 64: {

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
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, and the checked exception is
          // wrapped in RuntimeException because dynamicMethod declares none.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into an InvalidProtocolBufferException carrying the same
          // message and unfinished message, then wrapped the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed data lives in this instance; the return value is only a fixed non-null
        // marker.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, and the second read under the class lock
        // ensures only one parser is created even when threads race here.
        Parser<SmsRegisterRsp> parser = PARSER;
        if (parser == null) {
          synchronized (SmsRegisterRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SmsRegisterRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Same object as getDefaultInstance(); both return the single immutable instance made in the
   * static block.
   */
  public static SmsRegisterRsp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SmsRegisterRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Static accessors forwarding to the private mutators.
  public static void setUserDataOf(SmsRegisterRsp object,ProtoUserData value){object.setUserData(value);}
  /**
   * These static helpers call the private mutators directly on the given instance, without the
   * Builder's copy-on-write, so they change that object in place.
   */
  public static void clearContextOf(SmsRegisterRsp object){object.clearContext();}
  public static void clearDescriptionOf(SmsRegisterRsp object){object.clearDescription();}
  public static void clearDynVerOf(SmsRegisterRsp object){object.clearDynVer();}
  public static void clearErrcodeOf(SmsRegisterRsp object){object.clearErrcode();}
  public static void clearExtOf(SmsRegisterRsp object){object.clearExt();}
  public static void clearServerTimeOf(SmsRegisterRsp object){object.clearServerTime();}
  public static void clearSessiondataOf(SmsRegisterRsp object){object.clearSessiondata();}
  public static void clearUrlOf(SmsRegisterRsp object){object.clearUrl();}
  public static void clearUserDataOf(SmsRegisterRsp object){object.clearUserData();}
  /**
   * Applies the same merge-or-replace rule as mergeUserData on the given object.
   */
  public static void mergeUserDataOf(SmsRegisterRsp object,ProtoUserData value){object.mergeUserData(value);}
  public static void setContextOf(SmsRegisterRsp object,String value){object.setContext(value);}
  public static void setContextBytesOf(SmsRegisterRsp object,ByteString value){object.setContextBytes(value);}
  public static void setDescriptionOf(SmsRegisterRsp object,String value){object.setDescription(value);}
  public static void setDescriptionBytesOf(SmsRegisterRsp object,ByteString value){object.setDescriptionBytes(value);}
  public static void setDynVerOf(SmsRegisterRsp object,String value){object.setDynVer(value);}
  public static void setDynVerBytesOf(SmsRegisterRsp object,ByteString value){object.setDynVerBytes(value);}
  public static void setErrcodeOf(SmsRegisterRsp object,ClientRegisterErr value){object.setErrcode(value);}
  public static void setErrcodeValueOf(SmsRegisterRsp object,int value){object.setErrcodeValue(value);}
  public static void setExtOf(SmsRegisterRsp object,String value){object.setExt(value);}
  public static void setExtBytesOf(SmsRegisterRsp object,ByteString value){object.setExtBytes(value);}
  public static void setServerTimeOf(SmsRegisterRsp object,int value){object.setServerTime(value);}
  public static void setSessiondataOf(SmsRegisterRsp object,String value){object.setSessiondata(value);}
  public static void setSessiondataBytesOf(SmsRegisterRsp object,ByteString value){object.setSessiondataBytes(value);}
  public static void setUrlOf(SmsRegisterRsp object,String value){object.setUrl(value);}
  public static void setUrlBytesOf(SmsRegisterRsp object,ByteString value){object.setUrlBytes(value);}
  /**
   * Builds the given builder right away, so later builder changes do not reach the object.
   */
  public static void setUserDataFromBuilderOf(SmsRegisterRsp object, ProtoUserData.Builder value){object.setUserData(value);}

  // Static parsers of SmsRegisterRsp.
  public static SmsRegisterRsp parseDelimitedFrom(InputStream input)throws IOException{return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);}
  /**
   * Every parse helper passes DEFAULT_INSTANCE so the base class can create a new mutable instance
   * and run MERGE_FROM_STREAM on it.
   */
  public static SmsRegisterRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)throws IOException{return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);}
  public static SmsRegisterRsp parseFrom(InputStream input)throws IOException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);}
  public static SmsRegisterRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)throws IOException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);}
  /**
   * Byte-array and ByteString input can only fail with InvalidProtocolBufferException, so these
   * overloads declare that instead of IOException.
   */
  public static SmsRegisterRsp parseFrom(byte [] b) throws InvalidProtocolBufferException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b);}
  public static SmsRegisterRsp parseFrom(byte [] b, ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, extensionRegistry);}
  public static SmsRegisterRsp parseFrom(ByteString b) throws InvalidProtocolBufferException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b);}
  public static SmsRegisterRsp parseFrom(ByteString b, ExtensionRegistryLite extensionRegistry)throws InvalidProtocolBufferException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, b, extensionRegistry);}
  public static SmsRegisterRsp parseFrom(CodedInputStream input)throws IOException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);}
  public static SmsRegisterRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)throws IOException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);}
  /**
   * Returns the lazily created parser from the GET_PARSER case, the same object on every call once
   * it exists.
   */
  public static Parser<SmsRegisterRsp> parser(){return DEFAULT_INSTANCE.getParserForType();}

  /**
   * Volatile so the parser written inside the synchronized block in GET_PARSER is seen fully built
   * by threads that read it without the lock.
   */
  private static volatile Parser<SmsRegisterRsp> PARSER;

  private static final SmsRegisterRsp DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable once, during class initialization, before any getter,
    // builder or parser can reach it.
    DEFAULT_INSTANCE = new SmsRegisterRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
