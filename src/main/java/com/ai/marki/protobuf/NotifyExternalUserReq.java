/*
 * Holds a request message with five optional fields (a nested UserId, an int64 work-order id, an
 * external user id string, an int32 fromType and a phone string) and converts it to and from the
 * protobuf wire format. Callers cannot change an instance, because every setter is private and is
 * reached only through Builder, which copies the instance before each change. Parsing and building
 * both start from the shared DEFAULT_INSTANCE. dynamicMethod is the single hook the protobuf-lite
 * base class calls to create, merge, parse and fetch the parser. Zero numbers and empty strings
 * count as unset and are never written.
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

/**
 * Implements the read-only view NotifyExternalUserReqOrBuilder, so code that only reads can accept
 * either a built message or a Builder.
 */
public final class NotifyExternalUserReq extends
        GeneratedMessageLite<NotifyExternalUserReq,
                NotifyExternalUserReq.Builder> implements
        NotifyExternalUserReqOrBuilder {
  /**
   * Strings start as "" rather than null so that writeTo, getSerializedSize and VISIT can call
   * isEmpty() without a null check; clearExternalUserId and clearPhone restore this same ""
   * through the default instance.
   */
  private NotifyExternalUserReq() {
    externalUserId_ = "";
    phone_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Unlike the scalar fields, this one tracks presence: null means unset, which is what hasUser
   * reports.
   */
  private UserId user_;
  /**
   * <code>optional .UserId user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  public UserId getUser() {
    // Never returns null; an unset user reads as UserId's shared default instance, so use hasUser
    // to tell "absent" from "present but empty".
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // getClass() throws NullPointerException on a null argument, so a null can never be stored and
    // read back as "unset".
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
@SuppressWarnings("unused")
  private void mergeUser(UserId value) {
    // Merges only when a real value is already held; if user_ is null or is UserId's default
    // instance, the incoming value simply replaces it.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // Copies the current user into a builder and overlays the set fields of value, so fields
      // value leaves unset keep their old contents.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>optional .UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int WORKORDERID_FIELD_NUMBER = 2;
  /**
   * Proto3 scalar with no presence bit: 0 is both the default and "unset", so writeTo drops it.
   */
  private long workOrderId_;
  /**
   * <pre>
   *工单ID
   * </pre>
   *
   * <code>optional int64 workOrderId = 2;</code>
   */
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * <pre>
   *工单ID
   * </pre>
   *
   * <code>optional int64 workOrderId = 2;</code>
   */
  private void setWorkOrderId(long value) {
    
    workOrderId_ = value;
  }
  /**
   * <pre>
   *工单ID
   * </pre>
   *
   * <code>optional int64 workOrderId = 2;</code>
   */
@SuppressWarnings("unused")
  private void clearWorkOrderId() {
    
    workOrderId_ = 0L;
  }

  public static final int EXTERNALUSERID_FIELD_NUMBER = 3;
  private String externalUserId_;
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  public String getExternalUserId() {
    return externalUserId_;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  public ByteString
      getExternalUserIdBytes() {
    // Encodes a fresh ByteString from the String on every call, so the cost grows with the
    // string's length each time it is called.
    return ByteString.copyFromUtf8(externalUserId_);
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  private void setExternalUserId(
      String value) {
    // Rejects null for the same reason as setUser; clear with clearExternalUserId instead.
    value.getClass();
  
    externalUserId_ = value;
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
@SuppressWarnings("unused")
  private void clearExternalUserId() {
    
    // The default instance's externalUserId_ is the "" set in the constructor, so this clears the
    // field.
    externalUserId_ = getDefaultInstance().getExternalUserId();
  }
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>optional string externalUserId = 3;</code>
   */
  private void setExternalUserIdBytes(
      ByteString value) {
    value.getClass();
    // Throws if the bytes are not valid UTF-8, so the String field only ever holds text that
    // round-trips through toStringUtf8.
    checkByteStringIsUtf8(value);
    externalUserId_ = value.toStringUtf8();
    
  }

  public static final int FROMTYPE_FIELD_NUMBER = 4;
  private int fromType_;
  /**
   * <code>optional int32 fromType = 4;</code>
   */
  public int getFromType() {
    return fromType_;
  }
  /**
   * <code>optional int32 fromType = 4;</code>
   */
  private void setFromType(int value) {
    
    fromType_ = value;
  }
  /**
   * <code>optional int32 fromType = 4;</code>
   */
@SuppressWarnings("unused")
  private void clearFromType() {
    
    fromType_ = 0;
  }

  public static final int PHONE_FIELD_NUMBER = 5;
  private String phone_;
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  public String getPhone() {
    return phone_;
  }
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  public ByteString
      getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  private void setPhone(
      String value) {
    value.getClass();
  
    phone_ = value;
  }
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
@SuppressWarnings("unused")
  private void clearPhone() {
    
    phone_ = getDefaultInstance().getPhone();
  }
  /**
   * <pre>
   *用户的手机号
   * </pre>
   *
   * <code>optional string phone = 5;</code>
   */
  private void setPhoneBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();
    
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Presence, not content, decides here: a user set to an empty UserId is still written as field
    // 1 with length 0, while the scalars and strings below are skipped at their defaults.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (workOrderId_ != 0L) {
      output.writeInt64(2, workOrderId_);
    }
    if (!externalUserId_.isEmpty()) {
      output.writeString(3, getExternalUserId());
    }
    if (fromType_ != 0) {
      output.writeInt32(4, fromType_);
    }
    if (!phone_.isEmpty()) {
      output.writeString(5, getPhone());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; after that the cached total is returned,
    // which is valid because a built message is not changed in place.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (workOrderId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, workOrderId_);
    }
    if (!externalUserId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getExternalUserId());
    }
    if (fromType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, fromType_);
    }
    if (!phone_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getPhone());
    }
    // The conditions above must mirror writeTo exactly, or the cached size will disagree with the
    // bytes actually written.
    memoizedSerializedSize = size;
    return size;
  }

  public static NotifyExternalUserReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads parse into a new instance obtained from DEFAULT_INSTANCE and throw
    // InvalidProtocolBufferException for malformed input.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NotifyExternalUserReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotifyExternalUserReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NotifyExternalUserReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotifyExternalUserReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NotifyExternalUserReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static NotifyExternalUserReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NotifyExternalUserReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NotifyExternalUserReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NotifyExternalUserReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default, so every field begins unset.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NotifyExternalUserReq prototype) {
    // Copies only the set fields of prototype onto an empty builder, which gives an equal but
    // separate message to edit.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code NotifyExternalUserReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NotifyExternalUserReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:NotifyExternalUserReq)
      NotifyExternalUserReqOrBuilder {
    // Construct using NotifyExternalUserReq.newBuilder()
    private Builder() {
      // The builder's working instance begins as the shared immutable default; copyOnWrite
      // replaces it with a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .UserId user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the change, so a message already returned by build() is not
      // altered by later setter calls on this builder.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      // Same merge rules as the private mergeUser: it overlays value onto an existing non-default
      // user, otherwise replaces it.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>optional .UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>optional int64 workOrderId = 2;</code>
     */
    public long getWorkOrderId() {
      return instance.getWorkOrderId();
    }
    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>optional int64 workOrderId = 2;</code>
     */
    public Builder setWorkOrderId(long value) {
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    /**
     * <pre>
     *工单ID
     * </pre>
     *
     * <code>optional int64 workOrderId = 2;</code>
     */
    public Builder clearWorkOrderId() {
      copyOnWrite();
      instance.clearWorkOrderId();
      return this;
    }

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>optional string externalUserId = 3;</code>
     */
    public String getExternalUserId() {
      return instance.getExternalUserId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>optional string externalUserId = 3;</code>
     */
    public ByteString
        getExternalUserIdBytes() {
      return instance.getExternalUserIdBytes();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>optional string externalUserId = 3;</code>
     */
    public Builder setExternalUserId(
        String value) {
      copyOnWrite();
      instance.setExternalUserId(value);
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>optional string externalUserId = 3;</code>
     */
    public Builder clearExternalUserId() {
      copyOnWrite();
      instance.clearExternalUserId();
      return this;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>optional string externalUserId = 3;</code>
     */
    public Builder setExternalUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExternalUserIdBytes(value);
      return this;
    }

    /**
     * <code>optional int32 fromType = 4;</code>
     */
    public int getFromType() {
      return instance.getFromType();
    }
    /**
     * <code>optional int32 fromType = 4;</code>
     */
    public Builder setFromType(int value) {
      copyOnWrite();
      instance.setFromType(value);
      return this;
    }
    /**
     * <code>optional int32 fromType = 4;</code>
     */
    public Builder clearFromType() {
      copyOnWrite();
      instance.clearFromType();
      return this;
    }

    /**
     * <pre>
     *用户的手机号
     * </pre>
     *
     * <code>optional string phone = 5;</code>
     */
    public String getPhone() {
      return instance.getPhone();
    }
    /**
     * <pre>
     *用户的手机号
     * </pre>
     *
     * <code>optional string phone = 5;</code>
     */
    public ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    /**
     * <pre>
     *用户的手机号
     * </pre>
     *
     * <code>optional string phone = 5;</code>
     */
    public Builder setPhone(
        String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <pre>
     *用户的手机号
     * </pre>
     *
     * <code>optional string phone = 5;</code>
     */
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    /**
     * <pre>
     *用户的手机号
     * </pre>
     *
     * <code>optional string phone = 5;</code>
     */
    public Builder setPhoneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:NotifyExternalUserReq)
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Every case that ends with a return or a throw leaves the switch; any unlisted method falls
    // out and throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NotifyExternalUserReq();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value rather than null; no field here is required, so there is
        // nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Every field is a scalar, a String or a message reference, so there is no list or map
        // left to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NotifyExternalUserReq other = (NotifyExternalUserReq) arg1;
        // Merges other into this one field at a time, using the same "non-zero or non-empty means
        // set" test that writeTo uses for each scalar and string.
        user_ = visitor.visitMessage(user_, other.user_);
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        externalUserId_ = visitor.visitString(!externalUserId_.isEmpty(), externalUserId_,
            !other.externalUserId_.isEmpty(), other.externalUserId_);
        fromType_ = visitor.visitInt(fromType_ != 0, fromType_,
            other.fromType_ != 0, other.fromType_);
        phone_ = visitor.visitString(!phone_.isEmpty(), phone_,
            !other.phone_.isEmpty(), other.phone_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          // Tags are read until one of two things ends the loop: tag 0 at end of input, or a tag
          // that skipField reports as ending the message.
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped and not kept, so they are lost when this
                // message is written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag = field number shifted left 3 plus wire type: 1<<3|2 gives 10 for the
              // length-delimited user, 2<<3|0 gives 16 for workOrderId, 3<<3|2 gives 26, 4<<3|0
              // gives 32 and 5<<3|2 gives 42.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once, the earlier value is kept in subBuilder and
                // the new one is merged into it, so nested fields combine instead of the last copy
                // replacing the first.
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

                // For scalar and string fields a repeated tag overwrites, so the last occurrence
                // in the input wins.
                workOrderId_ = input.readInt64();
                break;
              }
              case 26: {
                // Rejects invalid UTF-8 while reading, so strings hold valid text just as
                // setExternalUserIdBytes ensures.
                String s = input.readStringRequireUtf8();

                externalUserId_ = s;
                break;
              }
              case 32: {

                fromType_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                phone_ = s;
                break;
              }
            }
          }
        } catch (
            com.google.protobuf.InvalidProtocolBufferException e) {
          // The parse exception is wrapped in a RuntimeException with this partly filled message
          // attached, so fields read before the error are not discarded.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are turned into InvalidProtocolBufferException first, so both
          // failure kinds reach the caller in the same wrapped form.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so a completed parse falls through into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser lazily, even when
        // several threads ask for it at once.
        if (PARSER == null) {    synchronized (NotifyExternalUserReq.class) {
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


  // @@protoc_insertion_point(class_scope:NotifyExternalUserReq)
  private static final NotifyExternalUserReq DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then made immutable; every builder, parser and clear
    // method relies on this single instance.
    DEFAULT_INSTANCE = new NotifyExternalUserReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NotifyExternalUserReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NotifyExternalUserReq> PARSER;

  public static Parser<NotifyExternalUserReq> parser() {
    // Reaches GET_PARSER through the base class, so it returns the same lazily created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
