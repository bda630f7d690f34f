/*
 * Defines a protobuf-lite message for a user record of eight fields: an int64 lUid, six strings,
 * and an int32 iTZSec, each with a fixed field number. Instances are read-only from outside; all
 * writes go through Builder, which calls copyOnWrite before delegating to the private setters.
 * writeTo and getSerializedSize skip fields holding 0 or the empty string, so an all-default
 * message encodes to zero bytes. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, which reaches back into dynamicMethod to create a mutable instance and
 * fill it from the MERGE_FROM_STREAM tag loop.
 */
package com.dralavo.storage.upload.aliyun.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class UserId extends com.google.protobuf.GeneratedMessageLite<UserId, UserId.Builder> implements UserIdOrBuilder {
  /**
   * Starts every string field as the empty string, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never meet null; lUid_ and iTZSec_ start at 0 by Java default.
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
   * Each field-number constant is the number used in writeTo and getSerializedSize, and it is
   * shifted into the parse tags: (number << 3) | wire type, so field 1 as a varint gives tag 8.
   */
  public static final int LUID_FIELD_NUMBER = 1;
  private long lUid_;
  /**
   * <code>int64 lUid = 1;</code>
   */
  @Override
  public long getLUid() {
    return lUid_;
  }
  /**
   * <code>int64 lUid = 1;</code>
   */
  private void setLUid(long value) {
    
    lUid_ = value;
  }
  /**
   * <code>int64 lUid = 1;</code>
   */
  private void clearLUid() {
    
    // Resetting to 0 makes writeTo omit the field, the same as never setting it.
    lUid_ = 0L;
  }

  public static final int SVERSION_FIELD_NUMBER = 2;
  private String sVersion_;
  /**
   * <code>string sVersion = 2;</code>
   */
  @Override
  public String getSVersion() {
    return sVersion_;
  }
  /**
   * <code>string sVersion = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSVersionBytes() {
    // A new UTF-8 ByteString is encoded on every call, not cached, so repeated calls repeat the
    // encoding work.
    return com.google.protobuf.ByteString.copyFromUtf8(sVersion_);
  }
  /**
   * <code>string sVersion = 2;</code>
   */
  private void setSVersion(
      String value) {
    // Rejecting null keeps every string field non-null, which the isEmpty calls in writeTo,
    // getSerializedSize and VISIT rely on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sVersion_ = value;
  }
  /**
   * <code>string sVersion = 2;</code>
   */
  private void clearSVersion() {
    
    // The default instance was built by the constructor, so this resets the field to the empty
    // string, which writeTo then skips.
    sVersion_ = getDefaultInstance().getSVersion();
  }
  /**
   * <code>string sVersion = 2;</code>
   */
  private void setSVersionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8 before the field is assigned, so a failed call
    // leaves the previous value in place.
    checkByteStringIsUtf8(value);
    
    sVersion_ = value.toStringUtf8();
  }

  public static final int SGUID_FIELD_NUMBER = 3;
  private String sGuid_;
  /**
   * <code>string sGuid = 3;</code>
   */
  @Override
  public String getSGuid() {
    return sGuid_;
  }
  /**
   * <code>string sGuid = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSGuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sGuid_);
  }
  /**
   * <code>string sGuid = 3;</code>
   */
  private void setSGuid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sGuid_ = value;
  }
  /**
   * <code>string sGuid = 3;</code>
   */
  private void clearSGuid() {
    
    sGuid_ = getDefaultInstance().getSGuid();
  }
  /**
   * <code>string sGuid = 3;</code>
   */
  private void setSGuidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sGuid_ = value.toStringUtf8();
  }

  public static final int SCOUNTRY_FIELD_NUMBER = 4;
  private String sCountry_;
  /**
   * <code>string sCountry = 4;</code>
   */
  @Override
  public String getSCountry() {
    return sCountry_;
  }
  /**
   * <code>string sCountry = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sCountry_);
  }
  /**
   * <code>string sCountry = 4;</code>
   */
  private void setSCountry(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sCountry_ = value;
  }
  /**
   * <code>string sCountry = 4;</code>
   */
  private void clearSCountry() {
    
    sCountry_ = getDefaultInstance().getSCountry();
  }
  /**
   * <code>string sCountry = 4;</code>
   */
  private void setSCountryBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sCountry_ = value.toStringUtf8();
  }

  public static final int STOKEN_FIELD_NUMBER = 5;
  private String sToken_;
  /**
   * <code>string sToken = 5;</code>
   */
  @Override
  public String getSToken() {
    return sToken_;
  }
  /**
   * <code>string sToken = 5;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sToken_);
  }
  /**
   * <code>string sToken = 5;</code>
   */
  private void setSToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sToken_ = value;
  }
  /**
   * <code>string sToken = 5;</code>
   */
  private void clearSToken() {
    
    sToken_ = getDefaultInstance().getSToken();
  }
  /**
   * <code>string sToken = 5;</code>
   */
  private void setSTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sToken_ = value.toStringUtf8();
  }

  public static final int ITZSEC_FIELD_NUMBER = 6;
  /**
   * Stored as a signed int32. A negative value is still written, because only exactly 0 is
   * skipped.
   */
  private int iTZSec_;
  /**
   * <code>int32 iTZSec = 6;</code>
   */
  @Override
  public int getITZSec() {
    return iTZSec_;
  }
  /**
   * <code>int32 iTZSec = 6;</code>
   */
  private void setITZSec(int value) {
    
    iTZSec_ = value;
  }
  /**
   * <code>int32 iTZSec = 6;</code>
   */
  private void clearITZSec() {
    
    iTZSec_ = 0;
  }

  public static final int LANGUAGE_FIELD_NUMBER = 7;
  private String language_;
  /**
   * <code>string language = 7;</code>
   */
  @Override
  public String getLanguage() {
    return language_;
  }
  /**
   * <code>string language = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(language_);
  }
  /**
   * <code>string language = 7;</code>
   */
  private void setLanguage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    language_ = value;
  }
  /**
   * <code>string language = 7;</code>
   */
  private void clearLanguage() {
    
    language_ = getDefaultInstance().getLanguage();
  }
  /**
   * <code>string language = 7;</code>
   */
  private void setLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    language_ = value.toStringUtf8();
  }

  public static final int SLANGUAGE_FIELD_NUMBER = 8;
  private String sLanguage_;
  /**
   * <code>string sLanguage = 8;</code>
   */
  @Override
  public String getSLanguage() {
    return sLanguage_;
  }
  /**
   * <code>string sLanguage = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getSLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sLanguage_);
  }
  /**
   * <code>string sLanguage = 8;</code>
   */
  private void setSLanguage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sLanguage_ = value;
  }
  /**
   * <code>string sLanguage = 8;</code>
   */
  private void clearSLanguage() {
    
    sLanguage_ = getDefaultInstance().getSLanguage();
  }
  /**
   * <code>string sLanguage = 8;</code>
   */
  private void setSLanguageBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    sLanguage_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and each is guarded by the same default
    // test used in getSerializedSize, so the two methods always agree on which fields appear.
    if (lUid_ != 0L) {
      // Writes tag byte 8, then the value as a varint. For example, lUid 300 takes 1 tag byte plus
      // 2 varint bytes, 3 bytes in total.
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
      // writeInt32 sign-extends negative values to a 10-byte varint. For example, iTZSec -3600
      // costs 1 tag byte plus 10 bytes, while 3600 costs 1 plus 2.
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
    // memoizedSerializedSize holds -1 until the first computation. After that the cached total is
    // returned, and none of the setters here reset it.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (lUid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, lUid_);
    }
    if (!sVersion_.isEmpty()) {
      // A string field costs tag bytes, plus a varint length, plus its UTF-8 byte count. For
      // example, sVersion "1.2.0" gives 1 + 1 + 5 = 7 bytes.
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
   * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The
   * library obtains a fresh instance through NEW_MUTABLE_INSTANCE and fills it via
   * MERGE_FROM_STREAM.
   */
  public static UserId parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The extension registry is passed through to the stream merge. This message declares no
   * extensions, so the loop there never reads it.
   */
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
  public static UserId parseFrom(
      java.io.InputStream input)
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
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several UserId messages
   * can be read one after another from the same stream.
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

  public static Builder newBuilder() {
    // Starts from the default instance, so every field of the new builder begins at 0 or the empty
    // string.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserId prototype) {
    // mergeFrom copies only the prototype's non-default fields, through the VISIT case with the
    // merge visitor. Because the target starts as defaults, the result matches the prototype field
    // for field.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder wraps an instance of UserId. Each getter reads straight from that instance, and each
   * mutator calls copyOnWrite first so that an instance returned earlier by build is not altered.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserId, Builder> implements
      UserIdOrBuilder {
    private Builder() {
      // The builder starts out pointing at the shared DEFAULT_INSTANCE. copyOnWrite replaces it
      // with a private mutable copy before the first write, so the shared default is never
      // modified.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 lUid = 1;</code>
     */
    @Override
    public long getLUid() {
      return instance.getLUid();
    }
    /**
     * <code>int64 lUid = 1;</code>
     */
    public Builder setLUid(long value) {
      copyOnWrite();
      instance.setLUid(value);
      return this;
    }
    /**
     * <code>int64 lUid = 1;</code>
     */
    public Builder clearLUid() {
      copyOnWrite();
      instance.clearLUid();
      return this;
    }

    /**
     * <code>string sVersion = 2;</code>
     */
    @Override
    public String getSVersion() {
      return instance.getSVersion();
    }
    /**
     * <code>string sVersion = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSVersionBytes() {
      return instance.getSVersionBytes();
    }
    /**
     * <code>string sVersion = 2;</code>
     */
    public Builder setSVersion(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException inside the instance setter, after copyOnWrite has
      // already run.
      instance.setSVersion(value);
      return this;
    }
    /**
     * <code>string sVersion = 2;</code>
     */
    public Builder clearSVersion() {
      copyOnWrite();
      instance.clearSVersion();
      return this;
    }
    /**
     * <code>string sVersion = 2;</code>
     */
    public Builder setSVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from checkByteStringIsUtf8, and the builder's current value for this
      // field stays unchanged.
      instance.setSVersionBytes(value);
      return this;
    }

    /**
     * <code>string sGuid = 3;</code>
     */
    @Override
    public String getSGuid() {
      return instance.getSGuid();
    }
    /**
     * <code>string sGuid = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSGuidBytes() {
      return instance.getSGuidBytes();
    }
    /**
     * <code>string sGuid = 3;</code>
     */
    public Builder setSGuid(
        String value) {
      copyOnWrite();
      instance.setSGuid(value);
      return this;
    }
    /**
     * <code>string sGuid = 3;</code>
     */
    public Builder clearSGuid() {
      copyOnWrite();
      instance.clearSGuid();
      return this;
    }
    /**
     * <code>string sGuid = 3;</code>
     */
    public Builder setSGuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSGuidBytes(value);
      return this;
    }

    /**
     * <code>string sCountry = 4;</code>
     */
    @Override
    public String getSCountry() {
      return instance.getSCountry();
    }
    /**
     * <code>string sCountry = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSCountryBytes() {
      return instance.getSCountryBytes();
    }
    /**
     * <code>string sCountry = 4;</code>
     */
    public Builder setSCountry(
        String value) {
      copyOnWrite();
      instance.setSCountry(value);
      return this;
    }
    /**
     * <code>string sCountry = 4;</code>
     */
    public Builder clearSCountry() {
      copyOnWrite();
      instance.clearSCountry();
      return this;
    }
    /**
     * <code>string sCountry = 4;</code>
     */
    public Builder setSCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSCountryBytes(value);
      return this;
    }

    /**
     * <code>string sToken = 5;</code>
     */
    @Override
    public String getSToken() {
      return instance.getSToken();
    }
    /**
     * <code>string sToken = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSTokenBytes() {
      return instance.getSTokenBytes();
    }
    /**
     * <code>string sToken = 5;</code>
     */
    public Builder setSToken(
        String value) {
      copyOnWrite();
      instance.setSToken(value);
      return this;
    }
    /**
     * <code>string sToken = 5;</code>
     */
    public Builder clearSToken() {
      copyOnWrite();
      instance.clearSToken();
      return this;
    }
    /**
     * <code>string sToken = 5;</code>
     */
    public Builder setSTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSTokenBytes(value);
      return this;
    }

    /**
     * <code>int32 iTZSec = 6;</code>
     */
    @Override
    public int getITZSec() {
      return instance.getITZSec();
    }
    /**
     * <code>int32 iTZSec = 6;</code>
     */
    public Builder setITZSec(int value) {
      // The value is stored as given, with no range check, so any int is accepted.
      copyOnWrite();
      instance.setITZSec(value);
      return this;
    }
    /**
     * <code>int32 iTZSec = 6;</code>
     */
    public Builder clearITZSec() {
      copyOnWrite();
      instance.clearITZSec();
      return this;
    }

    /**
     * <code>string language = 7;</code>
     */
    @Override
    public String getLanguage() {
      return instance.getLanguage();
    }
    /**
     * <code>string language = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return instance.getLanguageBytes();
    }
    /**
     * <code>string language = 7;</code>
     */
    public Builder setLanguage(
        String value) {
      copyOnWrite();
      instance.setLanguage(value);
      return this;
    }
    /**
     * <code>string language = 7;</code>
     */
    public Builder clearLanguage() {
      copyOnWrite();
      instance.clearLanguage();
      return this;
    }
    /**
     * <code>string language = 7;</code>
     */
    public Builder setLanguageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLanguageBytes(value);
      return this;
    }

    /**
     * <code>string sLanguage = 8;</code>
     */
    @Override
    public String getSLanguage() {
      return instance.getSLanguage();
    }
    /**
     * <code>string sLanguage = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getSLanguageBytes() {
      return instance.getSLanguageBytes();
    }
    /**
     * <code>string sLanguage = 8;</code>
     */
    public Builder setSLanguage(
        String value) {
      copyOnWrite();
      instance.setSLanguage(value);
      return this;
    }
    /**
     * <code>string sLanguage = 8;</code>
     */
    public Builder clearSLanguage() {
      copyOnWrite();
      instance.clearSLanguage();
      return this;
    }
    /**
     * <code>string sLanguage = 8;</code>
     */
    public Builder setSLanguageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSLanguageBytes(value);
      return this;
    }
  }
  /**
   * dynamicMethod is the single dispatch point through which GeneratedMessageLite asks this type
   * to construct, merge, parse or describe itself. The requested operation arrives as a
   * MethodToInvoke value, and its meaning of arg0 and arg1 differs per case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserId();
      }
      case IS_INITIALIZED: {
        // The lite runtime treats a non-null result as initialized. None of the fields here is
        // required, so the answer is always yes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields to freeze, so making the message immutable needs no
        // work.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each field, the visitor receives this value and the other message's value, each with
        // a flag saying whether it is non-default. With the merge visitor, the other's value wins
        // only when it is non-default: sGuid "a" merged with an empty sGuid stays "a", while
        // merging with "b" gives "b".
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
      // Reads tags until the stream ends and overwrites a field each time its tag appears, so when
      // a field number repeats, the last value read is kept.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped rather than rejected. skipField returns false
                // on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint).
              case 8: {

                lUid_ = input.readInt64();
                break;
              }
              // Tag 18 is (2 << 3) | 2, field 2 with wire type 2 (length-delimited). The later
              // string tags 26, 34, 42, 58 and 66 follow the same rule for fields 3, 4, 5, 7 and
              // 8.
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are
                // not valid UTF-8, which aborts the merge.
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
              // Tag 48 is (6 << 3) | 0, field 6 read as a varint.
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
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors leave as a
          // RuntimeException. setUnfinishedMessage attaches this instance with whatever fields
          // were read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // A plain IOException from the stream is turned into an InvalidProtocolBufferException
          // that keeps its message, so both failure paths carry the same exception type and the
          // partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A stream merge that finishes normally has no return of its own and falls through into this
      // case, which is why fallthrough warnings are suppressed above.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, means the parser is
        // created at most once, even under concurrent first calls.
        if (PARSER == null) {    synchronized (UserId.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<UserId>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any operation not listed above is reported as unsupported instead of returning a value.
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * DEFAULT_INSTANCE is shared by parsing, newBuilder, the clear methods and the VISIT defaults,
   * so it must stay unmodified.
   */
  private static final UserId DEFAULT_INSTANCE;
  static {
    // The instance is frozen once at class load. The builder's copyOnWrite then copies it before
    // any write.
    DEFAULT_INSTANCE = new UserId();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UserId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * PARSER stays null until the first GET_PARSER request. volatile makes the assignment made under
   * the lock visible to threads that read it outside the lock.
   */
  private static volatile com.google.protobuf.Parser<UserId> PARSER;

  public static com.google.protobuf.Parser<UserId> parser() {
    // getParserForType routes through dynamicMethod with GET_PARSER, so this returns the one
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
