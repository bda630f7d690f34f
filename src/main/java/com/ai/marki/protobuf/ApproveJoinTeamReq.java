/*
 * Holds one join-team approval request and converts it to and from the protobuf binary wire
 * format. Each field lives directly on the immutable message, and its private setters are reached
 * only through the nested Builder. The Builder copies its working instance before every change, so
 * a message already returned to a caller is never altered. Parsing starts from the shared
 * DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM branch of dynamicMethod, which reads the fields
 * one tag at a time. Serialization writes only fields that differ from their defaults, and
 * getSerializedSize must skip exactly the same fields that writeTo skips.
 */
package com.ai.marki.protobuf;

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
 * Messages are read through the ApproveJoinTeamReqOrBuilder getters and changed only through
 * Builder. The single static DEFAULT_INSTANCE acts as both the empty value and the prototype that
 * parsing and builders start from.
 */
public final class ApproveJoinTeamReq extends
        GeneratedMessageLite<ApproveJoinTeamReq, ApproveJoinTeamReq.Builder> implements
        ApproveJoinTeamReqOrBuilder {
  /**
   * Primitive fields start at zero or false through Java defaults, so only remark_ needs an
   * explicit start value; writeTo and the VISIT branch call remark_.isEmpty() and would throw if
   * it were null.
   */
  private ApproveJoinTeamReq() {
    remark_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user was never set, which is why hasUser can tell absence apart from an empty
   * UserId, and why writeTo omits field 1 while this is null.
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
    // A missing user is returned as UserId's default instance, so callers never receive null and
    // must use hasUser to detect absence.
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
    // getClass() throws NullPointerException on a null argument, so setUser(null) fails here
    // instead of silently clearing the field; clearUser is the way to unset it.
    value.getClass();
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
    // Stores a built snapshot of the builder, so later changes to builderForValue do not reach
    // this message.
    user_ = builderForValue.build();
  }
  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
    // When a real user is already present, the two values are merged field by field and fields set
    // in value take precedence; otherwise value simply replaces the null or default user. The
    // identity comparison with the default instance is intended, which is why ReferenceEquality is
    // suppressed.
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

  public static final int APPLYUID_FIELD_NUMBER = 2;
  private long applyUID_;
  /**
   * <pre>
   * 被审批用户ID
   * </pre>
   *
   * <code>int64 applyUID = 2;</code>
   */
  public long getApplyUID() {
    return applyUID_;
  }
  /**
   * <pre>
   * 被审批用户ID
   * </pre>
   *
   * <code>int64 applyUID = 2;</code>
   */
  private void setApplyUID(long value) {
    
    applyUID_ = value;
  }
  /**
   * <pre>
   * 被审批用户ID
   * </pre>
   *
   * <code>int64 applyUID = 2;</code>
   */
  private void clearApplyUID() {
    
    // Resetting to 0 also removes the field from the wire, because writeTo skips zero values; a
    // decoder therefore cannot tell a cleared ID from one set to 0.
    applyUID_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  private long teamID_;
  /**
   * <pre>
   * 队伍ID
   * </pre>
   *
   * <code>int64 teamID = 3;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   * 队伍ID
   * </pre>
   *
   * <code>int64 teamID = 3;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   * 队伍ID
   * </pre>
   *
   * <code>int64 teamID = 3;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int APPROVAL_FIELD_NUMBER = 4;
  private boolean approval_;
  /**
   * <pre>
   * 是否通过
   * </pre>
   *
   * <code>bool approval = 4;</code>
   */
  public boolean getApproval() {
    return approval_;
  }
  /**
   * <pre>
   * 是否通过
   * </pre>
   *
   * <code>bool approval = 4;</code>
   */
  private void setApproval(boolean value) {
    
    approval_ = value;
  }
  /**
   * <pre>
   * 是否通过
   * </pre>
   *
   * <code>bool approval = 4;</code>
   */
  private void clearApproval() {
    
    approval_ = false;
  }

  public static final int REMARK_FIELD_NUMBER = 5;
  /**
   * Never null, because the constructor and every setter enforce a string value; an empty string
   * means unset and is not serialized.
   */
  private String remark_;
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  public String getRemark() {
    return remark_;
  }
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  public com.google.protobuf.ByteString
      getRemarkBytes() {
    // Encodes the string as UTF-8 again on every call and returns a new ByteString each time, with
    // no cached copy.
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  private void setRemark(
      String value) {
    value.getClass();
  
    remark_ = value;
  }
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  private void clearRemark() {
    
    // Resets to the default instance's remark, which the constructor sets, so clearing and never
    // setting look the same on the wire.
    remark_ = getDefaultInstance().getRemark();
  }
  /**
   * <pre>
   * 审批理由
   * </pre>
   *
   * <code>string remark = 5;</code>
   */
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before they are decoded, so remark_ only ever holds
    // text that encodes back to the same bytes.
    checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in ascending field-number order and skips default values, such as applyUID 0,
    // approval false or an empty remark. A message with only teamID = 5 therefore encodes as just
    // the tag byte 24 followed by the varint 5.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (applyUID_ != 0L) {
      output.writeInt64(2, applyUID_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
    if (approval_) {
      output.writeBool(4, approval_);
    }
    if (!remark_.isEmpty()) {
      output.writeString(5, getRemark());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that, the cached value is
    // returned, which works only because a built message no longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (applyUID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, applyUID_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, teamID_);
    }
    if (approval_) {
      size += CodedOutputStream
        .computeBoolSize(4, approval_);
    }
    if (!remark_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getRemark());
    }
    // Caching the size matters when this message is nested in another, because the enclosing
    // message asks for its length prefix before writing it.
    memoizedSerializedSize = size;
    return size;
  }

  public static ApproveJoinTeamReq parseFrom(
          ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the prototype,
    // and malformed input causes an InvalidProtocolBufferException or IOException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ApproveJoinTeamReq parseFrom(
          ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ApproveJoinTeamReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ApproveJoinTeamReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ApproveJoinTeamReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ApproveJoinTeamReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ApproveJoinTeamReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses exactly that many bytes,
    // which allows several messages to be read one after another from a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ApproveJoinTeamReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ApproveJoinTeamReq parseFrom(
          CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ApproveJoinTeamReq parseFrom(
          CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance yields a Builder that starts with every field empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ApproveJoinTeamReq prototype) {
    // Copies the prototype's fields into a fresh builder by merging, so fields set in the
    // prototype overwrite the defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 同意加入队伍
   * </pre>
   *
   * Protobuf type {@code com.ai.marki.protobuf.ApproveJoinTeamReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ApproveJoinTeamReq, Builder>
    implements
      ApproveJoinTeamReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ApproveJoinTeamReq.newBuilder()
    private Builder() {
      // The builder's working instance begins from DEFAULT_INSTANCE and is copied by copyOnWrite
      // before the first mutation.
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
      // Reads go straight to the working instance and need no copy, because reading changes
      // nothing.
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
      // copyOnWrite runs before each mutation so that a message this builder has already built is
      // not changed by later setter calls.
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
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 被审批用户ID
     * </pre>
     *
     * <code>int64 applyUID = 2;</code>
     */
    public long getApplyUID() {
      return instance.getApplyUID();
    }
    /**
     * <pre>
     * 被审批用户ID
     * </pre>
     *
     * <code>int64 applyUID = 2;</code>
     */
    public Builder setApplyUID(long value) {
      copyOnWrite();
      instance.setApplyUID(value);
      return this;
    }
    /**
     * <pre>
     * 被审批用户ID
     * </pre>
     *
     * <code>int64 applyUID = 2;</code>
     */
    public Builder clearApplyUID() {
      copyOnWrite();
      instance.clearApplyUID();
      return this;
    }

    /**
     * <pre>
     * 队伍ID
     * </pre>
     *
     * <code>int64 teamID = 3;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     * 队伍ID
     * </pre>
     *
     * <code>int64 teamID = 3;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     * 队伍ID
     * </pre>
     *
     * <code>int64 teamID = 3;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     * 是否通过
     * </pre>
     *
     * <code>bool approval = 4;</code>
     */
    public boolean getApproval() {
      return instance.getApproval();
    }
    /**
     * <pre>
     * 是否通过
     * </pre>
     *
     * <code>bool approval = 4;</code>
     */
    public Builder setApproval(boolean value) {
      copyOnWrite();
      instance.setApproval(value);
      return this;
    }
    /**
     * <pre>
     * 是否通过
     * </pre>
     *
     * <code>bool approval = 4;</code>
     */
    public Builder clearApproval() {
      copyOnWrite();
      instance.clearApproval();
      return this;
    }

    /**
     * <pre>
     * 审批理由
     * </pre>
     *
     * <code>string remark = 5;</code>
     */
    public String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     * 审批理由
     * </pre>
     *
     * <code>string remark = 5;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     * 审批理由
     * </pre>
     *
     * <code>string remark = 5;</code>
     */
    public Builder setRemark(
        String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     * 审批理由
     * </pre>
     *
     * <code>string remark = 5;</code>
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <pre>
     * 审批理由
     * </pre>
     *
     * <code>string remark = 5;</code>
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Builder setups and parsing start from this fresh, mutable, all-default instance.
        return new ApproveJoinTeamReq();
      }
      case IS_INITIALIZED: {
        // A non-null answer reports that the message is initialized; with no required fields,
        // every instance qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing: the only nested message, user_, is itself immutable once built.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ApproveJoinTeamReq other = (ApproveJoinTeamReq) arg1;
        // Each visit call receives whether both sides hold a non-default value, so a merge copies
        // a field from other only when other has it set. For example, merging other.teamID_ = 7
        // into teamID_ = 0 yields 7, while other.teamID_ = 0 leaves teamID_ unchanged.
        user_ = visitor.visitMessage(user_, other.user_);
        applyUID_ = visitor.visitLong(applyUID_ != 0L, applyUID_,
            other.applyUID_ != 0L, other.applyUID_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        approval_ = visitor.visitBoolean(approval_, approval_,
            other.approval_, other.approval_);
        remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
            !other.remark_.isEmpty(), other.remark_);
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
          // Reads tags until the input ends, which readTag reports as 0, or until skipField meets
          // an end-group tag. A later occurrence of the same field overwrites an earlier scalar
          // value.
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags with unknown field numbers are skipped and not kept, so re-serializing a
                // parsed message drops them.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Each tag is (field number << 3) | wire type: 10 is field 1 as length-delimited,
              // 16, 24 and 32 are fields 2 to 4 as varints, and 42 is field 5 as length-delimited.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                // If user appears more than once, the new value is merged into the earlier one
                // instead of replacing it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                applyUID_ = input.readInt64();
                break;
              }
              case 24: {

                teamID_ = input.readInt64();
                break;
              }
              case 32: {

                approval_ = input.readBool();
                break;
              }
              case 42: {
                // Invalid UTF-8 in the remark causes InvalidProtocolBufferException here and never
                // yields a mangled string.
                String s = input.readStringRequireUtf8();

                remark_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception is wrapped in a RuntimeException because dynamicMethod declares no
          // checked exceptions; the partly filled message travels with it as the unfinished
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are converted to InvalidProtocolBufferException, so callers see a
          // single failure type that still carries the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
        // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful merge, control falls into this case and returns the default instance.
        // Only the fields already filled on this instance carry the parse result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile PARSER field, makes
        // every thread see one fully constructed parser that is created only once.
        if (PARSER == null) {    synchronized (ApproveJoinTeamReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ApproveJoinTeamReq DEFAULT_INSTANCE;
  static {
    // The instance is frozen through makeImmutable before any caller can reach it, because it is
    // shared as a prototype by builders and parsers.
    DEFAULT_INSTANCE = new ApproveJoinTeamReq();
    DEFAULT_INSTANCE.makeImmutable();
  }
  public static ApproveJoinTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Stays null until the first GET_PARSER request, and then holds a single parser for all callers.
   */
  private static volatile com.google.protobuf.Parser<ApproveJoinTeamReq> PARSER;

  public static Parser<ApproveJoinTeamReq> parser() {
    // Goes through the default instance's GET_PARSER branch, so the parser is created lazily on
    // the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }

}
