/*
 * Defines a protobuf-lite request message holding a nested UserId, six int64 values and two UTF-8
 * strings, with a shared immutable default instance and a copy-on-write Builder. Builder setters
 * call copyOnWrite and then go through the public static apply and reset helpers, which call the
 * message's private setters and clearers on the builder's own instance. writeTo and
 * getSerializedSize emit only fields that differ from their defaults (non-null, non-zero or
 * non-empty), and the computed size is cached. The parseFrom overloads hand the default instance
 * to the GeneratedMessageLite runtime, which calls dynamicMethod to create instances and read
 * tagged fields from a CodedInputStream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * <pre>
 *GetCheckPointMomentListReq
 * </pre>
 *
 * Protobuf type {@code GetCheckPointMomentListReq}
 */
public final class GetCheckPointMomentListReq extends
    GeneratedMessageLite<GetCheckPointMomentListReq,
        GetCheckPointMomentListReq.Builder> implements
    // @@protoc_insertion_point(message_implements:GetCheckPointMomentListReq)
    GetCheckPointMomentListReqOrBuilder {

  /**
   * Both strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and the VISIT merge can rely on a non-null value. The int64 fields start at 0 and user_ starts
   * null.
   */
  private GetCheckPointMomentListReq() {
    date_ = "";
    extend_ = "";
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasUser reports false and writeTo, getSerializedSize and the VISIT merge
   * treat the field as absent.
   */
  private UserId user_;

  /**
   * <code>.UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null. An unset field reads as the shared UserId default, so only hasUser tells
    // unset apart from an explicitly stored default.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() dereferences value, so a null argument throws NullPointerException before the
    // field changes.
    value.getClass();
    user_ = value;
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    // Builds the sub-message at call time and stores that result, not the builder itself.
    user_ = builderForValue.build();
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // The identity comparison checks for the exact shared default object. Only a real existing
    // value is merged with value through a builder; when user_ is null or the default, value
    // replaces it outright, and a null value in that branch leaves the field unset.
    if (user_ != null && user_ != UserId.getDefaultInstance()) {
      user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }

  /**
   * <code>.UserId user = 1;</code>
   */
  private void clearUser() {
    // Returns the field to unset, so hasUser becomes false and serialization omits field 1.
    user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the unset value: writeTo skips it, so storing 0 and clearing produce the same bytes.
   */
  private long teamId_;

  /**
   * <code>int64 teamId = 2;</code>
   */
  public long getTeamId() {
    return teamId_;
  }

  /**
   * <code>int64 teamId = 2;</code>
   */
  private void setTeamId(long value) {

    teamId_ = value;
  }

  /**
   * <code>int64 teamId = 2;</code>
   */
  private void clearTeamId() {

    teamId_ = 0L;
  }

  public static final int TIMEZONE_FIELD_NUMBER = 3;
  /**
   * Same rule as teamId_: a value of 0 is never written.
   */
  private long timezone_;

  /**
   * <code>int64 timezone = 3;</code>
   */
  public long getTimezone() {
    return timezone_;
  }

  /**
   * <code>int64 timezone = 3;</code>
   */
  private void setTimezone(long value) {

    timezone_ = value;
  }

  /**
   * <code>int64 timezone = 3;</code>
   */
  private void clearTimezone() {

    timezone_ = 0L;
  }

  public static final int CHECKPOINTID_FIELD_NUMBER = 4;
  /**
   * Same rule: a value of 0 is never written.
   */
  private long checkPointId_;

  /**
   * <code>int64 checkPointId = 4;</code>
   */
  public long getCheckPointId() {
    return checkPointId_;
  }

  /**
   * <code>int64 checkPointId = 4;</code>
   */
  private void setCheckPointId(long value) {

    checkPointId_ = value;
  }

  /**
   * <code>int64 checkPointId = 4;</code>
   */
  private void clearCheckPointId() {

    checkPointId_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 5;
  /**
   * Same rule: a value of 0 is never written.
   */
  private long uid_;

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uid = 5;</code>
   */
  public long getUid() {
    return uid_;
  }

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uid = 5;</code>
   */
  private void setUid(long value) {

    uid_ = value;
  }

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 uid = 5;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int DATE_FIELD_NUMBER = 6;
  /**
   * Never null, because the constructor starts it empty and every setter rejects null. An empty
   * string is treated as unset on the wire.
   */
  private String date_;

  /**
   * <code>string date = 6;</code>
   */
  public String getDate() {
    return date_;
  }

  /**
   * <code>string date = 6;</code>
   */
  public ByteString
      getDateBytes() {
    // Encodes the current string to UTF-8 into a new ByteString on every call; the result is not
    // cached.
    return ByteString.copyFromUtf8(date_);
  }

  /**
   * <code>string date = 6;</code>
   */
  private void setDate(
      String value) {
    // A null value throws NullPointerException here, leaving date_ unchanged.
    value.getClass();

    date_ = value;
  }

  /**
   * <code>string date = 6;</code>
   */
  private void clearDate() {

    // Resets to the default instance's value, which is the empty string set in the constructor.
    date_ = getDefaultInstance().getDate();
  }

  /**
   * <code>string date = 6;</code>
   */
  private void setDateBytes(
      ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before storing anything, matching the
    // readStringRequireUtf8 check used when parsing field 6. Invalid input throws and leaves date_
    // unchanged.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    date_ = value.toStringUtf8();

  }

  public static final int PAGESIZE_FIELD_NUMBER = 7;
  /**
   * Same zero-means-unset rule as the other int64 fields.
   */
  private long pageSize_;

  /**
   * <code>int64 pageSize = 7;</code>
   */
  public long getPageSize() {
    return pageSize_;
  }

  /**
   * <code>int64 pageSize = 7;</code>
   */
  private void setPageSize(long value) {

    pageSize_ = value;
  }

  /**
   * <code>int64 pageSize = 7;</code>
   */
  private void clearPageSize() {

    pageSize_ = 0L;
  }

  public static final int EXTEND_FIELD_NUMBER = 8;
  /**
   * Never null and treated as unset when empty, as with date_.
   */
  private String extend_;

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  public String getExtend() {
    return extend_;
  }

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  public ByteString
      getExtendBytes() {
    // Like getDateBytes, this encodes anew on each call.
    return ByteString.copyFromUtf8(extend_);
  }

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void setExtend(
      String value) {
    value.getClass();

    extend_ = value;
  }

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void clearExtend() {

    // Resets to the empty string from the default instance.
    extend_ = getDefaultInstance().getExtend();
  }

  /**
   * <pre>
   *拓展字段
   * </pre>
   *
   * <code>string extend = 8;</code>
   */
  private void setExtendBytes(
      ByteString value) {
    value.getClass();
    // The UTF-8 check runs before assignment, so invalid bytes throw and leave extend_ as it was.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    extend_ = value.toStringUtf8();

  }

  // Static entry points used by the Builder to mutate its instance.
  public static void resetCheckPointId(GetCheckPointMomentListReq req) {
    // Each reset and apply helper changes the given message in place. Builder calls copyOnWrite
    // before using them so that a shared or already-built instance is not changed.
    req.clearCheckPointId();
  }

  public static void resetDate(GetCheckPointMomentListReq req) {
    req.clearDate();
  }

  public static void resetExtend(GetCheckPointMomentListReq req) {
    req.clearExtend();
  }

  public static void resetPageSize(GetCheckPointMomentListReq req) {
    req.clearPageSize();
  }

  public static void resetTeamId(GetCheckPointMomentListReq req) {
    req.clearTeamId();
  }

  public static void resetTimezone(GetCheckPointMomentListReq req) {
    req.clearTimezone();
  }

  public static void resetUid(GetCheckPointMomentListReq req) {
    req.clearUid();
  }

  public static void resetUser(GetCheckPointMomentListReq req) {
    req.clearUser();
  }

  public static void applyMergeUser(GetCheckPointMomentListReq req, UserId value) {
    // Follows mergeUser's rules: the value is merged into a real existing UserId and replaces a
    // missing or default one.
    req.mergeUser(value);
  }

  public static void applyCheckPointId(GetCheckPointMomentListReq req, long value) {
    req.setCheckPointId(value);
  }

  public static void applyDate(GetCheckPointMomentListReq req, String value) {
    req.setDate(value);
  }

  public static void applyDateBytes(GetCheckPointMomentListReq req, ByteString value) {
    req.setDateBytes(value);
  }

  public static void applyExtend(GetCheckPointMomentListReq req, String value) {
    req.setExtend(value);
  }

  public static void applyExtendBytes(GetCheckPointMomentListReq req, ByteString value) {
    req.setExtendBytes(value);
  }

  public static void applyPageSize(GetCheckPointMomentListReq req, long value) {
    req.setPageSize(value);
  }

  public static void applyTeamId(GetCheckPointMomentListReq req, long value) {
    req.setTeamId(value);
  }

  public static void applyTimezone(GetCheckPointMomentListReq req, long value) {
    req.setTimezone(value);
  }

  public static void applyUid(GetCheckPointMomentListReq req, long value) {
    req.setUid(value);
  }

  public static void applyUserBuilder(GetCheckPointMomentListReq req, UserId.Builder builderForValue) {
    req.setUser(builderForValue);
  }

  public static void applyUser(GetCheckPointMomentListReq req, UserId value) {
    req.setUser(value);
  }

  public static GetCheckPointMomentListReq defaultInstanceForBuilder() {
    // Supplies the Builder constructor's starting instance. copyOnWrite swaps in a private copy
    // before the first change.
    return DEFAULT_INSTANCE;
  }

  public static GetCheckPointMomentListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes the shared default as the prototype. The runtime uses it to
    // get a fresh mutable instance through dynamicMethod and fills that instance from the input.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetCheckPointMomentListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetCheckPointMomentListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetCheckPointMomentListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetCheckPointMomentListReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetCheckPointMomentListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetCheckPointMomentListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can follow one another in a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetCheckPointMomentListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetCheckPointMomentListReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetCheckPointMomentListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field is unset until a setter runs.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetCheckPointMomentListReq prototype) {
    // Merges the prototype's non-default fields over an empty builder. The result can be changed
    // without touching the prototype.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *GetCheckPointMomentListReq
   * </pre>
   *
   * Protobuf type {@code GetCheckPointMomentListReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetCheckPointMomentListReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetCheckPointMomentListReq)
      GetCheckPointMomentListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetCheckPointMomentListReq.newBuilder()
    private Builder() {
      // The builder wraps the shared default until its first mutation.
      super(GetCheckPointMomentListReq.defaultInstanceForBuilder());
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
      // Reads go straight to the wrapped instance and do not copy it.
      return instance.hasUser();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite has to run before each mutation. It clones the instance when that instance is
      // shared or was already handed out by build(), so previously built messages keep their
      // values.
      copyOnWrite();
      GetCheckPointMomentListReq.applyUser(instance, value);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyUserBuilder(instance, builderForValue);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Merging follows the message's mergeUser rules: a missing or default user is replaced, and
      // an existing one is merged into.
      GetCheckPointMomentListReq.applyMergeUser(instance, value);
      return this;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetUser(instance);
      return this;
    }


    /**
     * <code>int64 teamId = 2;</code>
     */
    public long getTeamId() {
      return instance.getTeamId();
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    public Builder setTeamId(long value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyTeamId(instance, value);
      return this;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    public Builder clearTeamId() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetTeamId(instance);
      return this;
    }


    /**
     * <code>int64 timezone = 3;</code>
     */
    public long getTimezone() {
      return instance.getTimezone();
    }

    /**
     * <code>int64 timezone = 3;</code>
     */
    public Builder setTimezone(long value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyTimezone(instance, value);
      return this;
    }

    /**
     * <code>int64 timezone = 3;</code>
     */
    public Builder clearTimezone() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetTimezone(instance);
      return this;
    }


    /**
     * <code>int64 checkPointId = 4;</code>
     */
    public long getCheckPointId() {
      return instance.getCheckPointId();
    }

    /**
     * <code>int64 checkPointId = 4;</code>
     */
    public Builder setCheckPointId(long value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyCheckPointId(instance, value);
      return this;
    }

    /**
     * <code>int64 checkPointId = 4;</code>
     */
    public Builder clearCheckPointId() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetCheckPointId(instance);
      return this;
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 5;</code>
     */
    public long getUid() {
      return instance.getUid();
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 5;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyUid(instance, value);
      return this;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 5;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetUid(instance);
      return this;
    }


    /**
     * <code>string date = 6;</code>
     */
    public String getDate() {
      return instance.getDate();
    }

    /**
     * <code>string date = 6;</code>
     */
    public ByteString
        getDateBytes() {
      return instance.getDateBytes();
    }

    /**
     * <code>string date = 6;</code>
     */
    public Builder setDate(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException inside the message setter, after copyOnWrite has
      // already run.
      GetCheckPointMomentListReq.applyDate(instance, value);
      return this;
    }

    /**
     * <code>string date = 6;</code>
     */
    public Builder clearDate() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetDate(instance);
      return this;
    }

    /**
     * <code>string date = 6;</code>
     */
    public Builder setDateBytes(
        ByteString value) {
      copyOnWrite();
      // Bytes that are not valid UTF-8 throw from the message setter, and the field keeps its
      // previous text.
      GetCheckPointMomentListReq.applyDateBytes(instance, value);
      return this;
    }


    /**
     * <code>int64 pageSize = 7;</code>
     */
    public long getPageSize() {
      return instance.getPageSize();
    }

    /**
     * <code>int64 pageSize = 7;</code>
     */
    public Builder setPageSize(long value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyPageSize(instance, value);
      return this;
    }

    /**
     * <code>int64 pageSize = 7;</code>
     */
    public Builder clearPageSize() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetPageSize(instance);
      return this;
    }


    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public String getExtend() {
      return instance.getExtend();
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public ByteString
        getExtendBytes() {
      return instance.getExtendBytes();
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder setExtend(
        String value) {
      copyOnWrite();
      GetCheckPointMomentListReq.applyExtend(instance, value);
      return this;
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder clearExtend() {
      copyOnWrite();
      GetCheckPointMomentListReq.resetExtend(instance);
      return this;
    }

    /**
     * <pre>
     *拓展字段
     * </pre>
     *
     * <code>string extend = 8;</code>
     */
    public Builder setExtendBytes(
        ByteString value) {
      copyOnWrite();
      // Same UTF-8 validation as setDateBytes.
      GetCheckPointMomentListReq.applyExtendBytes(instance, value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetCheckPointMomentListReq)
  }

  /**
   * Writes fields in ascending field-number order and skips any field at its default. For example,
   * a request with only teamId = 5 writes tag 16 followed by the varint 5, two bytes in total.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
      if (user_ != null) {
          // writeMessage emits the tag, the nested message's length and then its bytes.
          output.writeMessage(1, user_);
      }
      if (teamId_ != 0L) {
          output.writeInt64(2, teamId_);
      }
      if (timezone_ != 0L) {
          output.writeInt64(3, timezone_);
      }
      if (checkPointId_ != 0L) {
          output.writeInt64(4, checkPointId_);
      }
      if (uid_ != 0L) {
          output.writeInt64(5, uid_);
      }
      if (!date_.isEmpty()) {
          output.writeString(6, date_);
      }
      if (pageSize_ != 0L) {
          output.writeInt64(7, pageSize_);
      }
      if (!extend_.isEmpty()) {
          output.writeString(8, extend_);
      }
  }

  @java.lang.Override
  public int getSerializedSize() {
      // -1 marks the size as not yet computed; after the first call the stored sum is returned
      // unchanged. The conditions below mirror writeTo's, so the computed size matches the bytes
      // that are written.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (user_ != null) {
          size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, user_);
      }
      if (teamId_ != 0L) {
          size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, teamId_);
      }
      if (timezone_ != 0L) {
          size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timezone_);
      }
      if (checkPointId_ != 0L) {
          size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, checkPointId_);
      }
      if (uid_ != 0L) {
          size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, uid_);
      }
      if (!date_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream.computeStringSize(6, date_);
      }
      if (pageSize_ != 0L) {
          size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, pageSize_);
      }
      if (!extend_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream.computeStringSize(8, extend_);
      }
      // Cached on the assumption that the message does not change after its size has been read.
      memoizedSerializedSize = size;
      return size;
  }

  /**
   * Acts as the single dispatch point the GeneratedMessageLite runtime calls to create instances
   * and builders, merge, parse and fetch the default or the parser. Any MethodToInvoke not handled
   * here throws UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the runtime a fresh instance with every field at its default, ready for parsing or
        // copyOnWrite.
        return new GetCheckPointMomentListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        // Uses the private Builder constructor, which starts from the default instance.
        return new Builder();
      }
      case VISIT: {
        // Merges other into this message field by field. For each scalar or string, the boolean
        // pair tells the visitor whether each side is non-default so it can keep or take the
        // value, and visitMessage combines the two UserId values.
        Visitor visitor = (Visitor) arg0;
        GetCheckPointMomentListReq other = (GetCheckPointMomentListReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
            other.teamId_ != 0L, other.teamId_);
        timezone_ = visitor.visitLong(timezone_ != 0L, timezone_,
            other.timezone_ != 0L, other.timezone_);
        checkPointId_ = visitor.visitLong(checkPointId_ != 0L, checkPointId_,
            other.checkPointId_ != 0L, other.checkPointId_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        date_ = visitor.visitString(!date_.isEmpty(), date_,
            !other.date_.isEmpty(), other.date_);
        pageSize_ = visitor.visitLong(pageSize_ != 0L, pageSize_,
            other.pageSize_ != 0L, other.pageSize_);
        extend_ = visitor.visitString(!extend_.isEmpty(), extend_,
            !other.extend_.isEmpty(), other.extend_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Reads tags until the end of input (tag 0), or until skipField reports an end-group tag.
        // Each tag is fieldNumber << 3 | wireType, so 10 is field 1 length-delimited and 16 is
        // field 2 varint.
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
              // Listing default first does not change matching, because Java selects cases by
              // value. Only tags not listed below reach this branch, and their fields are skipped
              // without being kept.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated field 1 record is merged into the UserId already read instead of
                // replacing it, so a user split across several records is combined.
                UserId.Builder subBuilder = null;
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

                // Scalar tags overwrite any earlier value, so when a field appears more than once
                // the last occurrence wins.
                teamId_ = input.readInt64();
                break;
              }
              case 24: {

                timezone_ = input.readInt64();
                break;
              }
              case 32: {

                checkPointId_ = input.readInt64();
                break;
              }
              case 40: {

                uid_ = input.readInt64();
                break;
              }
              case 50: {
                // Tag 50 is 6 << 3 | 2, field 6 length-delimited. Bytes that are not valid UTF-8
                // raise InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                date_ = s;
                break;
              }
              case 56: {

                pageSize_ = input.readInt64();
                break;
              }
              case 66: {
                // Tag 66 is 8 << 3 | 2, field 8 length-delimited, and it gets the same UTF-8
                // requirement.
                String s = input.readStringRequireUtf8();

                extend_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled message attached
          // as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // message text and then wrapped in the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation with a double check: the volatile field and the class lock ensure that
        // concurrent first calls store only one parser.
        if (PARSER == null) {
          synchronized (GetCheckPointMomentListReq.class) {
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


  // @@protoc_insertion_point(class_scope:GetCheckPointMomentListReq)
  private static final GetCheckPointMomentListReq DEFAULT_INSTANCE;

  static {
    // Created once at class load and then made immutable. It serves as the prototype for parsing,
    // builders and the string clearers.
    DEFAULT_INSTANCE = new GetCheckPointMomentListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetCheckPointMomentListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCheckPointMomentListReq> PARSER;

  public static Parser<GetCheckPointMomentListReq> parser() {
    // Goes through the runtime to the GET_PARSER branch, which creates the shared parser on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
