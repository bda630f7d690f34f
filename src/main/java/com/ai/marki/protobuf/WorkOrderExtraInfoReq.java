/*
 * Holds a request message with one optional user submessage, built on the lite protobuf runtime.
 * Reads go through hasUser and getUser, which treat a null user_ as unset but return UserId's
 * default instance in that case. Writes go through the Builder, which calls copyOnWrite and then
 * uses the public static helpers to reach the private mutators of its wrapped instance.
 * Serialization writes field 1 only when it is set and caches the computed size. The static parse
 * overloads hand DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a fresh
 * instance and fill it from the input.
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
 * Protobuf type {@code WorkOrderExtraInfoReq}
 */
public  final class WorkOrderExtraInfoReq extends
    GeneratedMessageLite<WorkOrderExtraInfoReq, WorkOrderExtraInfoReq.Builder> implements
    WorkOrderExtraInfoReqOrBuilder {
  /**
   * Private so that instances come from the static default, the parse methods or the Builder;
   * user_ starts null, which hasUser reports as unset.
   */
  private WorkOrderExtraInfoReq() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    // Presence depends only on the reference, so a user set to UserId's default instance still
    // counts as present and is serialized.
    return user_ != null;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @java.lang.Override
  public UserId getUser() {
    // Never returns null: an unset field yields UserId's shared default instance, so callers must
    // use hasUser to tell unset apart from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // A null value is refused rather than stored; unsetting goes through clearUser instead.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      UserId.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeUser(UserId value) {
    // A field-by-field merge happens only when a non-default user is already held. For example,
    // with no user set, value is stored as it is; with an existing user, each field set in value
    // overwrites the matching field.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      // buildPartial stores the merged result without running the initialization check that build
      // would run.
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.UserId user = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearUser() {  user_ = null;
    
  }

  // Static accessors through which the Builder mutates the private fields.
  public static void clearUserOf(WorkOrderExtraInfoReq req) {
    // These static helpers expose the private mutators so the nested Builder can change its
    // wrapped instance; each one mutates the passed object in place.
    req.clearUser();
  }

  public static void mergeUserInto(WorkOrderExtraInfoReq req, UserId value) {
    req.mergeUser(value);
  }

  public static void setUserFromBuilder(WorkOrderExtraInfoReq req, UserId.Builder builderForValue) {
    req.setUser(builderForValue);
  }

  public static void setUserOf(WorkOrderExtraInfoReq req, UserId value) {
    req.setUser(value);
  }

  /**
   * Returns the same shared, immutable object as getDefaultInstance.
   */
  public static WorkOrderExtraInfoReq defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    // An unset user adds no bytes, so a message with nothing set serializes to zero bytes.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation; after that the cached value is
    // returned without visiting the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested UserId bytes together.
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE to the runtime, which uses it to get a new mutable
   * instance and merges the input into that instance through dynamicMethod.
   */
  public static WorkOrderExtraInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderExtraInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderExtraInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderExtraInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderExtraInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length, which lets several messages share one
   * stream.
   */
  public static WorkOrderExtraInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderExtraInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderExtraInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance, which the builder copies before its first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderExtraInfoReq prototype) {
    // Copies every field that is set in prototype into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderExtraInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderExtraInfoReq, Builder> implements
      WorkOrderExtraInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderExtraInfoReq.newBuilder()
    private Builder() {
      // The builder wraps DEFAULT_INSTANCE until copyOnWrite replaces it with a private mutable
      // copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before every change; without it the write would land on the shared
      // default instance or on a message already returned by build().
      copyOnWrite();
      WorkOrderExtraInfoReq.setUserOf(instance, value);
      return this;
      }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      WorkOrderExtraInfoReq.setUserFromBuilder(instance, builderForValue);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      WorkOrderExtraInfoReq.mergeUserInto(instance, value);
      return this;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      WorkOrderExtraInfoReq.clearUserOf(instance);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches the lifecycle operations that the lite runtime requests by MethodToInvoke,
    // including instance and builder creation, merging, stream parsing and parser lookup.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderExtraInfoReq();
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
        WorkOrderExtraInfoReq other = (WorkOrderExtraInfoReq) arg1;
        // The visitor decides how this user_ and other.user_ are combined, for example by merging
        // them.
        user_ = visitor.visitMessage(user_, other.user_);
        if (visitor == MergeFromVisitor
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
            // readTag returns 0 at the end of input; any other tag encodes the field number
            // together with the wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 means field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 has already appeared in the stream, the new occurrence is merged into
                // the earlier one instead of replacing it, as protobuf specifies for a singular
                // message field seen twice.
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
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException, and the exception carries the
          // partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single parser even when several
        // threads request it at the same time.
        if (PARSER == null) {    synchronized (WorkOrderExtraInfoReq.class) {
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


  private static final WorkOrderExtraInfoReq DEFAULT_INSTANCE;
  static {
    // The default instance is built and made immutable in the static initializer, so it exists
    // before any accessor or parser uses it.
    DEFAULT_INSTANCE = new WorkOrderExtraInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderExtraInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderExtraInfoReq> PARSER;

  public static Parser<WorkOrderExtraInfoReq> parser() {
    // getParserForType leads back to the GET_PARSER case in dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
