/*
 * A protobuf-lite message holding an optional UserId tId plus three numeric fields, lNextId, iDay
 * and lTeamId. Built instances are not changed through the public API; edits go through Builder,
 * whose setters call copyOnWrite and then the private mutators on the wrapped instance. writeTo
 * and getSerializedSize leave out every field still at its default, meaning null or zero. Parsing
 * runs through the MERGE_FROM_STREAM case of dynamicMethod, which reads tags until input ends.
 * DEFAULT_INSTANCE is the prototype behind the parse helpers, newBuilder and the lazily created
 * parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TeamMomentListReq extends
    com.google.protobuf.GeneratedMessageLite<
        TeamMomentListReq, TeamMomentListReq.Builder> implements
    TeamMomentListReqOrBuilder {
  /**
   * Private, so instances come only from the static initializer, dynamicMethod and Builder; every
   * field starts unset, null for tId_ and zero for the numbers.
   */
  private TeamMomentListReq() {
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasTId reports it, and writeTo and getSerializedSize skip the field.
   */
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @java.lang.Override
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @java.lang.Override
  public UserId getTId() {
    // Never returns null: an unset field falls back to the shared empty UserId, so callers need
    // hasTId to tell unset from an empty value.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Calling getClass() on null throws NullPointerException, so a null UserId is rejected before
    // the field is touched.
    value.getClass();
  tId_ = value;
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    tId_ = builderForValue.build();
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
  // Merge rule: an existing non-default tId_ is combined field by field with value, and value's
  // set fields win; an unset or default tId_ is simply replaced by value.
  if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      // buildPartial builds without the initialization check that build performs.
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  /**
   * The field-number constants match the numbers used by writeTo and the tags decoded in
   * MERGE_FROM_STREAM.
   */
  public static final int LNEXTID_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is never written, so a reader cannot tell an explicit 0 from an absent
   * field.
   */
  private long lNextId_;
  /**
   * <code>int64 lNextId = 2;</code>
   */
  @java.lang.Override
  public long getLNextId() {
    return lNextId_;
  }
  /**
   * <code>int64 lNextId = 2;</code>
   */
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  /**
   * <code>int64 lNextId = 2;</code>
   */
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  public static final int IDAY_FIELD_NUMBER = 3;
  private int iDay_;
  /**
   * <code>int32 iDay = 3;</code>
   */
  @java.lang.Override
  public int getIDay() {
    return iDay_;
  }
  /**
   * <code>int32 iDay = 3;</code>
   */
  private void setIDay(int value) {
    
    iDay_ = value;
  }
  /**
   * <code>int32 iDay = 3;</code>
   */
  private void clearIDay() {
    
    iDay_ = 0;
  }

  public static final int LTEAMID_FIELD_NUMBER = 4;
  private long lTeamId_;
  /**
   * <code>int64 lTeamId = 4;</code>
   */
  @java.lang.Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <code>int64 lTeamId = 4;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <code>int64 lTeamId = 4;</code>
   */
  private void clearLTeamId() {
    
    lTeamId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in ascending field-number order, and each is written only when it differs
    // from its default, so an all-default message serializes to zero bytes.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (lNextId_ != 0L) {
      output.writeInt64(2, lNextId_);
    }
    if (iDay_ != 0) {
      output.writeInt32(3, iDay_);
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(4, lTeamId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; the cached value assumes
    // the instance no longer changes once built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      // The message size counts the tag, the length prefix and the nested UserId bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (lNextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, lNextId_);
    }
    if (iDay_ != 0) {
      // Example: iDay 5 costs 1 tag byte plus 1 varint byte, 2 in all; a negative iDay such as -1
      // is sign-extended to a 10-byte varint, 11 in all.
      size += CodedOutputStream
        .computeInt32Size(3, iDay_);
    }
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, lTeamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype;
   * malformed bytes raise InvalidProtocolBufferException.
   */
  public static TeamMomentListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMomentListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMomentListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMomentListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMomentListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length prefix, so several messages can follow one
   * another in a single stream.
   */
  public static TeamMomentListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMomentListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default, so every field of the new builder is unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamMomentListReq prototype) {
    // Copies the prototype's set fields onto an empty builder; the prototype itself is not
    // modified.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read straight through to the wrapped instance, and each setter calls copyOnWrite first
   * so that messages already returned by build() are not altered.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamMomentListReq, Builder> implements
      TeamMomentListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamMomentListReq.newBuilder()
    private Builder() {
      // The builder starts out pointing at the shared default; copyOnWrite swaps in a fresh
      // mutable copy before the first write, so DEFAULT_INSTANCE itself never changes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId tId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @java.lang.Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    @java.lang.Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <code>int64 lNextId = 2;</code>
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <code>int64 lNextId = 2;</code>
     */
    public Builder clearLNextId() {  copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    @java.lang.Override
    public int getIDay() {
      return instance.getIDay();
    }
    /**
     * <code>int32 iDay = 3;</code>
     */
    public Builder setIDay(int value) {
      copyOnWrite();
      instance.setIDay(value);
      return this;
    }
    /**
     * <code>int32 iDay = 3;</code>
     */
    public Builder clearIDay() {  copyOnWrite();
      instance.clearIDay();
      return this;
    }

    /**
     * <code>int64 lTeamId = 4;</code>
     */
    @java.lang.Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <code>int64 lTeamId = 4;</code>
     */
    public Builder clearLTeamId() {  copyOnWrite();
      instance.clearLTeamId();
      return this;
    }
  }
  /**
   * GeneratedMessageLite routes creation, builder, merge, parse, default-instance and parser
   * requests through this switch.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with every field unset.
        return new TeamMomentListReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list or map fields here, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor combines each field with the one in other; for the scalars, the boolean
        // arguments say whether each side holds a non-zero value, that is, whether it counts as
        // set.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        TeamMomentListReq other = (TeamMomentListReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
            other.lNextId_ != 0L, other.lNextId_);
        iDay_ = visitor.visitInt(iDay_ != 0, iDay_,
            other.iDay_ != 0, other.iDay_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16, 24 and
            // 32 are fields 2, 3 and 4 as varints, and 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // If tId was already read, the new occurrence merges into it instead of replacing
                // it, so a UserId split across two occurrences keeps fields from both.
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                // A repeated scalar field simply overwrites the earlier value, so the last
                // occurrence wins.
                lNextId_ = input.readInt64();
                break;
              }
              case 24: {
                iDay_ = input.readInt32();
                break;
              }
              case 32: {
                lTeamId_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Decoding errors leave as a RuntimeException wrapping an InvalidProtocolBufferException
          // that carries this partly filled message; the IOException branch converts other read
          // failures into the same shape.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a successful parse, control falls through from MERGE_FROM_STREAM and returns
        // DEFAULT_INSTANCE; the parsed data lives in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: a first read of the volatile PARSER, then a second check under
        // the class lock, so concurrent first calls end up sharing one parser.
        com.google.protobuf.Parser<TeamMomentListReq> parser = PARSER;
        if (parser == null) {
          synchronized (TeamMomentListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TeamMomentListReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      // Any other MethodToInvoke value is rejected.
      throw new UnsupportedOperationException();
    }
  }


  private static final TeamMomentListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamMomentListReq();
    // Frozen before getDefaultInstance, newBuilder or the parse helpers can hand it out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamMomentListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamMomentListReq> PARSER;

  public static com.google.protobuf.Parser<TeamMomentListReq> parser() {
    // getParserForType reaches the GET_PARSER case, which builds the parser once and then reuses
    // it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
