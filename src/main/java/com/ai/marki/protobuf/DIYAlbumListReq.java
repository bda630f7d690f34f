/*
 * Holds an immutable protocol-buffers lite request message with three fields: a nested UserId
 * message (field 1) and two int64 values, teamID (field 2) and nextID (field 3). Callers change
 * values only through the nested Builder. Each Builder mutator copies the wrapped instance and
 * then calls the private setters on the copy. Serialization runs through writeTo and
 * getSerializedSize. Parsing and the other library hooks run through dynamicMethod, which the base
 * class calls with a MethodToInvoke code. The immutable DEFAULT_INSTANCE is the shared prototype
 * for parsing, for new builders and for the value getUser returns when no user is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.DIYAlbumListReq}
 */
public  final class DIYAlbumListReq extends
    GeneratedMessageLite<
      DIYAlbumListReq, DIYAlbumListReq.Builder> implements
    DIYAlbumListReqOrBuilder {
  /**
   * The constructor is private, so instances come only from the static default, the
   * NEW_MUTABLE_INSTANCE case and builders.
   */
  private DIYAlbumListReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset; hasUser and writeTo both test this reference directly rather
   * than comparing contents.
   */
  private com.ai.marki.protobuf.UserId user_;
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserId getUser() {
    // Never returns null: an unset field reads as the shared UserId default, so use hasUser to
    // tell unset apart from an empty message.
    return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(com.ai.marki.protobuf.UserId value) {
    // Calling getClass on a null reference throws NullPointerException, so null is rejected before
    // the field changes.
    value.getClass();
  user_ = value;
    
  }
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void setUser(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void mergeUser(com.ai.marki.protobuf.UserId value) {
    // Merging happens only when a real value is already present; for example, an existing user
    // with fields set keeps any field that value leaves unset, while fields set in value overwrite
    // it. With no prior value, value is stored as it is.
    if (user_ != null &&
        user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      user_ =
        com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   *基本参数
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  /**
   * Zero is the proto3 default: a zero teamID is never written, so a reader cannot tell zero from
   * absent.
   */
  private long teamID_;
  /**
   * <pre>
   *组ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  @java.lang.Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *组ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   *组ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {
    
    // Resetting to 0L makes the field read the same as never set, and writeTo then skips it.
    teamID_ = 0L;
  }

  public static final int NEXTID_FIELD_NUMBER = 3;
  private long nextID_;
  /**
   * <code>int64 nextID = 3;</code>
   */
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 3;</code>
   */
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 3;</code>
   */
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are emitted in ascending field-number order, and unset or zero fields are skipped,
    // which keeps the encoding minimal.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(3, nextID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The value -1 marks the size as not yet computed; any other value is returned as cached.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // Example: teamID 5 costs 2 bytes (one tag byte plus one varint byte), but a negative value
    // such as -1 is sign-extended to a 10-byte varint, so it costs 11.
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, nextID_);
    }
    // The skip conditions here must match writeTo exactly, or the cached size will disagree with
    // the bytes actually written.
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; parsing then
    // reaches the MERGE_FROM_STREAM case below.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form first reads a varint length prefix, then parses exactly that many bytes,
    // so several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.DIYAlbumListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.DIYAlbumListReq prototype) {
    // Starts from an empty builder and merges the prototype into it, so the prototype's fields
    // that are set are copied over the defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.DIYAlbumListReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.DIYAlbumListReq, Builder> implements
      com.ai.marki.protobuf.DIYAlbumListReqOrBuilder {
    // Construct using com.ai.marki.protobuf.DIYAlbumListReq.newBuilder()
    private Builder() {
      // The builder wraps a copy-on-write view of the default instance; the first mutation
      // replaces it with a private mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *基本参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *基本参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *基本参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(com.ai.marki.protobuf.UserId value) {
      // copyOnWrite must run before every change, so that messages already built from this builder
      // are not altered afterward.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *基本参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder setUser(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     *基本参数
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *基本参数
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
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @java.lang.Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>int64 nextID = 3;</code>
     */
    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 3;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 3;</code>
     */
    public Builder clearNextID() {  copyOnWrite();
      instance.clearNextID();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The base class dispatches its generic operations here; each case serves one MethodToInvoke
    // code.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ai.marki.protobuf.DIYAlbumListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; the message has no required fields, so the check
        // always passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields to freeze, so nothing needs to be done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.ai.marki.protobuf.DIYAlbumListReq other = (com.ai.marki.protobuf.DIYAlbumListReq) arg1;
        // The visitor decides how each pair of fields combines; for the int64 fields the booleans
        // mark which side counts as set, using nonzero as presence.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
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
            // Each tag packs the field number and wire type as (number << 3) | type; a tag of 0
            // means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type. If user_ already holds a
              // value, the newly read message is merged into it rather than replacing it, so
              // repeated occurrences accumulate.
              case 10: {
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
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
              // Tags 16 and 24 are fields 2 and 3 with the varint wire type; if a field appears
              // more than once, the last value read wins.
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked and carry this partly filled message, so the
          // caller can inspect what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are converted to InvalidProtocolBufferException first, so callers
          // see one exception type for both cases.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After a successful stream merge, control falls through into this case and returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER makes sure only one parser is created,
        // even when several threads race here.
        if (PARSER == null) {
          synchronized (com.ai.marki.protobuf.DIYAlbumListReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any operation code not handled above ends up here.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.DIYAlbumListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DIYAlbumListReq();
    // The default is frozen once at class load and shared by every reader, so it must never be
    // mutated.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.DIYAlbumListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DIYAlbumListReq> PARSER;

  public static com.google.protobuf.Parser<DIYAlbumListReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
    // shared parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
