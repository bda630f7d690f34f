/*
 * Holds one message of eight numeric and string fields and converts it to and from the protocol
 * buffer wire format through the lite runtime. Callers build instances with the nested Builder,
 * whose setters call copyOnWrite and then the matching private setter on its instance, so a built
 * message is not changed afterwards. writeTo and getSerializedSize walk the fields in number order
 * and skip any field equal to its default. dynamicMethod answers the runtime's requests: new
 * instances, merging through a visitor, reading from a stream and the lazily made parser. The
 * static DEFAULT_INSTANCE, with empty strings and zero numbers, is the prototype for parsing and
 * new builders, and the string clear methods copy their values from it.
 */
package com.dralavo.storage.upload.gcs.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UserId extends
        GeneratedMessageLite<UserId, UserId.Builder> implements
        UserIdOrBuilder {
  /**
   * Sets every string field to the empty string so that no field starts as null. writeTo,
   * getSerializedSize and the VISIT case call isEmpty() on these fields without a null check. The
   * long and int fields keep Java's zero default.
   */
  private UserId() {
    sVersion_ = "";
    sGuid_ = "";
    sCountry_ = "";
    sToken_ = "";
    language_ = "";
    sLanguage_ = "";
  }
  /**
   * Field numbers are the keys passed to writeTo, and they are folded into the tags matched in
   * MERGE_FROM_STREAM. For example, field 1 with varint wire type 0 gives tag (1 << 3) | 0 = 8.
   */
  public static final int LUID_FIELD_NUMBER = 1;
  private long lUid_;
  /**
   * <code>optional int64 lUid = 1;</code>
   */
  public long getLUid() {
    return lUid_;
  }
  /**
   * <code>optional int64 lUid = 1;</code>
   */
  private void setLUid(long value) {
    
    // Every long is a legal value, so there is no check. Zero counts as unset, so storing 0 means
    // writeTo leaves field 1 out.
    lUid_ = value;
  }
  /**
   * <code>optional int64 lUid = 1;</code>
   */
  private void clearLUid() {
    
    // After clearing, the value equals the default, so serialization omits the field entirely.
    lUid_ = 0L;
  }

  public static final int SVERSION_FIELD_NUMBER = 2;
  private String sVersion_;
  /**
   * <code>optional string sVersion = 2;</code>
   */
  public String getSVersion() {
    return sVersion_;
  }
  /**
   * <code>optional string sVersion = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSVersionBytes() {
    // Builds a fresh UTF-8 ByteString on every call and caches nothing; for "ab" each call makes a
    // new 2-byte value.
    return com.google.protobuf.ByteString.copyFromUtf8(sVersion_);
  }
  /**
   * <code>optional string sVersion = 2;</code>
   */
  private void setSVersion(
      String value) {
    // Rejects null so that the field never holds null. An empty string is accepted and acts like
    // clearing, because empty strings are not written.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sVersion_ = value;
  }
  /**
   * <code>optional string sVersion = 2;</code>
   */
  private void clearSVersion() {
    
    // Restores the default instance's value, which the constructor set to the empty string, so the
    // field drops out of writeTo again.
    sVersion_ = getDefaultInstance().getSVersion();
  }
  /**
   * <code>optional string sVersion = 2;</code>
   */
  private void setSVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8 before decoding them. Parsing enforces the same rule
  // through readStringRequireUtf8.
  checkByteStringIsUtf8(value);
    
    sVersion_ = value.toStringUtf8();
  }

  /**
   * Field 3 is length-delimited (wire type 2), so its tag in MERGE_FROM_STREAM is (3 << 3) | 2 =
   * 26.
   */
  public static final int SGUID_FIELD_NUMBER = 3;
  private String sGuid_;
  /**
   * <code>optional string sGuid = 3;</code>
   */
  public String getSGuid() {
    return sGuid_;
  }
  /**
   * <code>optional string sGuid = 3;</code>
   */
  public com.google.protobuf.ByteString
      getSGuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sGuid_);
  }
  /**
   * <code>optional string sGuid = 3;</code>
   */
  private void setSGuid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sGuid_ = value;
  }
  /**
   * <code>optional string sGuid = 3;</code>
   */
  private void clearSGuid() {
    
    sGuid_ = getDefaultInstance().getSGuid();
  }
  /**
   * <code>optional string sGuid = 3;</code>
   */
  private void setSGuidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    sGuid_ = value.toStringUtf8();
  }

  /**
   * Field 4 is length-delimited, giving tag (4 << 3) | 2 = 34.
   */
  public static final int SCOUNTRY_FIELD_NUMBER = 4;
  private String sCountry_;
  /**
   * <code>optional string sCountry = 4;</code>
   */
  public String getSCountry() {
    return sCountry_;
  }
  /**
   * <code>optional string sCountry = 4;</code>
   */
  public com.google.protobuf.ByteString
      getSCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sCountry_);
  }
  /**
   * <code>optional string sCountry = 4;</code>
   */
  private void setSCountry(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sCountry_ = value;
  }
  /**
   * <code>optional string sCountry = 4;</code>
   */
  private void clearSCountry() {
    
    sCountry_ = getDefaultInstance().getSCountry();
  }
  /**
   * <code>optional string sCountry = 4;</code>
   */
  private void setSCountryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    sCountry_ = value.toStringUtf8();
  }

  /**
   * Field 5 is length-delimited, giving tag (5 << 3) | 2 = 42.
   */
  public static final int STOKEN_FIELD_NUMBER = 5;
  private String sToken_;
  /**
   * <code>optional string sToken = 5;</code>
   */
  public String getSToken() {
    return sToken_;
  }
  /**
   * <code>optional string sToken = 5;</code>
   */
  public com.google.protobuf.ByteString
      getSTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sToken_);
  }
  /**
   * <code>optional string sToken = 5;</code>
   */
  private void setSToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sToken_ = value;
  }
  /**
   * <code>optional string sToken = 5;</code>
   */
  private void clearSToken() {
    
    sToken_ = getDefaultInstance().getSToken();
  }
  /**
   * <code>optional string sToken = 5;</code>
   */
  private void setSTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    sToken_ = value.toStringUtf8();
  }

  /**
   * Field 6 is a varint (wire type 0), giving tag (6 << 3) | 0 = 48.
   */
  public static final int ITZSEC_FIELD_NUMBER = 6;
  private int iTZSec_;
  /**
   * <code>optional int32 iTZSec = 6;</code>
   */
  public int getITZSec() {
    return iTZSec_;
  }
  /**
   * <code>optional int32 iTZSec = 6;</code>
   */
  private void setITZSec(int value) {
    
    // No range check is made, and negative values are stored as given. writeInt32 sign-extends
    // them to ten varint bytes, so -1 costs 11 bytes with its tag.
    iTZSec_ = value;
  }
  /**
   * <code>optional int32 iTZSec = 6;</code>
   */
  private void clearITZSec() {
    
    iTZSec_ = 0;
  }

  /**
   * Field 7 is length-delimited, giving tag (7 << 3) | 2 = 58.
   */
  public static final int LANGUAGE_FIELD_NUMBER = 7;
  private String language_;
  /**
   * <code>optional string language = 7;</code>
   */
  public String getLanguage() {
    return language_;
  }
  /**
   * <code>optional string language = 7;</code>
   */
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(language_);
  }
  /**
   * <code>optional string language = 7;</code>
   */
  private void setLanguage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    language_ = value;
  }
  /**
   * <code>optional string language = 7;</code>
   */
  private void clearLanguage() {
    
    language_ = getDefaultInstance().getLanguage();
  }
  /**
   * <code>optional string language = 7;</code>
   */
  private void setLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    language_ = value.toStringUtf8();
  }

  /**
   * Field 8 is length-delimited, giving tag (8 << 3) | 2 = 66.
   */
  public static final int SLANGUAGE_FIELD_NUMBER = 8;
  private String sLanguage_;
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  public String getSLanguage() {
    return sLanguage_;
  }
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  public com.google.protobuf.ByteString
      getSLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sLanguage_);
  }
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  private void setSLanguage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sLanguage_ = value;
  }
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  private void clearSLanguage() {
    
    sLanguage_ = getDefaultInstance().getSLanguage();
  }
  /**
   * <code>optional string sLanguage = 8;</code>
   */
  private void setSLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    sLanguage_ = value.toStringUtf8();
  }

  /**
   * Writes the fields in ascending number order and skips each one that equals its default (0 or
   * empty), so a reader cannot tell a stored zero or empty string from an absent field. Output
   * buffers are sized from getSerializedSize, so these skip tests must stay identical to the ones
   * there.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (lUid_ != 0L) {
      output.writeInt64(1, lUid_);
    }
    if (!sVersion_.isEmpty()) {
      output.writeString(2, getSVersion());
    }
    if (!sGuid_.isEmpty()) {
      output.writeString(3, getSGuid());
    }
    if (!sCountry_.isEmpty()) {
      output.writeString(4, getSCountry());
    }
    if (!sToken_.isEmpty()) {
      output.writeString(5, getSToken());
    }
    if (iTZSec_ != 0) {
      output.writeInt32(6, iTZSec_);
    }
    if (!language_.isEmpty()) {
      output.writeString(7, getLanguage());
    }
    if (!sLanguage_.isEmpty()) {
      output.writeString(8, getSLanguage());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the size is first computed. After that the cached total
    // is returned without looking at the fields again, so the result stays correct only while the
    // fields do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (lUid_ != 0L) {
      // For example, lUid_ = 1 takes a one-byte tag plus a one-byte varint, 2 bytes in all. A
      // negative value needs ten varint bytes, 11 in all.
      size += CodedOutputStream
        .computeInt64Size(1, lUid_);
    }
    if (!sVersion_.isEmpty()) {
      // A string costs its tag, a length varint and its UTF-8 bytes: "ab" in field 2 adds 1 + 1 +
      // 2 = 4.
      size += CodedOutputStream
        .computeStringSize(2, getSVersion());
    }
    if (!sGuid_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getSGuid());
    }
    if (!sCountry_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSCountry());
    }
    if (!sToken_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getSToken());
    }
    if (iTZSec_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, iTZSec_);
    }
    if (!language_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getLanguage());
    }
    if (!sLanguage_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getSLanguage());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
   * makes a new mutable instance through NEW_MUTABLE_INSTANCE and fills it through
   * MERGE_FROM_STREAM. Malformed input ends in InvalidProtocolBufferException.
   */
  public static UserId parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserId parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserId parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserId parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * The stream overloads can also throw a plain IOException raised by the underlying stream.
   */
  public static UserId parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserId parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserId parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserId parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static UserId parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserId parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the shared default, so every field begins at 0 or the empty string.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging onto the default copies only the prototype's non-default fields. Fields the prototype
   * leaves at default are already default, so the builder ends up equal to the prototype.
   */
  public static Builder newBuilder(UserId prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Keeps a UserId in the inherited instance field and forwards every getter to it. Each set and
   * clear method runs copyOnWrite first, then the matching private setter, and returns this so
   * calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserId, Builder> implements
      UserIdOrBuilder {
    // Construct using com.dralavo.storage.upload.gcs.proto.UserId.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 lUid = 1;</code>
     */
    public long getLUid() {
      return instance.getLUid();
    }
    /**
     * <code>optional int64 lUid = 1;</code>
     */
    public Builder setLUid(long value) {
      // copyOnWrite must come before the write. Without it, a message already returned from
      // build() would change under its holder and its memoized size would go stale.
      copyOnWrite();
      instance.setLUid(value);
      return this;
    }
    /**
     * <code>optional int64 lUid = 1;</code>
     */
    public Builder clearLUid() {
      copyOnWrite();
      instance.clearLUid();
      return this;
    }

    /**
     * <code>optional string sVersion = 2;</code>
     */
    public String getSVersion() {
      return instance.getSVersion();
    }
    /**
     * <code>optional string sVersion = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSVersionBytes() {
      return instance.getSVersionBytes();
    }
    /**
     * <code>optional string sVersion = 2;</code>
     */
    public Builder setSVersion(
        String value) {
      copyOnWrite();
      // A null value still raises NullPointerException from the private setter. The field keeps
      // its previous value.
      instance.setSVersion(value);
      return this;
    }
    /**
     * <code>optional string sVersion = 2;</code>
     */
    public Builder clearSVersion() {
      copyOnWrite();
      instance.clearSVersion();
      return this;
    }
    /**
     * <code>optional string sVersion = 2;</code>
     */
    public Builder setSVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected inside the private setter before any assignment, so the field
      // keeps its old value.
      instance.setSVersionBytes(value);
      return this;
    }

    /**
     * <code>optional string sGuid = 3;</code>
     */
    public String getSGuid() {
      return instance.getSGuid();
    }
    /**
     * <code>optional string sGuid = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSGuidBytes() {
      return instance.getSGuidBytes();
    }
    /**
     * <code>optional string sGuid = 3;</code>
     */
    public Builder setSGuid(
        String value) {
      copyOnWrite();
      instance.setSGuid(value);
      return this;
    }
    /**
     * <code>optional string sGuid = 3;</code>
     */
    public Builder clearSGuid() {
      copyOnWrite();
      instance.clearSGuid();
      return this;
    }
    /**
     * <code>optional string sGuid = 3;</code>
     */
    public Builder setSGuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSGuidBytes(value);
      return this;
    }

    /**
     * <code>optional string sCountry = 4;</code>
     */
    public String getSCountry() {
      return instance.getSCountry();
    }
    /**
     * <code>optional string sCountry = 4;</code>
     */
    public com.google.protobuf.ByteString
        getSCountryBytes() {
      return instance.getSCountryBytes();
    }
    /**
     * <code>optional string sCountry = 4;</code>
     */
    public Builder setSCountry(
        String value) {
      copyOnWrite();
      instance.setSCountry(value);
      return this;
    }
    /**
     * <code>optional string sCountry = 4;</code>
     */
    public Builder clearSCountry() {
      copyOnWrite();
      instance.clearSCountry();
      return this;
    }
    /**
     * <code>optional string sCountry = 4;</code>
     */
    public Builder setSCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSCountryBytes(value);
      return this;
    }

    /**
     * <code>optional string sToken = 5;</code>
     */
    public String getSToken() {
      return instance.getSToken();
    }
    /**
     * <code>optional string sToken = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSTokenBytes() {
      return instance.getSTokenBytes();
    }
    /**
     * <code>optional string sToken = 5;</code>
     */
    public Builder setSToken(
        String value) {
      copyOnWrite();
      instance.setSToken(value);
      return this;
    }
    /**
     * <code>optional string sToken = 5;</code>
     */
    public Builder clearSToken() {
      copyOnWrite();
      instance.clearSToken();
      return this;
    }
    /**
     * <code>optional string sToken = 5;</code>
     */
    public Builder setSTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSTokenBytes(value);
      return this;
    }

    /**
     * <code>optional int32 iTZSec = 6;</code>
     */
    public int getITZSec() {
      return instance.getITZSec();
    }
    /**
     * <code>optional int32 iTZSec = 6;</code>
     */
    public Builder setITZSec(int value) {
      copyOnWrite();
      // Any int is accepted, including negatives, which cost ten varint bytes when written.
      instance.setITZSec(value);
      return this;
    }
    /**
     * <code>optional int32 iTZSec = 6;</code>
     */
    public Builder clearITZSec() {
      copyOnWrite();
      instance.clearITZSec();
      return this;
    }

    /**
     * <code>optional string language = 7;</code>
     */
    public String getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <code>optional string language = 7;</code>
     */
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return instance.getLanguageBytes();
    }
    /**
     * <code>optional string language = 7;</code>
     */
    public Builder setLanguage(
        String value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <code>optional string language = 7;</code>
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }
    /**
     * <code>optional string language = 7;</code>
     */
    public Builder setLanguageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLanguageBytes(value);
      return this;
    }

    /**
     * <code>optional string sLanguage = 8;</code>
     */
    public String getSLanguage() {
      return instance.getSLanguage();
    }
    /**
     * <code>optional string sLanguage = 8;</code>
     */
    public com.google.protobuf.ByteString
        getSLanguageBytes() {
      return instance.getSLanguageBytes();
    }
    /**
     * <code>optional string sLanguage = 8;</code>
     */
    public Builder setSLanguage(
        String value) {
      copyOnWrite();
      instance.setSLanguage(value);
      return this;
    }
    /**
     * <code>optional string sLanguage = 8;</code>
     */
    public Builder clearSLanguage() {
      copyOnWrite();
      instance.clearSLanguage();
      return this;
    }
    /**
     * <code>optional string sLanguage = 8;</code>
     */
    public Builder setSLanguageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSLanguageBytes(value);
      return this;
    }

  }
  /**
   * Single entry point through which the lite runtime asks for per-type behaviour. What arg0 and
   * arg1 mean depends on the case, and any value not handled below ends in
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserId();
      }
      // No field is required, so the result does not depend on any field's value; the runtime
      // reads a non-null result as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no lists or nested messages to freeze, so there is nothing to do.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines each field with other's through the visitor, passing whether each side differs
      // from its default. For a merge, other's value replaces this one only when other's is
      // non-default. For example, this sGuid_ "a" with other sGuid_ "" keeps "a".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UserId other = (UserId) arg1;
        lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
            other.lUid_ != 0L, other.lUid_);
        sVersion_ = visitor.visitString(!sVersion_.isEmpty(), sVersion_,
            !other.sVersion_.isEmpty(), other.sVersion_);
        sGuid_ = visitor.visitString(!sGuid_.isEmpty(), sGuid_,
            !other.sGuid_.isEmpty(), other.sGuid_);
        sCountry_ = visitor.visitString(!sCountry_.isEmpty(), sCountry_,
            !other.sCountry_.isEmpty(), other.sCountry_);
        sToken_ = visitor.visitString(!sToken_.isEmpty(), sToken_,
            !other.sToken_.isEmpty(), other.sToken_);
        iTZSec_ = visitor.visitInt(iTZSec_ != 0, iTZSec_,
            other.iTZSec_ != 0, other.iTZSec_);
        language_ = visitor.visitString(!language_.isEmpty(), language_,
            !other.language_.isEmpty(), other.language_);
        sLanguage_ = visitor.visitString(!sLanguage_.isEmpty(), sLanguage_,
            !other.sLanguage_.isEmpty(), other.sLanguage_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Fills this instance in place from the stream; the runtime supplies the input and registry
      // as arg0 and arg1.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs (field number << 3) | wire type. readTag returns 0 at the end of input,
            // which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Skips fields whose tags match no case, so input carrying field numbers this class
              // lacks still parses. skipField returns false on an end-group tag, which also stops
              // the loop. Java matches case labels by value, so placing default first does not
              // change which case runs.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If a field appears more than once, the last value wins. For example, field 1
                // read as 5 and then 7 leaves lUid_ at 7.
                lUid_ = input.readInt64();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes readStringRequireUtf8 throw InvalidProtocolBufferException,
                // which is caught below.
                String s = input.readStringRequireUtf8();

                sVersion_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                sGuid_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                sCountry_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                sToken_ = s;
                break;
              }
              case 48: {

                iTZSec_ = input.readInt32();
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                language_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                sLanguage_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error leaves wrapped in a
          // RuntimeException with this partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException, so the
          // wrapper always holds the same exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // falls through to return the default instance
      }
      // Also reached by falling through after a completed stream merge.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The lock and second null check ensure that threads racing here create only one parser.
        if (PARSER == null) {    synchronized (UserId.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method value with no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * Built once at class load. The string clear methods, parseFrom, newBuilder and the parser all
   * read it.
   */
  private static final UserId DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UserId();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile, so a thread that sees a non-null PARSER outside the lock also sees the parser fully
   * constructed.
   */
  private static volatile com.google.protobuf.Parser<UserId> PARSER;

  /**
   * getParserForType reaches the GET_PARSER case, so after the first call this returns the same
   * parser every time.
   */
  public static com.google.protobuf.Parser<UserId> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
