/*
 * Holds a response message with two int32 values and two UTF-8 strings, and converts it to and
 * from the protobuf binary wire format. Callers read fields through public getters and change them
 * only through the nested Builder, which prepares its working instance with copyOnWrite and then
 * calls the private setters. Instances also come from the static parse methods. Serialization
 * skips any field still at zero or empty. dynamicMethod is the dispatch point the protobuf lite
 * runtime calls to create, merge, parse and supply the parser for this type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code GetLightPicRsp}
 */
public  final class GetLightPicRsp extends
    GeneratedMessageLite<GetLightPicRsp,
        GetLightPicRsp.Builder> implements
    // @@protoc_insertion_point(message_implements:GetLightPicRsp)
    GetLightPicRspOrBuilder {
  /**
   * Both strings start as empty rather than null, because writeTo, getSerializedSize and the VISIT
   * merge call isEmpty on them; the ints start at zero by Java default.
   */
  private GetLightPicRsp() {
    sMsg_ = "";
    sPicUrl_ = "";
  }
  public static final int IRET_FIELD_NUMBER = 1;
  private int iRet_;
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  public int getIRet() {
    return iRet_;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  /**
   * <pre>
   *返回码
   * </pre>
   *
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    // Zero is the proto3 default, so after clearing, writeTo leaves field 1 out entirely.
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  private String sMsg_;
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  public String getSMsg() {
    return sMsg_;
  }
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  public com.google.protobuf.ByteString
      getSMsgBytes() {
    // Encodes the current string to UTF-8 on every call, building a new ByteString each time; an
    // empty sMsg gives an empty ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  private void setSMsg(
      String value) {
    // Null is refused so the field stays a non-null string; the Builder passes values straight
    // through, so a caller's null surfaces as this exception.
    if (value == null) { throw new NullPointerException(); }
    
    sMsg_ = value;
  }
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  private void clearSMsg() {
    
    // Resets to the default instance's value, which is the empty string set in the constructor.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <pre>
   *反馈消息
   * </pre>
   *
   * <code>string sMsg = 2;</code>
   */
  private void setSMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects byte sequences that are not valid UTF-8 before decoding, so bad input fails here
    // instead of being decoded with replacement characters.
    checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
  }

  public static final int IOK_FIELD_NUMBER = 3;
  private int iOK_;
  /**
   * <pre>
   *是否成功
   * </pre>
   *
   * <code>int32 iOK = 3;</code>
   */
  public int getIOK() {
    return iOK_;
  }
  /**
   * <pre>
   *是否成功
   * </pre>
   *
   * <code>int32 iOK = 3;</code>
   */
  private void setIOK(int value) {
    
    iOK_ = value;
  }
  /**
   * <pre>
   *是否成功
   * </pre>
   *
   * <code>int32 iOK = 3;</code>
   */
  private void clearIOK() {
    
    // Back to zero, so field 3 is omitted when written.
    iOK_ = 0;
  }

  public static final int SPICURL_FIELD_NUMBER = 4;
  private String sPicUrl_;
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  public String getSPicUrl() {
    return sPicUrl_;
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  public com.google.protobuf.ByteString
      getSPicUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sPicUrl_);
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  private void setSPicUrl(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    // Same rule as sMsg: a null is refused on the line above, so the field is never left null.
    sPicUrl_ = value;
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  private void clearSPicUrl() {
    
    // Resets to the empty string held by the default instance.
    sPicUrl_ = getDefaultInstance().getSPicUrl();
  }
  /**
   * <pre>
   *图片url
   * </pre>
   *
   * <code>string sPicUrl = 4;</code>
   */
  private void setSPicUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 fails here, before the stored string is replaced.
    checkByteStringIsUtf8(value);
    sPicUrl_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Fields are written in field-number order and only when they differ from the proto3 default,
    // so a response with every field at zero or empty produces no bytes. writeInt32 writes the tag
    // and then a varint, and a negative value takes ten bytes.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    if (iOK_ != 0) {
      output.writeInt32(3, iOK_);
    }
    if (!sPicUrl_.isEmpty()) {
      output.writeString(4, getSPicUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; reusing the cached value relies on
    // the fields not changing after this first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, iRet = 5 and sMsg = "ok" with the rest at default gives 2 bytes for field 1
    // (one tag byte, one varint byte) plus 4 for field 2 (tag, length 2, two characters), so size
    // is 6.
    if (iRet_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    if (iOK_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, iOK_);
    }
    if (!sPicUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSPicUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetLightPicRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template. The runtime
    // creates a new mutable instance through dynamicMethod and fills it in the MERGE_FROM_STREAM
    // case.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLightPicRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLightPicRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLightPicRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLightPicRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLightPicRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLightPicRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Expects a varint length prefix before the message bytes, which lets several messages share
    // one stream; only that many bytes are consumed.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLightPicRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLightPicRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLightPicRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast is needed because toBuilder returns the general builder type; the builder starts
    // from the empty default values.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetLightPicRsp prototype) {
    // Copies the prototype's non-default fields into the fresh builder; fields left at zero or
    // empty stay at the default, which gives the same values.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the fresh object that parsing fills in.
        return new GetLightPicRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or nested fields, so nothing needs freezing and this case does no
        // work.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GetLightPicRsp other = (GetLightPicRsp) arg1;
        // With the merge visitor, each field takes other's value only when other's is non-zero or
        // non-empty. For example, iRet_ 3 merged with other.iRet_ 0 stays 3, while other.iRet_ 7
        // makes it 7.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(
            !sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        iOK_ = visitor.visitInt(iOK_ != 0, iOK_,
            other.iOK_ != 0, other.iOK_);
        sPicUrl_ = visitor.visitString(
            !sPicUrl_.isEmpty(), sPicUrl_,
            !other.sPicUrl_.isEmpty(), other.sPicUrl_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
            // Each tag packs field number and wire type as number * 8 + type. So 8 is field 1 as a
            // varint, 18 is field 2 length-delimited, 24 is field 3 varint and 34 is field 4
            // length-delimited; 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and dropped rather than kept; skipField returns false
                // on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A later occurrence of the same field overwrites an earlier one, so the last
                // value on the wire wins.
                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch
                // below handles.
                String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
              case 24: {

                iOK_ = input.readInt32();
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                sPicUrl_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod declares no checked exceptions;
          // setUnfinishedMessage attaches the partly filled instance to the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are first turned into the protobuf exception type, so callers see
          // one kind of error either way.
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
        // Double-checked locking on the class: the volatile PARSER makes the parser built under
        // the lock visible to other threads. The second null test stops two threads that both saw
        // null from each creating a parser.
        if (PARSER == null) {    synchronized (GetLightPicRsp.class) {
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


  // @@protoc_insertion_point(class_scope:GetLightPicRsp)
  private static final GetLightPicRsp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetLightPicRsp();
    // The shared default is frozen because every builder and parse starts from it, and clearSMsg
    // and clearSPicUrl read their reset values from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetLightPicRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLightPicRsp> PARSER;

  public static com.google.protobuf.Parser<GetLightPicRsp> parser() {
    // Goes through the GET_PARSER case of dynamicMethod, so the first call creates the shared
    // parser lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }

  // @@protoc_insertion_point(static_initializer_scope)

  /**
   * Protobuf type {@code GetLightPicRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetLightPicRsp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetLightPicRsp)
      GetLightPicRspOrBuilder {
    // Construct using GetLightPicRsp.newBuilder()
    private Builder() {
      // The default instance is the template the builder's working instance is based on.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public Builder setIRet(int value) {
      // copyOnWrite must come first: once build() has handed out the current instance, it moves
      // the fields into a new one, so later setters leave the built message unchanged.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public String getSMsg() {
      // Reads straight from the working instance, so it reflects every setter called so far.
      return instance.getSMsg();
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      // A null makes the instance setter throw after copyOnWrite has run, and the field keeps its
      // previous value.
      instance.setSMsg(value);
      return this;
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <pre>
     *反馈消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public Builder setSMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by the instance setter, leaving sMsg unchanged.
      instance.setSMsgBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>int32 iOK = 3;</code>
     */
    public int getIOK() {
      return instance.getIOK();
    }
    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>int32 iOK = 3;</code>
     */
    public Builder setIOK(int value) {
      copyOnWrite();
      // Same copy-then-write order as setIRet, for field 3.
      instance.setIOK(value);
      return this;
    }
    /**
     * <pre>
     *是否成功
     * </pre>
     *
     * <code>int32 iOK = 3;</code>
     */
    public Builder clearIOK() {
      copyOnWrite();
      instance.clearIOK();
      return this;
    }

    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string sPicUrl = 4;</code>
     */
    public String getSPicUrl() {
      return instance.getSPicUrl();
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string sPicUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getSPicUrlBytes() {
      return instance.getSPicUrlBytes();
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string sPicUrl = 4;</code>
     */
    public Builder setSPicUrl(
        String value) {
      copyOnWrite();
      // A null throws from the instance setter, leaving sPicUrl as it was.
      instance.setSPicUrl(value);
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string sPicUrl = 4;</code>
     */
    public Builder clearSPicUrl() {
      copyOnWrite();
      instance.clearSPicUrl();
      return this;
    }
    /**
     * <pre>
     *图片url
     * </pre>
     *
     * <code>string sPicUrl = 4;</code>
     */
    public Builder setSPicUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // UTF-8 is checked by the instance setter before sPicUrl changes.
      instance.setSPicUrlBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetLightPicRsp)
  }
}
