/*
 * Holds a request message with two optional sub-messages, a UserId in field 1 and a TeamInfo in
 * field 2, and converts it to and from the protobuf binary format. Instances are changed only
 * through Builder, whose setters copy the wrapped instance before changing it and then call the
 * private mutators here. writeTo and getSerializedSize emit only the fields that are set. Parsing
 * starts from DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM branch of dynamicMethod, which reads
 * tags until the input ends.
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
 * Protobuf type {@code com.ai.marki.protobuf.CreateTeamReq}
 */
public final class CreateTeamReq extends
    GeneratedMessageLite<CreateTeamReq, CreateTeamReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.CreateTeamReq)
    CreateTeamReqOrBuilder {
  private CreateTeamReq() {
  }
  /**
   * On the wire the key for this field is (1 << 3) | 2 = 10, because a sub-message uses the
   * length-delimited wire type 2.
   */
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * A null reference means the field is unset, and getTId then returns UserId's default instance
   * instead of null.
   */
  private UserId tId_;
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  public boolean hasTId() {
    // Presence depends only on the reference, so after setTId(UserId.getDefaultInstance()) this
    // still returns true and the empty sub-message is written.
    return tId_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  public UserId getTId() {
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // A null argument is rejected here; clearTId is the only way to unset the field.
    if (value == null) {
      throw new NullPointerException();
  }
    tId_ = value;
    
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    tId_ = (builderForValue).build();
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // If a non-default value is already stored, the two are combined field by field, with fields
    // set in value overwriting stored ones. Otherwise value simply replaces the stored reference,
    // which may be null.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  /**
   * Field 2 uses the key (2 << 3) | 2 = 18.
   */
  public static final int TINFO_FIELD_NUMBER = 2;
  private TeamInfo tInfo_;
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  public boolean hasTInfo() {
    return tInfo_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  public TeamInfo getTInfo() {
    return tInfo_ == null ? TeamInfo.getDefaultInstance() : tInfo_;
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  private void setTInfo(TeamInfo value) {
    if (value == null) {
      throw new NullPointerException();
  }
    tInfo_ = value;
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  private void setTInfo(
      TeamInfo.Builder builderForValue) {
    tInfo_ = (builderForValue).build();
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  private void mergeTInfo(TeamInfo value) {
    // Uses the same merge rule as mergeTId: a null or default current value is replaced, and any
    // other value is merged into.
    if (tInfo_ != null &&
        tInfo_ != TeamInfo.getDefaultInstance()) {
      tInfo_ =
        TeamInfo.newBuilder(tInfo_).mergeFrom(value).buildPartial();
    } else {
      tInfo_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
   */
  private void clearTInfo() {  tInfo_ = null;
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and unset fields produce no bytes at all.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (tInfo_ != null) {
      output.writeMessage(2, getTInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet; any other value is the cached result
    // of an earlier call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (tInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getTInfo());
    }
    // Caching is sound because the Builder never mutates an instance that has already been handed
    // out; it copies it first.
    memoizedSerializedSize = size;
    return size;
  }

  public static CreateTeamReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, so parsing fills a new
    // mutable instance through dynamicMethod and returns it as a CreateTeamReq.
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateTeamReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateTeamReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(InputStream input) throws IOException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateTeamReq parseFrom(CodedInputStream input) throws IOException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (CreateTeamReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);

  }
  public static CreateTeamReq parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first and then parses only that many bytes, so several messages
    // can follow one another on a single stream.
    return (CreateTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateTeamReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (CreateTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CreateTeamReq prototype) {
    // Copies the prototype's set fields into a fresh builder, leaving the prototype itself
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);  
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.CreateTeamReq}
   */

  public static final class Builder extends
  com.google.protobuf.GeneratedMessageLite.Builder<
      com.ai.marki.protobuf.CreateTeamReq, Builder>
  implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.CreateTeamReq)
      com.ai.marki.protobuf.CreateTeamReqOrBuilder {
    // Construct using com.ai.marki.protobuf.CreateTeamReq.newBuilder()
    private Builder() {
      // The builder wraps its own instance, which starts out as the default message.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite runs before every mutation, so a message previously returned by build() keeps
      // its values when this builder is changed again.
      copyOnWrite();
      instance.setTId(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      // Sets the wrapped field back to null, so hasTId reports false and nothing is written for
      // field 1.
      instance.clearTId();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public boolean hasTInfo() {
      return instance.hasTInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public TeamInfo getTInfo() {
      return instance.getTInfo();
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public Builder setTInfo(TeamInfo value) {
      copyOnWrite();
      instance.setTInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public Builder setTInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTInfo(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public Builder mergeTInfo(TeamInfo value) {
      copyOnWrite();
      instance.mergeTInfo(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.TeamInfo tInfo = 2;</code>
     */
    public Builder clearTInfo() {  copyOnWrite();
      instance.clearTInfo();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.CreateTeamReq)
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with both fields null serves as the parse target and as the builder's
        // working copy.
        return new com.ai.marki.protobuf.CreateTeamReq();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this instance with other one field at a time; the visitor decides how each pair
      // of sub-messages is joined.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreateTeamReq other = (CreateTeamReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        tInfo_ = visitor.visitMessage(tInfo_, other.tInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop ends on tag 0, which marks the end of input, or when skipField returns false
        // for a group-end tag.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown field numbers are skipped rather than stored, so they are dropped on
                // re-serialization.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // If field 1 appears more than once in the input, the later occurrence is merged
                // into the earlier one instead of replacing it.
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  // buildPartial is used so that a merged sub-message is kept without an
                  // initialization check.
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                TeamInfo.Builder subBuilder = null;
                if (tInfo_ != null) {
                  subBuilder = tInfo_.toBuilder();
                }
                tInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tInfo_);
                  tInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors escape as unchecked exceptions, with this partly filled message
            // attached to the cause.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are wrapped the same way, first as an
            // InvalidProtocolBufferException that carries the original message text.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no break, so once the loop ends, control falls into this case and
      // returns DEFAULT_INSTANCE; the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class together with the volatile field means that at most
        // one parser is stored, even when several threads ask at once.
        if (PARSER == null) {    synchronized (CreateTeamReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any operation not handled in the switch is refused with an exception.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.CreateTeamReq)
  private static final com.ai.marki.protobuf.CreateTeamReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CreateTeamReq();
    // Freezing the shared default instance lets every caller and builder use it as a read-only
    // starting point.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.CreateTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily on the first GET_PARSER request in dynamicMethod.
   */
  private static volatile Parser<CreateTeamReq> PARSER;

  public static Parser<CreateTeamReq> parser() {
    // Goes through the base class, which asks dynamicMethod for GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
