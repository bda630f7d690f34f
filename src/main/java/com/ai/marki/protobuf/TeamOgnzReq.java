/*
 * Holds a request message with an optional nested UserId and a 64-bit team id, encoded with the
 * protobuf lite runtime. Callers read instances through getters, while the nested Builder changes
 * a private copy via copyOnWrite and the private setters before building. Serialization writes
 * only fields that differ from their defaults. Parsing runs through dynamicMethod, whose
 * MERGE_FROM_STREAM branch reads tags in a loop. The shared DEFAULT_INSTANCE, made immutable in
 * the static block, seeds the builders and parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code TeamOgnzReq}
 */
public  final class TeamOgnzReq extends
    GeneratedMessageLite<TeamOgnzReq, TeamOgnzReq.Builder> implements
    TeamOgnzReqOrBuilder {
  /**
   * Starts with no user, so hasUser is false and writeTo omits field 1 until a value is set or
   * merged.
   */
  private TeamOgnzReq() {
    user_ = null;
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent; getUser then hands back UserId's default instance rather than
   * null.
   */
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is refused here; clearing the field goes through clearUser instead.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
  }
  private void clearUser() {  user_ = null;
}
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // When a non-default user is already held, the incoming fields are laid over it through a
    // UserId builder; otherwise value replaces it outright. For example, merging into an empty
    // request simply stores value.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero counts as unset: writeTo and getSerializedSize skip it, so an explicit teamId of 0 never
   * reaches the wire.
   */
  private long teamId_;
  /**
   * <code>int64 teamId = 2;</code>
   */
  public long getTeamId() {
    return teamId_;
  }
  private void clearTeamId() {
    
    teamId_ = 0L;
  }
  /**
   * <code>int64 teamId = 2;</code>
   */
  private void setTeamId(long value) {
    
    teamId_ = value;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Field 1 goes out as a length-delimited message and field 2 as a varint, in field-number
    // order.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
  }

  public int getSerializedSize() {
    // The size stays -1 until first computed, and later calls reuse the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // Each size includes the tag byte. For teamId 5, computeInt64Size(2, 5) is one tag byte plus
      // one varint byte, giving 2. A negative teamId always takes a ten-byte varint, so -1 costs
      // 11.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (teamId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, teamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamOgnzReq parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamOgnzReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamOgnzReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamOgnzReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamOgnzReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamOgnzReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited forms first read a varint length prefix, then parse exactly that many bytes.
   */
  public static TeamOgnzReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamOgnzReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamOgnzReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamOgnzReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both factories start from the shared default instance; the second then merges the set fields
    // of prototype into it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamOgnzReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code TeamOgnzReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamOgnzReq, Builder> implements
      TeamOgnzReqOrBuilder {
    // Construct using TeamOgnzReq.newBuilder()
    private Builder() {
      // The builder's instance begins as the default and is only swapped for a mutable copy by
      // copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must run before every mutation so the shared default, or a message already
      // built from this builder, is not altered.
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
      instance.setTeamId(value);
      return this;
      }
    /**
     * <code>int64 teamId = 2;</code>
     */
    public Builder clearTeamId() {  copyOnWrite();
      instance.clearTeamId();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime dispatches through this switch to create instances and builders, merge,
    // parse and hand out the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamOgnzReq();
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
        Visitor visitor = (Visitor) arg0;
        TeamOgnzReq other = (TeamOgnzReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        // int64 has no separate presence bit, so nonzero values serve as the presence flags for
        // the visitor.
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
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
            // A tag packs the field number and wire type as number << 3 | type. Here 10 is (1 <<
            // 3) | 2, the length-delimited user, and 16 is (2 << 3) | 0, the varint teamId. Zero
            // marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears again in the stream, the new message is merged into the one
                // already read rather than replacing it.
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

                teamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors surface as a RuntimeException carrying the partly filled message. A plain
          // IOException is first wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a stream merge finishes, control falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means concurrent first calls create only
        // one parser.
        if (PARSER == null) {    synchronized (TeamOgnzReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<TeamOgnzReq>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method kind not handled above.
    throw new UnsupportedOperationException();
  }


  private static final TeamOgnzReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamOgnzReq();
    // Freezing the shared default keeps builders from writing to it; they copy before changing
    // anything.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamOgnzReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamOgnzReq> PARSER;

  public static com.google.protobuf.Parser<TeamOgnzReq> parser() {
    // getParserForType reaches the GET_PARSER branch, so the parser is created lazily on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
