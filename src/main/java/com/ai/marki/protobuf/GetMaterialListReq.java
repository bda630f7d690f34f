/*
 * Holds a request carrying an optional UserId in field 1 and a 64-bit nextID in field 2, and
 * converts it to and from the protobuf wire format through the lite runtime. The setters are
 * private, so callers change values only through the nested Builder, which copies its wrapped
 * instance before calling them. The static parseFrom overloads hand DEFAULT_INSTANCE to the
 * runtime, which calls dynamicMethod to create a mutable instance and fill it from the stream.
 * writeTo and getSerializedSize both skip unset fields, so an empty request serializes to zero
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class GetMaterialListReq extends
        GeneratedMessageLite<GetMaterialListReq, GetMaterialListReq.Builder> implements
        GetMaterialListReqOrBuilder {
  private GetMaterialListReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset. In that case getUser returns UserId's default instance instead
   * of null, and hasUser reports false.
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
    // Rejecting null means the unset state is reached only through clearUser.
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
    // The builder is built once here, so later edits to that builder do not reach this field.
    user_ = builderForValue.build();

  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // An unset or default value is simply replaced. Otherwise the fields set in value overwrite or
    // merge into the existing user field by field, and buildPartial skips the required-field
    // check.
    if (user_ == null ||
        user_ == UserId.getDefaultInstance()) {
      user_ = value;
    } else {
      user_ =
              UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    }

  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {
    user_ = null;

  }

  public static final int NEXTID_FIELD_NUMBER = 2;
  /**
   * Zero is both the default and the unset state. There is no hasNextID, so an explicit 0 cannot
   * be told apart from absence and is never written.
   */
  private long nextID_;
  /**
   * <code>int64 nextID = 2;</code>
   */
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 2;</code>
   */
  private void setNextID(long value) {

    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 2;</code>
   */
  private void clearNextID() {

    nextID_ = 0L;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order. A user that is present but equal to the default
    // still writes an empty length-delimited record, since only null is skipped.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (nextID_ != 0L) {
      output.writeInt64(2, nextID_);
    }
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The result is cached, which relies on the message not
    // changing after it is measured.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (nextID_ != 0L) {
      // For example, nextID 5 costs 2 bytes, one for the tag and one for the varint. Any negative
      // nextID takes a 10-byte varint, 11 bytes in all.
      size += CodedOutputStream.computeInt64Size(2, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMaterialListReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each overload passes DEFAULT_INSTANCE as the prototype, from which the runtime obtains a
    // fresh mutable instance to fill.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMaterialListReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialListReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMaterialListReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMaterialListReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream.
   */
  public static GetMaterialListReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMaterialListReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMaterialListReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the immutable default gives a builder with both fields unset. The prototype
    // variant then copies the prototype's set fields in.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMaterialListReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before touching instance, so a message already returned by
   * build keeps its values when the builder is changed afterwards. Getters read instance directly.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetMaterialListReq, Builder> implements
          GetMaterialListReqOrBuilder {
    private Builder() {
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
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 nextID = 2;</code>
     */
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 2;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 2;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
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
        // Creates the empty mutable instance that parsing and copyOnWrite fill.
        return new GetMaterialListReq();
      }
      case IS_INITIALIZED: {
        // A non-null result signals that the message is initialized, and this message has no
        // required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or map fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetMaterialListReq other = (GetMaterialListReq) arg1;
        // The visitor decides per field whether to keep this value or take the other's. nextID_
        // counts as present only when it is non-zero.
        user_ = visitor.visitMessage(user_, other.user_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                other.nextID_ != 0L, other.nextID_);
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
            // A tag is the field number shifted left three bits, combined with the wire type.
            // readTag returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than rejected. skipField returns false on an
                // end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 10 is field 1 (1 << 3 = 8) combined with wire type 2, a length-delimited message.
              case 10: {
                UserId.Builder subBuilder = null;
                // When user_ is already set, for example by an earlier field-1 record in the same
                // stream, the newly read value is merged into it rather than replacing it.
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
              // 16 is field 2 (2 << 3) combined with wire type 0, a varint. A later occurrence
              // overwrites an earlier one.
              case 16: {

                nextID_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as RuntimeException carrying the partly filled message. A plain
          // IOException is first converted to InvalidProtocolBufferException that keeps its text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished parse falls through into this case, so MERGE_FROM_STREAM returns
      // DEFAULT_INSTANCE rather than this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER lets later calls skip the lock. The second check inside the lock
        // stops two threads that both saw null from each creating a parser.
        if (PARSER == null) {    synchronized (GetMaterialListReq.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final GetMaterialListReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetMaterialListReq();
    // The shared instance is frozen once at class load. It serves as the prototype for newBuilder,
    // parseFrom and the parser, so it must never be mutated.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMaterialListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetMaterialListReq> PARSER;

  public static com.google.protobuf.Parser<GetMaterialListReq> parser() {
    // This goes through the GET_PARSER case of dynamicMethod, so the parser is created lazily on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
