/*
 * Holds an immutable protobuf-lite message carrying a UserId submessage (field 1) and two int64
 * values, teamID (field 2) and id (field 3); callers change values through the nested Builder. The
 * user field tracks presence: a null user_ means unset, hasUser reports this, and getUser
 * substitutes UserId's default instance. The two longs are simply left out when they are 0.
 * Builder methods call copyOnWrite and then the message's private setters. Parsing runs from the
 * static parseFrom overloads into dynamicMethod's MERGE_FROM_STREAM case, where a user field seen
 * again is merged rather than replaced, and the serialized size is cached once computed.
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

public final class DeleteTeamAnnouncementReq extends
        GeneratedMessageLite<DeleteTeamAnnouncementReq, DeleteTeamAnnouncementReq.Builder> implements
        DeleteTeamAnnouncementReqOrBuilder {
  private DeleteTeamAnnouncementReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  @Override
  public UserId getUser() {
    // Never returns null: an unset user reads as UserId's default instance, so callers who must
    // tell unset from empty need hasUser.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
  }
  private void setUser(
          UserId.Builder builderForValue) {
    // Stores a message built from builderForValue at the time of the call.
    user_ = builderForValue.build();
  }
  // Merges into the current user unless it is unset or the default instance.
  private void mergeUser(UserId value) {
    // The check compares by reference, so a user equal to the default but not the same object is
    // still merged field by field; buildPartial skips the required-field check that build applies.
    if (user_ != null &&
            user_ != UserId.getDefaultInstance()) {
      user_ =
              UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {
    // Null makes hasUser false and drops field 1 from the output.
    user_ = null;
  }

  /**
   * These numbers give the tags read in MERGE_FROM_STREAM: user is field 1, length-delimited, tag
   * 10; teamID is field 2, varint, tag 16; id is field 3, varint, tag 24.
   */
  public static final int TEAMID_FIELD_NUMBER = 2;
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

  public static final int ID_FIELD_NUMBER = 3;
  private long id_;
  @Override
  public long getId() {
    return id_;
  }
  private void setId(long value) {
    id_ = value;
  }
  private void clearId() {
    id_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // user is written whenever it is set, even when it is empty, taking 2 bytes (tag and zero
    // length); the longs are skipped at 0, and fields go out in field-number order.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (id_ != 0L) {
      output.writeInt64(3, id_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Example: teamID 300 costs 3 bytes (tag plus a
    // two-byte varint), id 1 costs 2, and a set but empty user costs 2, giving 7; a negative long
    // costs 11 bytes, since its varint takes ten.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, teamID_);
    }
    if (id_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, id_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands DEFAULT_INSTANCE to the inherited static parser, which fills a new
   * instance through dynamicMethod; the delimited forms first read a varint length prefix.
   */
  public static DeleteTeamAnnouncementReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteTeamAnnouncementReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteTeamAnnouncementReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteTeamAnnouncementReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteTeamAnnouncementReq parseFrom(InputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamAnnouncementReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteTeamAnnouncementReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamAnnouncementReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteTeamAnnouncementReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteTeamAnnouncementReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteTeamAnnouncementReq prototype) {
    // The fields of prototype are merged into a fresh copy: a set user is merged as a message, and
    // non-zero longs replace the zeros.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  DeleteTeamAnnouncementReq, Builder> implements
          DeleteTeamAnnouncementReqOrBuilder {
    /**
     * Every mutator calls copyOnWrite before touching instance, so a message already returned by
     * build stays unchanged.
     */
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
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * Merges rather than replaces; the message's mergeUser decides when value is taken as it is.
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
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

    @Override
    public long getId() {
      return instance.getId();
    }
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteTeamAnnouncementReq();
      }
      case IS_INITIALIZED: {
        // Returns non-null regardless of content: there are no required fields here to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field holds a mutable collection, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new DeleteTeamAnnouncementReq.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DeleteTeamAnnouncementReq other = (DeleteTeamAnnouncementReq) arg1;
        // visitMessage handles the nested user, merging when both sides have one; the longs count
        // as present only when they are non-zero.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0, teamID_,
                other.teamID_ != 0, other.teamID_);
        id_ = visitor.visitLong(id_ != 0, id_,
                other.id_ != 0, other.id_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // Tag 0 means end of input; unknown tags are skipped, and skipField returning false on
            // an end-group tag also stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated user field is merged into the one read before.
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                // readMessage reads a length prefix and parses exactly that many bytes with
                // UserId's parser.
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // readInt64 reads a plain varint without zigzag encoding, so negative values take
                // ten bytes on the wire.
                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                id_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors keep this partly filled message and are wrapped in RuntimeException
          // because dynamicMethod declares no checked exceptions; other IOExceptions first become
          // InvalidProtocolBufferException with only their message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
                  new InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER keeps concurrent first calls to a single
        // parser and publishes it fully built.
        if (PARSER == null) {    synchronized (DeleteTeamAnnouncementReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<DeleteTeamAnnouncementReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeleteTeamAnnouncementReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen once at class load and shared by parsing, newBuilder and the
    // parser, so it is never mutated afterwards.
    DeleteTeamAnnouncementReq defaultInstance = new DeleteTeamAnnouncementReq();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteTeamAnnouncementReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteTeamAnnouncementReq> PARSER;

  public static Parser<DeleteTeamAnnouncementReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
