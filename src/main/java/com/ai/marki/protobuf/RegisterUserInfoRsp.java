package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RegisterUserInfoRsp extends
        GeneratedMessageLite<RegisterUserInfoRsp,
                RegisterUserInfoRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:RegisterUserInfoRsp)
        RegisterUserInfoRspOrBuilder {
  /**
   * The constructor sets sMsg_ to "" so that writeTo, getSerializedSize and VISIT can call
   * isEmpty() without a null check. The setters reject null, so the field is never null.
   */
  private RegisterUserInfoRsp() {
    sMsg_ = "";
  }
  public static final int IRET_FIELD_NUMBER = 1;
  private int iRet_;
  /**
   * <pre>
   *消息返回
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   * @return The iRet.
   */
  @java.lang.Override
  public int getIRet() {
    return iRet_;
  }
  /**
   * <pre>
   *消息返回
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   * @param value The iRet to set.
   */
  private void setIRet(int value) {
    
    // The private setters are reached only through Builder, after copyOnWrite has given it a
    // private copy.
    iRet_ = value;
  }
  /**
   * <pre>
   *消息返回
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  private String sMsg_;
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @return The sMsg.
   */
  @java.lang.Override
  public String getSMsg() {
    return sMsg_;
  }
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @return The bytes for sMsg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgBytes() {
    // This encodes a new UTF-8 ByteString on every call, because only the String form is stored.
    return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @param value The sMsg to set.
   */
  private void setSMsg(
      String value) {
    // getClass() throws NullPointerException on null before any assignment, so a failed call
    // leaves the old value.
    value.getClass();
  
    sMsg_ = value;
  }
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  private void clearSMsg() {
    
    // This resets the field to the default instance's value, which is "" from the constructor.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <pre>
   *  错误信息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   * @param value The bytes for sMsg to set.
   */
  private void setSMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 throws here, before assignment, so the field keeps its previous value.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
    
  }

  public static final int TBASE_FIELD_NUMBER = 3;
  private UserBase tBase_;
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  @java.lang.Override
  public boolean hasTBase() {
    return tBase_ != null;
  }
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   * @return The tBase.
   */
  @java.lang.Override
  public UserBase getTBase() {
    // This never returns null. An unset field reads as the default UserBase, so use hasTBase to
    // tell unset from empty.
    return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
  }
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  private void setTBase(UserBase value) {
    value.getClass();
  tBase_ = value;
    
    }
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  private void setTBase(
      UserBase.Builder builderForValue) {
    tBase_ = builderForValue.build();
  }
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  private void mergeTBase(UserBase value) {
  // When the field is unset or is the shared default instance, value simply replaces it. Otherwise
  // the two are merged field by field, and buildPartial skips the initialization check.
  if (tBase_ != null &&
        tBase_ != UserBase.getDefaultInstance()) {
      tBase_ =
        UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
    } else {
      tBase_ = value;
    }
    
  }
  /**
   *<pre>
   * 响应基类
   *</pre>
   *
   * <code>.UserBase tBase = 3;</code>
   */
  private void clearTBase() {  tBase_ = null;
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their defaults (iRet 0, empty sMsg) are left out of the output. A reader
    // gets the same values back from their absence.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    // tBase is written whenever it is set, even if it is empty, so hasTBase survives a round trip.
    if (tBase_ != null) {
      output.writeMessage(3, getTBase());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid only because a built message is not
    // changed, and builders change a copy.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iRet_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    if (tBase_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getTBase());
    }
    // This must add up the same fields under the same conditions as writeTo, or length prefixes
    // written from this size will not match the bytes.
    memoizedSerializedSize = size;
    return size;
  }

  public static RegisterUserInfoRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegisterUserInfoRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterUserInfoRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RegisterUserInfoRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegisterUserInfoRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegisterUserInfoRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterUserInfoRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RegisterUserInfoRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RegisterUserInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RegisterUserInfoRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RegisterUserInfoRsp prototype) {
    // This starts from the default instance and copies in the prototype's set fields, so later
    // edits leave the prototype unchanged.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code RegisterUserInfoRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RegisterUserInfoRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:RegisterUserInfoRsp)
      RegisterUserInfoRspOrBuilder {
    // Construct using RegisterUserInfoRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *消息返回
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @return The iRet.
     */
    @java.lang.Override
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <pre>
     *消息返回
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @param value The iRet to set.
     * @return This builder for chaining.
     */
    public Builder setIRet(int value) {
      // This copies the shared instance before the first change, so messages already built from
      // this builder stay unchanged.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <pre>
     *消息返回
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <pre>
     *  错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The sMsg.
     */
    @java.lang.Override
    public String getSMsg() {
      return instance.getSMsg();
    }
    /**
     * <pre>
     *  错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The bytes for sMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <pre>
     *  错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The sMsg to set.
     * @return This builder for chaining.
     */
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      instance.setSMsg(value);
      return this;
    }
    /**
     * <pre>
     *  错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <pre>
     *  错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The bytes for sMsg to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
      return this;
    }

    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     */
    @java.lang.Override
    public boolean hasTBase() {
      return instance.hasTBase();
    }
    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     * @return The tBase.
     */
    @java.lang.Override
    public UserBase getTBase() {
      return instance.getTBase();
    }
    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     */
    public Builder setTBase(UserBase value) {
      copyOnWrite();
      instance.setTBase(value);
      return this;
      }
    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     */
    public Builder setTBase(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setTBase(builderForValue);
      return this;
    }
    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     */
    public Builder mergeTBase(UserBase value) {
      copyOnWrite();
      instance.mergeTBase(value);
      return this;
    }
    /**
     *<pre>
     * 响应基类
     *</pre>
     *
     * <code>.UserBase tBase = 3;</code>
     */
    public Builder clearTBase() {  copyOnWrite();
      instance.clearTBase();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:RegisterUserInfoRsp)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RegisterUserInfoRsp();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized, because no field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated fields or maps to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RegisterUserInfoRsp other = (RegisterUserInfoRsp) arg1;
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        tBase_ = visitor.visitMessage(tBase_, other.tBase_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // no repeated fields to finish after a merge
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type: 8 = 1<<3|0 (varint iRet), 18 = 2<<3|2 and
            // 26 = 3<<3|2 (length-delimited sMsg and tBase).
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              case 8: {
                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException instead of
                // being stored.
                sMsg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                UserBase.Builder subBuilder = null;
                // If tBase appears more than once in the input, the occurrences are merged rather
                // than the last one replacing the rest.
                if (tBase_ != null) {
                  subBuilder = tBase_.toBuilder();
                }
                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tBase_);
                  tBase_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped.
          // setUnfinishedMessage attaches what was read so far.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here. The parsed data stays in this object,
        // and the default instance is what is returned.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RegisterUserInfoRsp> parser = PARSER;
        // Double-checked locking on the volatile PARSER creates at most one parser, even under
        // concurrent first calls.
        if (parser == null) {
          synchronized (RegisterUserInfoRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RegisterUserInfoRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any method kind not handled above is unsupported.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:RegisterUserInfoRsp)
  private static final RegisterUserInfoRsp DEFAULT_INSTANCE;
  static {
    // The immutable default instance is the shared template for newBuilder, parsing and
    // getDefaultInstance. It must never be mutated.
    DEFAULT_INSTANCE = new RegisterUserInfoRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RegisterUserInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RegisterUserInfoRsp> PARSER;

  public static com.google.protobuf.Parser<RegisterUserInfoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
