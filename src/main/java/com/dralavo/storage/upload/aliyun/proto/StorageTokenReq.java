/*
 * A protobuf lite message with three fields: a UserId message as field 1 and UTF-8 strings as
 * fields 2 and 3. The message's own setters are private, so all changes go through Builder. Each
 * Builder mutator calls copyOnWrite and then the matching private setter on the wrapped instance.
 * dynamicMethod answers the GeneratedMessageLite runtime's requests for new instances, builders,
 * merging, stream parsing and the parser. writeTo and getSerializedSize encode only fields that
 * differ from their defaults. One immutable DEFAULT_INSTANCE backs builders, parsing and the clear
 * methods.
 */
package com.dralavo.storage.upload.aliyun.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public  final class StorageTokenReq extends
    com.google.protobuf.GeneratedMessageLite<
            StorageTokenReq, StorageTokenReq.Builder> implements
        StorageTokenReqOrBuilder {
  /**
   * The strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
   * and VISIT never see null; tId_ starts null, meaning unset.
   */
  private StorageTokenReq() {
    mimeType_ = "";
    ext_ = "";
  }
  public static final int TID_FIELD_NUMBER = 1;
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @java.lang.Override
  public boolean hasTId() {
    // Presence is tracked by null, so after clearTId this returns false again.
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @java.lang.Override
  public UserId getTId() {
    // Never returns null: an unset field reads as the shared UserId default instance.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // getClass() on null throws NullPointerException, so null can't be stored here; clearTId is
    // the way to unset the field.
    value.getClass();
    tId_ = value;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(
      UserId.Builder builderForValue) {
    tId_ = builderForValue.build();
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // Merges only when a real value is already present, so value's set fields override the
    // existing ones and the others are kept; otherwise value simply replaces the field.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
          UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
  }

  public static final int MIMETYPE_FIELD_NUMBER = 2;
  private String mimeType_;
  /**
   * <code>string mimeType = 2;</code>
   */
  @java.lang.Override
  public String getMimeType() {
    return mimeType_;
  }
  /**
   * <code>string mimeType = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMimeTypeBytes() {
    // Encodes the String into a new UTF-8 ByteString on each call; no result is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
  }
  /**
   * <code>string mimeType = 2;</code>
   */
  private void setMimeType(
      String value) {
    value.getClass();

    mimeType_ = value;
  }
  /**
   * <code>string mimeType = 2;</code>
   */
  private void clearMimeType() {

    // Resets to the default instance's value, the empty string set in the constructor, so writeTo
    // then omits field 2.
    mimeType_ = getDefaultInstance().getMimeType();
  }
  /**
   * <code>string mimeType = 2;</code>
   */
  private void setMimeTypeBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws IllegalArgumentException for bytes that aren't valid UTF-8 before the field is
    // assigned, so a failed call keeps the old value.
    checkByteStringIsUtf8(value);
    mimeType_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 3;
  private String ext_;
  /**
   * <code>string ext = 3;</code>
   */
  @java.lang.Override
  public String getExt() {
    return ext_;
  }
  /**
   * <code>string ext = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <code>string ext = 3;</code>
   */
  private void setExt(
      String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <code>string ext = 3;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <code>string ext = 3;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Same UTF-8 check as in setMimeTypeBytes; on invalid bytes ext_ keeps its value.
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields are written in field-number order, and each is skipped at its default: an unset tId
    // or an empty string adds no bytes, so an all-default message encodes to zero bytes.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (!mimeType_.isEmpty()) {
      output.writeString(2, getMimeType());
    }
    if (!ext_.isEmpty()) {
      output.writeString(3, getExt());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize, inherited from GeneratedMessageLite, is -1 until the first
    // computation; later calls return the cached count.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getTId());
    }
    if (!mimeType_.isEmpty()) {
      // Counts the tag, the length prefix and the bytes: mimeType "image/png" gives 1 tag byte,
      // plus 1 length byte, plus 9 bytes, which makes 11.
      size += CodedOutputStream.computeStringSize(2, getMimeType());
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getExt());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to the
   * GeneratedMessageLite helper of the same shape; malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static StorageTokenReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorageTokenReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorageTokenReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(InputStream data)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorageTokenReq parseFrom(
          InputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }


  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * share one stream; it returns null if the stream is already at its end.
   */
  public static StorageTokenReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageTokenReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageTokenReq parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's set fields onto an empty builder; the prototype itself is left
   * unchanged.
   */
  public static Builder newBuilder(StorageTokenReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Getters read the wrapped instance directly. Setters call copyOnWrite first, which in
   * GeneratedMessageLite.Builder swaps in a private copy once build has handed the instance out,
   * so messages already built are not changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
              StorageTokenReq, Builder> implements
      StorageTokenReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId tId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @java.lang.Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite must come before the write; without it this setter could change a message that
      // build already returned.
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
     * <code>string mimeType = 2;</code>
     */
    @java.lang.Override
    public String getMimeType() {
      return instance.getMimeType();
    }
    /**
     * <code>string mimeType = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      return instance.getMimeTypeBytes();
    }
    /**
     * <code>string mimeType = 2;</code>
     */
    public Builder setMimeType(
        String value) {
      copyOnWrite();
      instance.setMimeType(value);
      return this;
    }
    /**
     * <code>string mimeType = 2;</code>
     */
    public Builder clearMimeType() {
      copyOnWrite();
      instance.clearMimeType();
      return this;
    }
    /**
     * <code>string mimeType = 2;</code>
     */
    public Builder setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMimeTypeBytes(value);
      return this;
    }

    /**
     * <code>string ext = 3;</code>
     */
    @java.lang.Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <code>string ext = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <code>string ext = 3;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <code>string ext = 3;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <code>string ext = 3;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches by request kind; any kind not listed throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageTokenReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Does nothing and returns null; none of the three fields is a list or map.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        StorageTokenReq other = (StorageTokenReq) arg1;
        tId_ = visitor.visitMessage(tId_, other.tId_);
        // Strings pass their non-empty state as the presence flag, so an empty string counts as
        // unset when two messages are visited.
        mimeType_ = visitor.visitString(
            !mimeType_.isEmpty(), mimeType_,
            !other.mimeType_.isEmpty(), other.mimeType_);
        ext_ = visitor.visitString(
            !ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // A tag is the field number times 8 plus wire type 2 for length-delimited data:
          // 1*8+2=10, 2*8+2=18, 3*8+2=26. In Java, where default sits among the cases does not
          // change which case matches.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                // readTag returns 0 at end of input.
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // When field 1 appears twice, the second copy is merged over the first rather than
                // replacing it: a first tId with one field set and a second with another yield a
                // tId with both.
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
                // Throws InvalidProtocolBufferException on invalid UTF-8; a later occurrence of
                // the same field replaces an earlier one.
                String s = input.readStringRequireUtf8();

                mimeType_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The RuntimeException carries this partly filled message; plain IOExceptions are first
          // turned into InvalidProtocolBufferException so both cases wrap the same type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return, so after its loop control falls through to here and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER lets threads skip the lock once it is set; the second check inside
        // the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (StorageTokenReq.class) {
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


  /**
   * Created and made immutable once in the static initializer; builders, parsers and the clear
   * methods all share it.
   */
  private static final StorageTokenReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StorageTokenReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StorageTokenReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StorageTokenReq> PARSER;

  public static com.google.protobuf.Parser<StorageTokenReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
