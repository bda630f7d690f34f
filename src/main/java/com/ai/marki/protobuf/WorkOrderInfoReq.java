/*
 * Holds a request message with a repeated list of WorkOrderInfoID entries as field 1 and an
 * optional UserId as field 2, built on the protobuf lite runtime. Public getters read the values.
 * All changes go through the nested Builder, which copies on write and then calls the private
 * mutators on its own instance. Serialization writes each field 1 element in list order and then
 * field 2. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod, reached from the
 * static parseFrom overloads with the shared immutable DEFAULT_INSTANCE as prototype, while the
 * runtime drives creation, freezing and parser lookup through the same dispatch.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code WorkOrderInfoReq}
 */
public  final class WorkOrderInfoReq extends
    GeneratedMessageLite<
    WorkOrderInfoReq, WorkOrderInfoReq.Builder> implements
    WorkOrderInfoReqOrBuilder {
  private WorkOrderInfoReq() {
    // Starts with the runtime's shared empty list, which cannot be modified; the first write
    // replaces it with a copy through ensureInfoIDIsMutable.
    infoID_ = emptyProtobufList();
  }
  /**
   * ORed with the other message's bits when the VISIT case runs with the merge visitor.
   */
  private int bitField0_;
  public static final int INFOID_FIELD_NUMBER = 1;
  private Internal.ProtobufList<WorkOrderInfoID> infoID_;
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  public List<WorkOrderInfoID> getInfoIDList() {
    // Returns the backing list rather than a copy; once makeImmutable has run on this instance,
    // the list rejects modification.
    return infoID_;
  }
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  public List<? extends WorkOrderInfoIDOrBuilder> 
      getInfoIDOrBuilderList() {
    return infoID_;
  }
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  public int getInfoIDCount() {
    return infoID_.size();
  }
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  public WorkOrderInfoID getInfoID(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException, as list get does.
    return infoID_.get(index);
  }
  /**
   * <code>repeated WorkOrderInfoID infoID = 1;</code>
   */
  public WorkOrderInfoIDOrBuilder getInfoIDOrBuilder(
      int index) {
    return infoID_.get(index);
  }
  /**
   * The shared empty list and any list frozen by MAKE_IMMUTABLE report not modifiable, so each
   * mutator below calls this first; without it, set, add or remove would throw
   * UnsupportedOperationException.
   */
  private void ensureInfoIDIsMutable() {
    if (!infoID_.isModifiable()) {
      infoID_ = mutableCopy(infoID_);
     }
  }

  private void setInfoID(
      int index, WorkOrderInfoID value) {
    // Null is rejected before the list is touched, so a failed call leaves the list unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInfoIDIsMutable();
    infoID_.set(index, value);
  }
  private void setInfoID(
      int index, WorkOrderInfoID.Builder builderForValue) {
    ensureInfoIDIsMutable();
    // Stores the message built from the builder at the moment of the call.
    infoID_.set(index, builderForValue.build());
  }
  private void addInfoID(WorkOrderInfoID value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInfoIDIsMutable();
    infoID_.add(value);
  }
  private void addInfoID(
      int index, WorkOrderInfoID value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureInfoIDIsMutable();
    infoID_.add(index, value);
  }
  private void addInfoID(
      WorkOrderInfoID.Builder builderForValue) {
    ensureInfoIDIsMutable();
    infoID_.add(builderForValue.build());
  }
  private void addInfoID(
      int index, WorkOrderInfoID.Builder builderForValue) {
    ensureInfoIDIsMutable();
    infoID_.add(index, builderForValue.build());
  }
  private void addAllInfoID(
      Iterable<? extends WorkOrderInfoID> values) {
    // The list is made mutable first because addAll appends straight into infoID_.
    ensureInfoIDIsMutable();
    AbstractMessageLite.addAll(
        values, infoID_);
  }
  private void clearInfoID() {
    // Resets to the shared empty list instead of clearing in place, so no copy is made; the next
    // write copies again.
    infoID_ = emptyProtobufList();
  }
  private void removeInfoID(int index) {
    ensureInfoIDIsMutable();
    infoID_.remove(index);
  }

  public static final int USER_FIELD_NUMBER = 2;
  private UserId user_;
  /**
   * <code>UserId user = 2;</code>
   */
  public boolean hasUser() {
    // Presence is tracked by null alone, so a user set to the default UserId still counts as
    // present and is serialized.
    return user_ != null;
  }
  /**
   * <code>UserId user = 2;</code>
   */
  public UserId getUser() {
    // Never returns null: an absent user reads as the default UserId.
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
    user_ = builderForValue.build();
  }
  private void mergeUser(UserId value) {
    // With a stored, non-default user, the fields set in value are merged into it through a
    // builder; when user_ is null or the default instance, value replaces it outright.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {
    // Back to absent, so hasUser turns false and writeTo skips field 2.
    user_ = null;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written once per element, so an empty list writes nothing.
    for (int i = 0; i < infoID_.size(); i++) {
      output.writeMessage(1, infoID_.get(i));
    }
    if (user_ != null) {
      output.writeMessage(2, getUser());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation, and the cached result is reused
    // afterwards, which relies on the instance not changing once its size has been read.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < infoID_.size(); i++) {
      // Each element costs its tag byte, a varint length and its body, so an element of 5 bytes
      // adds 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, infoID_.get(i));
    }
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getUser());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static WorkOrderInfoReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE as the prototype, from which the runtime makes
    // a fresh instance and fills it in MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderInfoReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorkOrderInfoReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderInfoReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderInfoReq parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message, so
    // several messages can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderInfoReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderInfoReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorkOrderInfoReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance; the builder's first change copies it, so the shared
    // default is never altered.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderInfoReq prototype) {
    // Copies the set fields of prototype into a new builder, with its infoID entries appended to
    // the empty list.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code WorkOrderInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorkOrderInfoReq, Builder> implements
      WorkOrderInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.WorkOrderInfoReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public List<WorkOrderInfoID> getInfoIDList() {
      // Wrapped as unmodifiable so callers cannot change the instance's list without going through
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getInfoIDList());
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public int getInfoIDCount() {
      return instance.getInfoIDCount();
    }/**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public WorkOrderInfoID getInfoID(int index) {
      return instance.getInfoID(index);
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder setInfoID(
        int index, WorkOrderInfoID value) {
      // copyOnWrite runs before each builder change so that a message already returned from build
      // is not altered by later builder calls.
      copyOnWrite();
      instance.setInfoID(index, value);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder setInfoID(
        int index, WorkOrderInfoID.Builder builderForValue) {
      copyOnWrite();
      instance.setInfoID(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder addInfoID(WorkOrderInfoID value) {
      copyOnWrite();
      instance.addInfoID(value);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder addInfoID(
        int index, WorkOrderInfoID value) {
      copyOnWrite();
      instance.addInfoID(index, value);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder addInfoID(
        WorkOrderInfoID.Builder builderForValue) {
      copyOnWrite();
      instance.addInfoID(builderForValue);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder addInfoID(
        int index, WorkOrderInfoID.Builder builderForValue) {
      copyOnWrite();
      instance.addInfoID(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder addAllInfoID(
        Iterable<? extends WorkOrderInfoID> values) {
      copyOnWrite();
      instance.addAllInfoID(values);
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder clearInfoID() {
      copyOnWrite();
      instance.clearInfoID();
      return this;
    }
    /**
     * <code>repeated WorkOrderInfoID infoID = 1;</code>
     */
    public Builder removeInfoID(int index) {
      copyOnWrite();
      instance.removeInfoID(index);
      return this;
    }

    /**
     * <code>UserId user = 2;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 2;</code>
     */
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 2;</code>
     */
    public Builder setUser(UserId value) {
      copyOnWrite();
      // A null value throws NullPointerException from the instance method after copyOnWrite has
      // already run.
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 2;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 2;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 2;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches lifecycle steps requested by the runtime; some cases end without a return and
    // fall through to the next case, which the suppressed warning covers.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderInfoReq();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without inspecting any field, which the runtime reads as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        infoID_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderInfoReq other = (WorkOrderInfoReq) arg1;
        // For the merge visitor, the lists are concatenated and the user messages merged; other
        // visitors decide their own handling.
        infoID_= visitor.visitList(infoID_, other.infoID_);
        user_ = visitor.visitMessage(user_, other.user_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
      }
      // Reached by leaving the VISIT block, so a visit returns this instance.
      return this;
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs field number times 8 plus wire type, and readTag returns 0 at end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), and each occurrence appends one
              // length-delimited WorkOrderInfoID.
              case 10: {
                // A list frozen by MAKE_IMMUTABLE or the shared empty list must be copied before
                // add.
                if (!infoID_.isModifiable()) {
                  infoID_ =
                      mutableCopy(infoID_);
                }
                infoID_.add(
                    input.readMessage(WorkOrderInfoID.parser(), extensionRegistry));
                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 * 8 + 2).
              case 18: {
                UserId.Builder subBuilder = null;
                // If field 2 occurs more than once, the later occurrence is merged into the
                // earlier one rather than replacing it, as protobuf requires for singular message
                // fields.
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
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are reported as InvalidProtocolBufferException carrying the same
          // message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM falls through to here after its loop ends and so returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser under
        // concurrent first calls, and later reads skip the lock.
        if (PARSER == null) {    synchronized (WorkOrderInfoReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<WorkOrderInfoReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke value without a case ends here.
    throw new UnsupportedOperationException();
  }


  private static final WorkOrderInfoReq DEFAULT_INSTANCE;
  static {
    // Made immutable once at class load, which runs MAKE_IMMUTABLE and freezes its empty list;
    // builders and parses start from this shared instance.
    DEFAULT_INSTANCE = new WorkOrderInfoReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderInfoReq> PARSER;

  public static Parser<WorkOrderInfoReq> parser() {
    // Goes through the GET_PARSER case, so the lazily created PARSER is returned.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
