/*
 * Holds a notification-list request with four fields (a user message, a next ID, a category number
 * and a team ID) and converts it to and from the protobuf wire format. Values live in private
 * fields of a message that is not changed once shared. Changes go either through Builder, which
 * copies the instance before each write and then calls the private setters, or through public
 * static helpers that change a given instance in place. Writing and size calculation skip fields
 * left at their default. Parsing runs through dynamicMethod, which reads tags into this instance's
 * fields, and one immutable DEFAULT_INSTANCE seeds builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetNotificationListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetNotificationListReq, GetNotificationListReq.Builder> implements
        GetNotificationListReqOrBuilder {
  private GetNotificationListReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the user field is unset; hasUser tests exactly this, and getUser then returns
   * UserId's default instance rather than null.
   */
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    // Throws NullPointerException for a null value before the field is touched, so user_ becomes
    // null only through clearUser.
    value.getClass();
  user_ = value;
    
    }
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  /**
   * If a non-default user is already held, value is merged into a copy of it, so fields set in
   * value overwrite and the others are kept. Otherwise value simply replaces user_. buildPartial
   * skips the initialization check.
   */
  private void mergeUser(UserId value) {
  if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * Back to null, so hasUser turns false and field 1 drops out of writeTo and getSerializedSize.
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int NEXTID_FIELD_NUMBER = 2;
  /**
   * 0 counts as unset, so writeTo and getSerializedSize leave field 2 out while it is 0.
   */
  private long nextID_;
  @Override
  public long getNextID() {
    return nextID_;
  }
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  public static final int CATEGORY_FIELD_NUMBER = 3;
  /**
   * Raw enum number, kept even when no NotificationCategory constant matches, so an unknown value
   * read from input is not lost.
   */
  private int category_;
  @Override
  public int getCategoryValue() {
    return category_;
  }
  @Override
  public NotificationCategory getCategory() {
    // forNumber gives null for a number with no constant, such as one stored through
    // setCategoryValue. That case is reported as UNRECOGNIZED, while getCategoryValue still
    // returns the raw number.
    NotificationCategory result = NotificationCategory.forNumber(category_);
    return result == null ? NotificationCategory.UNRECOGNIZED : result;
  }
  /**
   * Takes any int without checking it against the enum.
   */
  private void setCategoryValue(int value) {
      category_ = value;
  }
  private void setCategory(NotificationCategory value) {
    // Null check as in setUser; through this path only numbers of defined constants reach
    // category_.
    value.getClass();
    category_ = value.getNumber();
    
  }
  private void clearCategory() {
    
    category_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 4;
  /**
   * Like nextID_, left out of the output while 0.
   */
  private long teamID_;
  @Override
  public long getTeamID() {
    return teamID_;
  }
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  // Fields holding their default value are not written.
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, and getUser returns user_ itself here because it
    // is non-null.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (nextID_ != 0L) {
      output.writeInt64(2, nextID_);
    }
    // Compared with TeamActivity's number rather than a literal, so a request whose category is
    // TeamActivity writes no field 3.
    if (category_ != NotificationCategory.TeamActivity.getNumber()) {
      output.writeEnum(3, category_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(4, teamID_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the cached total is returned without walking
    // the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, nextID_);
    }
    if (category_ != NotificationCategory.TeamActivity.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, category_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, teamID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype; the
   * overloads with a registry pass it on for extension lookup.
   */
  public static GetNotificationListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetNotificationListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotificationListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetNotificationListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetNotificationListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetNotificationListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then only that many bytes, so several messages can follow one
   * another in one stream.
   */
  public static GetNotificationListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetNotificationListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetNotificationListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetNotificationListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the immutable default yields an empty builder; the prototype overload then
    // merges that message's fields on top.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetNotificationListReq prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite first, so the builder changes its own copy and a message
   * already returned by build is not altered by later calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetNotificationListReq, Builder> implements
      GetNotificationListReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    public Builder setUser(UserId value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      // The UserId is built here, before the copy's setter stores it.
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public long getNextID() {
      return instance.getNextID();
    }
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }

    @Override
    public int getCategoryValue() {
      return instance.getCategoryValue();
    }
    public Builder setCategoryValue(int value) {
      copyOnWrite();
      instance.setCategoryValue(value);
      return this;
    }
    @Override
    public NotificationCategory getCategory() {
      return instance.getCategory();
    }
    public Builder setCategory(NotificationCategory value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }
    public Builder clearCategory() {
      copyOnWrite();
      instance.clearCategory();
      return this;
    }

    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetNotificationListReq();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetNotificationListReq other = (GetNotificationListReq) arg1;
        // The visitor picks each result from this and other. Scalars come with flags telling
        // whether each side differs from zero, so a zero value can be treated as unset.
        user_ = visitor.visitMessage(user_, other.user_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        category_ = visitor.visitInt(category_ != 0, category_,
            other.category_ != 0, other.category_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Read tagged fields until the end of input or an unskippable tag.
        while (!done) {
          try {
            // readTag returns 0 at end of input. A tag is field number shifted left by 3 plus the
            // wire type: 10 is field 1 as a length-delimited message, and 16, 24 and 32 are fields
            // 2, 3 and 4 as varints.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // When field 1 occurs more than once, the new user is merged into the one already
                // read instead of replacing it, so two entries setting different subfields end up
                // with both.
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
              case 16:
                nextID_ = input.readInt64();
                break;
              case 24:
                category_ = input.readEnum();
                break;
              case 32:
                teamID_ = input.readInt64();
                break;
              default:
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave the loop wrapped in a RuntimeException carrying this partly filled
            // message; plain I/O errors are first turned into InvalidProtocolBufferException with
            // the same text.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished stream merge falls through to here and returns DEFAULT_INSTANCE; the parsed
        // values sit in this instance's fields.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetNotificationListReq> parser = PARSER;
        if (parser == null) {
          // The second read under the class lock makes sure only one parser is created and
          // published, even when several threads find PARSER null at once.
          synchronized (GetNotificationListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetNotificationListReq>(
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


  private static final GetNotificationListReq DEFAULT_INSTANCE;

  static {
    // Built once when the class loads and made immutable before newBuilder, Builder and the parse
    // methods use it.
    DEFAULT_INSTANCE = new GetNotificationListReq();
    DEFAULT_INSTANCE.makeImmutable();
  }


  /**
   * These static helpers call the private mutators on the given instance directly, changing it in
   * place with no copy, unlike Builder.
   */
  public static void clearCategory2(GetNotificationListReq instance) {
    instance.clearCategory();
  }

  public static void clearNextID3(GetNotificationListReq instance) {
    instance.clearNextID();
  }

  public static void clearTeamID3(GetNotificationListReq instance) {
    instance.clearTeamID();
  }

  public static void clearUser3(GetNotificationListReq instance) {
    instance.clearUser();
  }

  public static void mergeUser5(GetNotificationListReq instance, UserId value) {
    instance.mergeUser(value);
  }

  public static void setCategory2(GetNotificationListReq instance, NotificationCategory value) {
    instance.setCategory(value);
  }

  public static void setCategoryValue2(GetNotificationListReq instance, int value) {
    instance.setCategoryValue(value);
  }

  public static GetNotificationListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setNextID3(GetNotificationListReq instance, long value) {
    instance.setNextID(value);
  }

  public static void setTeamID3(GetNotificationListReq instance, long value) {
    instance.setTeamID(value);
  }

  public static void setUser7(GetNotificationListReq instance, UserId.Builder builderForValue) {
    instance.setUser(builderForValue);
  }

  public static void setUser6(GetNotificationListReq instance, UserId value) {
    instance.setUser(value);
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static GetNotificationListReq getBuilderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile, so a parser stored under the lock is visible to threads that read it outside the
   * lock.
   */
  private static volatile com.google.protobuf.Parser<GetNotificationListReq> PARSER;

  public static com.google.protobuf.Parser<GetNotificationListReq> parser() {
    // getParserForType on the default instance leads to the GET_PARSER case, which creates PARSER
    // on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
