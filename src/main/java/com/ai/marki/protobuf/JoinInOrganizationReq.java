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
 * Implements the read-only accessor interface so code can read fields from either a message or its
 * Builder through one type.
 */
public final class JoinInOrganizationReq extends
        GeneratedMessageLite<JoinInOrganizationReq,
                JoinInOrganizationReq.Builder> implements
        JoinInOrganizationReqOrBuilder {
  /**
   * Private so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch or the
   * Builder; all fields start at null or 0L.
   */
  private JoinInOrganizationReq() {
  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; this is the only field with presence tracking, because the
   * int64 fields cannot tell zero from unset.
   */
  private UserId user_;

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null: an unset user reads as the shared default UserId, so use hasUser to tell
    // absent from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Rejects null because absence is expressed only through clearUser, which keeps hasUser and
    // writeTo consistent.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;

  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  public static void clearUserOf(JoinInOrganizationReq instance) {
    // The static helpers exist because the instance mutators are private; the Builder passes in
    // its own working instance explicitly.
    instance.clearUser();
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;

  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  public static void setUserFromBuilder(JoinInOrganizationReq instance,
      UserId.Builder builderForValue) {
    instance.setUser(builderForValue);
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  public static void setUserOf(JoinInOrganizationReq instance,
      UserId value) {
    instance.setUser(value);
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      UserId.Builder builderForValue) {
    // Stores a snapshot built from the given builder, so later changes to that builder do not
    // reach this message.
    user_ = builderForValue.build();

  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  public static void mergeUserInto(JoinInOrganizationReq instance,
      UserId value) {
    instance.mergeUser(value);
  }

  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeUser(UserId value) {
    // Merges field by field only when a real user is already present; an absent or default user is
    // simply replaced, since merging into an empty value would give the same result with an extra
    // copy.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial skips the initialization check, so a merged user is accepted even if it would
      // fail build().
      user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }

  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the "not sent" value: it is never written and reads back as 0L
   * when missing.
   */
  private long teamID_;

  /**
   * <code>int64 teamID = 2;</code>
   */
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
  @SuppressWarnings("unused")
  public static void clearTeamIDOf(JoinInOrganizationReq instance) {
    instance.clearTeamID();
  }

  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {

    // Resetting to 0L also drops the field from the serialized output, because writeTo skips zero.
    teamID_ = 0L;
  }

  /**
   * <code>int64 teamID = 2;</code>
   */
  @SuppressWarnings("unused")
  public static void setTeamIDOf(JoinInOrganizationReq instance,
      long value) {
    instance.setTeamID(value);
  }

  public static final int ORGANIZATIONID_FIELD_NUMBER = 3;
  private long organizationID_;

  /**
   * <code>int64 organizationID = 3;</code>
   */
  public long getOrganizationID() {
    return organizationID_;
  }

  /**
   * <code>int64 organizationID = 3;</code>
   */
  private void setOrganizationID(long value) {
    organizationID_ = value;

  }

  /**
   * <code>int64 organizationID = 3;</code>
   */
  @SuppressWarnings("unused")
  public static void clearOrganizationIDOf(JoinInOrganizationReq instance) {
    instance.clearOrganizationID();
  }

  /**
   * <code>int64 organizationID = 3;</code>
   */
  private void clearOrganizationID() {

    organizationID_ = 0L;
  }

  /**
   * <code>int64 organizationID = 3;</code>
   */
  @SuppressWarnings("unused")
  public static void setOrganizationIDOf(JoinInOrganizationReq instance,
      long value) {
    instance.setOrganizationID(value);
  }

  public static final int PARENTID_FIELD_NUMBER = 4;
  private long parentID_;

  /**
   * <code>int64 parentID = 4;</code>
   */
  public long getParentID() {
    return parentID_;
  }

  /**
   * <code>int64 parentID = 4;</code>
   */
  private void setParentID(long value) {
    parentID_ = value;

  }

  /**
   * <code>int64 parentID = 4;</code>
   */
  @SuppressWarnings("unused")
  public static void clearParentIDOf(JoinInOrganizationReq instance) {
    instance.clearParentID();
  }

  /**
   * <code>int64 parentID = 4;</code>
   */
  private void clearParentID() {

    parentID_ = 0L;
  }

  /**
   * <code>int64 parentID = 4;</code>
   */
  @SuppressWarnings("unused")
  public static void setParentIDOf(JoinInOrganizationReq instance,
      long value) {
    instance.setParentID(value);
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in ascending field-number order, and each is skipped at its default so an
    // empty message serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // A negative value is still written, and as an int64 varint it takes ten bytes plus the tag.
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (organizationID_ != 0L) {
      output.writeInt64(3, organizationID_);
    }
    if (parentID_ != 0L) {
      output.writeInt64(4, parentID_);
    }
  }

  public int getSerializedSize() {
    // -1 marks "not yet computed"; any other value is the cached result of an earlier call and is
    // returned as is, which assumes the fields have not changed since.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getUser());
    }
    // Example: teamID_ = 5 adds 2 bytes, one for the tag of field 2 and one for the varint 5;
    // teamID_ = -1 adds 11.
    if (teamID_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, teamID_);
    }
    if (organizationID_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(3, organizationID_);
    }
    if (parentID_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(4, parentID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static JoinInOrganizationReq parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the inherited helper as the prototype that
    // supplies a fresh mutable instance to merge the input into.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static JoinInOrganizationReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static JoinInOrganizationReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static JoinInOrganizationReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static JoinInOrganizationReq parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static JoinInOrganizationReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static JoinInOrganizationReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Unlike parseFrom, reads a varint length prefix first and then only that many bytes, so
    // several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static JoinInOrganizationReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @SuppressWarnings("unused")
  public static JoinInOrganizationReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static JoinInOrganizationReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static JoinInOrganizationReq.Builder newBuilder() {
    // Starts from an empty message, because the default instance has every field at its default.
    return (JoinInOrganizationReq.Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static JoinInOrganizationReq.Builder newBuilder(JoinInOrganizationReq prototype) {
    // Copies the prototype's set fields into a new builder; the prototype itself is left
    // unchanged.
    return (JoinInOrganizationReq.Builder) ((JoinInOrganizationReq.Builder) DEFAULT_INSTANCE
        .toBuilder()).mergeFrom(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
              JoinInOrganizationReq, Builder> implements
      JoinInOrganizationReqOrBuilder {
    // Construct using com.ai.marki.protobuf.JoinInOrganizationReq.newBuilder()
    private Builder() {
      // The builder's working instance begins as the default; the first mutating call copies it
      // before changing anything.
      super(JoinInOrganizationReq.defaultInstance());
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public JoinInOrganizationReq.Builder setUser(UserId value) {
      // copyOnWrite must come before the change so the shared default, or a message already handed
      // out by build(), is not modified.
      copyOnWrite();
      JoinInOrganizationReq.setUserOf(instance, value);
      return this;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public JoinInOrganizationReq.Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      JoinInOrganizationReq.setUserFromBuilder(instance, builderForValue);
      return this;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public JoinInOrganizationReq.Builder mergeUser(UserId value) {
      copyOnWrite();
      JoinInOrganizationReq.mergeUserInto(instance, value);
      return this;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public JoinInOrganizationReq.Builder clearUser() {
      copyOnWrite();
      JoinInOrganizationReq.clearUserOf(instance);
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    public JoinInOrganizationReq.Builder setTeamID(long value) {
      copyOnWrite();
      JoinInOrganizationReq.setTeamIDOf(instance, value);
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    public JoinInOrganizationReq.Builder clearTeamID() {
      copyOnWrite();
      JoinInOrganizationReq.clearTeamIDOf(instance);
      return this;
    }

    /**
     * <code>int64 organizationID = 3;</code>
     */
    public long getOrganizationID() {
      return instance.getOrganizationID();
    }

    /**
     * <code>int64 organizationID = 3;</code>
     */
    public JoinInOrganizationReq.Builder setOrganizationID(long value) {
      copyOnWrite();
      JoinInOrganizationReq.setOrganizationIDOf(instance, value);
      return this;
    }

    /**
     * <code>int64 organizationID = 3;</code>
     */
    public JoinInOrganizationReq.Builder clearOrganizationID() {
      copyOnWrite();
      JoinInOrganizationReq.clearOrganizationIDOf(instance);
      return this;
    }

    /**
     * <code>int64 parentID = 4;</code>
     */
    public long getParentID() {
      return instance.getParentID();
    }

    /**
     * <code>int64 parentID = 4;</code>
     */
    public JoinInOrganizationReq.Builder setParentID(long value) {
      copyOnWrite();
      JoinInOrganizationReq.setParentIDOf(instance, value);
      return this;
    }

    /**
     * <code>int64 parentID = 4;</code>
     */
    public JoinInOrganizationReq.Builder clearParentID() {
      copyOnWrite();
      JoinInOrganizationReq.clearParentIDOf(instance);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single entry point the lite runtime calls for object creation, merging, parsing and parser
    // lookup; any other operation throws UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new JoinInOrganizationReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new JoinInOrganizationReq.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        JoinInOrganizationReq other = (JoinInOrganizationReq) arg1;
        // visitMessage combines the nested user from both messages, merging when both are present.
        user_ = visitor.visitMessage(user_, other.user_);
        // The boolean flags tell the visitor which side holds a non-default value; for a merge,
        // other.teamID_ = 7 replaces a local 0, while other.teamID_ = 0 leaves the local value
        // alone.
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
        organizationID_ = visitor.visitLong(organizationID_ != 0L, organizationID_, other.organizationID_ != 0L, other.organizationID_);
        parentID_ = visitor.visitLong(parentID_ != 0L, parentID_, other.parentID_ != 0L, other.parentID_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags combine field number and wire type as (number << 3) | type, so each case below
            // matches one field with its expected encoding.
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted, which ends the loop normally.
            if (tag == 0) {
              done = true;
              break;
            }
            switch (tag) {
              // 10 = (1 << 3) | 2: field 1 sent as a length-delimited nested message.
              case 10: {
                UserId.Builder subBuilder = null;
                // If the stream repeats field 1, the existing user is kept so the new occurrence
                // can be merged into it instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((UserId) user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              // 16, 24 and 32 are fields 2, 3 and 4 as varints; if a field appears more than once,
              // the last value read wins.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                organizationID_ = input.readInt64();
                break;
              }
              case 32: {

                parentID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown fields are skipped so newer senders with extra fields still parse;
                // skipField returns false on an end-group tag, which also stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wraps the error in an unchecked exception because dynamicMethod declares none, and
            // attaches this partly filled message for callers that want what was read so far.
            throw new RuntimeException(
                e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are converted to InvalidProtocolBufferException first, so every
            // parse error reaches the caller as that type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
        // second check inside stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (JoinInOrganizationReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Shared by every caller, so it must stay unchanged; the static block makes it immutable right
   * after construction.
   */
  private static final JoinInOrganizationReq DEFAULT_INSTANCE =
      new JoinInOrganizationReq();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static JoinInOrganizationReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance; the Builder constructor uses this one.
   */
  public static JoinInOrganizationReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<JoinInOrganizationReq> PARSER;

  @SuppressWarnings("unused")
  public static Parser<JoinInOrganizationReq> parser() {
    // Goes through the GET_PARSER branch of dynamicMethod, which creates the parser lazily on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
