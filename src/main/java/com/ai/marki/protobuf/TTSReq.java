/*
 * Holds a protobuf-lite message with two optional nested messages, a UserId in field 1 and a
 * TTSParams in field 2, and converts it to and from the wire format. Callers cannot change an
 * instance directly: the nested Builder mutates a private copy through copyOnWrite and the private
 * setters. dynamicMethod is the entry point the lite runtime calls to create instances, builders
 * and the parser, and to merge from a stream or another message. A null field means unset: getters
 * substitute the nested type's default instance, while writeTo and getSerializedSize skip the
 * field. The serialized size is cached after its first computation.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code TTSReq}
 */
public final class TTSReq extends
        GeneratedMessageLite<TTSReq, TTSReq.Builder> implements
        TTSReqOrBuilder {
  /**
   * Leaves both fields null, so a new instance has nothing set; only dynamicMethod and the static
   * initializer call it.
   */
  private TTSReq() {
  }
  /**
   * Field 1 is length-delimited (wire type 2), so its tag is (1 << 3) | 2 = 10, the value matched
   * in MERGE_FROM_STREAM.
   */
  public static final int TID_FIELD_NUMBER = 1;
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public boolean hasTId() {
    // Presence is tracked by null, not by comparison with the default, so setting
    // UserId.getDefaultInstance() still reports true and writes an empty nested message.
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public UserId getTId() {
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // getClass() throws NullPointerException for a null argument before anything is assigned;
    // unsetting goes through clearTId instead.
    value.getClass();
  tId_ = value;
    
    }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    // Stores the message built from the builder at the time of the call.
    tId_ = builderForValue.build();
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeTId(UserId value) {
  // The reference comparison with the default instance means an unset or default field is simply
  // replaced by value, while a real existing message has value's fields merged over it.
  if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      // buildPartial skips the initialization check that build would apply.
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearTId() {  tId_ = null;
    
  }

  /**
   * Field 2's tag is (2 << 3) | 2 = 18.
   */
  public static final int PARAMS_FIELD_NUMBER = 2;
  private TTSParams params_;
  /**
   * <code>TTSParams params = 2;</code>
   */
  @Override
  public boolean hasParams() {
    return params_ != null;
  }
  /**
   * <code>TTSParams params = 2;</code>
   */
  @Override
  public TTSParams getParams() {
    return params_ == null ? TTSParams.getDefaultInstance() : params_;
  }
  /**
   * <code>TTSParams params = 2;</code>
   */
  private void setParams(TTSParams value) {
    value.getClass();
  params_ = value;
    
    }
  /**
   * <code>TTSParams params = 2;</code>
   */
  private void setParams(
      TTSParams.Builder builderForValue) {
    params_ = builderForValue.build();
  }
  /**
   * <code>TTSParams params = 2;</code>
   */
  @SuppressWarnings("unused")
  private void mergeParams(TTSParams value) {
  if (params_ != null &&
        params_ != TTSParams.getDefaultInstance()) {
      params_ =
        TTSParams.newBuilder(params_).mergeFrom(value).buildPartial();
    } else {
      params_ = value;
    }
    
  }
  /**
   * <code>TTSParams params = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearParams() {  params_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and unset fields produce no bytes at
    // all.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (params_ != null) {
      output.writeMessage(2, getParams());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; any other value is returned as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      // The size counts the tag, the length varint and the nested body, so a 3-byte nested message
      // adds 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (params_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getParams());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype to parse
   * into, and malformed input surfaces as InvalidProtocolBufferException.
   */
  public static TTSReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static TTSReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TTSReq parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static TTSReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TTSReq parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static TTSReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return
        GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, which allows several messages to share one stream.
   */
  public static TTSReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TTSReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TTSReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TTSReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the default instance, so both fields begin unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TTSReq prototype) {
    // Copies the prototype's set fields into a fresh builder, leaving the prototype untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code TTSReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TTSReq, Builder> implements
      TTSReqOrBuilder {
    // Construct using TTSReq.newBuilder()
    private Builder() {
      // The builder starts by wrapping the shared default instance, which is why every mutator
      // must call copyOnWrite first.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite swaps in a private mutable copy before the change, so neither the default
      // instance nor a message already returned by build is altered.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <code>TTSParams params = 2;</code>
     */
    @Override
    public boolean hasParams() {
      return instance.hasParams();
    }
    /**
     * <code>TTSParams params = 2;</code>
     */
    @Override
    public TTSParams getParams() {
      return instance.getParams();
    }
    /**
     * <code>TTSParams params = 2;</code>
     */
    public Builder setParams(TTSParams value) {
      copyOnWrite();
      instance.setParams(value);
      return this;
      }
    /**
     * <code>TTSParams params = 2;</code>
     */
    public Builder setParams(
        TTSParams.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(builderForValue);
      return this;
    }
    /**
     * <code>TTSParams params = 2;</code>
     */
    public Builder mergeParams(TTSParams value) {
      copyOnWrite();
      instance.mergeParams(value);
      return this;
    }
    /**
     * <code>TTSParams params = 2;</code>
     */
    public Builder clearParams() {  copyOnWrite();
      instance.clearParams();
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime routes generic operations here by enum value instead of through per-class
    // overrides.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TTSReq();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized, and with no required fields this
        // holds unconditionally.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No per-field state needs freezing, so nothing is done.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides how each pair of fields combines, so the same code serves merging
        // and comparison.
        Visitor visitor = (Visitor) arg0;
        TTSReq other = (TTSReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        params_ = visitor.visitMessage(params_, other.params_);
        MergeFromVisitor
            mergeFromVisitor = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped for forward compatibility; skipField returns false on
                // an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated occurrence of field 1 merges into the value already read instead of
                // replacing it, so two occurrences each setting a different subfield keep both.
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // Field 2 follows the same merge-on-repeat rule as field 1.
                TTSParams.Builder subBuilder = null;
                if (params_ != null) {
                  subBuilder = params_.toBuilder();
                }
                params_ = input.readMessage(TTSParams.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(params_);
                  params_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partially parsed message is attached before wrapping, so the runtime can expose
          // what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IOException is converted to InvalidProtocolBufferException so callers see a
          // single exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means only one parser is created even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (TTSReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TTSReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value with no case above.
    throw new UnsupportedOperationException();
  }


  private static final TTSReq DEFAULT_INSTANCE;
  static {
    // Created and frozen at class load, this single instance backs getDefaultInstance, the field
    // getters of other messages and every new Builder.
    DEFAULT_INSTANCE = new TTSReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TTSReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TTSReq> PARSER;

  public static com.google.protobuf.Parser<TTSReq> parser() {
    // Goes through GET_PARSER, so it returns the same lazily created parser every time.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
