/*
 * Holds an immutable protobuf-lite request with eight fields: a nested UserId, team id, timezone,
 * date, keyword, return count, page size and an extend string. A Builder wraps it for mutation;
 * each Builder mutator calls copyOnWrite and then the matching private setter on the wrapped
 * instance. writeTo and getSerializedSize both skip every field that holds its default, under the
 * same conditions, so the cached size matches the bytes written. The static parseFrom methods give
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a fresh instance and fill
 * it in the MERGE_FROM_STREAM case. DEFAULT_INSTANCE is the shared prototype for builders and
 * parsers, and the source of the default values the string clear methods restore.
 */
package com.ai.marki.protobuf;

/**
 * <p>
 * 查询常用地点列表请求
 * </p>
 *
 */
public  final class GetCheckPointListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetCheckPointListReq, GetCheckPointListReq.Builder> implements
        GetCheckPointListReqOrBuilder {
  /**
   * Starts every string field at "" rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT need no null guards; user_ alone stays null, which is how an
   * absent user is recorded.
   */
  private GetCheckPointListReq() {
    date_ = "";
    keyword_ = "";
    extend_ = "";
  }
  /**
   * These field numbers are the ones encoded in the wire tags used by writeTo and by the tag
   * switch in MERGE_FROM_STREAM.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; this is the only field with presence tracking, because it
   * holds a message rather than a scalar.
   */
  private UserId user_;
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public boolean hasUser() {
    // Presence comes straight from the null check, so a user set to an empty UserId still reports
    // true and is still written by writeTo.
    return user_ != null;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Readers never see null: an unset user yields the shared UserId default instance, so callers
    // that must tell unset from empty have to use hasUser.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; emptying the field goes through clearUser instead.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // Builds the nested builder at call time, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges only when a real value is already present; when user_ is null or the shared default,
    // the argument replaces it, because merging into an empty message gives the same fields.
    // Example: an existing user with field a set, merged with one that has field b set, ends up
    // with both a and b, and a scalar set in both takes the incoming value.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
          UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero means unset; there is no separate has-flag, so an explicit 0 cannot be told apart from
   * absence and is never serialized.
   */
  private long teamId_;
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  public long getTeamId() {
    return teamId_;
  }
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  /**
   * <pre>
   * 团队id
   * </pre>
   *
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {
    
    teamId_ = 0L;
  }

  public static final int TIMEZONE_FIELD_NUMBER = 3;
  /**
   * Same convention as teamId_: zero doubles as unset and is skipped on output.
   */
  private long timezone_;
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int64 timezone = 3;</code>
   */
  public long getTimezone() {
    return timezone_;
  }
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int64 timezone = 3;</code>
   */
  private void setTimezone(long value) {
    
    timezone_ = value;
  }
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int64 timezone = 3;</code>
   */
  private void clearTimezone() {
    
    timezone_ = 0L;
  }

  public static final int DATE_FIELD_NUMBER = 4;
  /**
   * Never null: the constructor starts it at "" and every setter rejects null, so the empty string
   * stands for unset.
   */
  private String date_;
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  public String getDate() {
    return date_;
  }
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  public com.google.protobuf.ByteString
      getDateBytes() {
    // Encodes to UTF-8 afresh on every call, so each call returns a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(date_);
  }
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  private void setDate(
      String value) {
    // Rejecting null keeps the never-null rule that writeTo relies on when it calls isEmpty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    date_ = value;
  }
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  private void clearDate() {
    
    // Resets to the default instance's value, which is the "" set by the constructor.
    date_ = getDefaultInstance().getDate();
  }
  /**
   * <pre>
   * 查询日期
   * </pre>
   *
   * <code>string date = 4;</code>
   */
  private void setDateBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before decoding, so only text that round-trips
    // is stored; the parser applies the same check to field 4.
    checkByteStringIsUtf8(value);
    date_ = value.toStringUtf8();
    
  }

  public static final int KEYWORD_FIELD_NUMBER = 5;
  /**
   * Never null, with "" standing for unset, under the same rules as date_.
   */
  private String keyword_;
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  public String getKeyword() {
    return keyword_;
  }
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  public com.google.protobuf.ByteString
      getKeywordBytes() {
    // Like getDateBytes, this re-encodes on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(keyword_);
  }
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  private void setKeyword(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    keyword_ = value;
  }
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  private void clearKeyword() {
    
    keyword_ = getDefaultInstance().getKeyword();
  }
  /**
   * <pre>
   * 关键词
   * </pre>
   *
   * <code>string keyword = 5;</code>
   */
  private void setKeywordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    keyword_ = value.toStringUtf8();
    
  }

  public static final int RETURNCNT_FIELD_NUMBER = 6;
  /**
   * Zero means unset and is not written; a negative value is still written and costs ten varint
   * bytes, because int32 values are sign-extended to 64 bits on the wire.
   */
  private int returnCnt_;
  /**
   * <pre>
   * 需要返回数量
   * </pre>
   *
   * <code>int32 returnCnt = 6;</code>
   */
  public int getReturnCnt() {
    return returnCnt_;
  }
  /**
   * <pre>
   * 需要返回数量
   * </pre>
   *
   * <code>int32 returnCnt = 6;</code>
   */
  private void setReturnCnt(int value) {
    
    returnCnt_ = value;
  }
  /**
   * <pre>
   * 需要返回数量
   * </pre>
   *
   * <code>int32 returnCnt = 6;</code>
   */
  private void clearReturnCnt() {
    
    returnCnt_ = 0;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 7;
  /**
   * Zero means unset and is skipped on output; no range check is applied, so negative sizes are
   * stored as given.
   */
  private long pageSize_;
  /**
   * <pre>
   * 分页大小
   * </pre>
   *
   * <code>int64 pageSize = 7;</code>
   */
  public long getPageSize() {
    return pageSize_;
  }
  /**
   * <pre>
   * 分页大小
   * </pre>
   *
   * <code>int64 pageSize = 7;</code>
   */
  private void setPageSize(long value) {
    
    pageSize_ = value;
  }
  /**
   * <pre>
   * 分页大小
   * </pre>
   *
   * <code>int64 pageSize = 7;</code>
   */
  private void clearPageSize() {
    
    pageSize_ = 0L;
  }

  public static final int EXTEND_FIELD_NUMBER = 8;
  /**
   * Never null, with "" standing for unset, under the same rules as date_.
   */
  private String extend_;
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  public String getExtend() {
    return extend_;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  public com.google.protobuf.ByteString
      getExtendBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(extend_);
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void setExtend(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    extend_ = value;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void clearExtend() {
    
    extend_ = getDefaultInstance().getExtend();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void setExtendBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // The UTF-8 check before decoding matches the one the parser applies to field 8.
    extend_ = value.toStringUtf8();
    
  }

  /**
   * Writes fields in ascending field-number order and skips any field that holds its default (null
   * user, zero number, empty string). A request with only teamId = 5 comes out as two bytes: tag
   * 16, then value 5. These conditions must stay in step with getSerializedSize, or the cached
   * size would not match the written bytes.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (user_ != null) {
      // The nested UserId is written with a length prefix, so its own serialized size is taken
      // before its bytes.
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    if (timezone_ != 0L) {
      output.writeInt64(3, timezone_);
    }
    if (!date_.isEmpty()) {
      output.writeString(4, getDate());
    }
    if (!keyword_.isEmpty()) {
      output.writeString(5, getKeyword());
    }
    if (returnCnt_ != 0) {
      output.writeInt32(6, returnCnt_);
    }
    if (pageSize_ != 0L) {
      output.writeInt64(7, pageSize_);
    }
    if (!extend_.isEmpty()) {
      output.writeString(8, getExtend());
    }
  }

  public int getSerializedSize() {
    // Returns the cached total when one exists; -1 marks it as not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each term is tag bytes plus payload bytes. Example: teamId = 5 adds 2 (one tag byte for
    // field 2, one varint byte); teamId = -1 adds 11, because a negative int64 always takes ten
    // varint bytes; keyword "ab" adds 4 (tag, length byte and two characters).
    size = 0;
    if (user_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    if (timezone_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, timezone_);
    }
    if (!date_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getDate());
    }
    if (!keyword_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getKeyword());
    }
    if (returnCnt_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, returnCnt_);
    }
    if (pageSize_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, pageSize_);
    }
    if (!extend_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getExtend());
    }
    // The cache holds only while this instance is not changed afterwards; the Builder's
    // copyOnWrite before each mutation is what keeps already built messages unchanged.
    memoizedSerializedSize = size;
    return size;
  }

  public static GetCheckPointListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the library
    // makes a new instance through dynamicMethod, fills it via MERGE_FROM_STREAM and fails with
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetCheckPointListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry is passed down to the stream merge and from there to the nested UserId parse.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCheckPointListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetCheckPointListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCheckPointListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCheckPointListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCheckPointListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read back to back from one stream; it returns null when the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCheckPointListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCheckPointListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCheckPointListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder begins with every field unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetCheckPointListReq prototype) {
    // Copies the prototype's set fields onto the fresh builder through the merge path, leaving the
    // prototype unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 查询常用地点列表请求
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.GetCheckPointListReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetCheckPointListReq, Builder> implements
      GetCheckPointListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetCheckPointListReq.newBuilder()
    private Builder() {
      // The builder wraps a mutable instance derived from the default; the getters below read
      // straight from it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Reads pass through to the wrapped instance without copying.
      return instance.hasUser();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before the private setter: when the current instance has already been
      // returned by build(), it gives the builder its own copy, so messages handed out earlier
      // keep their values.
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at this moment, so later edits to builderForValue are not
      // seen.
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Delegates to the instance merge, which combines the value with an existing user rather
      // than replacing it.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      // Sets user back to null, so hasUser turns false and writeTo drops field 1.
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public long getTeamId() {
      return instance.getTeamId();
    }
    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }

    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int64 timezone = 3;</code>
     */
    public long getTimezone() {
      return instance.getTimezone();
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int64 timezone = 3;</code>
     */
    public Builder setTimezone(long value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int64 timezone = 3;</code>
     */
    public Builder clearTimezone() {
      copyOnWrite();
      instance.clearTimezone();
      return this;
    }

    /**
     * <pre>
     * 查询日期
     * </pre>
     *
     * <code>string date = 4;</code>
     */
    public String getDate() {
      return instance.getDate();
    }
    /**
     * <pre>
     * 查询日期
     * </pre>
     *
     * <code>string date = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDateBytes() {
      return instance.getDateBytes();
    }
    /**
     * <pre>
     * 查询日期
     * </pre>
     *
     * <code>string date = 4;</code>
     */
    public Builder setDate(
        String value) {
      copyOnWrite();
      // The null check happens inside the instance setter after copyOnWrite, so a null argument
      // throws NullPointerException and does not touch any built message.
      instance.setDate(value);
      return this;
    }
    /**
     * <pre>
     * 查询日期
     * </pre>
     *
     * <code>string date = 4;</code>
     */
    public Builder clearDate() {
      copyOnWrite();
      instance.clearDate();
      return this;
    }
    /**
     * <pre>
     * 查询日期
     * </pre>
     *
     * <code>string date = 4;</code>
     */
    public Builder setDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected in the instance setter.
      instance.setDateBytes(value);
      return this;
    }

    /**
     * <pre>
     * 关键词
     * </pre>
     *
     * <code>string keyword = 5;</code>
     */
    public String getKeyword() {
      return instance.getKeyword();
    }
    /**
     * <pre>
     * 关键词
     * </pre>
     *
     * <code>string keyword = 5;</code>
     */
    public com.google.protobuf.ByteString
        getKeywordBytes() {
      return instance.getKeywordBytes();
    }
    /**
     * <pre>
     * 关键词
     * </pre>
     *
     * <code>string keyword = 5;</code>
     */
    public Builder setKeyword(
        String value) {
      copyOnWrite();
      instance.setKeyword(value);
      return this;
    }
    /**
     * <pre>
     * 关键词
     * </pre>
     *
     * <code>string keyword = 5;</code>
     */
    public Builder clearKeyword() {
      copyOnWrite();
      instance.clearKeyword();
      return this;
    }
    /**
     * <pre>
     * 关键词
     * </pre>
     *
     * <code>string keyword = 5;</code>
     */
    public Builder setKeywordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeywordBytes(value);
      return this;
    }

    /**
     * <pre>
     * 需要返回数量
     * </pre>
     *
     * <code>int32 returnCnt = 6;</code>
     */
    public int getReturnCnt() {
      return instance.getReturnCnt();
    }
    /**
     * <pre>
     * 需要返回数量
     * </pre>
     *
     * <code>int32 returnCnt = 6;</code>
     */
    public Builder setReturnCnt(int value) {
      copyOnWrite();
      // No range check: zero or negative counts are stored as given, and zero reads as unset.
      instance.setReturnCnt(value);
      return this;
    }
    /**
     * <pre>
     * 需要返回数量
     * </pre>
     *
     * <code>int32 returnCnt = 6;</code>
     */
    public Builder clearReturnCnt() {
      copyOnWrite();
      instance.clearReturnCnt();
      return this;
    }

    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    public long getPageSize() {
      return instance.getPageSize();
    }
    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    public Builder setPageSize(long value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public String getExtend() {
      return instance.getExtend();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public com.google.protobuf.ByteString
        getExtendBytes() {
      return instance.getExtendBytes();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder setExtend(
        String value) {
      copyOnWrite();
      instance.setExtend(value);
      return this;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder clearExtend() {
      copyOnWrite();
      instance.clearExtend();
      return this;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder setExtendBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtendBytes(value);
      return this;
    }

  }
  /**
   * The single hook the library base class calls for construction, builder creation, merging,
   * parsing and parser lookup; each MethodToInvoke case returns what that operation expects, and
   * any case not handled throws UnsupportedOperationException at the end.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a fresh instance with all fields at their defaults, which the library uses as the
        // target for parsing and for builder copies.
        return new GetCheckPointListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is required, so
        // there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the message has no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor decides for each field; the boolean paired with each value says whether it is
      // set (non-zero or non-empty). With the merge visitor, a set value in other wins and an
      // unset one leaves this value alone: this.teamId_ = 3 merged with other.teamId_ = 0 stays 3,
      // and merged with other.teamId_ = 7 becomes 7.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetCheckPointListReq other = (GetCheckPointListReq) arg1;
        // For the nested message the visitor combines other.user_ with user_ instead of comparing
        // set flags.
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0, teamId_,
            other.teamId_ != 0, other.teamId_);
        timezone_ = visitor.visitLong(timezone_ != 0, timezone_,
            other.timezone_ != 0, other.timezone_);
        date_ = visitor.visitString(!date_.isEmpty(), date_,
            !other.date_.isEmpty(), other.date_);
        keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_,
            !other.keyword_.isEmpty(), other.keyword_);
        returnCnt_ = visitor.visitInt(returnCnt_ != 0, returnCnt_,
            other.returnCnt_ != 0, other.returnCnt_);
        pageSize_ = visitor.visitLong(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        extend_ = visitor.visitString(!extend_.isEmpty(), extend_,
            !other.extend_.isEmpty(), other.extend_);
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
        // Reads tags until the input ends. Each tag is the field number shifted left three bits,
        // plus the wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 34 is field 4
        // length-delimited and 66 is field 8 length-delimited.
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped rather than kept; skipField returns false
                // on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // When field 1 appears more than once, the occurrences are merged instead of the
                // last one replacing the first, as protobuf requires for embedded messages; the
                // old value is captured before reading and the new one is merged over it.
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
              case 16: {

                // Scalar fields take the last value seen when a field repeats on the wire.
                teamId_ = input.readInt64();
                break;
              }
              case 24: {

                timezone_ = input.readInt64();
                break;
              }
              case 34: {
                // Fails with InvalidProtocolBufferException on invalid UTF-8, the same check that
                // setDateBytes applies.
                String s = input.readStringRequireUtf8();

                date_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                keyword_ = s;
                break;
              }
              case 48: {

                returnCnt_ = input.readInt32();
                break;
              }
              case 56: {

                pageSize_ = input.readInt64();
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                extend_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Errors leave the loop as a RuntimeException wrapping InvalidProtocolBufferException,
          // with this partly filled message attached, so whatever was read before the failure can
          // be recovered through getUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException as well, keeping their
          // message text.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful merge, control falls into this case, so the stream merge returns
        // DEFAULT_INSTANCE; the parsed values live in this instance, not in the return value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the first check, which runs without the
        // lock, see a fully built parser, and the recheck inside the lock makes sure only one
        // parser is created when threads race.
        if (PARSER == null) {    synchronized (GetCheckPointListReq.class) {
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


  /**
   * The shared empty message used as the prototype for builders and parsers and as the source of
   * default string values.
   */
  private static final GetCheckPointListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetCheckPointListReq();
    // Made immutable once, in the static block, before any builder or parser can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetCheckPointListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetCheckPointListReq> PARSER;

  public static com.google.protobuf.Parser<GetCheckPointListReq> parser() {
    // Goes through getParserForType, which lands in the GET_PARSER case and creates the shared
    // parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
