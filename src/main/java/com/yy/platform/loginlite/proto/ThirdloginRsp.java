/*
 * Defines an immutable protobuf lite message with one int32 field and five string fields, numbered
 * 1 to 6, plus a Builder that mutates a private copy of it. Proto3 rules apply: a field holding 0
 * or the empty string counts as unset and is never serialized, and it is what parsing yields when
 * the field is absent. Output is split between getSerializedSize, which caches the byte count, and
 * writeTo, which must skip exactly the same fields. Parsing, merging and parser lookup run through
 * dynamicMethod, which the base class calls with an operation code.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ThirdloginRsp extends GeneratedMessageLite<ThirdloginRsp, ThirdloginRsp.Builder>
    implements ThirdloginRspOrBuilder {
  /**
   * Starts every string as empty rather than null, which the isEmpty checks in sizing, writing and
   * visiting depend on.
   */
  private ThirdloginRsp() {
    this.context_ = "";
    this.rescode_ = "";
    this.message_ = "";
    this.data_ = "";
    this.stoken_ = "";
  }

  /**
   * Version uses wire type 0, so field 1 becomes tag 8 (1 << 3 | 0) in the parse loop.
   */
  public static final int VERSION_FIELD_NUMBER = 1;

  private int version_;

  @Override
  public int getVersion() {
    return this.version_;
  }

  /**
   * Private, so only the Builder reaches it, after copyOnWrite, which means only a builder's own
   * copy is changed.
   */
  private void setVersion(int value) {

    this.version_ = value;
  }

  private void clearVersion() {

    this.version_ = 0;
  }

  /**
   * Strings use wire type 2, so field 2 becomes tag 18 (2 << 3 | 2). Fields 3 to 6 follow as tags
   * 26, 34, 42 and 50.
   */
  public static final int CONTEXT_FIELD_NUMBER = 2;

  private String context_;

  @Override
  public String getContext() {
    return this.context_;
  }

  @Override
  public ByteString getContextBytes() {
    // Encodes a fresh UTF-8 ByteString on each call, with nothing cached.
    return ByteString.copyFromUtf8(this.context_);
  }

  private void setContext(String value) {
    // Throws NullPointerException on null, which keeps the non-null invariant the isEmpty checks
    // rely on.
    value.getClass();

    this.context_ = value;
  }

  private void clearContext() {

    // The default instance holds the empty string, so clearing marks the field unset and drops it
    // from output.
    this.context_ = getDefaultInstance().getContext();
  }

  private void setContextBytes(ByteString value) {
    value.getClass();
    // Throws IllegalArgumentException on bytes that are not valid UTF-8, before anything is
    // decoded or stored.
    checkByteStringIsUtf8(value);

    this.context_ = value.toStringUtf8();
  }

  public static final int RESCODE_FIELD_NUMBER = 3;

  private String rescode_;

  @Override
  public String getRescode() {
    return this.rescode_;
  }

  @Override
  public ByteString getRescodeBytes() {
    return ByteString.copyFromUtf8(this.rescode_);
  }

  private void setRescode(String value) {
    value.getClass();

    this.rescode_ = value;
  }

  private void clearRescode() {

    this.rescode_ = getDefaultInstance().getRescode();
  }

  private void setRescodeBytes(ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);

    this.rescode_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 4;

  private String message_;

  @Override
  public String getMessage() {
    return this.message_;
  }

  @Override
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(this.message_);
  }

  private void setMessage(String value) {
    value.getClass();

    this.message_ = value;
  }

  private void clearMessage() {

    this.message_ = getDefaultInstance().getMessage();
  }

  private void setMessageBytes(ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);

    this.message_ = value.toStringUtf8();
  }

  public static final int DATA_FIELD_NUMBER = 5;

  private String data_;

  @Override
  public String getData() {
    return this.data_;
  }

  @Override
  public ByteString getDataBytes() {
    return ByteString.copyFromUtf8(this.data_);
  }

  private void setData(String value) {
    value.getClass();

    this.data_ = value;
  }

  private void clearData() {

    this.data_ = getDefaultInstance().getData();
  }

  private void setDataBytes(ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);

    this.data_ = value.toStringUtf8();
  }

  public static final int STOKEN_FIELD_NUMBER = 6;

  /**
   * Field 6 follows the same rules as the other strings: empty, never null, when unset.
   */
  private String stoken_;
  public String getStoken() {
    return this.stoken_;
  }

  public ByteString getStokenBytes() {
    return ByteString.copyFromUtf8(this.stoken_);
  }

  private void setStoken(String value) {
    value.getClass();

    this.stoken_ = value;
  }

  private void clearStoken() {

    this.stoken_ = getDefaultInstance().getStoken();
  }

  private void setStokenBytes(ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);

    this.stoken_ = value.toStringUtf8();
  }

  @Override
  public int getSerializedSize() {
    // Any value other than -1 is the cached result of an earlier call.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each set field adds its tag byte plus payload. Example: version 5 and context "ab" cost 1+1
    // for version and 1+1+2 (tag, length, bytes) for context, 6 bytes in all. A negative version
    // costs 10 payload bytes as a sign-extended varint.
    if (this.version_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, this.version_);
    }
    if (!this.context_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, this.getContext());
    }
    if (!this.rescode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, this.getRescode());
    }
    if (!this.message_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, this.getMessage());
    }
    if (!this.data_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, this.getData());
    }
    if (!this.stoken_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, this.getStoken());
    }
    // Caches the total so later calls return at the guard above.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields in ascending number order and skips the same default values getSerializedSize
    // skips, so the bytes written match the computed size.
    if (this.version_ != 0) {
      output.writeInt32(1, this.version_);
    }
    if (!this.context_.isEmpty()) {
      output.writeString(2, this.getContext());
    }
    if (!this.rescode_.isEmpty()) {
      output.writeString(3, this.getRescode());
    }
    if (!this.message_.isEmpty()) {
      output.writeString(4, this.getMessage());
    }
    if (!this.data_.isEmpty()) {
      output.writeString(5, this.getData());
    }
    if (!this.stoken_.isEmpty()) {
      output.writeString(6, this.getStoken());
    }
  }

  /**
   * Every parseFrom overload delegates to the base class with the default instance as the
   * prototype. Malformed input raises InvalidProtocolBufferException.
   */
  public static ThirdloginRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThirdloginRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThirdloginRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThirdloginRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThirdloginRsp parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdloginRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThirdloginRsp parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdloginRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThirdloginRsp.Builder newBuilder() {
    // Starts from the empty default instance. The cast is needed because toBuilder returns the
    // base builder type.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  public static ThirdloginRsp.Builder newBuilder(ThirdloginRsp thirdloginRsp) {
    // Copies each nonzero or nonempty field of the given message over the empty starting values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(thirdloginRsp);
  }

  public static ThirdloginRsp parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix, then exactly that many bytes as one message, so messages can
    // be stacked in one stream. It returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ThirdloginRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The base class calls this for construction, merging, parsing and parser lookup. Cases that
    // break instead of returning fall through to the default-instance return at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ThirdloginRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized. With no required fields, the answer never varies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze: the fields are an int and immutable strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        ThirdloginRsp other = (ThirdloginRsp) arg1;
        // For each field the visitor gets whether each side is set, plus both values. A merge
        // visitor keeps this value unless the other side is set, so only nonzero and nonempty
        // fields overwrite.
        this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
        this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(),
            other.context_);
        this.rescode_ = visitor.visitString(!this.rescode_.isEmpty(), this.rescode_, !other.rescode_.isEmpty(),
            other.rescode_);
        this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(),
            other.message_);
        this.data_ = visitor.visitString(!this.data_.isEmpty(), this.data_, !other.data_.isEmpty(), other.data_);
        this.stoken_ = visitor.visitString(!this.stoken_.isEmpty(), this.stoken_, !other.stoken_.isEmpty(),
            other.stoken_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops tag by tag until readTag returns 0 at end of input, or skipField reports an
        // end-group tag. A field that appears twice keeps its last value.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
              continue;
            }
            switch(tag) {
              case 8: {
                this.version_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails the parse on invalid UTF-8 instead of storing a damaged string.
                String s = input.readStringRequireUtf8();

                this.context_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                this.rescode_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                this.message_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                this.data_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                this.stoken_ = s;
                break;
              }
              default: {
                // Unknown fields are consumed and dropped, not kept on the message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors leave as
            // RuntimeException with the partly filled message attached. The base class unwraps
            // them back into InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are first wrapped as InvalidProtocolBufferException, so both
            // paths carry the same exception type.
            RuntimeException runtimeException = new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
            throw runtimeException;
          } finally {
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // The volatile field lets the unlocked first check see a fully built parser. The lock
        // ensures at most one parser is created.
        if (PARSER == null) {
          synchronized (ThirdloginRsp.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        // Any operation code not handled above is unsupported.
        throw new UnsupportedOperationException();
      }
    }
    return DEFAULT_INSTANCE;
  }

  private static final ThirdloginRsp DEFAULT_INSTANCE;
  static {
    // Created once and frozen. It serves as the prototype for builders and parsers, and as the
    // source of the clear methods' defaults.
    DEFAULT_INSTANCE = new ThirdloginRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ThirdloginRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ThirdloginRsp> PARSER;

  public static Parser<ThirdloginRsp> parser() {
    // Goes through GET_PARSER, so the parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
    ThirdloginRsp, ThirdloginRsp.Builder> implements
      ThirdloginRspOrBuilder {
    private Builder() {
      // Wraps the default instance at first. copyOnWrite swaps in a mutable copy before the first
      // change, so the shared default is never modified.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getVersion() {
      return instance.getVersion();
    }

    public ThirdloginRsp.Builder setVersion(int value) {
      // Copies the wrapped instance if it has already been built, so messages returned earlier
      // keep their values.
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public ThirdloginRsp.Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    @Override
    public String getContext() {
      return instance.getContext();
    }

    @Override
    public ByteString getContextBytes() {
      return instance.getContextBytes();
    }

    public ThirdloginRsp.Builder setContext(String value) {
      copyOnWrite();
      instance.setContext(value);
      return this;
    }

    public ThirdloginRsp.Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }

    /**
     * The bytes are not checked here. The instance setter performs the null and UTF-8 checks, and
     * on failure the field keeps its old value.
     */
    public ThirdloginRsp.Builder setContextBytes(ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    @Override
    public String getRescode() {
      return instance.getRescode();
    }

    @Override
    public ByteString getRescodeBytes() {
      return instance.getRescodeBytes();
    }

    public ThirdloginRsp.Builder setRescode(String value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }

    public ThirdloginRsp.Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }

    public ThirdloginRsp.Builder setRescodeBytes(ByteString value) {
      copyOnWrite();
      instance.setRescodeBytes(value);
      return this;
    }

    @Override
    public String getMessage() {
      return instance.getMessage();
    }

    @Override
    public ByteString getMessageBytes() {
      return instance.getMessageBytes();
    }

    public ThirdloginRsp.Builder setMessage(String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }

    public ThirdloginRsp.Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }

    public ThirdloginRsp.Builder setMessageBytes(ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    @Override
    public String getData() {
      return instance.getData();
    }

    @Override
    public ByteString getDataBytes() {
      return instance.getDataBytes();
    }

    public ThirdloginRsp.Builder setData(String value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }

    public ThirdloginRsp.Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

    public ThirdloginRsp.Builder setDataBytes(ByteString value) {
      copyOnWrite();
      instance.setDataBytes(value);
      return this;
    }

    public String getStoken() {
      return instance.getStoken();
    }

    public ByteString getStokenBytes() {
      return instance.getStokenBytes();
    }

    public ThirdloginRsp.Builder setStoken(String value) {
      copyOnWrite();
      instance.setStoken(value);
      return this;
    }

    public ThirdloginRsp.Builder clearStoken() {
      copyOnWrite();
      instance.clearStoken();
      return this;
    }

    public ThirdloginRsp.Builder setStokenBytes(ByteString value) {
      copyOnWrite();
      instance.setStokenBytes(value);
      return this;
    }

  }

}
