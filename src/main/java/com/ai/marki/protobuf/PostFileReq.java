/*
 * Holds a file-post request of eight fields (a nested UserId, the int64 values teamID and size,
 * and the strings fileName, cover, url, md5 and ext) and converts it to and from the protobuf
 * binary wire format. Reads go through the public getters, while changes go only through Builder,
 * which calls copyOnWrite and then the private setters on its own instance. writeTo and
 * getSerializedSize both skip a null user, zero numbers and empty strings, so these fields never
 * appear on the wire. Every parseFrom variant starts from the shared immutable DEFAULT_INSTANCE
 * and ends in dynamicMethod's MERGE_FROM_STREAM branch, which decodes tags field by field. The
 * parser is created lazily and shared.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Protobuf type {@code PostFileReq}
 */
public  final class PostFileReq extends
        com.google.protobuf.GeneratedMessageLite<
                PostFileReq, PostFileReq.Builder> implements
        PostFileReqOrBuilder {
  /**
   * Every string field starts as "", never null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT can run without null guards. The long fields are already 0 by Java
   * default.
   */
  private PostFileReq() {
    fileName_ = "";
    cover_ = "";
    url_ = "";
    md5_ = "";
    ext_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is absent. It is the only field with presence, because for the other
   * fields zero or "" counts as unset.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // A caller never gets null here: an absent user reads as UserId's default instance, so use
    // hasUser to tell absent from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() on a null value throws NullPointerException before the field is touched, so null
    // is rejected rather than clearing the field.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built at this moment. Only the resulting message is stored, not the builder.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
  // When a non-default user is already set, value is merged over it field by field through a
  // UserId builder. Otherwise value simply replaces it. buildPartial returns the result without an
  // initialization check.
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    // Once reset to 0, teamID is left out of writeTo and getSerializedSize.
    teamID_ = 0L;
  }

  public static final int FILENAME_FIELD_NUMBER = 3;
  private String fileName_;
  /**
   * <code>string fileName = 3;</code>
   */
  @java.lang.Override
  public String getFileName() {
    return fileName_;
  }
  /**
   * <code>string fileName = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFileNameBytes() {
    // A new UTF-8 encoding is made on each call. For example, a fileName of "é" yields a two-byte
    // ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
  }
  /**
   * <code>string fileName = 3;</code>
   */
  private void setFileName(
      String value) {
    // Rejects null with NullPointerException. Use clearFileName to reset the field.
    value.getClass();
  
    fileName_ = value;
  }
  /**
   * <code>string fileName = 3;</code>
   */
  private void clearFileName() {
    
    // The default instance holds "", so this empties the field and drops it from the encoding.
    fileName_ = getDefaultInstance().getFileName();
  }
  /**
   * <code>string fileName = 3;</code>
   */
  private void setFileNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so fileName_ always holds text
  // that round-trips through getFileNameBytes.
  checkByteStringIsUtf8(value);
    fileName_ = value.toStringUtf8();
    
  }

  public static final int COVER_FIELD_NUMBER = 4;
  private String cover_;
  /**
   * <code>string cover = 4;</code>
   */
  @java.lang.Override
  public String getCover() {
    return cover_;
  }
  /**
   * <code>string cover = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCoverBytes() {
    // Encoded as UTF-8 afresh on each call, like getFileNameBytes.
    return com.google.protobuf.ByteString.copyFromUtf8(cover_);
  }
  /**
   * <code>string cover = 4;</code>
   */
  private void setCover(
      String value) {
    // Null is rejected here, as in setFileName.
    value.getClass();
  
    cover_ = value;
  }
  /**
   * <code>string cover = 4;</code>
   */
  private void clearCover() {
    
    cover_ = getDefaultInstance().getCover();
  }
  /**
   * <code>string cover = 4;</code>
   */
  private void setCoverBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Checks UTF-8 validity before decoding, as setFileNameBytes does.
  checkByteStringIsUtf8(value);
    cover_ = value.toStringUtf8();
    
  }

  public static final int URL_FIELD_NUMBER = 5;
  private String url_;
  /**
   * <code>string url = 5;</code>
   */
  @java.lang.Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    // Encodes url_ as UTF-8 on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 5;</code>
   */
  private void setUrl(
      String value) {
    // Null is rejected with NullPointerException, the same way as for the other strings.
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 5;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 5;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before url_ changes.
  checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int MD5_FIELD_NUMBER = 6;
  private String md5_;
  /**
   * <code>string md5 = 6;</code>
   */
  @java.lang.Override
  public String getMd5() {
    return md5_;
  }
  /**
   * <code>string md5 = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMd5Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(md5_);
  }
  /**
   * <code>string md5 = 6;</code>
   */
  private void setMd5(
      String value) {
    // Null is rejected. An empty md5 is accepted but is omitted on the wire.
    value.getClass();
  
    md5_ = value;
  }
  /**
   * <code>string md5 = 6;</code>
   */
  private void clearMd5() {
    
    md5_ = getDefaultInstance().getMd5();
  }
  /**
   * <code>string md5 = 6;</code>
   */
  private void setMd5Bytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before md5_ changes.
  checkByteStringIsUtf8(value);
    md5_ = value.toStringUtf8();
    
  }

  public static final int SIZE_FIELD_NUMBER = 7;
  private long size_;
  /**
   * <code>int64 size = 7;</code>
   */
  @java.lang.Override
  public long getSize() {
    return size_;
  }
  /**
   * <code>int64 size = 7;</code>
   */
  private void setSize(long value) {
    
    // Any long is accepted, negative values included. Only 0 is treated as unset.
    size_ = value;
  }
  /**
   * <code>int64 size = 7;</code>
   */
  private void clearSize() {
    
    size_ = 0L;
  }

  public static final int EXT_FIELD_NUMBER = 8;
  private String ext_;
  /**
   * <code>string ext = 8;</code>
   */
  @java.lang.Override
  public String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 8;</code>
   */
  private void setExt(
      String value) {
    // Null is rejected. Set "" or call clearExt to omit the field.
    value.getClass();
  
    ext_ = value;
  }
  /**
   * <code>string ext = 8;</code>
   */
  private void clearExt() {
    
    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 8;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before ext_ changes.
  checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();
    
  }

  /**
   * Writes fields in ascending field-number order and skips each one at its default. For example,
   * a message with only teamID = 5 writes just two bytes: tag 16, then varint 5.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      // getUser is non-null here because user_ was just checked, so the nested message is written
      // with its length prefix.
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (!fileName_.isEmpty()) {
      output.writeString(3, getFileName());
    }
    if (!cover_.isEmpty()) {
      output.writeString(4, getCover());
    }
    if (!url_.isEmpty()) {
      output.writeString(5, getUrl());
    }
    if (!md5_.isEmpty()) {
      output.writeString(6, getMd5());
    }
    if (size_ != 0L) {
      output.writeInt64(7, size_);
    }
    if (!ext_.isEmpty()) {
      output.writeString(8, getExt());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks "not yet computed". Any other value is returned as is, so fields must not change
    // after the size has first been computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // Counts the tag byte, the varint length prefix and the nested message's own size.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      // Counts the tag plus a varint. For example, teamID = 5 costs 1 + 1 = 2 bytes, and any
      // negative value takes a 10-byte varint, so 11.
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (!fileName_.isEmpty()) {
      // Counts the tag, the length varint and the UTF-8 byte count. For example, "a.png" costs 1 +
      // 1 + 5 = 7 bytes.
      size += CodedOutputStream
        .computeStringSize(3, getFileName());
    }
    if (!cover_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getCover());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getUrl());
    }
    if (!md5_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getMd5());
    }
    if (size_ != 0L) {
      // The same varint cost as teamID: small positive sizes take two bytes in total.
      size += CodedOutputStream
        .computeInt64Size(7, size_);
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getExt());
    }
    // Storing the total lets later calls, such as those made during writing, skip the whole
    // computation.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and decoding
   * lands in the MERGE_FROM_STREAM branch below. Malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static PostFileReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The extension registry is passed on to nested readMessage calls. This message's own tags never
   * consult it.
   */
  public static PostFileReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PostFileReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PostFileReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message body, so several messages can be read back
   * to back from one stream.
   */
  public static PostFileReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PostFileReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PostFileReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the shared default instance, which stays untouched because each
    // setter calls copyOnWrite first.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PostFileReq prototype) {
    // Fields the prototype has set overwrite the empty defaults. Its user is merged in through the
    // same rules as mergeUser.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code PostFileReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PostFileReq, Builder> implements
      PostFileReqOrBuilder {
    /**
     * The wrapped instance starts as DEFAULT_INSTANCE, which is immutable. That is why each
     * mutator below calls copyOnWrite before changing anything.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      // Reads go straight to the wrapped instance and never trigger a copy.
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the private setter. It gives the builder a mutable instance
      // of its own, so the shared default and any message already returned by build are left
      // unchanged.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      // Builds the passed builder now. Later changes to builderForValue do not reach this field.
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Merges into an existing user rather than replacing it. See the private mergeUser.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      // Accepts any long. Setting 0 has the same encoded result as clearTeamID.
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>string fileName = 3;</code>
     */
    @java.lang.Override
    public String getFileName() {
      return instance.getFileName();
    }
    /**
     * <code>string fileName = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileNameBytes() {
      return instance.getFileNameBytes();
    }
    /**
     * <code>string fileName = 3;</code>
     */
    public Builder setFileName(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException after the copy has been made, which leaves the
      // builder's fileName unchanged.
      instance.setFileName(value);
      return this;
    }
    /**
     * <code>string fileName = 3;</code>
     */
    public Builder clearFileName() {  copyOnWrite();
      instance.clearFileName();
      return this;
    }
    /**
     * <code>string fileName = 3;</code>
     */
    public Builder setFileNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Validates UTF-8 before storing. On invalid bytes the field keeps its previous value.
      instance.setFileNameBytes(value);
      return this;
    }

    /**
     * <code>string cover = 4;</code>
     */
    @java.lang.Override
    public String getCover() {
      return instance.getCover();
    }
    /**
     * <code>string cover = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCoverBytes() {
      return instance.getCoverBytes();
    }
    /**
     * <code>string cover = 4;</code>
     */
    public Builder setCover(
        String value) {
      copyOnWrite();
      // Same null rule as setFileName.
      instance.setCover(value);
      return this;
    }
    /**
     * <code>string cover = 4;</code>
     */
    public Builder clearCover() {  copyOnWrite();
      instance.clearCover();
      return this;
    }
    /**
     * <code>string cover = 4;</code>
     */
    public Builder setCoverBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCoverBytes(value);
      return this;
    }

    /**
     * <code>string url = 5;</code>
     */
    @java.lang.Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 5;</code>
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      // Same null rule as setFileName.
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 5;</code>
     */
    public Builder clearUrl() {  copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 5;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string md5 = 6;</code>
     */
    @java.lang.Override
    public String getMd5() {
      return instance.getMd5();
    }
    /**
     * <code>string md5 = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMd5Bytes() {
      return instance.getMd5Bytes();
    }
    /**
     * <code>string md5 = 6;</code>
     */
    public Builder setMd5(
        String value) {
      copyOnWrite();
      // Same null rule as setFileName.
      instance.setMd5(value);
      return this;
    }
    /**
     * <code>string md5 = 6;</code>
     */
    public Builder clearMd5() {  copyOnWrite();
      instance.clearMd5();
      return this;
    }
    /**
     * <code>string md5 = 6;</code>
     */
    public Builder setMd5Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMd5Bytes(value);
      return this;
    }

    /**
     * <code>int64 size = 7;</code>
     */
    @java.lang.Override
    public long getSize() {
      return instance.getSize();
    }
    /**
     * <code>int64 size = 7;</code>
     */
    public Builder setSize(long value) {
      copyOnWrite();
      // Only 0 is treated as absent when encoding.
      instance.setSize(value);
      return this;
    }
    /**
     * <code>int64 size = 7;</code>
     */
    public Builder clearSize() {  copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <code>string ext = 8;</code>
     */
    @java.lang.Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <code>string ext = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <code>string ext = 8;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      // Same null rule as setFileName.
      instance.setExt(value);
      return this;
    }
    /**
     * <code>string ext = 8;</code>
     */
    public Builder clearExt() {  copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <code>string ext = 8;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

  }
  /**
   * A single dispatch point through which the base class creates instances and builders, merges,
   * parses and fetches the parser. The switch on method picks the operation, and arg0 and arg1
   * mean different things in each case.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The new instance has empty strings and zero longs from the private constructor.
        return new PostFileReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // None of the fields is a list or map, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with other field by field through the visitor. For each scalar,
      // presence is passed as a flag: non-zero for longs and non-empty for strings, matching the
      // rule writeTo uses.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PostFileReq other = (PostFileReq) arg1;
        // The message field passes its references directly, so the visitor must handle null on
        // either side.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        fileName_ = visitor.visitString(!fileName_.isEmpty(), fileName_,
            !other.fileName_.isEmpty(), other.fileName_);
        cover_ = visitor.visitString(!cover_.isEmpty(), cover_,
            !other.cover_.isEmpty(), other.cover_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
            !other.md5_.isEmpty(), other.md5_);
        size_ = visitor.visitLong(size_ != 0L, size_,
            other.size_ != 0L, other.size_);
        ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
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
          while (!done) {
            // readTag returns 0 at the end of input. Any other tag is the field number times 8
            // plus the wire type. For example, field 3 as length-delimited is 3 * 8 + 2 = 26.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The default label sits before the numbered cases, but Java still matches the exact
              // case labels first. Only unknown tags reach this branch.
              default: {
                // Unknown fields are skipped and their contents are not stored. skipField returns
                // false on an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, the length-delimited nested user.
              case 10: {
                UserId.Builder subBuilder = null;
                // If user already holds a value, it is kept in a builder, so a second occurrence
                // of field 1 merges into the first instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 with wire type 0, a varint. If it appears twice, the last value
              // wins.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 26: {
                // Tag 26 is field 3. readStringRequireUtf8 fails on invalid UTF-8, so bad text
                // aborts the parse instead of being stored.
                String s = input.readStringRequireUtf8();

                fileName_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                cover_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                url_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                md5_ = s;
                break;
              }
              // Tag 56 is field 7, a varint, read as a signed 64-bit value.
              case 56: {

                size_ = input.readInt64();
                break;
              }
              // Tag 66 is field 8, length-delimited.
              case 66: {
                String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException. The partly filled message is attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // message, so callers see a single exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // falls through: a finished merge returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class: the volatile PARSER makes the outer check cheap,
        // and the inner check keeps two threads from each creating a parser.
        if (PARSER == null) {    synchronized (PostFileReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared by parsing, newBuilder and clear methods as the empty template. It is made immutable
   * once, during class initialization.
   */
  private static final PostFileReq DEFAULT_INSTANCE;
  static {
    PostFileReq defaultInstance = new PostFileReq();
    DEFAULT_INSTANCE = defaultInstance;
    // After this, changes must go through a builder, whose copyOnWrite copies the instance first.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PostFileReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile lets a thread that sees a non-null PARSER also see the parser fully constructed,
   * which the double-checked locking in GET_PARSER depends on.
   */
  private static volatile com.google.protobuf.Parser<PostFileReq> PARSER;

  public static com.google.protobuf.Parser<PostFileReq> parser() {
    // getParserForType reaches the GET_PARSER branch of dynamicMethod, so every caller gets the
    // same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
