/*
 * Holds one protobuf-lite message with five string fields, an enum error code kept as its raw
 * number, an unsigned 32-bit time and a string-to-string map. Outside code cannot change a message
 * directly: public changes go through Builder, which calls copyOnWrite and then the private
 * setters on its own instance. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, which reads fields through dynamicMethod's MERGE_FROM_STREAM case. writeTo
 * and getSerializedSize skip every field that holds its default, so both must test the same
 * conditions. DEFAULT_INSTANCE is frozen in a static block and serves as the prototype for
 * builders and the parser.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code SendSmsRsp2}
 */
public  final class SendSmsRsp2 extends GeneratedMessageLite<
    SendSmsRsp2, SendSmsRsp2.Builder> implements
    SendSmsRsp2OrBuilder {
  /**
   * Every string starts as "" so no getter returns null and the isEmpty tests in writeTo,
   * getSerializedSize and VISIT never meet null; only DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE
   * call this constructor.
   */
  private SendSmsRsp2() {
    context_ = "";
    description_ = "";
    dynVer_ = "";
    sessiondata_ = "";
    ext_ = "";
  }
  private int bitField0_;
  public static final int CONTEXT_FIELD_NUMBER = 1;
  /**
   * Never null; "" is the unset value and is left out of the serialized bytes.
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
    // Encodes on every call and returns a new ByteString each time; nothing is cached, so callers
    // that need it often should keep the result.
    return ByteString.copyFromUtf8(context_);
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContext(
      String value) {
    // Null is refused because "" is the unset marker and the serializer calls isEmpty on this
    // field.
    if (value == null) {
    throw new NullPointerException();
  }

    context_ = value;
  }
  /**
   * <code>string context = 1;</code>
   */
  private void clearContext() {

    // The default instance's value is the "" set by the constructor, so clearing makes the field
    // unset again.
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
  // Invalid UTF-8 is rejected before anything is stored, so the field always holds text that
  // re-encodes to the same bytes.
  checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();
  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  /**
   * Holds the raw enum number, which may match no ClientRegisterErr constant; it is kept as is so
   * it serializes unchanged.
   */
  private int errcode_;
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  public ClientRegisterErr getErrcode() {
    // forNumber gives null for a number with no constant, which is mapped to UNRECOGNIZED; for
    // such a number getErrcode returns UNRECOGNIZED while getErrcodeValue still returns the number
    // itself.
    ClientRegisterErr result = ClientRegisterErr.forNumber(errcode_);
    return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcodeValue(int value) {
      // No range check: any int is accepted, including numbers no constant uses.
      errcode_ = value;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void setErrcode(ClientRegisterErr value) {
    if (value == null) {
    throw new NullPointerException();
  }

    errcode_ = value.getNumber();
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>ClientRegisterErr errcode = 2;</code>
   */
  private void clearErrcode() {

    // Zero is the unset value that VISIT tests for.
    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * <pre>
   *描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  public String getDescription() {
    return description_;
  }
  /**
   * <pre>
   *描述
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
   *描述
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
   *描述
   * </pre>
   *
   * <code>string description = 3;</code>
   */
  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   *描述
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
   * <code>string dynVer = 4;</code>
   */
  public String getDynVer() {
    return dynVer_;
  }
  /**
   * <code>string dynVer = 4;</code>
   */
  public ByteString
      getDynVerBytes() {
    return ByteString.copyFromUtf8(dynVer_);
  }
  /**
   * <code>string dynVer = 4;</code>
   */
  private void setDynVer(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    dynVer_ = value;
  }
  /**
   * <code>string dynVer = 4;</code>
   */
  private void clearDynVer() {

    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <code>string dynVer = 4;</code>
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
   * <code>string sessiondata = 5;</code>
   */
  public String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <code>string sessiondata = 5;</code>
   */
  public ByteString
      getSessiondataBytes() {
    return ByteString.copyFromUtf8(sessiondata_);
  }
  /**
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
   * <code>string sessiondata = 5;</code>
   */
  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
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
   * A uint32 kept in a signed int, so values above 2147483647 read as negative: 3000000000 comes
   * back as 3000000000 - 4294967296 = -1294967296.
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
    
    // Any int is taken; a negative value stands for a large unsigned one and is written with the
    // same bit pattern.
    serverTime_ = value;
  }
  /**
   * <code>uint32 server_time = 6;</code>
   */
  private void clearServerTime() {
    
    serverTime_ = 0;
  }

  public static final int EXT_FIELD_NUMBER = 7;
  private String ext_;
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string ext = 7;</code>
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *扩展字段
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
   *扩展字段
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
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
  }

  public static final int EXTMAP_FIELD_NUMBER = 8;
  /**
   * Holds the entry prototype that describes key and value as strings with "" defaults; writeTo,
   * getSerializedSize and the stream parser all use it to encode or decode each map entry as a
   * nested field 8. As a static nested class, it is initialised only on first use.
   */
  public static final class ExtmapDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");

    /**
     * Only holds the static entry, so it is never instantiated.
     */
    private ExtmapDefaultEntryHolder() {}
  }
  /**
   * Starts as the shared empty map field, which cannot be changed; it is replaced by a mutable
   * copy on the first write.
   */
  private MapFieldLite<
      String, String> extmap_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetExtmap() {
    return extmap_;
  }
  private MapFieldLite<String, String>
  internalGetMutableExtmap() {
    // An immutable map field (the shared empty one, or one frozen by MAKE_IMMUTABLE) refuses
    // writes, so it is first swapped for a mutable copy; writes then go to that copy and not to
    // the shared value.
    if (!extmap_.isMutable()) {
      extmap_ = extmap_.mutableCopy();
    }
    return extmap_;
  }
   /**
   * <pre>
   *扩展map字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 8;</code>
   */

  public int getExtmapCount() {
    return internalGetExtmap().size();
  }
  /**
   * <pre>
   *扩展map字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 8;</code>
   */

  public boolean containsExtmap(
      String key) {
    // Null keys are refused before the lookup, so the map never has to handle a null key.
    if (key == null) { throw new NullPointerException(); }
    return internalGetExtmap().containsKey(key);
  }
  /**
   * Use {@link #getExtmapMap()} instead.
   */
  @Deprecated
  public Map<String, String> getExtmap() {
    return getExtmapMap();
  }
  /**
   * <pre>
   *扩展map字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 8;</code>
   */

  public Map<String, String> getExtmapMap() {
    // Returns a read-only view, so callers cannot change the message's map through it.
    return Collections.unmodifiableMap(
        internalGetExtmap());
  }
  /**
   * <pre>
   *扩展map字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 8;</code>
   */

  public String getExtmapOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map = internalGetExtmap();
    // The default is returned only when the key is absent; putExtmap refuses null values, so a key
    // that is present never yields null here. With {"a":"1"}, key "a" gives "1" and key "b" gives
    // the default.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   *扩展map字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 8;</code>
   */

  public String getExtmapOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map = internalGetExtmap();
    // An absent key throws IllegalArgumentException rather than returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

   /**
    * Used by Builder, which calls copyOnWrite first, so the map made mutable belongs to the
    * builder's own copy.
    */
   private Map<String, String>
    getMutableExtmapMap() {
      return internalGetMutableExtmap();
  }

  /**
   * Writes fields in field-number order and skips each one that equals its default, so a message
   * with every field at its default writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    // A code equal to CSUCCESS's number is never written and reads back as the same unset value.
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
      // A negative int is written as its unsigned 32-bit value, matching what readUInt32 returns
      // on the way in.
      output.writeUInt32(6, serverTime_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(7, getExt());
    }
    // Each entry becomes its own field-8 record holding key and value, written in the map's
    // iteration order; an empty map writes nothing.
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 8, entry.getKey(), entry.getValue());
    }
  }

  /**
   * The size is cached in memoizedSerializedSize, where -1 means not yet computed; every condition
   * below must match writeTo so the size agrees with the bytes written.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Later calls reuse the cached size, which holds only while the instance does not change after
    // the first call.
    if (size != -1) return size;

    size = 0;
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
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      // computeMessageSize counts the tag, the length prefix and the key and value of each entry.
      size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
          8, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype; malformed input raises
   * InvalidProtocolBufferException, and any field left out of the bytes keeps its default.
   */
  public static SendSmsRsp2 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendSmsRsp2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendSmsRsp2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendSmsRsp2 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendSmsRsp2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendSmsRsp2 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can follow
   * one another on a single stream.
   */
  public static SendSmsRsp2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SendSmsRsp2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendSmsRsp2 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendSmsRsp2 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A fresh builder holds every field at its default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's values are merged onto a default builder through VISIT, so only its
   * non-default fields are carried over.
   */
  public static Builder newBuilder(SendSmsRsp2 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SendSmsRsp2}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SendSmsRsp2, Builder> implements
      SendSmsRsp2OrBuilder {
    // Construct using com.yy.platform.loginlite.proto.SendSmsRsp2.newBuilder()
    private Builder() {
      // Starts from the shared default; calling copyOnWrite before each change makes later builder
      // calls leave any message already returned by build() untouched.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     */
    public String getContext() {
      // Reads need no copy, so getters pass straight through to the wrapped instance.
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
      // copyOnWrite has to come before the setter; reversed, the change could reach a message
      // already built.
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
     *返回码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcodeValue(int value) {
      // Stored without a check, so a number with no ClientRegisterErr constant is kept as given.
      copyOnWrite();
      instance.setErrcodeValue(value);
      return this;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public ClientRegisterErr getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>ClientRegisterErr errcode = 2;</code>
     */
    public Builder setErrcode(ClientRegisterErr value) {
      copyOnWrite();
      instance.setErrcode(value);
      return this;
    }
    /**
     * <pre>
     *返回码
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
     *描述
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     *描述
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
     *描述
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
     *描述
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
     *描述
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
     * <code>string dynVer = 4;</code>
     */
    public String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <code>string dynVer = 4;</code>
     */
    public ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <code>string dynVer = 4;</code>
     */
    public Builder setDynVer(
        String value) {
      copyOnWrite();
      instance.setDynVer(value);
      return this;
    }
    /**
     * <code>string dynVer = 4;</code>
     */
    public Builder clearDynVer() {
      copyOnWrite();
      instance.clearDynVer();
      return this;
    }
    /**
     * <code>string dynVer = 4;</code>
     */
    public Builder setDynVerBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDynVerBytes(value);
      return this;
    }

    /**
     * <code>string sessiondata = 5;</code>
     */
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public ByteString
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
    public Builder clearSessiondata() {
      copyOnWrite();
      instance.clearSessiondata();
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public Builder setSessiondataBytes(
        ByteString value) {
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
      // Negative values are accepted and stand for unsigned values above 2147483647.
      copyOnWrite();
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
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     *扩展字段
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
     *扩展字段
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
        ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }


    public int getExtmapCount() {
      // Counts through the instance's read-only view, which gives the same size as the underlying
      // map.
      return instance.getExtmapMap().size();
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public boolean containsExtmap(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getExtmapMap().containsKey(key);
    }
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Deprecated
    public Map<String, String> getExtmap() {
      return getExtmapMap();
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public Map<String, String> getExtmapMap() {
      return Collections.unmodifiableMap(
          instance.getExtmapMap());
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          instance.getExtmapMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public String getExtmapOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          instance.getExtmapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * copyOnWrite first, then getMutableExtmapMap makes the map itself mutable, so clearing never
     * touches a shared or frozen map.
     */
    public Builder clearExtmap() {
      copyOnWrite();
      instance.getMutableExtmapMap().clear();
      return this;
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public Builder removeExtmap(
        String key) {
      // The null check runs before copyOnWrite, so a refused call copies nothing.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtmapMap().remove(key);
      return this;
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */
    public Builder putExtmap(
        String key,
        String value) {
      // Key and value must both be non-null, which is what keeps getExtmapOrDefault from returning
      // null for a key that is present; putting an existing key replaces its old value.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtmapMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     *扩展map字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 8;</code>
     */

    public Builder putAllExtmap(
        Map<String, String> values) {
      // Keys already present are overwritten by the argument's values; keys not in the argument
      // stay.
      copyOnWrite();
      instance.getMutableExtmapMap().putAll(values);
      return this;
    }
  }

  /**
   * The lite runtime sends its lifecycle steps (new instance, initialisation check, freezing,
   * builder, merge, stream parse, default instance, parser) through this single switch on the step
   * requested.
   */
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendSmsRsp2();
      }
      // The message has no required fields, so there is nothing to check; the non-null return
      // reports it as initialised.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only extmap_ is frozen, since the strings and ints are immutable values already.
      case MAKE_IMMUTABLE: {
        extmap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Each field passes whether this side and the other side hold non-default values; under a
      // merge the other's non-default value wins. With context "a", an other context of "" leaves
      // "a", and an other context of "b" gives "b".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SendSmsRsp2 other = (SendSmsRsp2) arg1;
        context_ = visitor.visitString(
            !context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        errcode_ = visitor.visitInt(
            errcode_ != 0, errcode_,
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
        serverTime_ = visitor.visitInt(
            serverTime_ != 0, serverTime_,
            other.serverTime_ != 0, other.serverTime_);
        ext_ = visitor.visitString(
            !ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        // Under a merge the other map's entries are added to this one, and a key on both sides
        // takes the other's value.
        extmap_ = visitor.visitMap(
            extmap_, other.internalGetExtmap());
        // Presence bits are combined only when merging, not for other visitors.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until 0 marks the end of input or skipField returns false at an end-group tag;
      // each tag is field number times 8 plus wire type, so 10 is field 1 with type 2
      // (length-delimited) and 48 is field 6 with type 0 (varint).
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with numbers this message does not know are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 fails the parse instead of being stored; a repeated field simply
                // overwrites the earlier value.
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 16: {
                // The raw number is kept even when no ClientRegisterErr constant matches it.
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

                // readUInt32 returns the 32-bit pattern, so large unsigned values land here as
                // negative ints.
                serverTime_ = input.readUInt32();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
              case 66: {
                // The map must be mutable before parseInto adds to it; an entry whose key was
                // already read replaces the earlier value.
                if (!extmap_.isMutable()) {
                  extmap_ =
                      extmap_.mutableCopy();
                }
                ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                    extmap_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The parse error is wrapped in an unchecked exception that carries this partially
          // filled message with it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other IOException is turned into InvalidProtocolBufferException with the same
          // message before it is wrapped.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the parse loop, MERGE_FROM_STREAM falls through to here and returns
      // DEFAULT_INSTANCE, while the parsed values stay in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the lock is taken only while PARSER is still null, and
        // volatile lets other threads see the finished parser.
        if (PARSER == null) {    synchronized (SendSmsRsp2.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SendSmsRsp2>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any step not handled above ends here with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }



  /**
   * Shared by every builder, by parseFrom and by the parser as the prototype, and returned by
   * getDefaultInstance.
   */
  private static final  SendSmsRsp2 DEFAULT_INSTANCE =
     new  SendSmsRsp2();

  static {
    // Freezes the map of the shared default so no caller can change it through that instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static  SendSmsRsp2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER request creates it.
   */
  private static volatile Parser<SendSmsRsp2> PARSER;

  public static Parser<SendSmsRsp2> parser() {
    // getParserForType reaches the GET_PARSER case, so this returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
