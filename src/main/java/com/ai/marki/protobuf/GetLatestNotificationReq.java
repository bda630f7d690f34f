/*
 * Holds a request with an optional user, a notification category stored as its raw enum number,
 * and a 64-bit team id, and converts it to and from the protobuf wire format. The message is
 * immutable from outside, so callers change values through Builder, which copies the shared
 * instance before each write. The static parseFrom overloads and parser() go through the library's
 * parse helpers, which run dynamicMethod with MERGE_FROM_STREAM to read tags into the fields.
 * writeTo and getSerializedSize must agree on which fields they skip, because the cached size is
 * what callers use to size the output.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code GetLatestNotificationReq}
 */
public final class GetLatestNotificationReq extends
        GeneratedMessageLite<GetLatestNotificationReq, GetLatestNotificationReq.Builder> implements
        GetLatestNotificationReqOrBuilder {

  private GetLatestNotificationReq() {
    // Starts the category as raw number 0, which is also what clearCategory restores.
    category_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 1;

  /**
   * Null means the user field was never set; getUser then gives UserId's default instance instead.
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
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Calling getClass on null throws NullPointerException, so a null user is rejected before
    // anything is stored.
    value.getClass();
  user_ = value;

  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }

  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
  // If a real user is already present, the incoming fields are merged into a copy of it; otherwise
  // the value simply replaces it. For example, an unset user_ followed by mergeUser(x) leaves
  // user_ as x itself.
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



  public static final int CATEGORY_FIELD_NUMBER = 2;

  /**
   * Kept as the raw wire number so that numbers unknown to NotificationCategory still survive a
   * round trip.
   */
  private int category_;
  /**
   * <code>NotificationCategory category = 2;</code>
   */
  @java.lang.Override
  public int getCategoryValue() {
    return category_;
  }

  /**
   * <code>NotificationCategory category = 2;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.NotificationCategory getCategory() {
    // forNumber gives null for a number outside the enum, such as one sent by a peer with a newer
    // enum, and that case is reported as UNRECOGNIZED while getCategoryValue still returns the raw
    // number.
    com.ai.marki.protobuf.NotificationCategory result = com.ai.marki.protobuf.NotificationCategory.forNumber(category_);
    return result == null ? com.ai.marki.protobuf.NotificationCategory.UNRECOGNIZED : result;
  }
  /**
   * <code>NotificationCategory category = 2;</code>
   */
  private void setCategoryValue(int value) {
      // Takes any int, including numbers NotificationCategory does not define.
      category_ = value;
  }
  /**
   * <code>NotificationCategory category = 2;</code>
   */
  private void setCategory(com.ai.marki.protobuf.NotificationCategory value) {
    value.getClass();
    category_ = value.getNumber();

  }

  /**
   * <code>NotificationCategory category = 2;</code>
   */
  private void clearCategory() {
    category_ = 0;
  }

  public static final int TEAMID_FIELD_NUMBER = 3;
  private long teamID_;
  /**
   * <code>int64 teamID = 3;</code>
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 3;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 3;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only a user that has been set is written; a null user_ writes nothing for field 1.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // The category is left off the wire when it equals TeamActivity's number, and
    // getSerializedSize uses the same test so the two stay in step.
    if (category_ != com.ai.marki.protobuf.NotificationCategory.TeamActivity.getNumber()) {
      output.writeEnum(2, category_);
    }
    // A zero team id takes no bytes on the wire.
    if (teamID_ != 0L) {
      output.writeInt64(3, teamID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; any other value is returned from the
    // cache.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (category_ != com.ai.marki.protobuf.NotificationCategory.TeamActivity.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, category_);
    }
    if (teamID_ != 0L) {
      // For example, teamID_ = 5 adds 2 bytes: one for the field-3 varint tag and one for the
      // value.
      size += CodedOutputStream.computeInt64Size(3, teamID_);
    }
    // The total is cached here, so later changes to this instance's fields would not be reflected;
    // the Builder's copy step avoids mutating a message whose size is already cached.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.GetLatestNotificationReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the immutable default instance; the first write copies it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.GetLatestNotificationReq prototype) {
    // Copies every field the prototype would serialize into a fresh builder, leaving the prototype
    // untouched.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetLatestNotificationReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.GetLatestNotificationReq, Builder> implements
      com.ai.marki.protobuf.GetLatestNotificationReqOrBuilder {
    // Construct using com.ai.marki.protobuf.GetLatestNotificationReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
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
      // copyOnWrite gives the builder its own instance before the change, so messages already
      // built from it are not altered.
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
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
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
     * <code>NotificationCategory category = 2;</code>
     */
    @java.lang.Override
    public int getCategoryValue() {
      return instance.getCategoryValue();
    }
    /**
     * <code>NotificationCategory category = 2;</code>
     */
    public Builder setCategoryValue(int value) {
      copyOnWrite();
      // Stores the raw number without checking it against NotificationCategory.
      instance.setCategoryValue(value);
      return this;
    }
    /**
     * <code>NotificationCategory category = 2;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.NotificationCategory getCategory() {
      return instance.getCategory();
    }
    /**
     * <code>NotificationCategory category = 2;</code>
     */
    public Builder setCategory(com.ai.marki.protobuf.NotificationCategory value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }
    /**
     * <code>NotificationCategory category = 2;</code>
     */
    public Builder clearCategory() {
      copyOnWrite();
      instance.clearCategory();
      return this;
    }
    @java.lang.Override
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
      // Puts the team id back to 0, the value writeTo leaves off the wire.
      instance.clearTeamID();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The library calls this single method for each lifecycle step, such as creating instances,
    // building, merging and parsing, and passes the step as method.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.GetLatestNotificationReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze here, because this message holds no lists or maps.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.GetLatestNotificationReq other = (com.ai.marki.protobuf.GetLatestNotificationReq) arg1;
        // Each field is passed to the visitor together with a presence test, and the visitor picks
        // between this value and other's. Numeric fields count as present when they are non-zero.
        user_ = visitor.visitMessage(user_, other.user_);
        category_ = visitor.visitInt(category_ != 0, category_,
            other.category_ != 0, other.category_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // No repeated or oneof fields to merge.
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by three, combined with the wire type. Here
            // 10 is field 1 with length-delimited data, 16 is field 2 as a varint and 24 is field
            // 3 as a varint. A tag of 0 marks the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                UserId.Builder subBuilder = null;
                // When a user was already read, the user read next is merged into it instead of
                // replacing it, which matches merging rather than overwriting a repeated message
                // field.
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
                // Any number is kept as is, even one the enum does not define.
                category_ = input.readEnum();
                break;
              }
              case 24: {
                teamID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped. If skipField returns false, as it does for an
                // end-group tag, reading stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException and keep this partly filled message
          // attached, so the library's parse helpers can unwrap the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished stream merge falls through to this case and returns the default instance
        // instead of this message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ai.marki.protobuf.GetLatestNotificationReq> parser = PARSER;
        // Double-checked locking: the parser is created at most once, and the volatile PARSER
        // makes it visible to every thread without taking the lock on later calls.
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.GetLatestNotificationReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.GetLatestNotificationReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      throw new UnsupportedOperationException();
    }
  }


  private static final com.ai.marki.protobuf.GetLatestNotificationReq DEFAULT_INSTANCE;
  static {
    GetLatestNotificationReq defaultInstance = new GetLatestNotificationReq();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the shared default instance, which every builder starts from and every parse uses as
    // its template.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.GetLatestNotificationReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLatestNotificationReq> PARSER;

  public static com.google.protobuf.Parser<GetLatestNotificationReq> parser() {
    // Goes through dynamicMethod GET_PARSER, which creates the shared parser the first time it is
    // asked for.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
