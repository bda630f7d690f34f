/*
 * Holds a request message with three fields (a nested UserId at field 1, a 64-bit teamId at field
 * 2 and a 64-bit id at field 3) and converts it to and from the protobuf wire format. Callers
 * build a value through the nested Builder, whose setters first copy the message and then call the
 * private setters on that copy. The parseFrom and parseDelimitedFrom methods all hand
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create a fresh instance
 * and fill it from the stream. writeTo and getSerializedSize skip fields still at their default,
 * so an all-default message serializes to zero bytes.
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

public final class DelCheckPointReq extends
    GeneratedMessageLite<DelCheckPointReq, DelCheckPointReq.Builder> implements
    DelCheckPointReqOrBuilder {
  private DelCheckPointReq() {

  }

  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; hasUser reports this, while getUser hides it behind the
   * UserId default instance.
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
  /**
   * A null value is rejected here, so clearing the field has to go through clearUser.
   */
  private void setUser(UserId value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * When the field holds a real value, that value and the argument are merged field by field; when
   * it is unset or is the shared default instance, the argument simply replaces it.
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
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamId_;
  @Override
  public long getTeamId() {
    return teamId_;
  }
  private void setTeamId(long value) {
    
    teamId_ = value;
  }
  private void clearTeamId() {
    
    teamId_ = 0L;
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
    // Fields are written in ascending field-number order and only when they differ from their
    // default, so a zero teamId or id costs no bytes on the wire.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (teamId_ != 0L) {
      output.writeInt64(2, teamId_);
    }
    if (id_ != 0L) {
      output.writeInt64(3, id_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The library starts memoizedSerializedSize at -1, so the size is computed once and then
    // reused; after that first call the fields are expected to stay unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    // For example, teamId_ = 5 adds 2 bytes (one tag byte and one varint byte), while a negative
    // value takes a 10-byte varint plus the tag, 11 bytes in all.
    if (teamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamId_);
    }
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, id_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DelCheckPointReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelCheckPointReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelCheckPointReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DelCheckPointReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DelCheckPointReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelCheckPointReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelCheckPointReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DelCheckPointReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DelCheckPointReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DelCheckPointReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The prototype's set fields are merged into a fresh builder, so the result starts as a copy of
   * the prototype.
   */
  public static Builder newBuilder(DelCheckPointReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before changing instance, so a message already returned by
   * build() is left unchanged.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DelCheckPointReq, Builder>
      implements
      DelCheckPointReqOrBuilder {
    // Construct using com.ai.marki.protobuf.DelCheckPointReq.newBuilder()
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
    public long getTeamId() {
      return instance.getTeamId();
    }
    public Builder setTeamId(long value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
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
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library calls this single entry point with a selector instead of calling separate
    // overridden methods for each operation.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DelCheckPointReq();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the library the message is initialized; this message has no
        // required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor combines this message with other field by field, using a non-null message
        // and a non-zero long as the signs that a field is present.
        Visitor visitor = (Visitor) arg0;
        DelCheckPointReq other = (DelCheckPointReq) arg1;
        user_ = visitor.visitMessage(user_, other.user_);
        teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
        id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs the field number and wire type as number shifted left by 3 plus type: 10
            // is field 1 length-delimited, 16 is field 2 varint, and 24 is field 3 varint.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than stored; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // If user_ was already set by an earlier occurrence of field 1, the new value is
              // merged into it rather than replacing it, as the wire format requires for repeated
              // message fields.
              case 10: {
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

                teamId_ = input.readInt64();
                break;
              }
              case 24: {

                id_ = input.readInt64();
                break;
              }
            }
          }
          catch (InvalidProtocolBufferException e) {
            // A checked parse error is wrapped in a RuntimeException carrying this partly filled
            // message; the library's parse helpers are expected to unwrap it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends it falls through to this
      // case and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class combined with the volatile field ensures a single
        // parser is created even under concurrent first calls.
        if (PARSER == null) {    synchronized (DelCheckPointReq.class) {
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


  private static final DelCheckPointReq DEFAULT_INSTANCE;
  static {
    // The default instance is made immutable before anything can read it, because every parse and
    // newBuilder call starts from it.
    DEFAULT_INSTANCE = new DelCheckPointReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DelCheckPointReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DelCheckPointReq> PARSER;

  public static com.google.protobuf.Parser<DelCheckPointReq> parser() {
    // getParserForType reaches the GET_PARSER case above, so the parser is created lazily on first
    // use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
