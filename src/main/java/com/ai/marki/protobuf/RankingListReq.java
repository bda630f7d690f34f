/*
 * Defines an immutable protobuf-lite request message holding one nested UserId message (field 1),
 * two 64-bit ids (fields 2 and 3) and three 32-bit values (fields 4 to 6). Its setters are
 * private, so values change only through the nested Builder, which copies the message before each
 * change. writeTo and getSerializedSize leave out an unset user and any zero number, so an
 * all-default message encodes to zero bytes. The static parse methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which calls back into dynamicMethod to make a mutable instance and fill it
 * from the input stream.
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

public  final class RankingListReq extends
        GeneratedMessageLite<
        RankingListReq, RankingListReq.Builder> implements
        RankingListReqOrBuilder {
  /**
   * Private so that instances come only from DEFAULT_INSTANCE, the Builder or dynamicMethod's
   * NEW_MUTABLE_INSTANCE case.
   */
  private RankingListReq() {
  }
  /**
   * Field numbers put the field into each wire tag as (number << 3) | wire type, which is where
   * the tag constants in the stream parser come from.
   */
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; hasUser and writeTo both test for null rather than for an
   * empty message.
   */
  private UserId user_;
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  public UserId getUser() {
    // Callers never see null: an unset user reads as UserId's shared default instance.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  private void setUser(UserId value) {
    // Calling getClass on null throws NullPointerException, so a null value is refused before it
    // can be stored.
    value.getClass();
  user_ = value;
    
    }
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    // The builder is built on the spot, so later edits to builderForValue do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *用户Id
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(UserId value) {
  // Only a real, non-default user is merged field by field; otherwise the incoming value simply
  // replaces it, because merging into an empty or default message would give the same fields.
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
   *用户Id
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Like the other number fields this one has no has-method, so a stored 0 cannot be told apart
   * from a field that was never set.
   */
  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <pre>
   *团队Id
   * </pre>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *团队Id
   * </pre>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   *团队Id
   * </pre>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int GROUPID_FIELD_NUMBER = 3;
  private long groupID_;
  /**
   * <pre>
   *组Id
   * </pre>
   */
  public long getGroupID() {
    return groupID_;
  }
  /**
   * <pre>
   *组Id
   * </pre>
   */
  private void setGroupID(long value) {
    
    groupID_ = value;
  }
  /**
   * <pre>
   *组Id
   * </pre>
   */
  private void clearGroupID() {
    
    groupID_ = 0L;
  }

  public static final int ACTIVITYID_FIELD_NUMBER = 4;
  private int activityID_;
  /**
   * <pre>
   *活动Id
   * </pre>
   */
  public int getActivityID() {
    return activityID_;
  }
  /**
   * <pre>
   *活动Id
   * </pre>
   */
  private void setActivityID(int value) {
    
    activityID_ = value;
  }
  /**
   * <pre>
   *活动Id
   * </pre>
   */
  private void clearActivityID() {
    
    activityID_ = 0;
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  private int startTime_;
  /**
   * <pre>
   *开始时间
   * </pre>
   */
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   */
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   *开始时间
   * </pre>
   */
  private void clearStartTime() {
    
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  /**
   * <pre>
   *结束时间
   * </pre>
   */
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   */
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  /**
   * Writes fields in field-number order; every number field equal to 0 is skipped, so setting one
   * to 0 drops it from the output.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getUser is safe here because the null check above already passed, so the real stored message
    // is written.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (groupID_ != 0L) {
      output.writeInt64(3, groupID_);
    }
    // A negative int32 is still written as a ten-byte varint, so -1 costs far more space than 1.
    if (activityID_ != 0) {
      output.writeInt32(4, activityID_);
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(6, endTime_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; afterwards the stored total is
    // returned without being computed again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each field that writeTo would emit adds its tag plus value bytes, so this total matches the
    // bytes writeTo produces; for example teamID 5 alone gives 2 bytes, one for tag 16 and one for
    // the value.
    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (groupID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, groupID_);
    }
    if (activityID_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, activityID_);
    }
    if (startTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RankingListReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RankingListReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RankingListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RankingListReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RankingListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RankingListReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RankingListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix, then parses only that many bytes, so
    // several messages can follow each other in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RankingListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RankingListReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RankingListReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts as a copy of the empty default message.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RankingListReq prototype) {
    // Takes the default message's builder and merges prototype into it, so the result holds every
    // field the prototype has set.
    return  (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite before it changes the wrapped instance, so a message already
   * returned by build keeps its values, and each setter returns this so calls can be chained.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RankingListReq, Builder>
    implements
      RankingListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.RankingListReq.newBuilder()
    private Builder() {
      // The wrapped instance starts as DEFAULT_INSTANCE and is replaced by a mutable copy on the
      // first write.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *用户Id
     * </pre>
     */
    public Builder clearUser() { copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *团队Id
     * </pre>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *团队Id
     * </pre>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *团队Id
     * </pre>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     *组Id
     * </pre>
     */
    public long getGroupID() {
      return instance.getGroupID();
    }
    /**
     * <pre>
     *组Id
     * </pre>
     */
    public Builder setGroupID(long value) {
      copyOnWrite();
      instance.setGroupID(value);
      return this;
    }
    /**
     * <pre>
     *组Id
     * </pre>
     */
    public Builder clearGroupID() {
      copyOnWrite();
      instance.clearGroupID();
      return this;
    }

    /**
     * <pre>
     *活动Id
     * </pre>
     */
    public int getActivityID() {
      return instance.getActivityID();
    }
    /**
     * <pre>
     *活动Id
     * </pre>
     */
    public Builder setActivityID(int value) {
      copyOnWrite();
      instance.setActivityID(value);
      return this;
    }
    /**
     * <pre>
     *活动Id
     * </pre>
     */
    public Builder clearActivityID() {
      copyOnWrite();
      instance.clearActivityID();
      return this;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     */
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     */
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // GeneratedMessageLite routes creating, merging, parsing and parser lookup through this
    // switch, choosing a case by the MethodToInvoke value.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RankingListReq();
      }
      // Any non-null answer reports the message as initialized, and here it is always non-null
      // because the message has no required fields.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing needs freezing here: the only nested field holds a UserId message.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RankingListReq other = (RankingListReq) arg1;
        // During a merge each number field counts as present only when it is non-zero, so a zero
        // in other leaves this message's value in place; for example a stored teamID of 7 survives
        // a merge with teamID 0.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
            other.groupID_ != 0L, other.groupID_);
        activityID_ = visitor.visitInt(activityID_ != 0, activityID_,
            other.activityID_ != 0, other.activityID_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag after tag until the input ends or a group-end tag stops it, and assigns each
        // field it knows.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 is what readTag returns at the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and dropped, and skipField returns false at a group-end
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is (1 << 3) | 2: field 1 sent as a length-delimited message.
              case 10: {
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                // When field 1 shows up more than once, the new message is merged into the earlier
                // one instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tags 16, 24, 32, 40 and 48 are fields 2 to 6 as varints, since (2 << 3) | 0 = 16
              // and so on; a repeated occurrence simply overwrites the earlier value.
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              case 24: {
                groupID_ = input.readInt64();
                break;
              }
              case 32: {
                activityID_ = input.readInt32();
                break;
              }
              case 40: {
                startTime_ = input.readInt32();
                break;
              }
              case 48: {
                endTime_ = input.readInt32();
                break;
              }
            }
          }
          catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, then wrapped in an unchecked
            // exception because dynamicMethod declares none.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException first, so callers
            // always find the same exception type inside.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Once the stream loop ends, the stream case has no return of its own and falls through to
      // this case, so it also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field ensures that only one parser is
        // created, even when many threads ask at once.
        if (PARSER == null) {    synchronized (RankingListReq.class) {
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
   * Shared empty message; getUser on unset fields of other messages and every parse and builder
   * start from it.
   */
  private static final RankingListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RankingListReq();
    // Frozen right after creation so the shared default can never be changed by anyone who holds
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RankingListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RankingListReq> PARSER;

  public static Parser<RankingListReq> parser() {
    // Reaches the GET_PARSER case of dynamicMethod, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
